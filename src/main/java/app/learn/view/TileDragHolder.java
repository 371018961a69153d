package app.learn.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/*
 * a dependent class which holds information about the drag events,
 * the slot locations (x, y coordinates), the image views,
 * the drag item coordinates and it's respective layout
 * and flags for the LevelLearnActivity
 *
 * */
public class TileDragHolder {

    public ImageView image2;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    public RelativeLayout layout;

    // handler that binds and unbinds the images
    public ImageBindingHandler callback;
    public ImageView image1;
    public ImageView image3;
    public ImageView image4;
    public ImageView image8;
    public ImageView image9;
    public ImageView image10;
    public ImageView image11;
    public ImageView image12;
    public ImageView image13;
    public ImageView image14;

    // following variables are the x coordinates of the slot locations
    public int targetX1;
    public int targetX2;
    public int targetX3;
    public int targetX4;
    public int targetX5;
    public int targetX6;

    // following boolean flags hold whether or not the mentioned items are in the correct slot
    public boolean done1 = false;
    public boolean done2 = false;
    public boolean done3 = false;
    public boolean done4 = false;
    public boolean done5 = false;
    public boolean done6 = false;

    // following integer arrays hold positional coordinates of the slots
    public int[] location1 = new int[2];
    public int[] location2 = new int[2];
    public int[] location3 = new int[2];
    public int[] location4 = new int[2];
    public int[] location5 = new int[2];
    public int[] location6 = new int[2];

    // positional coordinates and dimensions of the dragged view
    public int[] dragLocation = new int[2];
    public int dragX;
    public int dragWidth;
    public int dragHeight;

    /**
     * Each imageViewN fills imageN. Slot positions, drag data and done flags are not set here; the
     * listener fills them.
     */
    public TileDragHolder(final ImageView imageView1, final ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, RelativeLayout relativeLayout, ImageBindingHandler imageBindingHandler) {
        layout = relativeLayout;
        callback = imageBindingHandler;
        image1 = imageView1;
        image2 = imageView2;
        image3 = imageView3;
        image4 = imageView4;
        image5 = imageView5;
        image6 = imageView6;
        image7 = imageView7;
        image8 = imageView8;
        image9 = imageView9;
        image10 = imageView10;
        image11 = imageView11;
        image12 = imageView12;
        image13 = imageView13;
        image14 = imageView14;
    }

    public class TileDragListener implements View.OnTouchListener {
        public float offsetX;
        public float offsetY;

        public float downX;
        public float downY;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();

                    offsetX = view.getX() - downX;
                    offsetY = view.getY() - downY;

                    // get positions of the slots
                    image3.getLocationOnScreen(location1);
                    targetX1 = location1[0];
                    int targetY1 = location1[1];

                    image5.getLocationOnScreen(location2);
                    targetX2 = location2[0];
                    int targetY2 = location2[1];

                    image7.getLocationOnScreen(location3);
                    targetX3 = location3[0];
                    int targetY3 = location3[1];

                    image9.getLocationOnScreen(location4);
                    targetX4 = location4[0];
                    int targetY4 = location4[1];

                    image11.getLocationOnScreen(location5);
                    targetX5 = location5[0];
                    int targetY5 = location5[1];

                    image13.getLocationOnScreen(location6);
                    targetX6 = location6[0];
                    int targetY6 = location6[1];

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

                    view.animate().x(newX).y(newY).setDuration(0).start();

                    float upX = motionEvent.getRawX();
                    float upY = motionEvent.getRawY();

                    // get position of the image view
                    view.getLocationOnScreen(dragLocation);
                    dragX = dragLocation[0];
                    int dragY = dragLocation[1];

                    Rect rViewRect = new Rect();

                    view.getHitRect(rViewRect);

                    // get width and height of the image view
                    dragHeight = rViewRect.height();
                    dragWidth = rViewRect.width();


                    // checking if the middle of the image view has reached the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 2 >= targetX5) {
                        // Flags are only set, never cleared, so a slot stays filled if the view is
                        // dragged back. The visibility swap repeats on each move while the
                        // condition holds.
                        done5 = true;
                        image11.setVisibility(View.INVISIBLE);
                        image12.setVisibility(View.VISIBLE);
                    }

                    // checking if the middle of the image view has reached the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 2 >= targetX6) {
                        done6 = true;
                        image13.setVisibility(View.INVISIBLE);
                        image14.setVisibility(View.VISIBLE);
                    }

                    // checking if the middle of the image view has reached the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 2 >= targetX3) {
                        done3 = true;
                        image7.setVisibility(View.INVISIBLE);
                        image8.setVisibility(View.VISIBLE);
                    }


                    // checking if the first third of the image view is at or left of the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 3 <= targetX1) {
                        done1 = true;
                        image3.setVisibility(View.INVISIBLE);
                        image4.setVisibility(View.VISIBLE);
                    }

                    // checking if the first third of the image view is at or left of the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 3 <= targetX2) {
                        done2 = true;
                        image5.setVisibility(View.INVISIBLE);
                        image6.setVisibility(View.VISIBLE);
                    }

                    // checking if the first third of the image view is at or left of the left edge of the slot,
                    // than it's placed in the slot
                    if (dragX + dragWidth / 3 <= targetX4) {
                        done4 = true;
                        image9.setVisibility(View.INVISIBLE);
                        image10.setVisibility(View.VISIBLE);
                    }

                    break;
            }
            // once all the slots are filled, bind the first image
            if (done1 && done2 && done3 && done4 && done5 && done6) {

                callback.bindImage(image1);

            }
            // Returning true consumes ACTION_DOWN, which is needed for the move events to arrive.
            return true;
        }
    }
}
