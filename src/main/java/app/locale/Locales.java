/*
 * Re-exports the platform's Locale.US as one shared constant, the same object rather than a copy.
 */
package app.locale;

import java.util.Locale;

public abstract class Locales {
    public static final Locale US = Locale.US;
}
