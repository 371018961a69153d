/*
 * Opens a level chosen in the level list. It plays a click sound, then after 150 ms on the main
 * thread it builds an Intent for the learn or expert activity, depending on mode. It passes the
 * level number and the source screen as string extras, finishes the list activity and applies the
 * shared transition.
 */
package app.levellist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class LevelItemClickListener implements View.OnClickListener {
    public final LevelListAdapter owner;
    public final int mode;
    public final int levelNo;

    public LevelItemClickListener(LevelListAdapter owner, int mode, int levelNo) {
        this.owner = owner;
        this.mode = mode;
        this.levelNo = levelNo;
    }

    @Override
    public void onClick(View v) {
        SoundHelper.playClickSound(owner.context);
        // The Handler is bound to the main looper, so the delayed start and finish run on the UI
        // thread wherever the click came from.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                Intent intent = null;
                // Mode 0 selects LevelLearnActivity and mode 1 selects LevelExpertActivity; the
                // extras below need a non-null intent, so mode must be one of these two values.
                switch (mode) {
                    case 0:
                        intent = new Intent(owner.context, LevelLearnActivity.class);
                        // The number is sent as a String, for example level 3 becomes "3", so the
                        // receiver must read it with a string getter.
                        intent.putExtra("levelno", levelNo + "");
                        break;
                    case 1:
                        intent = new Intent(owner.context, LevelExpertActivity.class);
                        intent.putExtra("levelno", levelNo + "");
                        break;
                    default:
                        break;
                }
                intent.putExtra("activitynm", "levellist");
                // The context must be an Activity for the cast below. The next screen is started
                // before the list finishes, and the transition is applied after both.
                owner.context.startActivity(intent);
                ((Activity) owner.context).finish();
                AppUtils.applyTransition(owner.context);
            }
        }, 150);
    }
}
