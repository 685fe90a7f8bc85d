package app.storage;

/**
 * The implementation AppModule.bindRepository binds as Repository.
 */
public class RepositoryImpl implements Repository {
}
