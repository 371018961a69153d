package c.e.b.c.m;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for Material Components' BottomSheetDialog (obfuscated c.e.b.c.m.b_2): a plain
 * Dialog whose window sits at the bottom of the screen at full width.
 */
public class b_2 extends Dialog {

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
