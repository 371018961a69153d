package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity. The app uses only the plain
 * android.app.Activity API, so the body is empty.
 */
public class AppCompatActivity extends Activity {
}
