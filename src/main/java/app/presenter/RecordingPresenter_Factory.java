/*
 * Dagger factory for RecordingPresenter. It keeps one Provider per dependency, and each get()
 * builds a new presenter with the no-argument constructor before setting its fields from the
 * providers. The user repository goes in through BasePresenterInjector, every other dependency
 * through SplashPresenter_MembersInjector2, so the presenter's constructor cannot use any of them.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import app.map.GetStoredOfflineMapsUseCase;
import app.maps.MapDeleteInteractor;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.usecase.ClearCacheTask;
import app.usecase.DetailsPresenter;
import app.usecase.LocationUploadTask;
import app.usecase.SaveLoginUseCase;
import app.usecase.SaveUserUseCase;
import app.usecase.TileBitmapTask;
import dagger.internal.Factory;
import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

/**
 * Builds the splash presenter and sets its fields through SplashPresenter_MembersInjector2.
 */
public final class RecordingPresenter_Factory implements Factory<RecordingPresenter> {
    /**
     * Each provider is called once per get(); whether it hands out a shared or a new object
     * depends on its own binding.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<WhiteConfigFile> whiteConfigFileProvider;
    private final Provider<MapRepository> mapRepositoryProvider;
    private final Provider<PublicRepository> publicRepositoryProvider;
    private final Provider<ClearCacheTask> clearCacheTaskProvider;
    private final Provider<SaveUserUseCase> saveUserUseCaseProvider;
    private final Provider<GetStoredOfflineMapsUseCase> offlineMapsProvider;
    private final Provider<MapDeleteInteractor> mapDeleteInteractorProvider;
    private final Provider<TileBitmapTask> tileBitmapTaskProvider;
    private final Provider<DetailsPresenter> detailsPresenterProvider;
    private final Provider<LocationUploadTask> locationUploadTaskProvider;
    private final Provider<SaveLoginUseCase> saveLoginUseCaseProvider;

    /**
     * The providers are only stored here, and nothing is resolved until get().
     */
    public RecordingPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<WhiteConfigFile> whiteConfigFileProvider, Provider<MapRepository> mapRepositoryProvider,
            Provider<PublicRepository> publicRepositoryProvider, Provider<ClearCacheTask> clearCacheTaskProvider,
            Provider<SaveUserUseCase> saveUserUseCaseProvider, Provider<GetStoredOfflineMapsUseCase> offlineMapsProvider,
            Provider<MapDeleteInteractor> mapDeleteInteractorProvider, Provider<TileBitmapTask> tileBitmapTaskProvider,
            Provider<DetailsPresenter> detailsPresenterProvider, Provider<LocationUploadTask> locationUploadTaskProvider,
            Provider<SaveLoginUseCase> saveLoginUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.whiteConfigFileProvider = whiteConfigFileProvider;
        this.mapRepositoryProvider = mapRepositoryProvider;
        this.publicRepositoryProvider = publicRepositoryProvider;
        this.clearCacheTaskProvider = clearCacheTaskProvider;
        this.saveUserUseCaseProvider = saveUserUseCaseProvider;
        this.offlineMapsProvider = offlineMapsProvider;
        this.mapDeleteInteractorProvider = mapDeleteInteractorProvider;
        this.tileBitmapTaskProvider = tileBitmapTaskProvider;
        this.detailsPresenterProvider = detailsPresenterProvider;
        this.locationUploadTaskProvider = locationUploadTaskProvider;
        this.saveLoginUseCaseProvider = saveLoginUseCaseProvider;
    }

    @Override
    public RecordingPresenter get() {
        // The instance starts with its injected fields unset; they stay null until the calls
        // below.
        RecordingPresenter instance = new RecordingPresenter();
        // The base class's user repository is set first, through the base injector rather than the
        // presenter's own.
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider.get());
        SplashPresenter_MembersInjector2.injectWhiteConfig(instance, whiteConfigFileProvider.get());
        SplashPresenter_MembersInjector2.injectMapRepository(instance, mapRepositoryProvider.get());
        SplashPresenter_MembersInjector2.injectPublicRepository(instance, publicRepositoryProvider.get());
        SplashPresenter_MembersInjector2.injectClearCacheTask(instance, clearCacheTaskProvider.get());
        SplashPresenter_MembersInjector2.injectSaveUser(instance, saveUserUseCaseProvider.get());
        // The stored-maps use case and the map deleter are of the same types that
        // OfflineMapsPresenter takes in its constructor.
        SplashPresenter_MembersInjector2.injectOfflineMaps(instance, offlineMapsProvider.get());
        SplashPresenter_MembersInjector2.injectMapDeleter(instance, mapDeleteInteractorProvider.get());
        SplashPresenter_MembersInjector2.injectTileBitmapTask(instance, tileBitmapTaskProvider.get());
        SplashPresenter_MembersInjector2.injectDetailsPresenter(instance, detailsPresenterProvider.get());
        SplashPresenter_MembersInjector2.injectLocationUploadTask(instance, locationUploadTaskProvider.get());
        SplashPresenter_MembersInjector2.injectSaveLoginUseCase(instance, saveLoginUseCaseProvider.get());
        // The presenter is returned with all twelve fields set; if a provider throws, no instance
        // is returned.
        return instance;
    }
}
