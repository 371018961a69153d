package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (also reached under its obfuscated name
 * b.b.k.h_2, which extends this class). The app uses only the plain android.app.Activity API,
 * so the body is empty. It declares no fields: subclasses call c.e..., b.b... and f.a...
 * by fully qualified names, which a field named b, c or f would obscure.
 */
public class AppCompatActivity extends Activity {
}
