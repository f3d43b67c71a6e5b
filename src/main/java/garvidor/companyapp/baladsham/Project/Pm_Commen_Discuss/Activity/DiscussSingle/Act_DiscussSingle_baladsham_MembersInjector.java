/*
 * Sets an activity's retrofitApi field from a provider. injectMembers takes one value from the
 * provider on each call and assigns it through injectRetrofitInterface, which can also be called
 * directly with a ready value.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_baladsham_MembersInjector implements MembersInjector<Act_DiscussSingle_baladsham> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingle_baladsham_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle_baladsham> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingle_baladsham_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle_baladsham instance) {
    // The provider is asked on every call, so whether instances share one API object depends on
    // how that provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_DiscussSingle_baladsham instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
