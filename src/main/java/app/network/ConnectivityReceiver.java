/*
 * Receives broadcasts and, when the active network is connected and no update check has finished,
 * starts UpdateChecker.checkUpdate without a callback.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.billing.UpdateChecker;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();

            try {
                // With a null callback, the completion listener stores the values but does not
                // call MainActivity.checkForUpdate, and no onNoConnection notice is sent.
                if (isConnected && !UpdateChecker.updateDone) {
                    UpdateChecker.checkUpdate(context, null);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
