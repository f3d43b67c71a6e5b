/*
 * A Dagger members injector that fills the @Inject RetrofitApiInterface field of Act_Forum_Create
 * from a provider. The component calls injectMembers during onCreate, before the presenter is
 * built.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_Create_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    // Asks the provider each time it injects; whether that gives a fresh or a shared instance
    // depends on how the component binds it.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Forum_Create instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, which requires the field to be at least package-visible.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
