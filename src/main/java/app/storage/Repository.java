package app.storage;

/**
 * The repository type that AppModule.bindRepository binds to RepositoryImpl. Nothing in this
 * version calls a member of it.
 */
public interface Repository {
}
