/*
 * Sets retrofitApi, the only member of Act_Category it injects, from a Provider. injectMembers
 * asks the provider for an instance on each call, while the static injectRetrofitInterface assigns
 * an instance it is handed directly. create is a static factory that does the same as the
 * constructor.
 */
package garvidor.companyapp.baladsham.Project.Category.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Category> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Category_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Category instance) {
        // Each call takes whatever the provider returns at that moment, so two injections may
        // receive different instances depending on the provider's scope.
        instance.retrofitApi = retrofitInterfaceProvider.get();
    }

    public static void injectRetrofitInterface(
            Act_Category instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}
