/*
 * Supplies Act_DiscussSingle with its RetrofitApiInterface from a Provider, which fills the
 * activity's public retrofitApiInterface field. The activity needs this before it builds its
 * presenter.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_DiscussSingle> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
    }

    /**
     * Calls the provider's get() on every injection, so the instance depends on how that provider
     * is scoped.
     */
    @Override
    public void injectMembers(Act_DiscussSingle instance) {
        instance.retrofitApiInterface = retrofitInterfaceProvider.get();
    }

    /**
     * Sets the field straight from a given instance, without going through a provider.
     */
    public static void injectRetrofitInterface(
            Act_DiscussSingle instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
