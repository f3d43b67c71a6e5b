/*
 * Dagger members injector for Act_MoreTeacher. injectMembers fills the activity's
 * retrofitInterface field from its provider, and the static injectRetrofitInterface sets the same
 * field from a given instance. onCreate depends on this field being filled before it constructs
 * MoreTeacherPresenter.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    // The provider is asked on every injection; whether the instance is shared depends on the
    // provider's scope.
    instance.retrofitInterface = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(
      Act_MoreTeacher instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
