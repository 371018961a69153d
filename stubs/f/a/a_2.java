package f.a;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the push-down press-effect helper (obfuscated f.a.a_2): b(view) makes a view
 * shrink a little while it is pressed. The touch listener never consumes the event, so clicks
 * (set by the caller afterwards) still arrive, and a disabled view just gets no click.
 */
public class a_2 {
    private static final float PRESSED_SCALE = 0.92f;
    private static final long DURATION_MS = 80;

    private a_2() {
    }

    public static void b(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
