/*
 * Immutable record of a value together with a time and its TimeUnit, with equality and hashing
 * based on all three parts.
 */
package scheduling;

import java.util.concurrent.TimeUnit;

import util.ObjectChecks;

public final class Timed {
    final Object value;
    final long time;
    final TimeUnit unit;

    public Timed(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only the unit is checked; a null unit fails here, while the value may be null.
        this.unit = (TimeUnit) ObjectChecks.requireNonNull(unit, "unit is null");
    }

    public long getTime() { return time; }

    public Object getValue() { return value; }

    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof Timed) {
            Timed that = (Timed) o;
            // Two instances are equal only when values, time and unit all match; a null value
            // equals only another null value.
            if (ObjectChecks.equals(this.value, that.value) && this.time == that.time && ObjectChecks.equals(this.unit, that.unit)) {
                eq = true;
            }
        }
        return eq;
    }

    @Override
    public int hashCode() {
        Object object = this.value;
        // A null value contributes 0 here. Then the folded time and the unit's hash are each added
        // after multiplying by 31. For example, with time 5 the folded part is 5 ^ 0 = 5.
        int result = (object != null ? object.hashCode() : 0) * 31;
        long j = this.time;
        return ((result + ((int) (j ^ (j >>> 31)))) * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() { return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]"; }
}
