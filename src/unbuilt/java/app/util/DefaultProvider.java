/*
 * Holds one shared instance, but get builds a new ProvidedService on every call through
 * createInstance.
 */
package app.util;

public final class DefaultProvider implements q4.c_2 {
    private static final DefaultProvider INSTANCE = new DefaultProvider();

    public static DefaultProvider getInstance() {
        return INSTANCE;
    }

    public static ProvidedService createInstance() {
        return new ProvidedService();
    }

    @Override
    public ProvidedService get() {
        return createInstance();
    }
}
