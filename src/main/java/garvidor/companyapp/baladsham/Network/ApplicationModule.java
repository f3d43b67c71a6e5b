/*
 * Module that binds RetrofitApiInterface by having the shared Retrofit build an implementation,
 * once per RetrofitScope component.
 */
package garvidor.companyapp.baladsham.Network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {

    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }

}
