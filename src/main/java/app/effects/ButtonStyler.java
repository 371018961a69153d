package app.effects;

import android.view.View;

/**
 * Press effect for tappable views; the same effect as f.a.a_2.b, which it hands on to.
 */
public class ButtonStyler {
    public static void applyPressEffect(View view) {
        f.a.a_2.b(view);
    }
}
