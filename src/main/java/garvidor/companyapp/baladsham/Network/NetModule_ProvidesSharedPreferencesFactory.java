/*
 * Supplies SharedPreferences on each get() by taking the Application from its provider and passing
 * it to the module. The constructor and create only store the module and the provider. A null
 * result from the module raises a NullPointerException through Preconditions.checkNotNull instead
 * of reaching the caller.
 */
package garvidor.companyapp.baladsham.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // The Application is fetched on every call. Any sharing of the result depends on how this
  // factory is wrapped.
  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(NetModule instance,
      Application application) {
    // The module method is named provide..., the factory Provides...: both name the same binding.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
