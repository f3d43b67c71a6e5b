/*
 * Dagger module that hands out the Application given to its constructor as a singleton binding,
 * which the net component's other providers build on.
 */
package garvidor.companyapp.baladsham.Network;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }


}
