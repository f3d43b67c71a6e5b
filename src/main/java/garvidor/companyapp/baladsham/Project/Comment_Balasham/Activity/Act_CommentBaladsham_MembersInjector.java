/*
 * Supplies Act_CommentBaladsham's retrofitApi field from a Provider. Each injectMembers call takes
 * one instance from the provider and assigns it, and the static injectRetrofitInterface makes the
 * same assignment for a value passed in directly.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_CommentBaladsham_MembersInjector implements MembersInjector<Act_CommentBaladsham> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CommentBaladsham_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CommentBaladsham> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CommentBaladsham_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CommentBaladsham instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Assigns the field directly from another class, which is why retrofitApi cannot be private.
   */
  public static void injectRetrofitInterface(Act_CommentBaladsham instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
