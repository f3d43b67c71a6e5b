/*
 * Dagger members injector for Act_Introduce_List. Each injectMembers call takes a value from the
 * provider and assigns it to the activity's public retrofitApiInterface field, which is why that
 * field must not be private.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_Introduce_List_MembersInjector implements MembersInjector<Act_Introduce_List> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Introduce_List_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Introduce_List> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Introduce_List_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Introduce_List instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Static, so a component can set the field directly with a value it already holds.
     */
    public static void injectRetrofitInterface(Act_Introduce_List instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
