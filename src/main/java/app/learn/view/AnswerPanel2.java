/*
 * Holds the views of an answer screen and provides a touch listener that lets the player drag
 * pieces inside their parent layout. When a piece is released, the listener checks whether it lies
 * inside button2, button3 or button4. If it does and its tag matches, the piece is disabled and
 * one of three public flags is set. AnswerCheckClickListener reads those flags later to choose
 * between binding and unbinding an image through the handler stored in activity.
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

public class AnswerPanel2  {

    /**
     * Set by the drop test on button3 for the piece tagged "Ani2"; all three flags start false.
     */
    public boolean ani2Done = false;
    public boolean ani1Done = false;
    public boolean ani3Done = false;
    /**
     * Screen coordinates of the target buttons, refreshed from getLocationOnScreen on every
     * release.
     */
    public int button2X;
    public int button2Y;
    public int button3X;
    public int button3Y;
    public int button4X;
    public int button4Y;
    public final ImageView image1;
    public final Button button1;
    public final ImageView image2;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;

    public RelativeLayout rootLayout;

    /**
     * Typed as the handler interface even though the constructor receives a LevelLearnActivity, so
     * that activity class must implement ImageBindingHandler.
     */
    public ImageBindingHandler activity;

    public AnswerPanel2(ImageView image1, ImageView image2, Button button1, Button button2, Button button3, Button button4, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView image8, RelativeLayout rootLayout, LevelLearnActivity activity) {
        this.activity = activity;
        this.image1 = image1;
        this.button1 = button1;
        this.image2 = image2;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.rootLayout = rootLayout;
    }

    /**
     * Drag handler for a piece: it follows the finger while the pointer is down and runs the drop
     * test when the pointer is released.
     */
    public class AnswerDragTouchListener implements View.OnTouchListener {
        public float touchDownX;
        public float touchDownY;
        public float offsetX;
        public float offsetY;

        /**
         * The listener argument is not stored; the drop results are recorded only in the outer
         * panel's flags.
         */
        public AnswerDragTouchListener(AnswerCheckClickListener listener) {}

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                // Stores the raw screen touch point and the view's offset from it, so MOVE can
                // keep the grab point under the finger instead of snapping the view's corner to
                // it.
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getRawX();
                    touchDownY = event.getRawY();
                    offsetX = view.getX() - touchDownX;
                    offsetY = view.getY() - touchDownY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();

                    View mainLayout = (View) view.getParent();
                    int parentWidth = mainLayout.getWidth();
                    int parentHeight = mainLayout.getHeight();

                    // Example: the parent is 1000 wide, the view is 200 wide, and the raw x is 950
                    // with an offset of -50; newX is 900, stays 900 after max, and becomes 800
                    // after min. If the view is wider than its parent, the min step wins and the
                    // value goes negative.
                    float newX = event.getRawX() + offsetX;
                    newX = Math.max(0, newX); // Don't allow the view past the left hand side of the parent
                    newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the view past the right hand side of the parent

                    float newY = event.getRawY() + offsetY;
                    newY = Math.max(0, newY); // Don't allow the view past the top of the parent
                    newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the view past  the bottom of the parent

                    // A duration of 0 makes the animation jump straight to the clamped position,
                    // so the view tracks the finger with no lag.
                    view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();
                    break;

                case MotionEvent.ACTION_UP:
                    float upX = event.getRawX();

                    float upY = event.getRawY();

                    int[] location2 = new int[2];
                    int[] location3 = new int[2];
                    int[] location4 = new int[2];
                    int[] location5 = new int[2];

                    Rect outRect5 = new Rect();
                    Rect outRect2 = new Rect();
                    Rect outRect3 = new Rect();
                    Rect outRect4 = new Rect();
                    Rect outRect6 = new Rect();

                    // The view's screen position is compared with the buttons' screen positions,
                    // so both sides use the same coordinate space; the hit rect supplies only
                    // width and height.
                    view.getLocationOnScreen(location5);
                    view.getHitRect(outRect5);

                    int viewX = location5[0];
                    int viewY = location5[1];
                    int viewH = outRect5.height();
                    int viewW = outRect5.width();
                    button2.getLocationOnScreen(location2);
                    button2.getHitRect(outRect2);

                    button2X = location2[0];
                    button2Y = location2[1];

                    int button2Height = outRect2.height();

                    int button2Width = outRect2.width();
                    button3.getLocationOnScreen(location3);
                    button3.getHitRect(outRect3);

                    button3X = location3[0];
                    button3Y = location3[1];

                    int button3Height = outRect3.height();
                    int button3Width = outRect3.width();

                    button4.getLocationOnScreen(location4);
                    button4.getHitRect(outRect4);

                    button4X = location4[0];
                    button4Y = location4[1];

                    int button4Height = outRect4.height();
                    int button4Width = outRect4.width();

                    // A piece counts as dropped on a button only if it lies fully inside it. The
                    // left and bottom edges may touch the button's edges, but the right and top
                    // edges must be strictly inside. Example: with a button at x 100 and width
                    // 300, a piece at x 120 and width 100 passes because 120 >= 100 and 220 < 400.
                    if (viewX >= button2X && viewX + viewW < button2X + button2Width) {
                        if (viewY > button2Y && viewY + viewH <= button2Y + button2Height) {
                            // Each dragged view must carry a tag, because toString is called on
                            // it. Only the matching piece counts for each button: "Ani1" for
                            // button2, "Ani2" for button3 and "Ani3" for button4.
                            if (view.getTag().toString().equals("Ani1")) {
                                // Android does not call a disabled view's touch listener, so a
                                // correctly placed piece can no longer be dragged.
                                view.setEnabled(false);

                                ani1Done = true;

                            }
                        }
                    }

                    if (viewX >= button3X && viewX + viewW < button3X + button3Width) {
                        if (viewY > button3Y && viewY + viewH <= button3Y + button3Height) {
                            if (view.getTag().toString().equals("Ani2")) {
                                view.setEnabled(false);

                                ani2Done = true;
                            }
                        }
                    }

                    if (viewX >= button4X && viewX +viewW < button4X+button4Width ) {
                        if (viewY > button4Y && viewY + viewH <= button4Y + button4Height) {
                            if (view.getTag().toString().equals("Ani3")) {
                                view.setEnabled(false);

                                ani3Done = true;
                            }
                        }
                    }
                    break;

                default:
                    break;
            }

            // Returning true consumes every event, including ACTION_DOWN, which keeps the MOVE and
            // UP events of the same gesture coming to this listener.
            return true;
        }
    }
}
