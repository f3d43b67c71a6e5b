/*
 * Fills the activity's apiInterface field from a Provider. create and the constructor keep the
 * provider; injectMembers fetches a value from it and injectRetrofitApiInterface writes that value
 * straight into the public field.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_post_Hashtag_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_post_Hashtag> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_post_Hashtag_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_post_Hashtag instance) {
    // Each call asks the provider again, so whether activities share one API instance depends on
    // how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_post_Hashtag instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
