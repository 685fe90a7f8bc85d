/*
 * Supplies a fresh DefaultFragmentImpl from provideDefaultFragment on every call.
 */
package app.presenter;

public abstract class FragmentModule implements q4.c_2 {
    public static DefaultFragmentImpl provideDefaultFragment() {
        return new DefaultFragmentImpl();
    }
}
