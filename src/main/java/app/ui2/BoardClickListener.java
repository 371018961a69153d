/*
 * Makes a click on the attached view pass the board's secondImage to the board controller's
 * unbindImage.
 */
package app.ui2;

import android.view.View;

public class BoardClickListener implements View.OnClickListener
{
    public final ActionPanel board;

    @Override
    public void onClick(View view)
    {
        board.controller.unbindImage(board.secondImage);
    }

    public BoardClickListener(ActionPanel board)
    {
        this.board = board;
    }
}
