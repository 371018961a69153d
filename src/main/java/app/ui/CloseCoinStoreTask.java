package app.ui;

import com.example.kidsbraintest.activity.CoinStoreActivity;

public class CloseCoinStoreTask implements Runnable {
    public final CoinStoreActivity activity;

    public CloseCoinStoreTask(CoinStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // finish() runs before i_2.b is called with the same activity.
        this.activity.finish();
        b.b.k.k_2.i_2.b(this.activity);
    }
}
