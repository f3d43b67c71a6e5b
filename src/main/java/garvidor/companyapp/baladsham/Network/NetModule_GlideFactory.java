/*
 * Factory that yields the Glide RequestManager. Each get call fetches the Application from its
 * provider and passes it to NetModule.glide, throwing a NullPointerException if the result is
 * null.
 */
package garvidor.companyapp.baladsham.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_GlideFactory implements Factory<RequestManager> {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    // No caching happens here. DaggerNetComponent wraps this factory in DoubleCheck, so the
    // RequestManager is built only once per component.
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager glide(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
