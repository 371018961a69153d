/*
 * Runs a nine-piece drag-and-match board. The constructor stores the views, gives each slot image
 * and its choice button the same tag, and wires the check button. DragListener, once set as the
 * touch listener of a slot image, moves that view with the finger inside its parent and, on
 * release, sets a matchedN flag when the view lands over the button carrying its tag. The check
 * button reads those nine shared flags when clicked and asks the ImageBindingHandler to bind
 * hintImage only when all are true, so drops must happen before a check can succeed.
 */
package app.learn.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;

/**
 * Holds the nine draggable slot images, the nine choice buttons they are dropped on and nine target
 * images of a drag-and-match board. A slot image counts as matched when it is dropped over the
 * choice button that carries its own tag.
 */
public class ChoiceBoard {
    /**
     * Its click listener is installed on the button passed to the constructor, so assigning a
     * different button to this field later does not carry the listener over.
     */
    public Button checkButton;
    /**
     * Drop targets: DragListener reads only each button's on-screen top-left corner and its tag,
     * which the constructor sets to partN to pair with slotN.
     */
    public Button choice1Button;
    public Button choice2Button;
    public Button choice3Button;
    public Button choice4Button;
    public Button choice5Button;
    public Button choice6Button;
    public Button choice7Button;
    public Button choice8Button;
    public Button choice9Button;
    /**
     * Draggable pieces; slotN is tagged partN, so it can only ever set the flag of choiceN.
     */
    public ImageView slot1Image;
    public ImageView slot2Image;
    public ImageView slot3Image;
    public ImageView slot4Image;
    public ImageView slot5Image;
    public ImageView slot6Image;
    public ImageView slot7Image;
    public ImageView slot8Image;
    public ImageView slot9Image;
    public ImageView boardImage;
    public ImageView target1Image;
    public ImageView target2Image;
    public ImageView target3Image;
    public ImageView target4Image;
    public ImageView target5Image;
    public ImageView target6Image;
    public ImageView target7Image;
    public ImageView target8Image;
    public ImageView target9Image;
    public ImageView hintImage;
    /**
     * Set to true by DragListener on a matching drop and never cleared in this class, so a piece
     * dragged away after matching still counts at the next check.
     */
    public boolean choice1Matched=false;
    public boolean choice2Matched=false;
    public boolean choice3Matched=false;
    public boolean choice4Matched=false;
    public boolean choice5Matched=false;
    public boolean choice6Matched=false;
    public boolean choice7Matched=false;
    /**
     * These two have no initializer but, as boolean fields, also start false.
     */
    public boolean choice8Matched, choice9Matched;

    /**
     * The constructor takes partNButton and stores it as choiceNButton; because every view
     * argument is an ImageView or a Button, a swapped argument still compiles but pairs the wrong
     * views.
     */
    public ChoiceBoard(Button checkButton, ImageView boardImage, ImageView slot1Image, ImageView slot2Image,
                       ImageView slot3Image, ImageView slot4Image, ImageView slot5Image, ImageView slot6Image,
                       ImageView slot7Image, ImageView slot8Image, ImageView slot9Image, Button part1Button, Button part2Button, Button part3Button,
                       Button part4Button, Button part5Button, Button part6Button, Button part7Button, Button part8Button, Button part9Button, ImageView hintImage,
                       ImageView target1Image, ImageView target2Image, ImageView target3Image, ImageView target4Image, ImageView target5Image,
                       ImageView target6Image, ImageView target7Image, ImageView target8Image, ImageView target9Image,
                       ImageBindingHandler bindingHandler) {
        this.boardImage = boardImage;
        this.choice1Button = part1Button;
        this.choice2Button = part2Button;
        this.choice3Button = part3Button;
        this.choice4Button = part4Button;
        this.choice5Button = part5Button;
        this.choice6Button = part6Button;
        this.choice7Button = part7Button;
        this.choice8Button = part8Button;
        this.choice9Button = part9Button;
        this.checkButton = checkButton;
        this.slot1Image = slot1Image;
        this.slot2Image = slot2Image;
        this.slot3Image = slot3Image;
        this.slot4Image = slot4Image;
        this.slot5Image = slot5Image;
        this.slot6Image = slot6Image;
        this.slot7Image =slot7Image;
        this.slot8Image = slot8Image;
        this.slot9Image = slot9Image;
        this.target1Image = target1Image;
        this.target2Image = target2Image;
        this.target3Image = target3Image;
        this.target4Image = target4Image;
        this.target5Image = target5Image;
        this.target6Image = target6Image;
        this.target7Image = target7Image;
        this.target8Image = target8Image;
        this.target9Image = target9Image;
        this.hintImage = hintImage;
        // These tags decide correctness: DragListener compares the dropped view's tag with the
        // covered button's tag using equals, so slot3Image matches only over choice3Button.
        slot1Image.setTag("part1");
        slot2Image.setTag("part2");
        slot3Image.setTag("part3");
        slot4Image.setTag("part4");
        slot5Image.setTag("part5");
        slot6Image.setTag("part6");
        slot7Image.setTag("part7");
        slot8Image.setTag("part8");
        slot9Image.setTag("part9");
        part1Button.setTag("part1");
        part2Button.setTag("part2");
        part3Button.setTag("part3");
        part4Button.setTag("part4");
        part5Button.setTag("part5");
        part6Button.setTag("part6");
        part7Button.setTag("part7");
        part8Button.setTag("part8");
        part9Button.setTag("part9");

        // If any of choice1Matched to choice9Matched is false this unbinds target1Image;
        // otherwise it binds hintImage.
        checkButton.setOnClickListener(new View.OnClickListener() {
            // Flags are read at click time, so drops made after a failed check can still lead to
            // success on a later click.
            public void onClick(View v) {
                // One false flag is enough for the failure branch, e.g. eight matches with
                // choice9Matched still false unbinds target1Image.
                if ((!choice1Matched) || (!choice2Matched) || (!choice3Matched) ||
                        (!choice4Matched) || (!choice5Matched) || (!choice6Matched) || (!choice7Matched) ||
                        (!choice8Matched) || (!choice9Matched)) {
                    bindingHandler.unbindImage(target1Image);
                } else {
                    bindingHandler.bindImage(hintImage);
                }
            }
        });
    }

    /**
     * Inner class, so each instance reads the enclosing board's buttons and writes its flags; one
     * instance can serve several views because the offsets are recomputed on every ACTION_DOWN.
     */
    public class DragListener implements View.OnTouchListener {
        /**
         * offsetX and offsetY map the finger's raw screen position to the view's x and y in its
         * parent, so the point where the view was grabbed stays under the finger.
         */
        public float offsetX, offsetY, downRawX, downRawY;
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int motionEventAction = motionEvent.getAction();
            if (motionEventAction == MotionEvent.ACTION_DOWN) {
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // Example: view x 100 and finger raw x 340 give offsetX -240; a move to raw x 400
                // then places the view at 160, keeping the same grab point.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
            } else if (motionEventAction == MotionEvent.ACTION_MOVE) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View)view.getParent();
                int viewParentWidth = viewParent.getWidth();
                int viewParentHeight = viewParent.getHeight();
                float newX = motionEvent.getRawX() + offsetX;
                // Clamps x to the range 0 to parent width minus view width so the view stays
                // inside its parent; with parent 1000 and view 200, raw 950 plus offset -50 gives
                // 900, cut to 800.
                newX = Math.max(0, newX);
                newX = Math.min(viewParentWidth - viewWidth, newX);
                float newY = motionEvent.getRawY() + offsetY;
                newY = Math.max(0, newY);
                // The same clamp for y; subtracting 0 leaves the bound at parent height minus view
                // height.
                newY = Math.min(viewParentHeight - viewHeight - 0, newY);
                // A zero-duration animation moves the view to the new x and y at once.
                view.animate().x(newX).y(newY).setDuration(0).start();
            } else if (motionEventAction == MotionEvent.ACTION_UP) {
                motionEvent.getRawX();
                motionEvent.getRawY();

                final int[] viewLocation = new int[2];
                final int[] choiceLocation1 = new int[2];
                final int[] choiceLocation2 = new int[2];
                final int[] choiceLocation3 = new int[2];
                final int[] choiceLocation4 = new int[2];
                final int[] choiceLocation5 = new int[2];
                final int[] choiceLocation6 = new int[2];
                final int[] choiceLocation7 = new int[2];
                final int[] choiceLocation8 = new int[2];
                final int[] choiceLocation9 = new int[2];

                Rect outRect = new Rect();

                // The view's box is built from its on-screen top-left and its hit-rect size, so it
                // is in the same screen coordinates as the buttons' getLocationOnScreen results.
                view.getLocationOnScreen(viewLocation);
                view.getHitRect(outRect);
                int screenUpperLeftX = viewLocation[0];
                int screenUpperLeftY = viewLocation[1];
                final int height = outRect.height();
                int width  = outRect.width();
                // Only each choice button's on-screen top-left corner is read. The test below asks
                // whether that single point lies inside the dropped view's box.
                choice1Button.getLocationOnScreen(choiceLocation1);
                int choiceUpperLeftX1= choiceLocation1[0];
                int choiceUpperLeftY1= choiceLocation1[1];
                choice2Button.getLocationOnScreen(choiceLocation2);
                int choiceUpperLeftX2 = choiceLocation2[0];
                int choiceUpperLeftY2 = choiceLocation2[1];
                choice3Button.getLocationOnScreen(choiceLocation3);
                int choiceUpperLeftX3 = choiceLocation3[0];
                int choiceUpperLeftY3 = choiceLocation3[1];
                choice4Button.getLocationOnScreen(choiceLocation4);
                int choiceUpperLeftX4 = choiceLocation4[0];
                int choiceUpperLeftY4 = choiceLocation4[1];
                choice5Button.getLocationOnScreen(choiceLocation5);
                int choiceUpperLeftX5 = choiceLocation5[0];
                int choiceUpperLeftY5 = choiceLocation5[1];
                choice6Button.getLocationOnScreen(choiceLocation6);
                int choiceUpperLeftX6 = choiceLocation6[0];
                int choiceUpperLeftY6 = choiceLocation6[1];
                choice7Button.getLocationOnScreen(choiceLocation7);
                int choiceUpperLeftX7 = choiceLocation7[0];
                int choiceUpperLeftY7 = choiceLocation7[1];
                choice8Button.getLocationOnScreen(choiceLocation8);
                int choiceUpperLeftX8 = choiceLocation8[0];
                int choiceUpperLeftY8 = choiceLocation8[1];
                choice9Button.getLocationOnScreen(choiceLocation9);
                int choiceUpperLeftX9 = choiceLocation9[0];
                int choiceUpperLeftY9 = choiceLocation9[1];

                // A part counts as matched when it is dropped over the button carrying the same tag
                if (choiceUpperLeftX1 >= screenUpperLeftX && choiceUpperLeftX1 <= screenUpperLeftX + width
                        && choiceUpperLeftY1 >= screenUpperLeftY && choiceUpperLeftY1 <= screenUpperLeftY + height) {
                    // Both bounds are inclusive, so a corner exactly at x + width still hits; and
                    // because the tests form an else-if chain, only the first covered button in
                    // order 1 to 9 is compared, so if its tag differs no flag is set even when a
                    // later covered button has the right tag.
                    if (view.getTag().equals(choice1Button.getTag())) {
                        // A wrong drop clears nothing; it just leaves every flag as it was.
                        choice1Matched = true;
                    }
                } else if (choiceUpperLeftX2 >= screenUpperLeftX && choiceUpperLeftX2 <= screenUpperLeftX + width
                        && choiceUpperLeftY2 >= screenUpperLeftY && choiceUpperLeftY2 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice2Button.getTag())) {
                        choice2Matched = true;
                    }
                } else if (choiceUpperLeftX3 >= screenUpperLeftX && choiceUpperLeftX3 <= screenUpperLeftX + width
                        && choiceUpperLeftY3 >= screenUpperLeftY && choiceUpperLeftY3 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice3Button.getTag())) {
                        choice3Matched = true;
                    }
                } else if (choiceUpperLeftX4 >= screenUpperLeftX && choiceUpperLeftX4 <= screenUpperLeftX + width
                        && choiceUpperLeftY4 >= screenUpperLeftY && choiceUpperLeftY4 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice4Button.getTag())) {
                        choice4Matched = true;
                    }
                }else if (choiceUpperLeftX5 >= screenUpperLeftX && choiceUpperLeftX5 <= screenUpperLeftX + width
                        && choiceUpperLeftY5 >= screenUpperLeftY && choiceUpperLeftY5 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice5Button.getTag())) {
                        choice5Matched = true;
                    }
                }else if (choiceUpperLeftX6 >= screenUpperLeftX && choiceUpperLeftX6 <= screenUpperLeftX + width
                        && choiceUpperLeftY6 >= screenUpperLeftY && choiceUpperLeftY6 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice6Button.getTag())) {
                        choice6Matched = true;
                    }
                }else if (choiceUpperLeftX7 >= screenUpperLeftX && choiceUpperLeftX7 <= screenUpperLeftX + width
                        && choiceUpperLeftY7 >= screenUpperLeftY && choiceUpperLeftY7 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice7Button.getTag())) {
                        choice7Matched = true;
                    }
                }else if (choiceUpperLeftX8 >= screenUpperLeftX && choiceUpperLeftX8 <= screenUpperLeftX + width
                        && choiceUpperLeftY8 >= screenUpperLeftY && choiceUpperLeftY8 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice8Button.getTag())) {
                        choice8Matched = true;
                    }
                }else if (choiceUpperLeftX9 >= screenUpperLeftX && choiceUpperLeftX9 <= screenUpperLeftX + width
                        && choiceUpperLeftY9 >= screenUpperLeftY && choiceUpperLeftY9 <= screenUpperLeftY + height) {
                    if (view.getTag().equals(choice9Button.getTag())) {
                        choice9Matched = true;
                    }
                }
            }
            // Returning true consumes each event, which Android requires after ACTION_DOWN to keep
            // delivering the MOVE and UP events of the gesture; it also means the view's own touch
            // handling, such as click listeners, does not run.
            return true;
        }
    }
}
