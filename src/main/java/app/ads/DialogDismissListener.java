/*
 * Click handler that plays the click sound and dismisses dialog, doing nothing at all when
 * SoundHelper.isDoubleTap() returns true.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.billing.SoundHelper;

public final class DialogDismissListener implements View.OnClickListener {
  public final Context context;
  public final Dialog dialog;

  public DialogDismissListener(Context context, Dialog dialog) {
    this.context = context;
    this.dialog = dialog;
  }
  @Override
  public void onClick(View view) {
    if(SoundHelper.isDoubleTap() ) return;
    SoundHelper.playClickSound(context);
    dialog.dismiss();
  }
}
