/*
 * Pairs a bind step and an unbind step for an ImageView, for implementers to supply.
 */
package app.ui;

import android.widget.ImageView;

public interface ImageBindingHandler {
    void bindImage(ImageView imageView);

    void unbindImage(ImageView imageView);
}
