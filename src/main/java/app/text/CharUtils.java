package app.text;

abstract class CharUtils extends BaseCharUtils {
    /**
     * Returns the decimal digit value of the character.
     * @param ch the character to convert
     * @return the digit value
     * @throws IllegalArgumentException thrown if the character is not a decimal digit
     */
    public static int toDecimalDigit(char ch) {
        // Any negative result counts as not a decimal digit and is rejected.
        final int digit = BaseCharUtils.digitOf(ch, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
        }
        return digit;
    }

    /**
     * Checks whether two characters are equal, optionally ignoring case.
     *
     * @param c1
     *            the first character.
     * @param c2
     *            the second character.
     * @param ignoreCase
     *            true if case should be ignored.
     * @return true if the characters match.
     */
    public static final boolean charsEqual(final char c1, final char c2, final boolean ignoreCase) {
        // Identical characters match whether or not case is ignored.
        if (c1 == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // The upper-case forms are compared first, then their lower-case forms. Some characters
        // only match at the second step: 'İ' and 'i' have different upper cases but both lower to
        // 'i'.
        final char upperCase1 = Character.toUpperCase(c1);
        final char upperCase2 = Character.toUpperCase(c2);
        if (upperCase1 == upperCase2) {
            return true;
        }
        return Character.toLowerCase(upperCase1) == Character.toLowerCase(upperCase2);
    }
}
