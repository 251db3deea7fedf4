/*
 * Registers two network callbacks, for the default network and for any network, and hands each
 * change (available or not) to the listener while one is set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import kotlin.jvm.functions.Function1;

/**
 * Watches connectivity through two callbacks of the same kind: one for the default network, and
 * one for any network matching a request built with no added settings, so a single change can
 * reach the listener twice. Each onAvailable passes true and each onLost passes false; setting
 * listener to null silences both.
 */
public final class NetworkMonitor {
    public Function1 listener;
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback primaryCallback = new Callback();
    public final ConnectivityManager.NetworkCallback secondaryCallback = new Callback();

    public NetworkMonitor(Context context, Function1 listener) {
        this.listener = listener;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        connectivityManager.registerDefaultNetworkCallback(primaryCallback);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), secondaryCallback);
    }

    private final class Callback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            changed(true);
        }

        @Override
        public void onLost(Network network) {
            changed(false);
        }
    }

    private void changed(boolean available) {
        // Read into a local so the null check and the call use the same listener.
        Function1 current = listener;
        if (current != null) {
            current.invoke(available);
        }
    }
}
