package app.learn.view;

import android.view.View;

/**
 * Clicking this panel binds the panel's image through its controller, not a callback.
 */
public class SecondPanelClickListener2 implements View.OnClickListener {
    public final SecondButtonPanel panel;

    public SecondPanelClickListener2(SecondButtonPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.controller.bindImage(panel.image);
    }
}
