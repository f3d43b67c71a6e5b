/*
 * Fills the injected retrofitApiInterface field of Act_List_All_Train. injectMembers asks the
 * provider for a value on each call and assigns it through the static helper, which can also be
 * called directly.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    // The field is set only when injectMembers runs, so it stays null until the component's inject
    // call.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Train instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
