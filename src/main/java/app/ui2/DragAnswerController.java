/*
 * Lets the player drag five image slots inside their parent and checks on each release whether
 * they now form a finished answer inside a frame. attachDragListeners gives each slot its own
 * DragListener, which moves the slot while the finger moves and keeps it inside the parent's
 * bounds. On release the listener reads the screen positions of all five slots, the dragged view
 * and the frame. It stores a per-slot result in the shared hit flags and calls
 * answerHandler.bindImage(droppedView) once every slot is in the frame's band and the slots run
 * left to right in H, I, J, K, L order.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

// Controller for drag-and-drop image answer logic
public class DragAnswerController {
    // UI elements
    public ImageView slotH, slotI, slotJ, slotK, slotL;
    /**
     * droppedView is never moved here; it is only the view handed to bindImage when the
     * arrangement is accepted.
     */
    public ImageView frame, droppedView;
    // Handler for binding/unbinding images
    public ImageBindingHandler answerHandler;

    // Touch drag listener for image slots
    public class DragListener implements View.OnTouchListener {
        /**
         * Raw screen coordinates of the finger at ACTION_DOWN, kept so ACTION_UP can measure how
         * far the whole gesture travelled.
         */
        public float startX;
        public float startY;
        /**
         * Offset from the finger to the view's position in its parent, so the view keeps the same
         * grab point while it moves.
         */
        public float offsetX;
        public float offsetY;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true for every action consumes the gesture, which is what keeps MOVE and
            // UP events coming to this listener after DOWN.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = motionEvent.getRawX();
                    startY = motionEvent.getRawY();
                    // For example, with the view at x=50 and the finger at raw x=300, offsetX is
                    // -250, so a later raw x of 400 places the view at 150.
                    offsetX = view.getX() - startX;
                    offsetY = view.getY() - startY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();
                    int parentWidth = ((View) view.getParent()).getWidth();
                    int parentHeight = ((View) view.getParent()).getHeight();
                    float newX = motionEvent.getRawX() + offsetX;
                    // Clamping keeps the whole view inside the parent: with a parent 1000 wide and
                    // a view 200 wide, newX stays in 0..800.
                    newX = Math.max(0, newX);
                    newX = Math.min(parentWidth - viewWidth, newX);
                    float newY = motionEvent.getRawY() + offsetY;
                    newY = Math.max(0, newY);
                    newY = Math.min(parentHeight - viewHeight - 0, newY);
                    // A zero-duration animation moves the view at once to the clamped position.
                    view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();
                    break;

                case MotionEvent.ACTION_UP:
                    // dx and dy compare the release point with the DOWN point and are used only
                    // for the tap check at the end.
                    float endX = motionEvent.getRawX();
                    float endY = motionEvent.getRawY();
                    float dx = endX - startX;
                    float dy = endY - startY;

                    // Get locations of all slots and view
                    int[] locationH = new int[2];
                    // Screen coordinates are used for all slots, the view and the frame, so they
                    // can be compared with one another even when they sit in different parents.
                    slotH.getLocationOnScreen(locationH);
                    int[] locationI = new int[2];
                    slotI.getLocationOnScreen(locationI);
                    int[] locationJ = new int[2];
                    slotJ.getLocationOnScreen(locationJ);
                    int[] locationK = new int[2];
                    slotK.getLocationOnScreen(locationK);
                    int[] locationL = new int[2];
                    slotL.getLocationOnScreen(locationL);
                    int[] locationView = new int[2];
                    view.getLocationOnScreen(locationView);
                    int[] locationFrame = new int[2];
                    frame.getLocationOnScreen(locationFrame);

                    int frameX = locationFrame[0];
                    int frameY = locationFrame[1];
                    int hx = locationH[0];
                    int hy = locationH[1];
                    int ix = locationI[0];
                    int iy = locationI[1];
                    int jx = locationJ[0];
                    int jy = locationJ[1];
                    int kx = locationK[0];
                    int ky = locationK[1];
                    int lx = locationL[0];
                    int ly = locationL[1];
                    int vx = locationView[0];
                    int vy = locationView[1];

                    Rect frameRect = new Rect();
                    // The hit rect gives only the frame's size; its origin comes from the screen
                    // location read above.
                    frame.getHitRect(frameRect);
                    int frameWidth = frameRect.width();
                    int frameHeight = frameRect.height();

                    // Check if all slots are within frame bounds
                    hitH = hx >= frameX + (frameWidth / 8) && hx < frameX + frameWidth - (frameWidth / 5) && hy > frameY && hy <= frameY + frameHeight;
                    // Each flag holds when the slot's top-left corner lies from one eighth of the
                    // frame width past the frame's left edge up to one fifth short of its right
                    // edge, and below the frame's top edge but not lower than its bottom. For
                    // example, a frame at x=100 that is 800 wide accepts slot x from 200 up to but
                    // not including 740.
                    hitI = ix >= frameX + (frameWidth / 8) && ix < frameX + frameWidth - (frameWidth / 5) && iy > frameY && iy <= frameY + frameHeight;
                    hitJ = jx >= frameX + (frameWidth / 8) && jx < frameX + frameWidth - (frameWidth / 5) && jy > frameY && jy <= frameY + frameHeight;
                    hitK = kx >= frameX + (frameWidth / 8) && kx < frameX + frameWidth - (frameWidth / 5) && ky > frameY && ky <= frameY + frameHeight;
                    hitL = lx >= frameX + (frameWidth / 8) && lx < frameX + frameWidth - (frameWidth / 5) && ly > frameY && ly <= frameY + frameHeight;

                    // If all slots are within frame and in correct order, bind image
                    if (vx >= frameX && vx < frameX + frameWidth && vy >= frameY && vy < frameHeight + frameY &&
                            jy >= frameY && iy >= frameY && hy >= frameY && ky >= frameY && ly >= frameY) {
                        // The check runs after every release, so any slot's drag that completes
                        // the arrangement triggers bindImage.
                        if (hitH && hitI && hitJ && hitK && hitL) {
                            // Order is tested on x alone, so slots that share an x coordinate
                            // still count as being in order.
                            if (hx <= ix && ix <= jx && jx <= kx && kx <= lx) {
                                answerHandler.bindImage(droppedView);
                            }
                        }
                    }

                    // If movement is minimal, treat as a tap (no-op)
                    if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                        // Whether or not this branch is taken, the method returns true, so a tap
                        // is consumed just like a drag.
                        return true;
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * The flags belong to the controller, not to a listener, so each release rewrites all five
     * from the current positions.
     */
    public boolean hitH = false, hitI = false, hitJ = false, hitK = false, hitL = false;

    // Constructor
    public DragAnswerController(ImageView frame, ImageView slotH, ImageView slotI, ImageView slotJ, ImageView slotK, ImageView slotL,
                                ImageView droppedView, LevelExpertActivity activity) {
        this.frame = frame;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        // The activity is stored as the ImageBindingHandler, so it also receives the bindImage
        // call.
        this.answerHandler = activity;
        this.droppedView = droppedView;
    }

    // Attach drag listeners to all slots
    public void attachDragListeners() {
        try {
            // Each slot gets its own listener instance, so the drag start and offset of one slot
            // do not overwrite another's.
            slotH.setOnTouchListener(new DragListener());
            slotI.setOnTouchListener(new DragListener());
            slotJ.setOnTouchListener(new DragListener());
            slotK.setOnTouchListener(new DragListener());
            slotL.setOnTouchListener(new DragListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
