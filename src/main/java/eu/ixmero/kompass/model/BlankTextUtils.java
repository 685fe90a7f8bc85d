/*
 * Reports whether a string holds only whitespace code points; an empty string counts as blank.
 */
package eu.ixmero.kompass.model;

public abstract class BlankTextUtils {

    // 判断输入的文本是否是无内容文本 或者说 - 空白文本
    public static boolean isBlank(String text) {
        int strLen = text.length();
        // Stepping by charCount treats a surrogate pair as one code point.
        for (int i = 0; i < strLen; i += Character.charCount(text.codePointAt(i))) {
            // 按 Unicode 代码点逐个检查是否为空白字符
            if (!Character.isWhitespace(text.codePointAt(i))) {
                return false;
            }
        }
        return true;
    }
}
