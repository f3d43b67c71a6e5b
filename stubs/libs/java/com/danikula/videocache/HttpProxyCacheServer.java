/*
 * Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache by danikula, a
 * JCenter library no registry here serves). It caches nothing: getProxyUrl gives the url itself,
 * so the player streams it directly from the server.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Kept for the callers; nothing is cached.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context);
        }
    }
}
