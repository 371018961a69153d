/*
 * One static call that the menu and level screens make for every tappable view.
 */
package app.effects;

import android.view.View;

/**
 * Press effect for tappable views, handed on to the press-effect helper f.a.a_2.
 */
public class ButtonStyler {
    public static void applyPressEffect(View view) {
        f.a.a_2.b(view);
    }
}
