/*
 * On a long press, it passes the board's image to the controller's bindImage and disables both of
 * the board's buttons.
 */
package app.ui2;

import android.view.View;

public class PuzzleLongClickListener implements View.OnLongClickListener
{
    public final PanelHolder board;

    @Override
    public boolean onLongClick(View view)
    {
        this.board.controller.bindImage(this.board.image);
        // Both buttons stay disabled after this, because no code here enables them again.
        this.board.primaryButton.setEnabled(false);
        this.board.secondaryButton.setEnabled(false);
        return true;
    }

    public PuzzleLongClickListener(PanelHolder board)
    {
        this.board = board;
    }
}
