/*
 * Plain holder that groups an answer text field, a button, two images, a layout and the binding
 * handler so one listener can reach them all; the constructor takes imageC before imageA.
 */
package app.ui2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class ExpertViewsA {
    public TextView text;
    public ImageView imageA;
    public ImageView imageC;
    public ImageBindingHandler handler;
    public Button button;
    public RelativeLayout layout;

    public ExpertViewsA(TextView text, Button button, ImageView imageC, ImageView imageA, RelativeLayout layout, ImageBindingHandler handler) {
        this.handler = handler;
        this.text = text;
        this.button = button;
        this.imageA = imageA;
        this.imageC = imageC;
        this.layout = layout;
    }
}
