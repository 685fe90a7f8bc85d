package events

/**
 * Posted when a migration of offline maps to the new format is over: the maps (id to name) that
 * could not be migrated.
 */
class MapsNotMigratedEvent(val mapsNotMigrated: HashMap<String, List<String>>)
