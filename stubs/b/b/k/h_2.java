package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity under its obfuscated name (b.b.k.h_2).
 * Points at androidx.appcompat.app.AppCompatActivity, which holds the (empty) body.
 * No fields: see AppCompatActivity.
 */
public class h_2 extends AppCompatActivity {
}
