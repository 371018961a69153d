/*
 * Runs a drag puzzle. setupListeners disables six tiles, and touching the digit 9 in the question
 * text swaps in a new question string and enables them. Each tile can then be dragged within its
 * parent. Dropping it with its top-left corner in the upper third of the drop zone hides it and
 * increments the shared moveCount, and at six drops the board image is bound through the handler.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageBindingHandler;
import com.kids.braintest.braingames.R;

public class TouchGameBoard {
    public ImageBindingHandler handler;
    public ImageView dropZone
            , tile1
            , tile2
            , tile3
            , tile4
            , tile5
            , tile6;
    public TextView questionText;
    /**
     * Shared by all six tile listeners, because they are inner-class instances of this board. It
     * counts tiles dropped in the zone and is never reset in this class.
     */
    public int moveCount = 0;
    public ImageView boardImage;

    public TouchGameBoard(ImageView dropZone, ImageView tile1, ImageView tile2, ImageView tile3, ImageView tile4, ImageView tile5, ImageView tile6, TextView questionText, ImageView boardImage, ImageBindingHandler handler) {
        this.dropZone = dropZone;
        this.tile1 = tile1;
        this.tile2 = tile2;
        this.tile3 = tile3;
        this.tile4 = tile4;
        this.tile5 = tile5;
        this.tile6 = tile6;
        this.questionText = questionText;
        this.handler = handler;
        this.boardImage = boardImage;
    }

    public void setupListeners() {
        try {
            tile1.setOnTouchListener(new TileDragListener());
            tile2.setOnTouchListener(new TileDragListener());
            tile3.setOnTouchListener(new TileDragListener());
            tile4.setOnTouchListener(new TileDragListener());
            tile5.setOnTouchListener(new TileDragListener());
            tile6.setOnTouchListener(new TileDragListener());
            // Disabled views do not pass touches to their touch listeners, so the tiles cannot be
            // dragged until the question's 9 is tapped.
            tile1.setEnabled(false);
            tile2.setEnabled(false);
            tile3.setEnabled(false);
            tile4.setEnabled(false);
            tile5.setEnabled(false);
            tile6.setEnabled(false);
            // Only ACTION_DOWN is examined, and every event is consumed, so the question view gets
            // no click handling of its own.
            questionText.setOnTouchListener(new View.OnTouchListener() {
                public float downX;
                public float downY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Save the initial touch coordinates
                        downX = event.getRawX();
                        downY = event.getRawY();
                        view.getX();
                        view.getY();

                        float tx = event.getX();
                        float ty = event.getY();


                        // Convert touch coordinates to character offset
                        int offset = questionText.getOffsetForPosition(tx, ty);
                        // getOffsetForPosition returns -1 when the text has no layout yet, and an
                        // offset equal to the length falls past the last character, so both are
                        // rejected before charAt.
                        if (offset >= 0 && offset < questionText.getText().length()) {
                            char charAtOffset = questionText.getText().charAt(offset);

                            // Tapping the digit '9' unlocks the tiles
                            if (charAtOffset == 57){
                                questionText.setText(R.string.e_que191);

                                tile1.setEnabled(true);
                                tile2.setEnabled(true);
                                tile3.setEnabled(true);
                                tile4.setEnabled(true);
                                tile5.setEnabled(true);
                                tile6.setEnabled(true);
                            }
                        }
                    }
                    return true; // Consume the touch event
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drag handler for one tile: DOWN records the offset between finger and view, MOVE places the
     * view under the finger within the parent, and UP checks the drop zone. As an inner class, it
     * uses dropZone, moveCount and handler from the enclosing board.
     */
    public class TileDragListener implements View.OnTouchListener {
        public float downX;
        public float downY;
        public float offsetX;
        public float offsetY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
                // Example: a view at x 100 touched at raw x 130 stores offsetX -30, so a later raw
                // x of 200 puts the view at 170 and keeps the grab point under the finger.
                offsetX = view.getX() - downX;
                offsetY = view.getY() - downY;
            } else if (action == MotionEvent.ACTION_MOVE) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                // Because offsetX is getX minus the raw x at the down event, this equals the start
                // x plus the finger's travel, so the parent's position on screen cancels out.
                float newX = event.getRawX() + offsetX;
                newX = Math.max(0, newX); // Don't allow the View to go past the left of the parent
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the View to go past the right of the parent

                float newY = event.getRawY() + offsetY;
                newY = Math.max(0, newY); // Don't allow the View to go past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the View to go past the bottom of the parent

                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
            } else if (action == MotionEvent.ACTION_UP) {
                float upX = event.getRawX();
                float upY = event.getRawY();

                float deltaX = upX - downX;
                float deltaY = upY - downY;

                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);

                int[] dropZoneLocation = new int[2];
                dropZone.getLocationOnScreen(dropZoneLocation);

                int viewX = viewLocation[0];
                int viewY = viewLocation[1];
                int dropZoneX = dropZoneLocation[0];
                int dropZoneY = dropZoneLocation[1];

                Rect dropZoneRect = new Rect();
                dropZone.getHitRect(dropZoneRect);
                int dropZoneHeight = dropZoneRect.height();
                int dropZoneWidth = dropZoneRect.width();

                // Tests the tile's top-left corner on screen: x must lie within the zone's width
                // and y within the zone's top third, using integer division. Example: a zone at
                // (50, 300) that is 240 wide and 90 tall accepts x from 50 to 289 and y from 300
                // to 330.
                if (viewX >= dropZoneX && viewX < (dropZoneX + dropZoneWidth) && viewY >= dropZoneY && viewY <= (dropZoneY + dropZoneHeight / 3)) {
                    // Invisible views receive no touches, so a hidden tile normally cannot be
                    // dropped and counted a second time.
                    view.setVisibility(View.INVISIBLE);
                    moveCount++;
                    // The sixth successful drop reaches this threshold and binds the board image.
                    if (moveCount >= 6) {
                        handler.bindImage(boardImage);
                    }
                }

                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    // this was a tap
                }
            }
            return true;
        }
    }
}
