/*
 * Puts a RetrofitApiInterface into an Act_Course_Baladsham through Dagger's MembersInjector
 * contract. injectMembers asks the provider for an instance on every call and hands it to the
 * static injectRetrofitApiInterface.
 */
package garvidor.companyapp.baladsham.Project.Course.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Course_Baladsham_MembersInjector implements MembersInjector<Act_Course_Baladsham> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Baladsham_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Course_Baladsham> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Baladsham_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Baladsham instance) {
    // Whether each call gets a new or a shared instance depends on the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Course_Baladsham instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly, so retrofitApi must stay non-private and reachable from this
    // package.
    instance.retrofitApi = retrofitApiInterface;
  }
}
