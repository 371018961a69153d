/*
 * Keeps a reference to the coin store activity while implementing c.a.a.a.b_2, declaring no
 * methods.
 */
package app.ui;

import com.example.kidsbraintest.activity.CoinStoreActivity;

public class CoinStoreClientCallback implements c.a.a.a.b_2 {
    public final CoinStoreActivity activity;

    public CoinStoreClientCallback(CoinStoreActivity activity) {
        this.activity = activity;
    }
}
