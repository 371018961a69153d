package app.ui;

import com.example.kidsbraintest.activity.CoinStoreActivity;
import app.resources.util.AppUtils;

public class CloseCoinStoreTask implements Runnable {
    public final CoinStoreActivity activity;

    public CloseCoinStoreTask(CoinStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // finish() runs before applyBackTransition is called with the same activity.
        this.activity.finish();
        AppUtils.applyBackTransition(this.activity);
    }
}
