/*
 * Supplies the app's networking and storage singletons. Gson and an OkHttpClient with a disk cache
 * feed a Retrofit pointed at Global.BASE_URL. The Application from AppModule backs the cache
 * directory, the default SharedPreferences and Glide. Singleton scope makes each provider run once
 * per NetComponent.
 */
package garvidor.companyapp.baladsham.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import garvidor.companyapp.baladsham.Component.Global;

@Module
public class NetModule {

    /**
     * Used for the write, read and connect timeouts alike: 30000 ms is 30 seconds each.
     */
    public static final int CONNECT_TIMEOUT_IN_MS = 30000;

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {

        // Converters are tried in the order they are added, Gson first and then scalars. The
        // RxJava2 adapter lets interface methods return RxJava 2 types such as Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Global.BASE_URL)
                .client(okHttpClient)
                .build();

        return retrofit;

    }

    @Provides
    @Singleton
    public Gson provideGson() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // A field such as userName maps to the JSON key user_name unless @SerializedName overrides
        // it.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Only fields marked @Expose are read or written. An unannotated field keeps its default
        // value after parsing.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();

        return gson;

    }

    @Provides
    @Singleton
    public Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap inside the app's cache directory.
        long cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(application.getCacheDir(), cacheSize);
        return cache;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache, SharedPreferences sharedPreferences) {

        // configured but never added to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .cache(cache)
                .addInterceptor(new ChuckInterceptor(Global.context))
                .build();

        return client;

    }


    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);

        return sharedPreferences;

    }

    @Provides
    @Singleton
    public RequestManager glide(Application application) {

        RequestManager glide = Glide.with(application);

        return glide;

    }

}
