/*
 * Keeps a reference to the coin store activity while implementing c.a.a.a.i_2, declaring no
 * methods.
 */
package app.ui;

import com.example.kidsbraintest.activity.CoinStoreActivity;

public class CoinStoreClientListener implements c.a.a.a.i_2 {
    public final CoinStoreActivity activity;

    public CoinStoreClientListener(CoinStoreActivity activity) {
        this.activity = activity;
    }
}
