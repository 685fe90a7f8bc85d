// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.Objects;

/** A named layer property with a plain value or an {@link Expression}. */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isExpression() {
        return value instanceof Expression;
    }

    public Expression getExpression() {
        return isExpression() ? (Expression) value : null;
    }

    public boolean isValue() {
        return !isNull() && !isExpression();
    }

    public T getValue() {
        return isValue() ? value : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertyValue)) {
            return false;
        }
        PropertyValue<?> other = (PropertyValue<?>) o;
        if (!name.equals(other.name)) {
            return false;
        }
        if (value instanceof Object[] && other.value instanceof Object[]) {
            return java.util.Arrays.equals((Object[]) value, (Object[]) other.value);
        }
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + (value instanceof Object[]
                ? java.util.Arrays.hashCode((Object[]) value) : Objects.hashCode(value));
    }

    @Override
    public String toString() {
        // Arrays are printed element by element here. The SDK formats the value as it is, so an
        // array such as a Float[] text offset prints as an array identity string there.
        Object shown = value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value;
        return String.format("%s: %s", name, shown);
    }
}
