/*
 * Supplies Act_MyTrains with its RetrofitApiInterface. injectMembers takes an instance from the
 * held provider and assigns it to the activity's public retrofitApiInterface field through
 * injectRetrofitInterface.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MyTrains> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyTrains instance) {
    // get() is called once per injectMembers call, so whether activities share an instance depends
    // on the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MyTrains instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
