/*
 * Runs a drag-and-drop board where seven tiles can be dragged inside their parent and dropped onto
 * a goal view. A shared DragTouchListener class records the touch offset on press, moves the tile
 * on each move with clamping to the parent, and tests the drop position on release. Each
 * successful drop disables that tile and increments a counter held by the binder. Once seven drops
 * have succeeded, the completion image is bound through the controller.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class DragBoardBinder {
    public RelativeLayout boardLayout;
    public ImageView goalView, tileB, tileC, tileD, tileE, tileF, tileG, tileH, tileI, completeImage;
    /**
     * This counter is shared by all tile listeners because they are inner-class instances of this
     * binder, so it counts hits across the whole board.
     */
    public int hitCount= 0;
    public ImageBindingHandler controller;

    /**
     * Argument order matters: the ninth image becomes completeImage and the tenth becomes tileI,
     * while tiles B to H come from arguments two to eight.
     */
    public DragBoardBinder(ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
                           ImageView image6, ImageView image7, ImageView image8, ImageView image9, ImageView image10,
                           RelativeLayout layout, LevelExpertActivity controller) {
        this.controller = controller;
        this.goalView = image1;
        this.completeImage = image9;
        this.boardLayout = layout;
        this.tileB = image2;
        this.tileC = image3;
        this.tileD = image4;
        this.tileE = image5;
        this.tileF = image6;
        this.tileG = image7;
        this.tileH = image8;
        this.tileI = image10;
    }

    /**
     * Each of the seven tiles from B to H gets its own listener instance, so the press offsets
     * stay per tile while hitCount stays shared. A failure on one tile leaves the following tiles
     * without a listener.
     */
    public void bindTouchListeners() {
        try {
            tileB.setOnTouchListener(new DragTouchListener());
            tileC.setOnTouchListener(new DragTouchListener());
            tileD.setOnTouchListener(new DragTouchListener());
            tileE.setOnTouchListener(new DragTouchListener());
            tileF.setOnTouchListener(new DragTouchListener());
            tileG.setOnTouchListener(new DragTouchListener());
            tileH.setOnTouchListener(new DragTouchListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DragTouchListener implements View.OnTouchListener {
        public float offsetX, offsetY;
        public float downX, downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
                // The offset combines the view position in its parent with the raw screen
                // position, so only finger movement shifts the tile. For example, a tile at x 100
                // pressed at raw x 250 gives an offset of -150, and moving the finger to 300
                // places the tile at 150.
                offsetX = v.getX() - downX;
                offsetY = v.getY() - downY;
            } else if (action == MotionEvent.ACTION_MOVE) {
                int tileHeight = v.getHeight();
                int tileWidth = v.getWidth();
                View parentBoard = (View) v.getParent();
                int parentBoardWidth = parentBoard.getWidth();
                int parentBoardHeight = parentBoard.getHeight();
                // The position is clamped to the range from 0 to the parent width minus the tile
                // width, and likewise for height, so the tile cannot be dragged outside its
                // parent.
                float newX = Math.min(parentBoardWidth - tileWidth, Math.max(0, event.getRawX() + offsetX));
                float newY = Math.min(parentBoardHeight - tileHeight - 0, Math.max(0, event.getRawY() + offsetY));
                // A zero duration makes the animator jump the tile straight to the clamped
                // position on each move event.
                v.animate().x(newX).y(newY).setDuration(0).start();
            } else if (action == MotionEvent.ACTION_UP) {
                float upX = event.getRawX();
                float upY = event.getRawY();

                float dltX = upX - downX;
                float dltY = upY - downY;
                int[] screenPosPiece = new int[2];
                int[] screenPosTarget = new int[2];
                Rect targetRect = new Rect();
                v.getLocationOnScreen(screenPosPiece);
                int tilePositionX = screenPosPiece[0];
                int tilePositionY = screenPosPiece[1];
                goalView.getLocationOnScreen(screenPosTarget);
                // Only the size of the hit rectangle is used. The goal position comes from the
                // screen location, so tile and goal are compared in screen coordinates.
                goalView.getHitRect(targetRect);

                int targetPositionX = screenPosTarget[0];
                int targetPositionY = screenPosTarget[1];
                // Integer division applies. For a goal 200 wide at screen x 400, the right edge of
                // the window is 400 + 100 + 40 = 540, so with the strict comparisons the tile's
                // left edge must fall between 401 and 539.
                int targetHeight = targetRect.height();
                int targetWidth = targetRect.width();

                // A tile counts as placed when its top-left corner lands in the target's drop zone
                if ((tilePositionX > targetPositionX) &&
                        (tilePositionX < (targetPositionX + (targetWidth / 2) + targetWidth / 5))) {
                    // For a goal 150 high at screen y 300, the tile's top must fall between 300
                    // and 350 inclusive.
                    if ((tilePositionY >= targetPositionY) &&
                            (tilePositionY <= (targetPositionY + targetHeight / 3))) {
                        // A disabled view no longer passes touches to its OnTouchListener, so each
                        // tile can count at most once and seven hits means all seven tiles have
                        // been placed.
                        v.setEnabled(false);
                        hitCount++;
                    }
                }
                // This is tested on every release. Because every placed tile is disabled, the
                // seventh hit is the last release that can arrive, and the completion image is
                // bound once.
                if (hitCount >= 7) {
                    controller.bindImage(completeImage);
                }

                if (Math.abs(dltX) < 10 && Math.abs(dltY) < 10) {
                }
            }
            // Returning true, above all on ACTION_DOWN, makes the view keep receiving the move and
            // up events of the same gesture.
            return true;
        }
    }
}
