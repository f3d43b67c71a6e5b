/*
 * Fills the activity's injected field from a Provider. injectMembers fetches one
 * RetrofitApiInterface per call and passes it to the static injectRetrofitInterface, which writes
 * the field directly.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_SubCategorySingle_MembersInjector implements MembersInjector<Act_SubCategorySingle> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_SubCategorySingle_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_SubCategorySingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_SubCategorySingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_SubCategorySingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Because the field is assigned from here, outside the activity, it must stay accessible from
   * this package.
   */
  public static void injectRetrofitInterface(Act_SubCategorySingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
