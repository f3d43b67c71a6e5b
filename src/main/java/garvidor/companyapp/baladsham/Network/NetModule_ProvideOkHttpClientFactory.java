/*
 * Builds an OkHttpClient on each get() from a Cache and SharedPreferences taken from their
 * providers. Both are passed to NetModule.provideOkHttpClient. The constructor and create only
 * store the module and the providers, so nothing is built until get() runs. A null result from the
 * module is rejected by Preconditions.checkNotNull, which throws a NullPointerException with the
 * given message.
 */
package garvidor.companyapp.baladsham.Network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // No client is cached here, so each call asks the module for a new one. Any reuse has to come
  // from whoever holds this factory.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, cacheProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, sharedPreferencesProvider);
  }

  // The static form lets a caller that already has the cache and preferences skip the providers,
  // with the same null check.
  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
