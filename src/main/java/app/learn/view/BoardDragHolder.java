package app.learn.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/*
 * a dependent class which holds information about the drag events,
 * buttons, image views and boolean flags for the LevelLearnActivity
 *
 * */
public class BoardDragHolder {

    public final ImageView itemImage1;
    public final ImageView itemImage2;
    public final ImageView itemImage3;
    public final ImageView itemImage4;
    public final ImageView itemImage5;
    public final ImageView itemImage6;
    public final ImageView itemImage7;
    public final ImageView itemImage8;
    public final ImageView itemImage9;
    public final ImageView itemImage10;
    public RelativeLayout layout;

    // handler that binds and unbinds the images
    public ImageBindingHandler callback;

    // following variables are the positional coordinates for the locations
    // of the slots for Hippo, Gir, Ria and Cam picture items
    public int slot1X;
    public int slot1Y;
    public int slot2X;
    public int slot2Y;
    public int slot3X;
    public int slot3Y;
    public int slot4X;
    public int slot4Y;

    // slot buttons that A, B, C and D items are to be compared against
    public Button slot1Button;
    public Button slot2Button;
    public Button slot3Button;
    public Button slot4Button;
    public Button submitButton;

    // following boolean flags hold whether or not the mentioned items are placed
    // in the correct slot
    public boolean hipoDone = false;
    public boolean girDone = false;
    public boolean camDone = false;
    public boolean riaDone = false;

    /**
     * Parameter order differs from field order. submitButton comes before slot1Button, and
     * itemImage2Cam, itemImage3Ria and itemImage4Hipo fill itemImage2, itemImage3 and itemImage4,
     * so callers must follow this signature exactly. Slot coordinates are not set here; they are
     * read on each release.
     */
    public BoardDragHolder(final ImageView itemImage1, final ImageView itemImage2Cam, final Button submitButton, final Button slot1Button, final Button slot2Button, final Button slot3Button, final Button slot4Button, final ImageView itemImage3Ria, final ImageView itemImage4Hipo, final ImageView itemImage5, final ImageView itemImage6, final ImageView itemImage7, final ImageView itemImage8, final ImageView itemImage9, final ImageView itemImage10, RelativeLayout relativeLayout, ImageBindingHandler imageBindingHandler) {
        callback = imageBindingHandler;
        this.itemImage1 = itemImage1;
        this.itemImage2 = itemImage2Cam;
        this.slot1Button = slot1Button;
        this.slot2Button = slot2Button;
        this.slot3Button = slot3Button;
        this.slot4Button = slot4Button;
        this.submitButton = submitButton;
        this.itemImage7 = itemImage7;
        this.itemImage8 = itemImage8;
        this.itemImage5 = itemImage5;
        this.itemImage6 = itemImage6;
        this.itemImage9 = itemImage9;
        this.itemImage10 = itemImage10;
        this.itemImage3 = itemImage3Ria;
        this.itemImage4 = itemImage4Hipo;
        layout = relativeLayout;
    }


    /**
     * Inner class, so each listener reads this holder's slot buttons and writes its slot
     * coordinates and done flags. It has to be created through an existing holder.
     */
    public class BoardDragListener implements View.OnTouchListener {
        public float offsetX;
        public float offsetY;

        public float downX;
        public float downY;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // getAction() is compared unmasked, so secondary-pointer events match no case and
            // change nothing.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();

                    // The offset is the view's position in its parent minus the raw screen touch
                    // point, which keeps the grabbed spot under the finger. A view at x=100
                    // touched at raw 250 gives -150, and a move to raw 300 then places it at 150.
                    offsetX = view.getX() - downX;
                    offsetY = view.getY() - downY;

                    break;

                case MotionEvent.ACTION_MOVE:

                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();

                    View viewParent = (View) view.getParent();
                    int parentWidth = viewParent.getWidth();
                    int parentHeight = viewParent.getHeight();

                    // keep the dragged view inside its parent
                    float newX = Math.min(parentWidth - viewWidth, Math.max(0, motionEvent.getRawX() + offsetX));
                    float newY = Math.min(parentHeight - viewHeight, Math.max(0, motionEvent.getRawY() + offsetY));

                    // Zero duration moves the view at once, with no visible animation.
                    view.animate().x(newX).y(newY).setDuration(0).start();

                    break;

                case MotionEvent.ACTION_UP:

                    float upX = motionEvent.getRawX();
                    float upY = motionEvent.getRawY();

                    int[] viewLocationHelper = new int[2];
                    int[] slot1LocationHelper = new int[2];
                    int[] slot2LocationHelper = new int[2];
                    int[] slot3LocationHelper = new int[2];
                    int[] slot4LocationHelper = new int[2];

                    Rect rViewRect = new Rect();
                    Rect slot1rViewRect = new Rect();
                    Rect slot2rViewRect = new Rect();
                    Rect slot3rViewRect = new Rect();
                    Rect slot4rViewRect = new Rect();

                    // Screen coordinates are used for both the view and the slots so they compare
                    // in one frame. The hit rects supply only width and height.
                    view.getLocationOnScreen(viewLocationHelper);
                    view.getHitRect(rViewRect);

                    int dragViewX = viewLocationHelper[0];
                    int dragViewY = viewLocationHelper[1];

                    int dragViewHeight = rViewRect.height();
                    int dragViewWidth = rViewRect.width();

                    // SLOT 1 LOCATION
                    slot1Button.getLocationOnScreen(slot1LocationHelper);
                    slot1Button.getHitRect(slot1rViewRect);

                    // Stored in the holder and refreshed on every release, so they follow layout
                    // changes.
                    slot1X = slot1LocationHelper[0];
                    slot1Y = slot1LocationHelper[1];

                    int slot1ViewHeight = slot1rViewRect.height();
                    int slot1ViewWidth = slot1rViewRect.width();


                    // SLOT 2 LOCATION
                    slot2Button.getLocationOnScreen(slot2LocationHelper);
                    slot2Button.getHitRect(slot2rViewRect);

                    slot2X = slot2LocationHelper[0];
                    slot2Y = slot2LocationHelper[1];

                    int slot2ViewHeight = slot2rViewRect.height();
                    int slot2ViewWidth = slot2rViewRect.width();


                    // SLOT 3 LOCATION
                    slot3Button.getLocationOnScreen(slot3LocationHelper);
                    slot3Button.getHitRect(slot3rViewRect);

                    slot3X = slot3LocationHelper[0];
                    slot3Y = slot3LocationHelper[1];

                    int slot3ViewHeight = slot3rViewRect.height();
                    int slot3ViewWidth = slot3rViewRect.width();

                    // SLOT 4 LOCATION
                    slot4Button.getLocationOnScreen(slot4LocationHelper);
                    slot4Button.getHitRect(slot4rViewRect);

                    slot4X = slot4LocationHelper[0];
                    slot4Y = slot4LocationHelper[1];

                    int slot4ViewHeight = slot4rViewRect.height();
                    int slot4ViewWidth = slot4rViewRect.width();

                    // check if A item is placed in the A slot
                    if (dragViewX >= slot1X && dragViewX + dragViewWidth < slot1X + slot1ViewWidth
                            && dragViewY > slot1Y && dragViewY + dragViewHeight <= slot1Y + slot1ViewHeight
                            && view.getTag().toString().equals("Hipo"))
                    {
                        // A disabled view no longer gets this touch listener's events, so a placed
                        // item stays put.
                        view.setEnabled(false);
                        // Done flags are only ever set to true here; nothing in this class clears
                        // them.
                        hipoDone = true;
                    }

                    // check if B item is placed in the B slot
                    if (dragViewX >= slot2X && dragViewX + dragViewWidth < slot2X + slot2ViewWidth
                            && dragViewY > slot2Y && dragViewY + dragViewHeight <= slot2Y + slot2ViewHeight
                            && view.getTag().toString().equals("Gir"))
                    {
                        view.setEnabled(false);
                        girDone = true;
                    }

                    // check if C item is placed in the C slot
                    if (dragViewX >= slot3X && dragViewX + dragViewWidth < slot3X + slot3ViewWidth
                            && dragViewY > slot3Y && dragViewY + dragViewHeight <= slot3Y + slot3ViewHeight
                            && view.getTag().toString().equals("Ria"))
                    {
                        view.setEnabled(false);
                        riaDone = true;
                    }

                    // check if D item is placed in the D slot
                    if (dragViewX > slot4X && dragViewX + dragViewWidth < slot4X + slot4ViewWidth
                            && dragViewY >= slot4Y && dragViewY + dragViewHeight <= slot4Y + slot4ViewHeight
                            && view.getTag().toString().equals("Cam"))
                    {
                        view.setEnabled(false);
                        camDone = true;
                    }

                    break;
            }
            // Consuming ACTION_DOWN is what makes the move and release events arrive. Other
            // actions are consumed with no effect.
            return true;
        }
    }
}
