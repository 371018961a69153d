/*
 * Holds the views for a drag-to-target puzzle step and supplies a touch listener that lets a view
 * be dragged freely inside its parent. On release, the listener compares the dragged view's screen
 * bounds with targetButton's bounds. If the view lies within the button and is tagged "Part3", the
 * view is disabled and partPlaced becomes true. The target's last measured screen position is kept
 * in targetX and targetY on the enclosing panel. Callers must attach PartTouchListener to the
 * views that should be draggable.
 */
package app.learn.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class DragPanel {

    /**
     * Only the listener writes this, and it only ever sets it to true; nothing here resets it, so
     * callers read it to learn that the right part was dropped.
     */
    public boolean partPlaced = false;
    public Button actionButton;
    public Button targetButton;
    public final ImageView sourceImage;
    public final ImageView dropImage1;
    public final ImageView dropImage2;
    public final ImageView dropImage3;
    public ImageBindingHandler activity;
    /**
     * Screen coordinates of targetButton's top-left corner, refreshed on every release.
     */
    public int targetX, targetY;
    public RelativeLayout container;
    public final ImageView imageB;
    public DragPanel(ImageView sourceImage, ImageView imageB, Button actionButton, Button targetButton, ImageView dropImage1, ImageView dropImage2, ImageView dropImage3, RelativeLayout container, LevelLearnActivity activity) {
        // The LevelLearnActivity argument is stored as an ImageBindingHandler, which compiles only
        // because the activity is a subtype of it.
        this.activity = activity;

        this.sourceImage = sourceImage;
        this.imageB = imageB;

        this.targetButton = targetButton;
        this.actionButton = actionButton;

        this.dropImage1 = dropImage1;
        this.dropImage2 = dropImage2;
        this.dropImage3 = dropImage3;

        this.container = container;
    }



    /**
     * Inner class, so release handling can read targetButton and write partPlaced on the enclosing
     * panel; one instance per view keeps each view's drag offset separate.
     */
    public class PartTouchListener implements View.OnTouchListener {
        public float offsetX, offsetY, touchStartX, touchStartY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                // Gap between the finger and the view's left/top edge. For example, a view at
                // x=100 touched at rawX=250 gives offsetX=-150, so moving the finger to 300 puts
                // the view at 150 and keeps the grab point under the finger.
                offsetX = view.getX() - touchStartX;
                offsetY = view.getY() - touchStartY;
            }

            else if (action == MotionEvent.ACTION_MOVE) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float rawX = event.getRawX();
                float rawY = event.getRawY();
                float newX = rawX + offsetX;
                float newY = rawY + offsetY;

                // Clamps so the view stays inside its parent: with parent width 500 and view width
                // 120, x is kept in 0..380. If the view is wider than the parent, min is applied
                // last, so x can go negative.
                newX = Math.max(0, newX);
                newX = Math.min(parentWidth - viewWidth, newX);

                newY = Math.max(0, newY);
                newY = Math.min(parentHeight - (viewHeight + 0), newY);

                // A zero-duration animation moves the view immediately on each move event.
                view.animate().x(newX).y(newY).setDuration(0).start();
            }

            else if (action == MotionEvent.ACTION_UP) {
                float finalRawX = event.getRawX();
                float finalRawY = event.getRawY();

                int[] targetLocation = new int[2];
                int[] viewLocation = new int[2];

                Rect targetRect = new Rect();
                Rect viewRect = new Rect();
                Rect dropRect1 = new Rect();
                Rect dropRect2 = new Rect();
                Rect dropRect3 = new Rect();

                int targetHeight, targetWidth;
                int viewX, viewY, viewHeight, viewWidth;

                // The view and the target are both measured with getLocationOnScreen, so they can
                // be compared even though dragging used parent-relative x and y; sizes come from
                // the hit rects.
                view.getLocationOnScreen(viewLocation);
                view.getHitRect(viewRect);

                viewX = viewLocation[0];
                viewY = viewLocation[1];
                viewHeight = viewRect.height();
                viewWidth = viewRect.width();

                targetButton.getLocationOnScreen(targetLocation);
                targetButton.getHitRect(targetRect);

                DragPanel.this.targetX = targetLocation[0];
                DragPanel.this.targetY = targetLocation[1];
                targetHeight = targetRect.height();
                targetWidth = targetRect.width();

                // The left and bottom edges may touch the target's edges, but the right edge must
                // be strictly inside and the top strictly below the target top. For example, a
                // target at (100,200) of size 200x150 accepts a 100x100 view at (150,250):
                // 150>=100, 250<300, 250>200, 350<=350.
                if ((viewX >= DragPanel.this.targetX && viewX + viewWidth < DragPanel.this.targetX + targetWidth) && (viewY > DragPanel.this.targetY && viewY + viewHeight <= DragPanel.this.targetY + targetHeight)) {
                    // Only the "Part3" view counts; any other view dropped here stays draggable.
                    // The tag must be non-null or toString throws.
                    if(view.getTag().toString().equals("Part3"))
                    {
                        // A disabled view no longer receives OnTouchListener calls, so the placed
                        // part is locked where it was dropped.
                        view.setEnabled(false);
                        partPlaced = true;
                    }
                }
            }
            // Returning true consumes every event, so this view keeps receiving the whole gesture.
            return true;
        }
    }// end of class
}// end of class
