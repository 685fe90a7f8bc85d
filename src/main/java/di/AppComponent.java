/*
 * Wires the app's object graph as a chain of providers in the constructor, then hands objects out
 * through inject methods that fill the fields of activities, fragments and services, plus a few
 * accessors. The constructor works bottom up: context and config, then OkHttp clients, Retrofit
 * instances and API services, then the managers behind the user, map and public repositories, and
 * finally presenter factories. Each provider must be assigned before it is passed to a later one.
 * Providers wrapped in DoubleCheck ("scoped" below) build their object on the first get and return
 * it afterwards; bare factories and lambdas run again on every get. The presenters assembled
 * inline are new on each inject, while the scoped objects beneath them are shared, and tourSync is
 * the one value the component creates lazily itself, under its own lock.
 */
package di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import eu.ixmero.kompass.services.BaseForegroundService;
import eu.ixmero.kompass.services.MapDeletingService;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.services.ServicesInjector;
import eu.ixmero.kompass.services.ToursDownloadService;
import eu.ixmero.kompass.services.StartCollectionDownloadService;
import collection.CollectionRepository;
import downloads.ImageDownloader;
import downloads.ToursDownloader;
import errors.ErrorMessageMapper;
import storage.DownloadPreferences;
import storage.LocationProvider;
import storage.UserDataStore;
import offline.OfflineDownloadManager;
import app.presenter.OfflineMapsPresenter;
import app.presenter.ProductMapPresenterFactory;
import app.presenter.TourCollectionPresenterInjector;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;

import app.data.OfflineMapDataSource;
import app.data.RepositoryApi;
import app.data.TourStore;
import app.di.ApiBindingFactory;
import app.di.ApiClientModule;
import app.di.ApiHostFactory;
import app.di.ApiRetrofitFactory;
import app.di.ApiServiceFactory;
import app.di.ApiTokenFactory;
import app.di.AppConfigFactory;
import app.di.AppStringFactory;
import app.di.AuthRetrofitFactory;
import app.di.AuthServiceFactory;
import app.di.AuthenticatedHttpClientFactory;
import app.di.BaseUrlFactory;
import app.di.CacheHttpClientFactory;
import app.di.ClientIdFactory;
import app.di.ConnectivityCheckerFactory;
import app.di.DataSourceBindingFactory;
import app.di.FlowUseCaseFactory;
import app.di.GsonFactory;
import app.di.HttpClientFactory;
import app.di.LocalStoreFactory;
import app.di.LoggedInUserFactory;
import app.di.MapRetrofitFactory;
import app.di.ModuleValueFactory;
import app.di.NetworkHandlerFactory;
import app.di.ProfileApiFactory;
import app.di.ProviderModule;
import app.di.RepositoryBindingsModule;
import app.di.SessionClientFactory;
import app.di.SessionStateFactory;
import app.di.SessionUseCaseFactory;
import app.di.SyncClientFactory;
import app.di.UseCaseFactory;
import app.di.UserApiFactory;
import app.di.UserServiceFactory;
import app.di.WebRetrofitFactory;
import app.di.XmlConverterFactoryProvider;
import app.di.XmlServiceConverterFactory;
import app.di.AppModule;
import app.di.ApplicationContextFactory;
import app.di.BasicAuthCredentialsFactory;
import app.di.CoreServicesModule;
import app.di.ImageLoaderFactory;
import app.di.LocalCacheFactory;
import app.di.NavigatorFactory;
import app.di.OfflineManagerFactory;
import app.di.PreferencesFactory;
import app.di.RouteRepositoryFactory;
import app.di.RouteStoreFactory;
import app.di.ServerRepositoryFactory;
import app.di.SynchronizerFactory;
import app.di.WhiteConfigFileFactory;
import app.inject.CategoriesPresenterModule;
import app.inject.PresenterProvisionModule;
import app.util.DependencyFactory;
import di.factory.DialogModule;
import di.factory.DialogViewFactory;
import di.factory.MapViewFactory;
import di.factory.ServiceModule;
import app.map.GetStoredOfflineMapsUseCase;
import app.maps.MapDeleteInteractor;
import app.mapsync.AppDataRepository;
import app.mapsync.AppDataRepositoryFactory;
import app.mapsync.OfflineMapManager;
import app.mapsync.OfflineMapManagerFactory;
import app.mapsync.UserManager;
import app.mapsync.UserManagerFactory;
import app.network.AuthInterceptor;
import app.network.AppConfig;
import app.network.DispatchingConverterFactory;
import app.network.ErrorHandler;
import app.network.ErrorHandlerFactory;
import app.network.GeocodingApi;
import app.network.KompassApiService;
import app.network.LoginRequestFactory;
import app.network.MapStyleApi;
import app.network.TourApi;
import app.network.TourLocationService;
import app.network.UserAccountService;
import app.presenter.LoginPresenter_Factory;
import app.presenter.RecordingPresenter_Factory;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.settings.MapStateStore;
import app.usecase.ClearCacheTaskFactory;
import app.usecase.DetailsPresenterFactory;
import app.usecase.LocationUploadTaskFactory;
import app.usecase.ProfileImageUploader;
import app.usecase.SaveLoginUseCase;
import app.usecase.SaveUserUseCase;
import app.presenter.AccountPresenter;
import app.login.EmailLoginUseCase;
import app.usecase.ChangeEmailUseCaseFactory;
import app.usecase.ChangePasswordUseCaseFactory;
import app.usecase.ChangeUsernameUseCase;
import app.usecase.UpdateProfileImageUseCase;
import app.usecase.UpdateProfileImageUseCaseFactory;
import eu.ixmero.kompass.view.activity.account.EditProfileActivity;
import app.usecase.TileBitmapTaskFactory;
import app.usecase.UpgradeCheckPresenter;
import app.usecase.UpgradeCheckPresenterFactory;
import app.util.ActivityResultHandler;
import app.util.FacebookLoginHandler;
import app.util.ImageOperations;
import account.listeners.LoginInjector;
import account.listeners.RegistrationInjector;
import app.base.BasePresenterInjector;
import app.billing.BillingClientManager;
import app.billing.NavigatorImpl;
import app.di.BasicAuthHeadersFactory;
import app.presenter.StartScreenPresenter;
import app.presenter.StartScreenPresenterInjector;
import app.profile.StartScreenFragment;
import app.usecase.ClearMapTaskFactory;
import app.usecase.LoadNotificationsUseCaseFactory;
import app.usecase.LocationTaskFactory2;
import app.usecase.PairProviderFactory;
import app.usecase.ProfileImageUploadTaskFactory;
import app.usecase.StartScreenNewsUseCaseFactory;
import app.usecase.StartScreenProductsUseCaseFactory;
import app.usecase.StartScreenTourCollectionsUseCaseFactory;
import app.usecase.StartScreenTrailsUseCaseFactory;
import app.usecase.StatusPresenterFactory;
import app.usecase.TourCollectionsNearbyUseCaseFactory;
import app.usecase.TripleDependencyFactory;
import com.bumptech.glide.load.model.LazyHeaders;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import eu.ixmero.kompass.view.activity.account.RegistrationActivity;
import interactor.UpgradeCheckInteractor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import storage.AnalyticsTracker;
import storage.LocalStore;

import app.maps.SendNewMapNameToServerInteractor;
import app.presenter.SplashPresenter_MembersInjector;
import app.presenter.UserPresenter;
import app.profile.ProfileFragment;
import app.service.AppState;
import app.usecase.DeleteAccountUseCaseFactory;
import app.usecase.PurchaseHistoryUseCaseFactory;
import app.usecase.PurchaseTaskFactory2;
import app.usecase.UnsentPurchaseSenderFactory;
import app.usecase.UnsentPurchasesUseCaseFactory;
import app.usecase.UserDetailsUseCaseFactory;
import app.usecase.UserStatisticsUpdaterFactory;
import app.view.AccountDeleteView;
import di.factory.AccountDeleteModule;
import di.factory.AccountDeleteViewFactory;

import javax.inject.Provider;
import eu.ixmero.kompass.view.activity.tours.RecordTourReportActivity;
import app.tour.upload.PhotoUploadUseCaseFactory;
import app.tour.upload.TourSync;
import app.tour.upload.TourUploadUseCaseFactory;
import eu.ixmero.kompass.view.activity.NotificationBlankActivity;
import eu.ixmero.kompass.view.activity.NotificationBlankActivityInjector;
import app.help.cards.PhotosAdapter;
import app.presenter.PresenterFactory2;
import app.tour.upload.FetchByIdUseCase;
import app.tour.upload.RefreshUseCase;
import app.tour.upload.TourSaver;
import badges.TagBadgesAdapter;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import eu.ixmero.kompass.services.LiveTrackingService;
import eu.ixmero.kompass.services.TourRecordingService;
import app.poi.TourPlanningFragment;
import app.presenter.OfflineMapPresenter;
import app.interactor.GpxUploader;
import app.map.GetUserMapsLayerUseCase;
import app.map.LoadOfflineRegionBoundsUseCase;
import app.map.LoadUserOfflineMapsUseCase;
import app.map.MapCacheInteractor;
import app.map.SaveMapStyleUseCase;
import app.map.SendNewBoundariesUseCase;
import app.presenter.OfflineMapPresenterInjector;
import app.presenter.ServiceInjector;
import app.service.DownloadMapService;
import app.tour.upload.DelayedRefreshUseCase;
import app.tour.upload.ListToursUseCaseFactory;
import app.tour.upload.LocationUseCase;
import app.tour.upload.NearbyUseCaseFactory;
import app.tour.upload.TourDbSource;
import app.tour.upload.TourDbSourceFactory;
import app.usecase.UserMapsTaskFactory;
import app.usecase.DualProviderFactory;
import app.usecase.GetUserMapsUseCase;
import app.usecase.MarkMapDownloadedUseCase;
import app.usecase.MapSizeTaskFactory;
import app.usecase.ProductsTaskFactory;
import app.usecase.SaveMapUseCaseFactory;
import app.usecase.TourOrderUseCaseFactory;
import app.usecase.UpdateTourUseCase;
import app.widget.WaypointListView;
import app.service.LiveLocationService;
import app.service.LocationService;
import app.symbol.AppSymbolManager;

import app.presenter.SettingsPresenter_Factory;
import app.usecase.ConfigPresenter;
import app.usecase.ProductCategoriesUseCaseFactory;
import app.usecase.SaveProductCategoriesUseCaseFactory;
import app.map.GetLastMapPositionInteractor;
import app.presenter.MapFieldSetters;
import app.presenter.ToursMapPresenter;
import app.usecase.GeoSearchPresenterFactory;
import app.usecase.SavedTourIdsUseCaseFactory;
import app.usecase.SearchToursUseCaseFactory;
import navigation.SearchFragment;
import app.map.DeleteMapFromMapBoxInteractor;
import app.map.RedownloadedMapsCountInteractor;
import app.presenter.ContextInjector;
import app.presenter.TourDetailsPresenter;
import app.presenter.TourDetailsPresenter2;
import app.presenter.TourDetailsPresenter_MembersInjector;
import app.tour.upload.DeleteByIdUseCaseFactory;
import app.tour.upload.GetTourByIdUseCaseFactory;
import app.tour.upload.LikeTourInteractor;
import app.tour.upload.SyncTourUseCaseFactory;
import app.tour.upload.TourByNameUseCaseFactory;
import app.tour.upload.UpdateTourPrivacyUseCase;
import app.usecase.TourDetailsUseCase;
import app.usecase.TourDownloadedUseCase;
import app.usecase.TourWaypointsImageUseCase;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;
import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;
import eu.ixmero.kompass.view.activity.account.UserToursActivity;
import eu.ixmero.kompass.view.activity.tours.TourCollectionActivity;
import app.presenter.TourCollectionPresenter;
import app.usecase.SaveToursUseCase;
import account.listeners.UserFavouritesInjector;
import app.presenter.TourFavouritesPresenter;
import app.presenter.TourFavouritesPresenterInjector;
import app.presenter.TourListPresenter2;
import app.tour.upload.UpdateTourLikeDatabaseInteractor;
import app.usecase.DownloadedFavouriteToursUseCase;
import app.usecase.PlannedAndImportedToursUseCase;
import app.usecase.SavedFavouriteToursUseCase;
import app.usecase.SavedToursUseCase;
import app.usecase.UserTourFavouritesUseCase;
import app.usecase.UserToursUseCase;
import app.presenter.FilterToursPresenterFactory;
import app.tour.upload.SyncAllUseCaseFactory;
import app.tours.listeners.FilterToursFieldSetter;
import app.help.cards.DailyWeatherAdapter;
import app.help.cards.HourlyWeatherAdapter;
import app.presenter.WeatherPresenterFactory;
import app.tours.listeners.TourWeatherFieldSetters;
import productcategories.ProductCategoriesFragment;
import ui.category.CategoryListAdapter;

import app.interactor.LoginStateUseCase;
import app.presenter.PurchasePresenter_Factory;
import app.usecase.SavePurchaseUseCase;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import app.map.RedownloadedMapsCountInteractor;
import app.presenter.ProductsPresenter;
import app.presenter.UnlockProductPresenterFactory;
import app.presenter.UserSession;
import app.usecase.CategoryUnlockedProductsUseCaseFactory;
import app.usecase.LogoutUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCaseFactory;
import app.usecase.UnlockProductUseCase;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import interactor.FetchProductsByCategoryInteractor;
import interactor.FetchUnlockedProductsByCategoryInteractor;
import interactor.SaveTrailsProductsInteractor;
import productcategories.ProductsFragment;
import account.listeners.UserProductsInjector;
import app.presenter.ProductListPresenterFactory;
import app.usecase.DatabaseUnlockedProductsUseCase;
import app.usecase.UnlockedProductsUseCase;
import eu.ixmero.kompass.view.activity.account.UserProductsActivity;
import app.presenter.IsbnScanPresenter;
import app.presenter.FacebookModule_Factory;
import app.usecase.ProductByIsbnUseCaseFactory;
import eu.ixmero.kompass.view.activity.products.ScanProductActivity;
import app.presenter.ProductMapPresenter;
import app.usecase.OfflineProductUseCase;
import app.usecase.UnlockedProductUseCaseFactory;
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;
import app.presenter.AuthInjector;
import app.presenter.TourListPresenter;
import app.usecase.FetchProductDetailsUseCaseFactory;

/**
 * The application's object graph, written in the form a generated component takes: one provider
 * per binding, built from the modules' factories, scoped ones held by DoubleCheck, and inject
 * methods that set the fields of the screens. The app-wide bindings come from AppModule through its
 * factories, the others from the modules of app.di, di.factory and app.inject and the factories and
 * members injectors beside the classes they build.
 */
public final class AppComponent {
    /**
     * One AppModule shared by every AppModule factory in the constructor and by the later calls to
     * LocalCacheFactory, CoreServicesModule and RouteRepositoryFactory, so all of them see the
     * same module object.
     */
    private final AppModule appModule = new AppModule();
    /**
     * Built around the Application given to the constructor. It is not wrapped in DoubleCheck, so
     * each get calls ApplicationContextFactory again.
     */
    private final Provider<Context> contextProvider;
    private final Provider<WhiteConfigFile> whiteConfigFileProvider;
    /**
     * Scoped result of ConnectivityCheckerFactory, typed as storage.AnalyticsTracker.
     * LoggedInUser, UserManager, AppDataRepository and ProfileFragment's pickerHelper all reach
     * this same instance.
     */
    private final Provider<AnalyticsTracker> settingsProvider;
    private final Provider<RepositoryApi> repositoryApiProvider;
    private final Provider<LoggedInUser> loggedInUserProvider;
    /**
     * Scoped. It needs the API Retrofit and the context, so it is assigned only after the network
     * section has built apiRetrofitProvider.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Not wrapped in DoubleCheck: each get goes through SyncClientFactory, whose UserManager
     * source is scoped. Many presenters and use cases below read the user repository through this
     * field at the moment they are built, not at wiring time.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * The same provider object as mapConfigUrlProvider, which is also handed to MapRetrofitFactory
     * and read by each new OfflineMapPresenter.
     */
    private final Provider<String> mapStyleUrlProvider;
    private final Provider<PublicRepository> publicRepositoryProvider;
    /**
     * Unscoped binding over the scoped OfflineMapManager. UserManagerFactory takes it, so it is
     * assigned before userRepositoryProvider.
     */
    private final Provider<MapRepository> mapRepositoryProvider;
    private final Provider<ProfileImageUploader> profileImageUploaderProvider;
    private final Provider<UpgradeCheckPresenter> upgradeCheckPresenterProvider;
    /**
     * Holds one RecordingPresenter_Factory. Callers first call get to reach the factory and then
     * call get on the factory for the presenter.
     */
    private final Provider<RecordingPresenter_Factory> recordingPresenterFactoryProvider;
    private final Provider<LoginPresenter_Factory> loginPresenterFactoryProvider;
    private final Provider<BillingClientManager> billingClientManagerProvider;
    /**
     * A lambda, so every get assembles a new UserPresenter. Inside this class it is read only by
     * AccountDeleteViewFactory.
     */
    private final Provider<UserPresenter> userPresenterProvider;
    private final Provider<AccountDeleteView> accountDeleteViewProvider;
    private final Provider<AccountPresenter> accountPresenterProvider;
    /**
     * A new AppState on each get; ProfileFragment receives it in its liveLocationService field.
     */
    private final Provider<AppState> appStateProvider;
    /**
     * A new presenter on each get, so TourPlanningFragment and TourDetailsActivity each receive
     * their own.
     */
    private final Provider<OfflineMapPresenter> offlineMapPresenterProvider;
    private final Provider<LocationService> locationServiceProvider;
    /**
     * Fully qualified because the simple name TourLocationService is imported from app.network for
     * a different type. Scoped, so TourPlanningFragment, ProfileFragment and TourRecordingService
     * share one instance.
     */
    private final Provider<app.service.TourLocationService> tourRecordingServiceProvider;
    private final Provider<LiveLocationService> liveLocationServiceProvider;
    private final Provider<ImageOperations> imageOperationsProvider;
    /**
     * Scoped; the same OfflineManager goes to OfflineMapManager and to MapDownloadingService
     * through inject.
     */
    private final Provider<OfflineManager> offlineManagerProvider;

    /**
     * Mostly wires providers. DoubleCheck.provider defers its delegate until the first get, so
     * scoped objects are not built by the lines that wrap them. The order of the lines matters:
     * each provider is passed to later factories, and Java does not compile a read of a final
     * field before it is assigned, so moving a line above its inputs breaks the build.
     */
    public AppComponent(Application application) {
        // These three modules are locals, so only the providers created in this constructor can
        // use them. Later methods that need an ApiClientModule create a new one.
        ApiClientModule apiClientModule = new ApiClientModule();
        ProviderModule providerModule = new ProviderModule();
        RepositoryBindingsModule bindings = new RepositoryBindingsModule();

        // InstanceFactory holds the Application instance itself, and the context factory draws on
        // it.
        contextProvider = ApplicationContextFactory.create(appModule, InstanceFactory.create(application));
        // Scoped, so WhiteConfigFileFactory's delegate runs at most once for this component, on
        // the first get. AppConfig, OfflineMapManager, AppDataRepository, the auth interceptor and
        // the clients all read through it.
        whiteConfigFileProvider = DoubleCheck.provider(WhiteConfigFileFactory.create(appModule, contextProvider));
        // Built by PreferencesFactory and stored as imageOperationsProvider. Because it is scoped,
        // LocalStore, the server repository, the route repository, the photo upload use case and
        // the tour-details presenters all receive the same instance.
        imageOperationsProvider = DoubleCheck.provider(PreferencesFactory.create(appModule, contextProvider));
        settingsProvider = DoubleCheck.provider(new ConnectivityCheckerFactory(providerModule, contextProvider));
        // Scoped, with no input but the module. LoggedInUser, the auth interceptor,
        // OfflineMapManager, UserManager and AppDataRepository depend on it, so it comes early.
        repositoryApiProvider = DoubleCheck.provider(new UserServiceFactory(providerModule));
        // Needs repositoryApiProvider, settingsProvider and contextProvider, all assigned just
        // above; swapping these lines would not compile.
        loggedInUserProvider = DoubleCheck.provider(new LoggedInUserFactory(providerModule, repositoryApiProvider, settingsProvider, contextProvider));
        // LocalStore, the tour store and the offline map data source are locals: they feed only
        // the managers built further down and are not kept as fields.
        Provider<LocalStore> localStoreProvider = DoubleCheck.provider(new LocalStoreFactory(providerModule, contextProvider, imageOperationsProvider));
        // Scoped; only UserManagerFactory takes it.
        Provider<TourStore> tourStoreProvider = DoubleCheck.provider(new ModuleValueFactory(providerModule));
        // Scoped; only OfflineMapManagerFactory takes it.
        Provider<OfflineMapDataSource> offlineMapDataSourceProvider = DoubleCheck.provider(new NetworkHandlerFactory(providerModule));

        // Network: one client and one Retrofit per backend host.
        Provider<Gson> gsonProvider = DoubleCheck.provider(new GsonFactory(apiClientModule));
        // Scoped SimpleXml converter factory, used only to build the combined converter on the
        // next line.
        Provider<SimpleXmlConverterFactory> xmlProvider = DoubleCheck.provider(new XmlConverterFactoryProvider(apiClientModule));
        // Takes the Gson and SimpleXml converter providers. This one converter provider is given
        // to all four Retrofit instances below.
        Provider<DispatchingConverterFactory> converterProvider = DoubleCheck.provider(new XmlServiceConverterFactory(apiClientModule, gsonProvider, xmlProvider));
        // Unscoped host provider. The API Retrofit takes it directly, and the lambda below derives
        // the base URL from it.
        Provider<String> apiHostProvider = new ApiHostFactory(apiClientModule);
        // Computes the base URL with ApiClientModule.baseUrlFor on every get and caches nothing.
        // The auth interceptor and the session client receive this lambda, not a fixed string.
        Provider<String> apiBaseUrlProvider = () -> ApiClientModule.baseUrlFor(apiHostProvider.get());
        // The three providers starting here give the host for the tour, photon and map Retrofit
        // instances, in that order; they come from ApiTokenFactory, BaseUrlFactory and
        // ClientIdFactory.
        Provider<String> tourHostProvider = new ApiTokenFactory(apiClientModule);
        Provider<String> photonHostProvider = new BaseUrlFactory(apiClientModule);
        Provider<String> mapConfigUrlProvider = new ClientIdFactory(apiClientModule);
        mapStyleUrlProvider = mapConfigUrlProvider;
        // A String built by AppStringFactory from the context, passed to the auth interceptor and
        // to the session client.
        Provider<String> secretProvider = new AppStringFactory(apiClientModule, contextProvider);
        // Scoped AppConfig built from the white config file; all four OkHttp clients receive it.
        Provider<AppConfig> appConfigProvider = DoubleCheck.provider(new AppConfigFactory(apiClientModule, whiteConfigFileProvider));
        // One scoped auth interceptor, shared by the session, authenticated and api-key clients
        // and by the main API service factory. The plain client is the only one built without it.
        Provider<AuthInterceptor> authInterceptorProvider = DoubleCheck.provider(new SessionStateFactory(apiClientModule,
                loggedInUserProvider, repositoryApiProvider, apiBaseUrlProvider, secretProvider, whiteConfigFileProvider, contextProvider));
        // The four clients pair with the Retrofit instances below: session with the API host,
        // authenticated with the tour host, plain with photon, and api-key with the map host.
        Provider<OkHttpClient> sessionClientProvider = DoubleCheck.provider(new SessionClientFactory(apiClientModule, loggedInUserProvider,
                authInterceptorProvider, apiBaseUrlProvider, secretProvider, whiteConfigFileProvider, contextProvider, appConfigProvider));
        Provider<OkHttpClient> authenticatedClientProvider = DoubleCheck.provider(new AuthenticatedHttpClientFactory(apiClientModule,
                loggedInUserProvider, contextProvider, whiteConfigFileProvider, authInterceptorProvider, appConfigProvider));
        Provider<OkHttpClient> plainClientProvider = DoubleCheck.provider(new CacheHttpClientFactory(apiClientModule, appConfigProvider, contextProvider));
        Provider<OkHttpClient> apiKeyClientProvider = DoubleCheck.provider(new HttpClientFactory(apiClientModule, contextProvider, authInterceptorProvider, appConfigProvider));
        // Each Retrofit is scoped and is built from its own client, the shared converter and its
        // own host provider, so changing one host or client touches only that backend.
        Provider<Retrofit> apiRetrofitProvider = DoubleCheck.provider(new AuthRetrofitFactory(apiClientModule, sessionClientProvider, converterProvider, apiHostProvider));
        Provider<Retrofit> tourRetrofitProvider = DoubleCheck.provider(new WebRetrofitFactory(apiClientModule, authenticatedClientProvider, converterProvider, tourHostProvider));
        Provider<Retrofit> photonRetrofitProvider = DoubleCheck.provider(new ApiRetrofitFactory(apiClientModule, plainClientProvider, converterProvider, photonHostProvider));
        Provider<Retrofit> mapRetrofitProvider = DoubleCheck.provider(new MapRetrofitFactory(apiClientModule, apiKeyClientProvider, converterProvider, mapConfigUrlProvider));
        // One API service per Retrofit; the main API service also takes the auth interceptor.
        Provider<KompassApiService> apiServiceProvider = DoubleCheck.provider(new AuthServiceFactory(apiClientModule, apiRetrofitProvider, authInterceptorProvider));
        Provider<TourApi> tourApiProvider = DoubleCheck.provider(new ProfileApiFactory(apiClientModule, tourRetrofitProvider));
        Provider<GeocodingApi> geocodingApiProvider = DoubleCheck.provider(new ApiServiceFactory(apiClientModule, photonRetrofitProvider));
        Provider<MapStyleApi> mapStyleApiProvider = DoubleCheck.provider(new UserApiFactory(apiClientModule, mapRetrofitProvider));
        // Placed after the network section because ErrorHandlerFactory needs apiRetrofitProvider.
        // Being scoped, every presenter and screen that reads errorHandlerProvider gets the same
        // handler.
        errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(apiRetrofitProvider, contextProvider));

        // Repositories.
        Provider<LoginRequestFactory> loginRequestFactoryProvider = DoubleCheck.provider(new UseCaseFactory(providerModule, apiServiceProvider, errorHandlerProvider));
        Provider<TourLocationService> tourLocationServiceProvider = DoubleCheck.provider(new SessionUseCaseFactory(providerModule,
                apiServiceProvider, tourApiProvider, geocodingApiProvider, errorHandlerProvider, loggedInUserProvider));
        Provider<UserAccountService> userAccountServiceProvider = DoubleCheck.provider(new FlowUseCaseFactory(providerModule,
                apiServiceProvider, errorHandlerProvider, mapStyleApiProvider, tourApiProvider, loggedInUserProvider));
        // Scoped OfflineManager built by OfflineManagerFactory from the shared appModule and the
        // context.
        offlineManagerProvider = DoubleCheck.provider(OfflineManagerFactory.create(appModule, contextProvider));
        // Fully qualified because storage.AnalyticsTracker is imported under the same simple name.
        // The lambda builds a MapStateStore from the context, and DoubleCheck keeps the first one.
        Provider<app.settings.AnalyticsTracker> mapStateProvider = DoubleCheck.provider(() -> new MapStateStore(contextProvider.get()));
        // OfflineMapManager needs the map state, config, offline manager, repository API, data
        // source, logged-in user and account service, so everything it reads must already be
        // assigned.
        Provider<OfflineMapManager> offlineMapManagerProvider = DoubleCheck.provider(new OfflineMapManagerFactory(mapStateProvider,
                whiteConfigFileProvider, offlineManagerProvider, repositoryApiProvider, offlineMapDataSourceProvider,
                loggedInUserProvider, userAccountServiceProvider));
        // The repositories are thin bindings from RepositoryBindingsModule over the scoped
        // managers. The map binding comes first because UserManager below takes
        // mapRepositoryProvider.
        mapRepositoryProvider = new ApiBindingFactory(bindings, offlineMapManagerProvider);
        // The scoped object that SyncClientFactory is given for the user repository. It takes
        // eight providers, one of them mapRepositoryProvider.
        Provider<UserManager> userManagerProvider = DoubleCheck.provider(new UserManagerFactory(loginRequestFactoryProvider,
                userAccountServiceProvider, repositoryApiProvider, tourStoreProvider, localStoreProvider, loggedInUserProvider,
                settingsProvider, mapRepositoryProvider));
        userRepositoryProvider = new SyncClientFactory(bindings, userManagerProvider);
        // UserSession receives the provider itself, not a built repository. This call runs once
        // each time a component is constructed.
        UserSession.init(userRepositoryProvider);
        // The scoped object under the public repository. It draws on the tour location service,
        // local store, settings, config and repository API.
        Provider<AppDataRepository> appDataRepositoryProvider = DoubleCheck.provider(new AppDataRepositoryFactory(
                tourLocationServiceProvider, localStoreProvider, settingsProvider, whiteConfigFileProvider, repositoryApiProvider));
        // Unscoped binding over the scoped AppDataRepository, assigned before anything that reads
        // publicRepositoryProvider.
        publicRepositoryProvider = new DataSourceBindingFactory(bindings, appDataRepositoryProvider);
        // Unscoped; LoginPresenter_Factory is handed this provider.
        profileImageUploaderProvider = SynchronizerFactory.create(appModule, publicRepositoryProvider, userRepositoryProvider);

        // Use cases and presenters.
        upgradeCheckPresenterProvider = DoubleCheck.provider(UpgradeCheckPresenterFactory.create(publicRepositoryProvider));
        // The factory is built once, with providers and lambdas rather than instances. Each lambda
        // calls userRepositoryProvider or mapRepositoryProvider only when the factory asks it for
        // a use case.
        recordingPresenterFactoryProvider = InstanceFactory.create(new RecordingPresenter_Factory(userRepositoryProvider,
                whiteConfigFileProvider, mapRepositoryProvider, publicRepositoryProvider,
                ClearCacheTaskFactory.create(userRepositoryProvider),
                () -> new SaveUserUseCase(userRepositoryProvider.get()),
                () -> new GetStoredOfflineMapsUseCase(userRepositoryProvider.get()),
                () -> new MapDeleteInteractor(mapRepositoryProvider.get()),
                TileBitmapTaskFactory.create(publicRepositoryProvider),
                DetailsPresenterFactory.create(publicRepositoryProvider),
                LocationUploadTaskFactory.create(publicRepositoryProvider),
                () -> new SaveLoginUseCase(userRepositoryProvider.get())));
        // A constructor reference, so every get builds a new ActivityResultHandler.
        Provider<ActivityResultHandler> facebookCallbackManagerProvider = FacebookLoginHandler::new;
        loginPresenterFactoryProvider = InstanceFactory.create(new LoginPresenter_Factory(userRepositoryProvider,
                publicRepositoryProvider, errorHandlerProvider, facebookCallbackManagerProvider, profileImageUploaderProvider));

        // Profile tab.
        billingClientManagerProvider = DoubleCheck.provider(NavigatorFactory.create(appModule, () -> new NavigatorImpl(contextProvider.get())));
        // A lambda, so each get builds a new AppState over the user repository read at that
        // moment.
        appStateProvider = () -> new AppState(userRepositoryProvider.get());
        // Each member is set by a separate injector call after construction. The providers are
        // read inside the lambda, so every get sees them at that moment rather than at wiring
        // time.
        userPresenterProvider = () -> {
            UserPresenter instance = new UserPresenter();
            BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider.get());
            // Factories such as UserStatisticsUpdaterFactory are created and asked for their
            // object in one expression, so each UserPresenter also gets new factory objects.
            SplashPresenter_MembersInjector.injectStatisticsInteractor(instance, UserStatisticsUpdaterFactory.create(userRepositoryProvider).get());
            SplashPresenter_MembersInjector.injectSendVoucherInteractor(instance, PurchaseTaskFactory2.create(userRepositoryProvider).get());
            SplashPresenter_MembersInjector.injectPaymentInteractor(instance, publicRepositoryProvider.get());
            SplashPresenter_MembersInjector.injectUpdateSubscriptionsInteractor(instance, PurchaseHistoryUseCaseFactory.create(userRepositoryProvider).get());
            SplashPresenter_MembersInjector.injectDeleteAccountInteractor(instance, DeleteAccountUseCaseFactory.create(userAccountServiceProvider).get());
            // The unsent-purchase sender is composed from the user repository, the billing client
            // manager and the unsent-purchases use case. StartScreenPresenter and PaymentActivity
            // build the same combination.
            SplashPresenter_MembersInjector.injectSendPurchaseInteractor(instance, UnsentPurchaseSenderFactory.create(userRepositoryProvider,
                    billingClientManagerProvider, UnsentPurchasesUseCaseFactory.create(userRepositoryProvider)).get());
            SplashPresenter_MembersInjector.injectSendNewMapNameInteractor(instance, new SendNewMapNameToServerInteractor(mapRepositoryProvider.get()));
            SplashPresenter_MembersInjector.injectNetworkErrorHandler(instance, errorHandlerProvider.get());
            SplashPresenter_MembersInjector.injectFetchLoggedUserDataInteractor(instance, UserDetailsUseCaseFactory.create(userRepositoryProvider).get());
            // The refresh-token member is a new SaveLoginUseCase, the same class the recording
            // presenter factory builds for its last argument.
            SplashPresenter_MembersInjector.injectRefreshTokenInteractor(instance, new SaveLoginUseCase(userRepositoryProvider.get()));
            return instance;
        };
        // ProfileFragment's presenter comes from here: AccountDeleteModule's factory wraps
        // userPresenterProvider.
        accountDeleteViewProvider = AccountDeleteViewFactory.create(new AccountDeleteModule(), userPresenterProvider);

        // Edit profile.
        Provider<UpdateProfileImageUseCase> updateProfileImageProvider = UpdateProfileImageUseCaseFactory.create(userRepositoryProvider,
                publicRepositoryProvider, ServerRepositoryFactory.create(appModule, contextProvider, imageOperationsProvider));
        // A new presenter on each get. After the base repository is injected, the presenter is
        // filled through its own setters.
        accountPresenterProvider = () -> {
            AccountPresenter presenter = new AccountPresenter();
            BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
            // The login, update-user and change-username use cases are constructed directly over
            // the user repository read now.
            presenter.setLoginInteractor(new EmailLoginUseCase(userRepositoryProvider.get()));
            presenter.setUpdateCurrentUserInteractor(new SaveUserUseCase(userRepositoryProvider.get()));
            presenter.setUpdateUserEmailInteractor(ChangeEmailUseCaseFactory.create(userRepositoryProvider).get());
            presenter.setUpdateUsernameInteractor(new ChangeUsernameUseCase(userRepositoryProvider.get()));
            presenter.setUpdateUserProfileImageInteractor(updateProfileImageProvider.get());
            presenter.setUpdateUserPasswordInteractor(ChangePasswordUseCaseFactory.create(userRepositoryProvider).get());
            // The delete-account use case draws on userAccountServiceProvider rather than the user
            // repository, as in the UserPresenter above.
            presenter.setDeleteAccountInteractor(DeleteAccountUseCaseFactory.create(userAccountServiceProvider).get());
            presenter.setNetworkErrorHandler(errorHandlerProvider.get());
            return presenter;
        };

        // The map tab.
        offlineMapPresenterProvider = () -> {
            // The three repositories are read once per get and reused for every use case built
            // below, so one presenter's collaborators share the same repository objects.
            PublicRepository publicRepository = publicRepositoryProvider.get();
            MapRepository mapRepository = mapRepositoryProvider.get();
            UserRepository userRepository = userRepositoryProvider.get();
            // mapConfigUrlProvider is read when the presenter is built, and
            // ImageLoaderFactory.provideValue receives the same public repository read above.
            OfflineMapPresenter presenter = new OfflineMapPresenter(mapRepository, publicRepository,
                    errorHandlerProvider.get(), contextProvider.get(), mapConfigUrlProvider.get(),
                    ImageLoaderFactory.provideValue(appModule, publicRepository), new GpxUploader(publicRepository),
                    new UpdateTourUseCase(userRepository), new WaypointListView(publicRepository));
            // The base user repository is set after construction, the same object the constructor
            // arguments used.
            BasePresenterInjector.injectUserRepository(presenter, userRepository);
            // Two members are set through ServiceInjector; the rest go through
            // OfflineMapPresenterInjector, one call per member.
            ServiceInjector.setUserField(presenter, DualProviderFactory.create(publicRepositoryProvider, imageOperationsProvider).get());
            ServiceInjector.setTokenField(presenter, ProductsTaskFactory.create(tourLocationServiceProvider).get());
            OfflineMapPresenterInjector.injectDatabaseProductToursInteractor(presenter, TourOrderUseCaseFactory.create(userRepositoryProvider).get());
            OfflineMapPresenterInjector.injectMapCacheInteractor(presenter, new MapCacheInteractor(mapRepository));
            OfflineMapPresenterInjector.injectDownloadMapService(presenter, new DownloadMapService(mapRepository));
            OfflineMapPresenterInjector.injectFetchAltitudeInteractor(presenter, NearbyUseCaseFactory.create(publicRepositoryProvider).get());
            OfflineMapPresenterInjector.injectFetchNavigatedTourDetailsInteractor(presenter, ListToursUseCaseFactory.create(userRepositoryProvider).get());
            OfflineMapPresenterInjector.injectLocationInteractor(presenter, new LocationUseCase(userRepository));
            OfflineMapPresenterInjector.injectDataByReverseGeoCodingInteractor(presenter, GeoSearchPresenterFactory.create(publicRepositoryProvider).get());
            OfflineMapPresenterInjector.injectLastMapPositionInteractor(presenter, new GetLastMapPositionInteractor(mapRepository));
            // This use case takes the public and map repository providers rather than the
            // instances read above.
            OfflineMapPresenterInjector.injectLocationsBySearchTermInteractor(presenter, LocationTaskFactory2.create(publicRepositoryProvider, mapRepositoryProvider).get());
            OfflineMapPresenterInjector.injectMapDownloadSizeFromService(presenter, MapSizeTaskFactory.create(publicRepositoryProvider).get());
            OfflineMapPresenterInjector.injectMapsForMigrationInteractor(presenter, new LoadOfflineRegionBoundsUseCase(mapRepository, userRepository));
            OfflineMapPresenterInjector.injectOfflineMapsInteractor(presenter, UserMapsTaskFactory.create(mapRepositoryProvider).get());
            OfflineMapPresenterInjector.injectUserMapsInteractor(presenter, new GetUserMapsUseCase(mapRepository));
            OfflineMapPresenterInjector.injectUserMapsLayerInteractor(presenter, new GetUserMapsLayerUseCase(userRepository));
            OfflineMapPresenterInjector.injectOfflineMapsNotMigratedInteractor(presenter, new LoadUserOfflineMapsUseCase(mapRepository, userRepository));
            OfflineMapPresenterInjector.injectSaveJsonMapStyleInteractor(presenter, new SaveMapStyleUseCase(userRepository));
            OfflineMapPresenterInjector.injectSendNewBoundariesToServerInteractor(presenter, new SendNewBoundariesUseCase(mapRepository));
            OfflineMapPresenterInjector.injectSendNewMapAreaDownloadedInteractor(presenter, SaveMapUseCaseFactory.create(mapRepositoryProvider).get());
            OfflineMapPresenterInjector.injectSetMapDownloadedInteractor(presenter, new MarkMapDownloadedUseCase(mapRepository));
            // The value from provideRouteStore is cast to TourDbSource; an object of another type
            // would make this get throw ClassCastException.
            OfflineMapPresenterInjector.injectSimpleTourInteractor(presenter, (TourDbSource) RouteStoreFactory.provideRouteStore(appModule, TourDbSourceFactory.create(userRepositoryProvider)));
            OfflineMapPresenterInjector.injectTourInProgressInteractor(presenter, new DelayedRefreshUseCase(userRepository));
            return presenter;
        };
        // Scoped with a no-argument constructor, so one LocationService serves
        // TourPlanningFragment for the life of the component.
        locationServiceProvider = DoubleCheck.provider(LocationService::new);
        // Built on first get with the user repository of that moment; later gets return the same
        // tracker.
        tourRecordingServiceProvider = DoubleCheck.provider(() -> new app.service.TourLocationService(userRepositoryProvider.get()));
        // One LiveLocationService, built with the context and the user repository on first get,
        // serves TourPlanningFragment and LiveTrackingService.
        liveLocationServiceProvider = DoubleCheck.provider(() -> new LiveLocationService(contextProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * The outer get returns the single RecordingPresenter_Factory, and the inner get asks it for
     * the presenter.
     */
    public void inject(SplashActivity activity) {
        activity.splashActivityPresenter = recordingPresenterFactoryProvider.get().get();
        activity.upgradeCheckInteractor = new UpgradeCheckInteractor(upgradeCheckPresenterProvider.get());
    }

    /**
     * Uses the same factory instance as RegistrationActivity below; the presenter is set through
     * LoginInjector.
     */
    public void inject(LoginActivity activity) {
        LoginInjector.injectPresenter(activity, loginPresenterFactoryProvider.get().get());
    }

    /**
     * Each EditProfileActivity gets a new AccountPresenter from the lambda.
     */
    public void inject(EditProfileActivity activity) {
        activity.editProfilePresenter = accountPresenterProvider.get();
    }

    public void inject(RegistrationActivity activity) {
        RegistrationInjector.injectPresenter(activity, loginPresenterFactoryProvider.get().get());
    }

    /**
     * The presenter comes from SettingsPresenter_Factory, passed through
     * DialogViewFactory.provideProxy with a new DialogModule. The adapter is new for each
     * fragment.
     */
    public void inject(ProductCategoriesFragment fragment) {
        fragment.productsCategoriesPresenter = DialogViewFactory.provideProxy(new DialogModule(), SettingsPresenter_Factory.create(userRepositoryProvider,
                ProductCategoriesUseCaseFactory.create(publicRepositoryProvider),
                SaveProductCategoriesUseCaseFactory.create(publicRepositoryProvider),
                () -> new ConfigPresenter(userRepositoryProvider.get())));
        fragment.categoriesAdapter = new CategoryListAdapter();
    }

    /**
     * Builds the map search presenter by hand on each call: the base repository first, then five
     * members through MapFieldSetters and two by direct assignment. The result then passes through
     * MapViewFactory.provideChecked before the fragment stores it.
     */
    public void inject(SearchFragment fragment) {
        ToursMapPresenter presenter = new ToursMapPresenter();
        BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
        MapFieldSetters.setTourSettings(presenter, SearchToursUseCaseFactory.create(publicRepositoryProvider).get());
        MapFieldSetters.setTourRepository(presenter, LocationTaskFactory2.create(publicRepositoryProvider, mapRepositoryProvider).get());
        MapFieldSetters.setRouteStore(presenter, GeoSearchPresenterFactory.create(publicRepositoryProvider).get());
        MapFieldSetters.setWaypointStore(presenter, SavedTourIdsUseCaseFactory.create(userRepositoryProvider).get());
        MapFieldSetters.setTourLoader(presenter, new GetLastMapPositionInteractor(mapRepositoryProvider.get()));
        presenter.mapRepository = mapRepositoryProvider.get();
        presenter.errorMessageProvider = errorHandlerProvider.get();
        fragment.toursMapPresenter = MapViewFactory.provideChecked(new ServiceModule(), presenter);
    }

    /**
     * The presenter comes from accountDeleteViewProvider, and locationTracker is the scoped
     * tracker shared with TourPlanningFragment and TourRecordingService.
     */
    public void inject(ProfileFragment fragment) {
        fragment.profileActivityPresenter = accountDeleteViewProvider.get();
        fragment.locationTracker = tourRecordingServiceProvider.get();
        fragment.liveLocationService = appStateProvider.get();
        fragment.billingClientManager = billingClientManagerProvider.get();
        // A new pickerHelper on each inject, built by LocalCacheFactory from a DependencyFactory
        // over settingsProvider.
        fragment.pickerHelper = LocalCacheFactory.provideLocalCache(appModule, DependencyFactory.create(settingsProvider));
    }

    /**
     * The stored settings and cached app data, for code that is not injected.
     */
    public PublicRepository publicRepository() {
        return publicRepositoryProvider.get();
    }

    /**
     * Each call goes through the unscoped ApiBindingFactory binding over the scoped
     * OfflineMapManager.
     */
    public MapRepository mapRepository() {
        return mapRepositoryProvider.get();
    }

    public void inject(StartScreenFragment fragment) {
        // A new presenter on each inject, built by startScreenPresenter below.
        fragment.startScreenPresenter = startScreenPresenter();
        // lazyHeadersProvider() builds a fresh provider on every call, and get is taken from it at
        // once.
        fragment.lazyHeaders = lazyHeadersProvider().get();
    }

    /**
     * The headers Glide sends with the start screen's images (basic auth, used by staging only).
     */
    private Provider<LazyHeaders> lazyHeadersProvider() {
        // The constructor's ApiClientModule was a local and is gone, so this method makes a new
        // one and passes it to both factories.
        ApiClientModule apiClientModule = new ApiClientModule();
        return BasicAuthHeadersFactory.create(apiClientModule, BasicAuthCredentialsFactory.create(apiClientModule));
    }

    /**
     * A new presenter on each inject. Several of the factories here take both
     * publicRepositoryProvider and mapRepositoryProvider, and the news interactor's factory also
     * takes userRepositoryProvider.
     */
    private StartScreenPresenter startScreenPresenter() {
        StartScreenPresenter presenter = new StartScreenPresenter();
        BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
        StartScreenPresenterInjector.injectNotificationsInteractor(presenter, StatusPresenterFactory.create(publicRepositoryProvider).get());
        // Each factory is created and asked for its object in the same expression, so nothing here
        // is reused between two StartScreenFragment injects except what the providers themselves
        // share.
        StartScreenPresenterInjector.injectNotificationsDatabaseInteractor(presenter, LoadNotificationsUseCaseFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectTrailsInteractor(presenter, PairProviderFactory.create(publicRepositoryProvider, mapRepositoryProvider).get());
        StartScreenPresenterInjector.injectTrailsDatabaseInteractor(presenter, StartScreenTrailsUseCaseFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectNewsInteractor(presenter, TripleDependencyFactory.create(publicRepositoryProvider, userRepositoryProvider, mapRepositoryProvider).get());
        StartScreenPresenterInjector.injectNewsDatabaseInteractor(presenter, StartScreenNewsUseCaseFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectProductsInteractor(presenter, StartScreenProductsUseCaseFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectProductsDatabaseInteractor(presenter, ClearMapTaskFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectTourCollectionInteractor(presenter, TourCollectionsNearbyUseCaseFactory.create(publicRepositoryProvider, mapRepositoryProvider).get());
        StartScreenPresenterInjector.injectTourCollectionDatabaseInteractor(presenter, StartScreenTourCollectionsUseCaseFactory.create(publicRepositoryProvider).get());
        StartScreenPresenterInjector.injectGetLocationsBySearchTermInteractor(presenter, LocationTaskFactory2.create(publicRepositoryProvider, mapRepositoryProvider).get());
        StartScreenPresenterInjector.injectDownloadProfileImageInteractor(presenter, ProfileImageUploadTaskFactory.create(publicRepositoryProvider, userRepositoryProvider).get());
        StartScreenPresenterInjector.injectSendPurchaseToServerInteractor(presenter, UnsentPurchaseSenderFactory.create(userRepositoryProvider,
                billingClientManagerProvider, UnsentPurchasesUseCaseFactory.create(userRepositoryProvider)).get());
        StartScreenPresenterInjector.injectNetworkErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }

    /**
     * Uses setters rather than fields. The map presenter is new, while the config, location,
     * recording and live-location services are scoped instances shared with other injected
     * screens.
     */
    public void inject(TourPlanningFragment fragment) {
        fragment.setMapBoxPresenter(offlineMapPresenterProvider.get());
        fragment.setWhiteConfigFile(whiteConfigFileProvider.get());
        fragment.setLocationService(locationServiceProvider.get());
        fragment.setTourLocationService(tourRecordingServiceProvider.get());
        fragment.setLiveLocationService(liveLocationServiceProvider.get());
        fragment.setAppSymbolManager(new AppSymbolManager());
        // CoreServicesModule.provideLocalStore uses the shared appModule; AppSymbolManager is new
        // for each fragment.
        fragment.setAttributionFactory(CoreServicesModule.provideLocalStore(appModule));
    }

    public void inject(TourDetailsActivity activity) {
        // The activity holds two presenters: a tour details presenter built by
        // tourDetailsPresenter and its own OfflineMapPresenter, separate from
        // TourPlanningFragment's.
        activity.tourDetailsPresenter = tourDetailsPresenter();
        // offlineMapPresenterProvider is a lambda, so this get assembles the whole map presenter
        // with all its use cases again.
        activity.mapStylePresenter = offlineMapPresenterProvider.get();
        activity.dailyWeatherAdapter = new DailyWeatherAdapter();
    }

    public void inject(UserFavouritesActivity activity) {
        // injectTourDetails fills the shared base members first and returns the presenter typed as
        // TourFavouritesPresenter, so the subclass members can follow.
        TourFavouritesPresenter presenter = injectTourDetails(new TourFavouritesPresenter());
        TourFavouritesPresenterInjector.injectUserFavouriteToursInteractor(presenter, new SavedFavouriteToursUseCase(userRepositoryProvider.get()));
        TourFavouritesPresenterInjector.injectUserFavouritesToursServerInteractor(presenter, new UserTourFavouritesUseCase(userRepositoryProvider.get()));
        TourFavouritesPresenterInjector.injectDownloadedToursInteractor(presenter, new DownloadedFavouriteToursUseCase(userRepositoryProvider.get()));
        TourFavouritesPresenterInjector.injectToggleLikeTourInteractor(presenter, new LikeTourInteractor(userRepositoryProvider.get()));
        TourFavouritesPresenterInjector.injectUpdateTourLikeDatabaseInteractor(presenter, new UpdateTourLikeDatabaseInteractor(userRepositoryProvider.get()));
        // The filled presenter goes through PresenterProvisionModule.providePresenter before the
        // activity receives it.
        UserFavouritesInjector.injectPresenter(activity, new PresenterProvisionModule().providePresenter(presenter));
    }

    public void inject(TourCollectionActivity activity) {
        TourCollectionPresenter presenter = injectTourDetails(new TourCollectionPresenter());
        // Two subclass members are set through TourCollectionPresenterInjector, on top of the base
        // members from injectTourDetails.
        TourCollectionPresenterInjector.setTimer(presenter, new SaveToursUseCase(publicRepositoryProvider.get()));
        TourCollectionPresenterInjector.setNetwork(presenter, SavedTourIdsUseCaseFactory.create(userRepositoryProvider).get());
        activity.tourCollectionPresenter = presenter;
    }

    public void inject(UserToursActivity activity) {
        // Of the five subclass fields set below, four are constructed here over
        // userRepositoryProvider.get() and one comes from SavedTourIdsUseCaseFactory.
        TourListPresenter2 presenter = injectTourDetails(new TourListPresenter2());
        presenter.userToursInteractor = new UserToursUseCase(userRepositoryProvider.get());
        presenter.userDownloadedToursInteractor = new SavedToursUseCase(userRepositoryProvider.get());
        presenter.userPlannedToursInteractor = new PlannedAndImportedToursUseCase(userRepositoryProvider.get());
        presenter.collectionDownloadedToursInteractor = SavedTourIdsUseCaseFactory.create(userRepositoryProvider).get();
        presenter.updateTourPrivacyInteractor = new UpdateTourPrivacyUseCase(userRepositoryProvider.get());
        activity.tourListPresenter = presenter;
    }

    public void inject(FilterToursActivity activity) {
        // SyncAllUseCaseFactory.newInstance runs inside the lambda, so it is called each time the
        // presenter factory asks for that use case.
        FilterToursFieldSetter.setLocationProvider(activity, FilterToursPresenterFactory.create(userRepositoryProvider,
                () -> SyncAllUseCaseFactory.newInstance(publicRepositoryProvider), SearchToursUseCaseFactory.create(publicRepositoryProvider),
                errorHandlerProvider, mapRepositoryProvider).get());
    }

    public void inject(TourWeatherActivity activity) {
        // Each inject gives the activity a new HourlyWeatherAdapter and the presenter from
        // WeatherPresenterFactory.
        TourWeatherFieldSetters.setDataStore(activity, new HourlyWeatherAdapter());
        TourWeatherFieldSetters.setLocationProvider(activity, WeatherPresenterFactory.create(userRepositoryProvider,
                () -> SyncTourUseCaseFactory.newInstance(publicRepositoryProvider), publicRepositoryProvider, errorHandlerProvider).get());
    }

    /**
     * The tour details presenter with the use cases of its base (TourDetailsPresenter2), which the
     * tour lists share.
     */
    private <P extends TourDetailsPresenter2> P injectTourDetails(P presenter) {
        // Every setter receives an instance read now, except that DeleteByIdUseCaseFactory and
        // GetTourByIdUseCaseFactory are handed the provider in their newInstance calls. The same
        // presenter is returned so that callers can keep setting subclass members.
        BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
        ContextInjector.setContext(presenter, contextProvider.get());
        ContextInjector.setPreferences(presenter, DeleteByIdUseCaseFactory.newInstance(userRepositoryProvider));
        ContextInjector.setCache(presenter, GetTourByIdUseCaseFactory.newInstance(userRepositoryProvider));
        ContextInjector.setAnalytics(presenter, new RedownloadedMapsCountInteractor(mapRepositoryProvider.get()));
        ContextInjector.setNetworkState(presenter, imageOperationsProvider.get());
        ContextInjector.setTourStore(presenter, new LikeTourInteractor(userRepositoryProvider.get()));
        ContextInjector.setImageLoader(presenter, mapRepositoryProvider.get());
        ContextInjector.setSettings(presenter, errorHandlerProvider.get());
        ContextInjector.setTourRepository(presenter, new TourDetailsUseCase(userRepositoryProvider.get()));
        ContextInjector.setMapHelper(presenter, new TourWaypointsImageUseCase(publicRepositoryProvider.get()));
        return presenter;
    }

    private TourDetailsPresenter tourDetailsPresenter() {
        // Base members first through injectTourDetails, then four members through
        // TourDetailsPresenter_MembersInjector and one field directly.
        TourDetailsPresenter presenter = injectTourDetails(new TourDetailsPresenter());
        TourDetailsPresenter_MembersInjector.injectDeleteMapFromMapBoxInteractor(presenter, new DeleteMapFromMapBoxInteractor(mapRepositoryProvider.get()));
        TourDetailsPresenter_MembersInjector.injectTourDownloadedInteractor(presenter, new TourDownloadedUseCase(userRepositoryProvider.get()));
        TourDetailsPresenter_MembersInjector.injectFetchSavedTourDetailsInteractor(presenter, TourByNameUseCaseFactory.newInstance(userRepositoryProvider));
        TourDetailsPresenter_MembersInjector.injectTourWeatherInteractor(presenter, SyncTourUseCaseFactory.newInstance(publicRepositoryProvider));
        // A new UpdateTourPrivacyUseCase over the user repository read at this call.
        presenter.updateTourPrivacyInteractor = new UpdateTourPrivacyUseCase(userRepositoryProvider.get());
        return presenter;
    }

    public void inject(PaymentActivity activity) {
        // billingClientManagerProvider is scoped, so the manager set on the activity below is the
        // same one the presenter's unsent-purchase sender was built with.
        activity.paymentActivityPresenter = PurchasePresenter_Factory.create(userRepositoryProvider,
                UnsentPurchaseSenderFactory.create(userRepositoryProvider, billingClientManagerProvider,
                        UnsentPurchasesUseCaseFactory.create(userRepositoryProvider)),
                () -> new LoginStateUseCase(userRepositoryProvider.get()),
                () -> new SavePurchaseUseCase(userRepositoryProvider.get()), publicRepositoryProvider).get();
        // The same scoped manager that ProfileFragment receives.
        activity.billingClientManager = billingClientManagerProvider.get();
    }

    public void inject(ActivateProductActivity activity) {
        // The unlock and logout use cases are lambdas, built only when the factory asks for them.
        activity.activateProductPresenter = UnlockProductPresenterFactory.create(userRepositoryProvider,
                () -> new UnlockProductUseCase(userRepositoryProvider.get(), mapRepositoryProvider.get()),
                () -> new LogoutUseCase(userRepositoryProvider.get())).get();
    }

    public void inject(ProductsFragment fragment) {
        // A new presenter on each inject, with its fields assigned directly; three of them draw on
        // the map repository.
        ProductsPresenter presenter = new ProductsPresenter();
        BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
        presenter.fetchProductsByCategoryInteractor = new FetchProductsByCategoryInteractor(publicRepositoryProvider.get());
        presenter.saveTrailsProductsInteractor = new SaveTrailsProductsInteractor(userRepositoryProvider.get());
        presenter.fetchUnlockedUserProductsByCategoryInteractor = new FetchUnlockedProductsByCategoryInteractor(publicRepositoryProvider.get());
        presenter.getDatabaseUnlockedProductsByCategoryInteractor = CategoryUnlockedProductsUseCaseFactory.create(userRepositoryProvider).get();
        presenter.networkErrorHandler = errorHandlerProvider.get();
        presenter.sendProductsMapInteractor = SendProductMapUseCaseFactory.create(mapRepositoryProvider).get();
        presenter.saveUserMapInteractor = new SaveUserMapUseCase(mapRepositoryProvider.get());
        presenter.getRedownloadedMapsCount = new RedownloadedMapsCountInteractor(mapRepositoryProvider.get());
        fragment.productsPresenter = presenter;
    }

    public void inject(UserProductsActivity activity) {
        // Every use case is given as a provider or a lambda, so ProductListPresenterFactory
        // decides when each is built.
        UserProductsInjector.injectPresenter(activity, ProductListPresenterFactory.create(userRepositoryProvider,
                () -> new UnlockedProductsUseCase(userRepositoryProvider.get()),
                () -> new DatabaseUnlockedProductsUseCase(userRepositoryProvider.get()), errorHandlerProvider,
                SendProductMapUseCaseFactory.create(mapRepositoryProvider), () -> new SaveUserMapUseCase(mapRepositoryProvider.get()),
                () -> new RedownloadedMapsCountInteractor(mapRepositoryProvider.get())).get());
    }

    public void inject(TourRecordingService service) {
        // The same scoped tracker that TourPlanningFragment and ProfileFragment receive.
        service.tracker = tourRecordingServiceProvider.get();
    }

    public void inject(LiveTrackingService service) {
        service.liveLocationService = liveLocationServiceProvider.get();
    }

    public void inject(SaveTourActivity activity) {
        // PresenterFactory2.newInstance receives providers and lambdas rather than built objects.
        activity.saveTourPresenter = PresenterFactory2.newInstance(userRepositoryProvider, publicRepositoryProvider,
                () -> new FetchByIdUseCase(publicRepositoryProvider.get()), () -> new TourSaver(contextProvider.get()),
                () -> new RefreshUseCase(publicRepositoryProvider.get()),
                RouteRepositoryFactory.create(appModule, userRepositoryProvider, imageOperationsProvider), imageOperationsProvider,
                GeoSearchPresenterFactory.create(publicRepositoryProvider));
        // Set after construction to the component's single TourSync, so every SaveTourActivity
        // shares one upload object.
        activity.saveTourPresenter.tourSync = tourSync();
        // Both adapters are new for each activity.
        activity.photosAdapter = new PhotosAdapter();
        activity.tourBadgesAdapter = new TagBadgesAdapter();
    }

    public void inject(NotificationBlankActivity activity) {
        NotificationBlankActivityInjector.injectPresenter(activity, mapRepositoryProvider.get());
    }

    /**
     * Null until tourSync() first runs; read and written only inside that synchronized method.
     */
    private TourSync tourSync;

    /**
     * The upload of saved tours and their photos; one for the whole app.
     */
    public synchronized TourSync tourSync() {
        // The check and the assignment happen under the component's lock, so two first calls
        // racing still create only one TourSync.
        if (tourSync == null) {
            tourSync = new TourSync(userRepositoryProvider.get(), TourUploadUseCaseFactory.create(userRepositoryProvider),
                    PhotoUploadUseCaseFactory.create(userRepositoryProvider, publicRepositoryProvider, imageOperationsProvider));
        }
        return tourSync;
    }

    /** The offline maps' download service. */
    public void inject(BaseForegroundService service) {
        // Java picks an inject overload by the argument's static type, so a service held as
        // BaseForegroundService lands here and is dispatched by its runtime class. A service of
        // any class not tested here gets nothing injected.
        if (service instanceof MapDownloadingService) {
            MapDownloadingService downloads = (MapDownloadingService) service;
            downloads.setMapRepository(mapRepositoryProvider.get());
            downloads.setOfflineManager(offlineManagerProvider.get());
            downloads.setUserRepository(userRepositoryProvider.get());
            downloads.setSaveJsonMapStyleInteractor(new SaveMapStyleUseCase(userRepositoryProvider.get()));
            downloads.setGetUserMapsLayerInteractor(new GetUserMapsLayerUseCase(userRepositoryProvider.get()));
        } else if (service instanceof TourRecordingService) {
            // The cast makes the compiler choose the TourRecordingService overload instead of
            // calling this method again.
            inject((TourRecordingService) service);
        } else if (service instanceof LiveTrackingService) {
            inject((LiveTrackingService) service);
        }
    }

    public void inject(MapDeletingService service) {
        // OfflineDownloadManager comes from its static getInstance, not from this graph.
        ServicesInjector.injectDownloadManager(service, OfflineDownloadManager.getInstance());
    }

    public void inject(StartCollectionDownloadService service) {
        // Each inject builds new helper objects around the current repositories and context.
        ServicesInjector.injectCollectionDownload(service, new CollectionRepository(publicRepositoryProvider.get()),
                new LocationProvider(mapRepositoryProvider.get()), new DownloadPreferences(contextProvider.get()));
    }

    public void inject(ToursDownloadService service) {
        // Six new helpers per inject; ImageDownloader, DownloadPreferences and ErrorMessageMapper
        // each take the context.
        ServicesInjector.injectToursDownload(service, new ToursDownloader(publicRepositoryProvider.get()),
                new ImageDownloader(publicRepositoryProvider.get(), contextProvider.get()),
                new UserDataStore(userRepositoryProvider.get()), new LocationProvider(mapRepositoryProvider.get()),
                new DownloadPreferences(contextProvider.get()), new ErrorMessageMapper(contextProvider.get()));
    }

    public void inject(UserDownloadsManagementActivity activity) {
        // One map repository instance serves both the presenter and its MapDeleteInteractor.
        MapRepository mapRepository = mapRepositoryProvider.get();
        OfflineMapsPresenter presenter = new OfflineMapsPresenter(new GetStoredOfflineMapsUseCase(userRepositoryProvider.get()),
                mapRepository, new MapDeleteInteractor(mapRepository), OfflineDownloadManager.getInstance(), contextProvider.get());
        // userRepositoryProvider.get() is called a second time here, for the base member.
        BasePresenterInjector.injectUserRepository(presenter, userRepositoryProvider.get());
        activity.presenter = presenter;
    }

    public void inject(ScanProductActivity activity) {
        // The presenter is built by a static call that takes the user repository provider, the
        // product-by-ISBN factory and the public repository provider.
        IsbnScanPresenter presenter = FacebookModule_Factory.injectFacebook(userRepositoryProvider,
                ProductByIsbnUseCaseFactory.create(userRepositoryProvider), publicRepositoryProvider);
        activity.isbnScanPresenter = presenter;
        // The activity also gets the shared error handler and its own products-by-category
        // interactor.
        activity.errorHandler = errorHandlerProvider.get();
        activity.categoryProductsInteractor = new FetchProductsByCategoryInteractor(publicRepositoryProvider.get());
    }

    public void inject(MapProductDetailsActivity activity) {
        ProductMapPresenter presenter = ProductMapPresenterFactory.newInstance(userRepositoryProvider,
                UnlockedProductUseCaseFactory.create(userRepositoryProvider), SendProductMapUseCaseFactory.create(mapRepositoryProvider),
                () -> new SaveUserMapUseCase(mapRepositoryProvider.get()), () -> new OfflineProductUseCase(mapRepositoryProvider.get()),
                () -> new RedownloadedMapsCountInteractor(mapRepositoryProvider.get()));
        // Two presenters are built here: the product map presenter, passed through
        // CategoriesPresenterModule and stored as locationSource, and a TourListPresenter with the
        // base tour-details members plus three set through AuthInjector.
        activity.locationSource = new CategoriesPresenterModule().provideCategoriesPresenter(presenter);
        // The same provider object as mapConfigUrlProvider.
        activity.mapStyleUrl = mapStyleUrlProvider.get();
        TourListPresenter tours = injectTourDetails(new TourListPresenter());
        // The three AuthInjector members are set only after injectTourDetails has filled the base
        // members.
        AuthInjector.setNavigator(tours, TourOrderUseCaseFactory.create(userRepositoryProvider).get());
        AuthInjector.setSessionStore(tours, UnlockedProductUseCaseFactory.create(userRepositoryProvider).get());
        AuthInjector.setAccountHelper(tours, FetchProductDetailsUseCaseFactory.create(publicRepositoryProvider, userRepositoryProvider).get());
        activity.tourListPresenter = tours;
    }

    public void inject(RecordTourReportActivity activity) {
        // Only the user repository, taken straight from the binding.
        activity.userRepository = userRepositoryProvider.get();
    }
}
