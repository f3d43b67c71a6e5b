/*
 * Dagger members injector for Act_Main. create and the constructor keep a provider, and
 * injectMembers asks it for a RetrofitApiInterface on each call and writes it in through the
 * static helper.
 */
package garvidor.companyapp.baladsham.Project.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Sets Act_Main's retrofitApi field from the supplied provider.
 */
public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Main> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Main_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Main instance) {
    // get runs on every injection, so whether activities share one instance depends on the
    // provider's binding scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Main instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
