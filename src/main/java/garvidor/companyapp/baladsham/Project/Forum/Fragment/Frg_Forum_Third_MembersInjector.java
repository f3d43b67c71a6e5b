/*
 * Sets Frg_Forum_Third's retrofitApi field from a Provider of RetrofitApiInterface; injectMembers
 * fetches one instance from the provider on each call.
 */
package garvidor.companyapp.baladsham.Project.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Third_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Third> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    // Whether each call yields a new instance depends on how the provider is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Frg_Forum_Third instance, RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly; inject() reads it back once the component call returns.
    instance.retrofitApi = retrofitApiInterface;
  }
}
