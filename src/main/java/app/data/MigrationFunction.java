/*
 * A RealmObjectSchema.Function, applied object by object, that hands each DynamicRealmObject to
 * DatabaseMigration.markMapNotMigrated.
 */
package app.data;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class MigrationFunction implements RealmObjectSchema.Function {
    @Override
    public final void apply(DynamicRealmObject map) {
        DatabaseMigration.markMapNotMigrated(map);
    }
}
