/*
 * Singleton Dagger component built from AppModule and NetModule. It exposes the shared Retrofit,
 * Glide RequestManager and SharedPreferences to components that depend on it.
 */
package garvidor.companyapp.baladsham.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Component(modules = {AppModule.class, NetModule.class})
@Singleton
public interface NetComponent {

    Retrofit retrofit();

    RequestManager glide();

    SharedPreferences sharedPreferences();

}
