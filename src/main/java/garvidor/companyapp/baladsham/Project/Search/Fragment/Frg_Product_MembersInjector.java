package garvidor.companyapp.baladsham.Project.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Sets `Frg_Product.retrofitApiInterface` for dependency injection. `injectMembers` gets a value
 * from the provider on each call and passes it to the static `injectRetrofitApiInterface`, which
 * only assigns the field. This lets the field be set with or without a provider.
 */
public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Product> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Product instance) {
    // A provider is asked for a value on each injection, so two injections can give the fragment
    // different instances, depending on the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Product instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
