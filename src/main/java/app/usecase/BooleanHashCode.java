package app.usecase;

/**
 * The class is abstract and only holds a static helper.
 */
public abstract class BooleanHashCode {
    // same values as Boolean.hashCode(boolean)
    public static int hashBoolean(boolean flag) {
        return flag ? 1231 : 1237;
    }
}
