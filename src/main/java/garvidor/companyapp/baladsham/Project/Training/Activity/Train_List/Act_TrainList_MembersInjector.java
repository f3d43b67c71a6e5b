/*
 * Copies a RetrofitApiInterface from a Provider into the public retrofitApiInterface field of
 * Act_TrainList. create wraps the provider, and each injectMembers call asks the provider for an
 * instance and assigns it through the static injectRetrofitInterface.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_TrainList_MembersInjector implements MembersInjector<Act_TrainList> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_TrainList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_TrainList> create(
          Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_TrainList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_TrainList instance) {
    // get() is called on every injection, so whether instances are shared depends on the provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
          Act_TrainList instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
