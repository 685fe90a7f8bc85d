// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.expressions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A style expression: an operator and its arguments, kept as a tree. Nothing evaluates it;
 * {@link #toArray()} and {@link #toString()} give its style-spec JSON form.
 */
public class Expression {

    private final String operator;
    private final Expression[] arguments;

    /** For {@link ExpressionLiteral}. */
    Expression() {
        this.operator = null;
        this.arguments = null;
    }

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(String value) {
        return new ExpressionLiteral(value);
    }

    public static Expression literal(Number number) {
        return new ExpressionLiteral(number);
    }

    public static Expression literal(boolean bool) {
        return new ExpressionLiteral(bool);
    }

    /** Feature property value: ["get", key]. */
    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    /** Whether the feature has the property: ["has", key]. */
    public static Expression has(String key) {
        return new Expression("has", literal(key));
    }

    /** Logical negation: ["!", input]. */
    public static Expression not(Expression input) {
        return new Expression("!", input);
    }

    /** True when every input is true: ["all", ...]. */
    public static Expression all(Expression... input) {
        return new Expression("all", input);
    }

    /** True when any input is true: ["any", ...]. */
    public static Expression any(Expression... input) {
        return new Expression("any", input);
    }

    /** Equality: ["==", a, b]. */
    public static Expression eq(Expression compareOne, Expression compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    /** Condition/output pairs followed by a fallback: ["case", ...]. */
    public static Expression switchCase(Expression... input) {
        return new Expression("case", input);
    }

    /** Conversion to a string: ["to-string", input]. */
    public static Expression toString(Expression input) {
        return new Expression("to-string", input);
    }

    /** The operator followed by the arguments; literal arguments appear as their plain values. */
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                if (argument instanceof ExpressionLiteral) {
                    array.add(((ExpressionLiteral) argument).toValue());
                } else {
                    array.add(argument.toArray());
                }
            }
        }
        return array.toArray();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[\"").append(operator).append("\"");
        if (arguments != null) {
            for (Expression argument : arguments) {
                builder.append(", ").append(argument);
            }
        }
        return builder.append("]").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Expression other = (Expression) o;
        return Objects.equals(operator, other.operator) && Arrays.equals(arguments, other.arguments);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(operator) + Arrays.hashCode(arguments);
    }

    /** A constant value inside an expression. */
    public static class ExpressionLiteral extends Expression {

        protected Object literal;

        public ExpressionLiteral(Object object) {
            this.literal = object;
        }

        public Object toValue() {
            return literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[] {"literal", literal};
        }

        @Override
        public String toString() {
            return literal instanceof String ? "\"" + literal + "\"" : String.valueOf(literal);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ExpressionLiteral && Objects.equals(literal, ((ExpressionLiteral) o).literal);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(literal);
        }
    }
}
