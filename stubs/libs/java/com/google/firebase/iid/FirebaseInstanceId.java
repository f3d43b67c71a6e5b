/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase, a Google service that cannot
 * be had here). The "token" is a random id made once and kept in the app's preferences, so it
 * stays the same across starts; getInstanceId() gives it as an already completed Task of the
 * real play-services-tasks library.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.standin";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Bound to the running application (the real one finds it through FirebaseApp).
     */
    public static FirebaseInstanceId getInstance() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return new FirebaseInstanceId(app);
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("no application is running");
    }

    private String getToken() {
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
            return token;
        }
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = getToken();
        final String id = token.substring(0, 11);
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
