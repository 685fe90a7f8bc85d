/* Stand-in for the Google sign-in client library (Play services): sign-in is not available here. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

/** The client built here never connects: isConnected() stays false and no callback is called. */
public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void registerConnectionCallbacks(ConnectionCallbacks callbacks);

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public <O extends Api.ApiOptions.HasOptions> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new UnavailableClient();
        }
    }

    private static final class UnavailableClient extends GoogleApiClient {
        @Override
        public void connect() {
            // Play services are absent: the connection never comes up.
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
            // Never called back, since the client never connects.
        }
    }
}
