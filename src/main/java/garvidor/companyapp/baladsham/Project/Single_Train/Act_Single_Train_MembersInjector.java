/*
 * Gives an Act_Single_Train instance its RetrofitApiInterface by setting the field directly.
 * injectMembers takes one value from the stored Provider on each call and passes it to the static
 * setter.
 */
package garvidor.companyapp.baladsham.Project.Single_Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Single_Train_MembersInjector implements MembersInjector<Act_Single_Train> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_Train_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_Train> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_Train instance) {
    // Provider.get() runs on every injection, so whether instances share one interface depends on
    // how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_Train instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
