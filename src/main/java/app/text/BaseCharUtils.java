package app.text;

abstract class BaseCharUtils {
    /**
     * @return the value of the digit ch in the given radix, or -1 if ch is no such digit
     */
    static int digitOf(char ch, int radix) {
        return Character.digit((int) ch, radix);
    }
}
