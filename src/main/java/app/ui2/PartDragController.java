/*
 * Runs a five-part drag puzzle. Each part can be dragged inside its parent, and on release it is
 * checked against the slot button that shares its tag. Per-slot filled flags and the placedTags
 * list are shared by all five listeners. The flags record which slots hold their part; placedTags
 * records which parts have been released at least once. When all five slots are filled, finalImage
 * goes to bindImage. When every part has been released but exactly one slot is off, that slot's
 * wrong mark goes to unbindImage. initTouchListeners must be called after construction, because it
 * creates placedTags before any touch can read it.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;

import java.util.ArrayList;

public class PartDragController
{
    /**
     * slotN pairs with dragPartN and wrongMarkN by number; the matching tags set in the
     * constructor are what link a part to its slot.
     */
    public Button slot1,slot2, slot3, slot4, slot5;
    public ImageView dragPart1, dragPart2, dragPart3, dragPart4, dragPart5, sourceImage;
    public ImageView finalImage;
    public ImageView wrongMark1, wrongMark2, wrongMark3, wrongMark4, wrongMark5;
    /**
     * One flag per slot, set or cleared on every release of its own part, so dragging a placed
     * part away clears its flag again.
     */
    public boolean slot1Filled = false;
    public boolean slot2Filled = false;
    public boolean slot3Filled = false;
    public boolean slot4Filled = false;
    public boolean slot5Filled = false;
    public ImageBindingHandler imageBinder;
    /**
     * Holds "1" to "5" for parts released at least once; it is null until initTouchListeners runs,
     * so a touch before then throws at contains.
     */
    public ArrayList<String> placedTags;

    public PartDragController(ImageView sourceImage, ImageView part1, ImageView part2, ImageView part3, ImageView part4, ImageView part5, Button slot1, Button slot2, Button slot3, Button slot4, Button slot5, ImageView finalImage, ImageView wrongMark1, ImageView wrongMark2, ImageView wrongMark3, ImageView wrongMark4, ImageView wrongMark5, ImageBindingHandler imageBinder) {
        this.imageBinder = imageBinder;
        this.sourceImage = sourceImage;
        this.dragPart1 = part1;
        this.dragPart2 = part2;
        this.dragPart3 = part3;
        this.dragPart4 = part4;
        this.dragPart5 = part5;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.finalImage = finalImage;

        this.wrongMark1 = wrongMark1;
        this.wrongMark2 = wrongMark2;
        this.wrongMark3 = wrongMark3;
        this.wrongMark4 = wrongMark4;
        this.wrongMark5 = wrongMark5;

        // Each part and its slot get the same tag string, and release handling finds a part's slot
        // by comparing these tags with equals.
        dragPart1.setTag("part1");
        dragPart2.setTag("part2");
        dragPart3.setTag("part3");
        dragPart4.setTag("part4");
        dragPart5.setTag("part5");

        slot1.setTag("part1");
        slot2.setTag("part2");
        slot3.setTag("part3");
        slot4.setTag("part4");
        slot5.setTag("part5");

    }

    /**
     * Gives each part its own DragTouchListener so each keeps a separate drag offset. Calling this
     * again empties placedTags but leaves the filled flags as they were.
     */
    public void initTouchListeners() {
        try {
            placedTags = new ArrayList<>();
            dragPart1.setOnTouchListener(new DragTouchListener());
            dragPart2.setOnTouchListener(new DragTouchListener());
            dragPart3.setOnTouchListener(new DragTouchListener());
            dragPart4.setOnTouchListener(new DragTouchListener());
            dragPart5.setOnTouchListener(new DragTouchListener());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so all five listeners share the controller's slots, flags and placedTags.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float offsetX, offsetY, touchStartX, touchStartY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            new StringBuilder(" =view= ").append(view.getTag()).toString();
            if (action == MotionEvent.ACTION_DOWN) {
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                // Gap between the finger and the part's left/top edge; a part at x=40 touched at
                // rawX=100 gives offsetX=-60, keeping the grab point under the finger while
                // dragging.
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
                float x = rawX + offsetX;
                float y = rawY + offsetY;

                // Clamps the part inside its parent: with parent width 600 and part width 100, x
                // stays in 0..500; min is applied last, so x can go negative if the part is wider
                // than its parent.
                x = Math.max(0, x);
                x = Math.min(parentWidth - viewWidth, x);

                y = Math.max(0, y);
                y = Math.min(parentHeight - (viewHeight + 0), y);

                // A zero-duration animation moves the part immediately on each move event.
                view.animate().x(x).y(y).setDuration(0).start();
            }

            else if (action == MotionEvent.ACTION_UP) {
                float finalRawX = event.getRawX();
                float finalRawY = event.getRawY();

                int[] viewLocation = new int[2];
                int[] slot1Location = new int[2];
                int[] slot2Location = new int[2];
                int[] slot3Location = new int[2];
                int[] slot4Location = new int[2];
                int[] slot5Location = new int[2];

                int viewX, viewY, viewHeight, viewWidth;
                Rect viewRect = new Rect();

                // Parts and slots are all measured with getLocationOnScreen, so their positions
                // can be compared; the part's size comes from its hit rect.
                view.getLocationOnScreen(viewLocation);
                view.getHitRect(viewRect);

                viewX = viewLocation[0];
                viewY = viewLocation[1];

                viewHeight = viewRect.height();
                viewWidth = viewRect.width();

                // Only each slot's top-left position is read; slot sizes play no part in the test.
                slot1.getLocationOnScreen(slot1Location);

                int targetX1 = slot1Location[0];
                int targetY1 = slot1Location[1];

                slot2.getLocationOnScreen(slot2Location);

                int targetX2 = slot2Location[0];
                int targetY2 = slot2Location[1];

                slot3.getLocationOnScreen(slot3Location);

                int targetX3 = slot3Location[0];
                int targetY3 = slot3Location[1];

                slot4.getLocationOnScreen(slot4Location);

                int targetX4 = slot4Location[0];
                int targetY4 = slot4Location[1];

                slot5.getLocationOnScreen(slot5Location);

                int targetX5 = slot5Location[0];
                int targetY5 = slot5Location[1];


                new StringBuilder(" =view= ").append(view.getTag()).toString();

                // A part counts as placed when its slot's top-left corner lies inside the dropped part
                if (view.getTag().equals(slot1.getTag())) {
                    // The release is recorded before the position test, so a part counts as moved
                    // even when it is dropped in the wrong place; contains keeps each number in
                    // the list once.
                    if (!placedTags.contains("1")) {
                        placedTags.add("1");
                    }
                    // The bounds are inclusive: a part at (100,300) of size 80x80 accepts a slot
                    // corner at (150,380), since 100<=150<=180 and 300<=380<=380, while a corner
                    // at x=181 fails and clears the flag.
                    if (targetX1 >= viewX && targetX1 <= viewX + viewWidth) {
                        if (targetY1 >= viewY && targetY1 <= viewY + viewHeight) {
                            slot1Filled = true;
                        }else{ slot1Filled = false;}
                    }else{ slot1Filled = false;}
                }
                else if (view.getTag().equals(slot2.getTag())) {
                    if (!placedTags.contains("2")) {
                        placedTags.add("2");
                    }
                    if (targetX2 >= viewX && targetX2 <= viewX + viewWidth) {
                        if (targetY2 >= viewY && targetY2 <= viewY + viewHeight) {
                            slot2Filled =  true;
                        }else{ slot2Filled =  false;}
                    }
                    else{ slot2Filled =  false;}
                }
                else if (view.getTag().equals(slot3.getTag())) {
                    if (!placedTags.contains("3")) {
                        placedTags.add("3");
                    }
                    if (targetX3 >= viewX && targetX3 <= viewX + viewWidth) {
                        if (targetY3 >= viewY && targetY3 <= viewY + viewHeight) {
                            slot3Filled =  true;
                        }else{ slot3Filled =  false;}
                    }
                    else{ slot3Filled =  false;}
                }
                else if (view.getTag().equals(slot4.getTag())) {
                    if (!placedTags.contains("4")) {
                        placedTags.add("4");
                    }
                    if (targetX4 >= viewX && targetX4 <= viewX + viewWidth) {
                        if (targetY4 >= viewY && targetY4 <= viewY + viewHeight) {
                            slot4Filled = true;
                        }else{ slot4Filled = false;}
                    }
                    else{ slot4Filled = false;}
                }
                else if (view.getTag().equals(slot5.getTag())) {
                    if (!placedTags.contains("5")) {
                        placedTags.add("5");
                    }
                    if (targetX5 >= viewX && targetX5 <= viewX + viewWidth) {
                        if (targetY5 >= viewY && targetY5 <= viewY + viewHeight) {
                            slot5Filled = true;
                        }else{ slot5Filled = false;}
                    }
                    else{ slot5Filled = false;}
                }

                // This is computed after every release from all five flags, including those left
                // by earlier releases of other parts; a tag matching no slot changes no flag but
                // still reaches this point.
                boolean allFilled = slot1Filled && slot2Filled && slot3Filled&& slot4Filled && slot5Filled ;
                // Counts the filled slots; for example, flags true, true, false, true, true give
                // 4.
                int slotsFilled = 0;
                if (slot1Filled) slotsFilled++;
                if (slot2Filled) slotsFilled++;
                if (slot3Filled) slotsFilled++;
                if (slot4Filled) slotsFilled++;
                if (slot5Filled) slotsFilled++;

                new StringBuilder(" == ").append(placedTags).toString();

                if (allFilled) {
                    // This runs on every release while all five slots are filled, so bindImage can
                    // be called more than once.
                    imageBinder.bindImage(finalImage);
                } else if (placedTags.size() == 5 && slotsFilled == 4) {
                    // All parts were moved but exactly one is still off its slot
                    if (!slot1Filled) {
                        // The chain stops at the first unfilled slot, and with slotsFilled at 4
                        // there is exactly one; if only slot3 is off, wrongMark3 is sent. With
                        // fewer filled slots or fewer moved parts, nothing is sent.
                        imageBinder.unbindImage(wrongMark1);
                    } else if (!slot2Filled) {
                        imageBinder.unbindImage(wrongMark2);
                    } else if (!slot3Filled) {
                        imageBinder.unbindImage(wrongMark3);
                    } else if (!slot4Filled) {
                        imageBinder.unbindImage(wrongMark4);
                    } else if (!slot5Filled) {
                        imageBinder.unbindImage(wrongMark5);
                    }
                }
            }
            // Returning true consumes every event, so the part keeps receiving the whole gesture.
            return true;
        }
    }
}
