/*
 * Answers whether the device has a usable network by asking ConnectivityManager for the active
 * network and accepting only a few transport types.
 */
package com.brarivex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkConnectivity {

    Context context;

    public NetworkConnectivity(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // This is null when no default network exists; isConnected then stays false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if ((activeNetwork.isConnected() || activeNetwork.isConnectedOrConnecting())) {
                // Only mobile, Wi-Fi, WiMAX and Ethernet count as connected, so types such as
                // Bluetooth or VPN return false even when they are up.
                switch (activeNetwork.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_WIFI:
                    case ConnectivityManager.TYPE_WIMAX:
                    case ConnectivityManager.TYPE_ETHERNET:
                        isConnected = true;
                        break;
                    default:
                        isConnected = false;
                        break;
                }
            } else {
                isConnected = false;
            }
        }
        Log.d("", "isConnected : " + isConnected);
        return isConnected;
    }
}
