/*
 * Classifies the active network by its transport. After watchNetwork registers a default-network
 * callback, every availability, loss or capability change posts a NetworkState with a fresh
 * classification to the event bus. The static watched field stops a second registration on the
 * same manager.
 */
package netspeed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.clean.EventBusHolder;

/**
 * Reads the kind of the active connection and posts a NetworkState event whenever it changes.
 */
public final class InstallPresenter {

    /** Kind of the active connection; ordinals 0 Wi-Fi, 1 mobile, 2 none. */
    public enum NetworkType {
        WIFI,
        MOBILE,
        NONE
    }

    /**
     * The manager that was registered last; watchNetwork compares against it by identity.
     */
    private static ConnectivityManager watched;

    private InstallPresenter() {
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // A missing manager, no active network and no capabilities all give NONE.
        if (caps == null) return NetworkType.NONE;
        // Wi-Fi is checked first, so a network that has both Wi-Fi and cellular transports counts
        // as WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkType.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.MOBILE;
        return NetworkType.NONE;
    }

    /** Registers once per application for connectivity changes; each change posts a NetworkState. */
    public static synchronized void watchNetwork(Context context) {
        ConnectivityManager cm = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A repeat call that finds the same manager returns here, so only one callback gets
        // registered.
        if (cm == null || cm == watched) return;
        watched = cm;
        final Context app = context.getApplicationContext();
        ConnectivityManager.NetworkCallback watcher = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                post();
            }

            @Override
            public void onLost(Network network) {
                post();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                post();
            }

            private void post() {
                // Each event re-reads the active network rather than using the one passed in, so
                // the posted type belongs to the current default network.
                EventBusHolder.INSTANCE.getBus().post(new NetworkState(getNetworkType(app)));
            }
        };
        cm.registerDefaultNetworkCallback(watcher);
    }
}
