/*
 * Supplies the upload-message activity with its Retrofit API object. On each injectMembers call
 * the provider given at construction is asked for a value, and the static setter writes that value
 * straight into the activity's retrofitApi field. The field therefore has to stay reachable from
 * this package, and it is set only once injection has run.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UploadMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UploadMessage> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UploadMessage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessage instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UploadMessage instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
