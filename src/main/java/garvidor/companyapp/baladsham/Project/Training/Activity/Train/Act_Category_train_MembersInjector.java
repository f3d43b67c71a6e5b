/*
 * Dagger MembersInjector for Act_Category_train. It keeps a Provider of RetrofitApiInterface, and
 * injectMembers takes one instance from it and passes it, with the activity, to
 * injectRetrofitInterface. create is the static factory that builds the injector from that
 * provider.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Category_train_MembersInjector implements MembersInjector<Act_Category_train> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_train_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category_train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_train instance) {
    // Calls get() on every injection, so an unscoped provider may return a fresh instance each
    // time.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Category_train instance,
      RetrofitApiInterface retrofitInterface) {}
}
