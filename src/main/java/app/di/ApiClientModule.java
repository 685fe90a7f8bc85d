package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import app.data.RepositoryApi;
import app.network.ApiService;
import app.network.AppConfig;
import app.network.AuthInterceptor;
import app.network.DispatchingConverterFactory;
import app.network.GeocodingApi;
import app.network.MapStyleApi;
import app.network.NullSafeConverterFactory;
import app.network.TourApi;
import app.util.AppUtils;
import app.util.NetworkRequests;
import app.util.NetworkUtils;
import app.util.SignatureUtils;
import scheduling.AppSchedulers;

import com.bumptech.glide.load.model.LazyHeaders;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ApiClientModule {
    /**
     * key is always attached. jwt is attached only when the token is neither null nor empty, since
     * TextUtils.isEmpty treats both alike.
     */
    public static Response proceedWithKeyAndJwt(LoggedInUser loggedInUser, String key, Interceptor.Chain chain) {
        String token = loggedInUser.getToken();
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.addQueryParameter("key", key);
        if (!TextUtils.isEmpty(token)) {
            urlBuilder.addQueryParameter("jwt", token);
        }
        HttpUrl url = urlBuilder.build();
        // Referer is set on the request that already carries the rebuilt URL.
        return chain.proceed(request.newBuilder().url(url).build().newBuilder().addHeader("Referer", "mapsapp.example").build());
    }

    public static Response proceedUnchanged(Interceptor.Chain chain) {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // Rebuilds the request with the same URL; no parameters or headers change.
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }

    public static Response proceedWithApiKeyHeader(Context context, Interceptor.Chain chain) {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().build();
        // The key comes from a string resource and is read again for each request.
        return chain.proceed(request.newBuilder().url(url).addHeader("X-Kompass-ApiKey", context.getString(2131952626)).build());
    }

    public static Response proceedWithSignedRequest(LoggedInUser loggedInUser, Context context, WhiteConfigFile whiteConfigFile, String baseUrl, String secret, Interceptor.Chain chain) {
        String token = loggedInUser.getToken();
        Request request = chain.request();
        HttpUrl originalUrl = request.url();
        // key and apiKey are attached before the host check, but this URL is used only for allowed
        // requests.
        HttpUrl url = originalUrl.newBuilder().addQueryParameter("key", context.getString(2131952626)).c("apiKey", whiteConfigFile.getApiKey()).build();
        // Requests outside baseUrl go out as received, with no key, apiKey, default headers or
        // Authorization.
        if (NetworkRequests.isAllowedUrl(baseUrl, originalUrl.toString())) {
            Request.Builder requestBuilder = request.newBuilder().url(url);
            // Default headers are added before Authorization. The last builder step then takes h()
            // and a() from the original request.
            NetworkRequests.addDefaultHeaders(requestBuilder, token, secret, whiteConfigFile.getApiKey(), context.getPackageName(), context.getString(2131952121));
            NetworkRequests.addAuthorization(requestBuilder, token);
            requestBuilder.e(request.method(), request.body());
            return chain.proceed(requestBuilder.build());
        }
        return chain.proceed(request);
    }

    public static Response proceedWithClientHeaders(WhiteConfigFile whiteConfigFile, Context context, LoggedInUser loggedInUser, Interceptor.Chain chain) {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // Language is read per request, so a change of app language applies to the next call.
        urlBuilder.addQueryParameter("apiKey", whiteConfigFile.getApiKey()).c("key", context.getString(2131952626)).c("language", AppUtils.getAppLanguage());
        HttpUrl url = urlBuilder.build();
        return chain.proceed(request.newBuilder().url(url).addHeader("x-android-package", context.getPackageName()).a("x-android-cert", context.getString(2131952121)).a("Authorization", NetworkUtils.bearerToken(loggedInUser.getToken())).build());
    }

    public AuthInterceptor createSessionState(LoggedInUser loggedInUser, RepositoryApi repositoryApi, String baseUrl, String secret, WhiteConfigFile whiteConfigFile, Context context) {
        // Only the config's API key is passed on; the rest of whiteConfigFile is not kept.
        return new AuthInterceptor(loggedInUser, repositoryApi, baseUrl, secret, whiteConfigFile.getApiKey(), context);
    }

    public GeocodingApi createPhotonService(Retrofit retrofit) {
        return retrofit.create(GeocodingApi.class);
    }

    public SimpleXmlConverterFactory createXmlConverterFactory() {
        return SimpleXmlConverterFactory.create();
    }

    public DispatchingConverterFactory createConverterFactory(Gson gson, SimpleXmlConverterFactory simpleXmlConverterFactory) {
        return new DispatchingConverterFactory(GsonConverterFactory.create(gson), simpleXmlConverterFactory);
    }

    public OkHttpClient buildAuthenticatedClient(LoggedInUser loggedInUser, Context context, WhiteConfigFile whiteConfigFile, AuthInterceptor authInterceptor, AppConfig appConfig) {
        // The logging interceptor is created before the check, so it exists even when it is not
        // added.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // All three builder settings use 30 seconds. ClientInfoInterceptor is added before
        // appConfig, and authInterceptor goes through b() rather than a().
        OkHttpClient.Builder clientBuilder = builder.readTimeout(30L, timeUnit).e(30L, timeUnit).O(30L, timeUnit).a(new ClientInfoInterceptor(whiteConfigFile, context, loggedInUser)).a(appConfig).b(authInterceptor);
        // Logging is added only when AppUtils.alwaysTrue() returns false.
        if (!AppUtils.alwaysTrue()) {
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return clientBuilder.build();
    }

    public OkHttpClient buildHttpClient(AppConfig appConfig, Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Same layout as buildAuthenticatedClient, but with PlainUrlInterceptor and without
        // authInterceptor.
        OkHttpClient.Builder clientBuilder = builder.readTimeout(30L, timeUnit).e(30L, timeUnit).O(30L, timeUnit).a(new PlainUrlInterceptor()).a(appConfig);
        if (!AppUtils.alwaysTrue()) {
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return clientBuilder.build();
    }

    public OkHttpClient buildApiKeyClient(Context context, AuthInterceptor authInterceptor, AppConfig appConfig) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Same layout, with ApiKeyInterceptor, which sends the key as a header rather than as URL
        // parameters.
        OkHttpClient.Builder clientBuilder = builder.readTimeout(30L, timeUnit).e(30L, timeUnit).O(30L, timeUnit).a(new ApiKeyInterceptor(context)).a(appConfig).b(authInterceptor);
        if (!AppUtils.alwaysTrue()) {
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return clientBuilder.build();
    }

    public OkHttpClient buildSessionClient(LoggedInUser loggedInUser, AuthInterceptor authInterceptor, String baseUrl, String secret, WhiteConfigFile whiteConfigFile, Context context, AppConfig appConfig) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Same layout, with SessionAuthInterceptor built from the user, config, baseUrl and
        // secret.
        OkHttpClient.Builder clientBuilder = builder.readTimeout(30L, timeUnit).e(30L, timeUnit).O(30L, timeUnit).a(new SessionAuthInterceptor(loggedInUser, context, whiteConfigFile, baseUrl, secret)).a(appConfig).b(authInterceptor);
        if (!AppUtils.alwaysTrue()) {
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return clientBuilder.build();
    }

    public OkHttpClient buildTlsClient(LoggedInUser loggedInUser, String key, AppConfig appConfig, Context context) {
        // Unlike the other builders, this one sets no timeouts and no logging. JwtKeyInterceptor
        // is added before appConfig.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new JwtKeyInterceptor(loggedInUser, key)).a(appConfig);
        // Below API 24 the client gets its socket settings from SslContextFactory
        if (Build.VERSION.SDK_INT < 24) {
            SslContextHolder holder = SslContextFactory.create(context);
            builder.N(holder.getSocketFactory(), holder.getTrustManager());
        }
        return builder.build();
    }

    public String getApiHost() {
        return AppUtils.alwaysTrue() ? "api.maps.example" : "stageapi.maps.example";
    }

    public String getAppString(Context context) {
        return context.getString(2131952191);
    }

    public Gson createGson() {
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names.
        return new GsonBuilder().setLenient().create();
    }

    public ApiService createAndRegisterService(Retrofit retrofit, AuthInterceptor authInterceptor) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Registration happens before the service is returned, so authInterceptor holds it before
        // any caller can use it.
        authInterceptor.register(apiService);
        return apiService;
    }

    public String getTourHost() {
        return AppUtils.alwaysTrue() ? "tours.example" : "tours-staging.example";
    }

    public String getPhotonHost() {
        return "photon.maps.example";
    }

    public MapStyleApi createMapService(Retrofit retrofit) {
        return retrofit.create(MapStyleApi.class);
    }

    public String getMapConfigUrl() {
        // Retrofit requires a base URL ending in "/", and this value keeps it.
        return "https://map.maps.example/mapbox/config/";
    }

    public TourApi createTourService(Retrofit retrofit) {
        return retrofit.create(TourApi.class);
    }

    public Retrofit buildHttpsRetrofitWithJson(OkHttpClient okHttpClient, DispatchingConverterFactory dispatchingConverterFactory, String host) {
        // Retrofit asks converter factories in the order they were added, so
        // NullSafeConverterFactory gets the first chance at each type. Calls subscribe on the IO
        // scheduler.
        return new Retrofit.Builder().addConverterFactory(new NullSafeConverterFactory()).addConverterFactory(dispatchingConverterFactory).baseUrl("https://" + host + "/").addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(AppSchedulers.getIoScheduler())).client(okHttpClient).build();
    }

    public Retrofit buildHttpsRetrofitWithoutJson(OkHttpClient okHttpClient, DispatchingConverterFactory dispatchingConverterFactory, String host) {
        // Same as buildHttpsRetrofitWithJson but without NullSafeConverterFactory, so
        // DispatchingConverterFactory is asked first.
        return new Retrofit.Builder().addConverterFactory(dispatchingConverterFactory).baseUrl("https://" + host + "/").addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(AppSchedulers.getIoScheduler())).client(okHttpClient).build();
    }

    public LazyHeaders buildAuthHeaders(String credentials) {
        // credentials must already be encoded. The header value is "Basic " followed by
        // credentials, with exactly one space.
        return new LazyHeaders.Builder().addHeader("Authorization", "Basic " + credentials).build();
    }

    public String getBasicAuthCredentials() {
        return AppUtils.alwaysTrue() ? "" : SignatureUtils.encodeBasicAuth("YOUR_USERNAME", "YOUR_PASSWORD");
    }

    public Retrofit buildHttpsRetrofit(OkHttpClient okHttpClient, DispatchingConverterFactory dispatchingConverterFactory, String host) {
        return new Retrofit.Builder().addConverterFactory(new NullSafeConverterFactory()).addConverterFactory(dispatchingConverterFactory).baseUrl("https://" + host + "/").addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(AppSchedulers.getIoScheduler())).client(okHttpClient).build();
    }

    public Retrofit buildRetrofit(OkHttpClient okHttpClient, DispatchingConverterFactory dispatchingConverterFactory, String baseUrl) {
        // Takes a full base URL rather than a host, so the URL must include the scheme and a
        // trailing "/".
        return new Retrofit.Builder().addConverterFactory(new NullSafeConverterFactory()).addConverterFactory(dispatchingConverterFactory).baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(AppSchedulers.getIoScheduler())).client(okHttpClient).build();
    }

    public AppConfig createApiKeyInterceptor(WhiteConfigFile whiteConfigFile) {
        // Only the API key from whiteConfigFile goes into AppConfig.
        return new AppConfig(whiteConfigFile.getApiKey());
    }
}
