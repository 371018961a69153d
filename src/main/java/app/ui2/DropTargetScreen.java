/*
 * Runs a drag-and-drop sorting board. attachDragListeners gives nine item images a
 * DragTouchListener. The listener moves each image with the finger inside its parent, shows the
 * next copy of that item 100 ms after it moves, and on release tests the image against eight drop
 * buttons. A zone's flag turns true only when an image with the matching tag lands on it. Once all
 * eight flags are true, every release passes finalImage to the callback's bindImage. Nothing here
 * resets the flags.
 */
package app.ui2;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.kids.braintest.braingames.R;

import app.ui.ImageBindingHandler;

public class DropTargetScreen {

    public ImageBindingHandler callback;
    /**
     * There is one flag per drop button, set only on release. Because none is ever cleared,
     * dragging an image out of a zone afterwards still leaves its flag true. Toffy fills four
     * zones (dropButton1, 5, 6, 7), candy two (dropButton2, 4), and yc and loli one each
     * (dropButton3, dropButton8).
     */
    public boolean toffyZonePlaced = false;

    public boolean candyZonePlaced = false;
    public boolean ycZonePlaced = false;
    public boolean candyZone2Placed = false;
    public boolean toffyZone2Placed = false;
    public boolean toffyZone3Placed = false;
    public boolean toffyZone4Placed = false;
    public boolean loliZonePlaced = false;
    /**
     * Tags are compared with equals on release, so a zone accepts any image carrying that string,
     * not one particular view.
     */
    public String candyTag="Candy";
    public String loliTag="Loli";
    public String ycTag="Yc";
    public String toffyTag="Toffy";
    public String stickTag="Stick";
    public ImageView boardImage;
    public Button dropButton1, dropButton2, dropButton3, dropButton4;
    public Button dropButton5, dropButton6, dropButton7, dropButton8;
    /**
     * The unsuffixed image of each item is the first draggable copy. Moving a copy makes the next
     * suffixed copy visible: toffy runs through 1 to 4, candy through 1 to 2, and yc, loli and
     * stick each have one further copy.
     */
    public ImageView loliImage,loliImage1, stickImage,stickImage1;
    public ImageView toffyImage,toffyImage1, toffyImage2, toffyImage3, toffyImage4;
    public ImageView candyImage,candyImage1, candyImage2;
    public ImageView ycImage,ycImage1;
    public ImageView finalImage;
    public Handler handler;

    /**
     * Every item view must be non-null, because most are tagged right here. The Handler created
     * below uses the calling thread's Looper, so construct this on a Looper thread, normally the
     * UI thread, where the delayed reveals then run.
     */
    public DropTargetScreen(
            Button dropButton1, Button dropButton2, Button dropButton3, Button dropButton4,
            Button dropButton5, Button dropButton6, Button dropButton7, Button dropButton8,
            ImageView boardImage,ImageView loliImage,ImageView loliImage1, ImageView stickImage,ImageView stickImage1,
            ImageView toffyImage, ImageView toffyImage1, ImageView toffyImage2, ImageView toffyImage3, ImageView toffyImage4,
            ImageView candyImage, ImageView candyImage1, ImageView candyImage2,
            ImageView ycImage,ImageView ycImage1,
            ImageView finalImage,
            ImageBindingHandler imageBinder) {

        this.callback = imageBinder;
        this.boardImage=boardImage;
        this.dropButton1 = dropButton1;
        this.dropButton2 = dropButton2;
        this.dropButton3 = dropButton3;
        this.dropButton4 = dropButton4;
        this.dropButton5 = dropButton5;
        this.dropButton6 = dropButton6;
        this.dropButton7 = dropButton7;
        this.dropButton8 = dropButton8;

        this.loliImage = loliImage;
        this.loliImage1 = loliImage1;
        this.stickImage = stickImage;
        this.stickImage1 = stickImage1;

        this.toffyImage = toffyImage;
        this.toffyImage1 = toffyImage1;
        this.toffyImage2 = toffyImage2;
        this.toffyImage3 = toffyImage3;
        this.toffyImage4 = toffyImage4;

        this.candyImage = candyImage;
        this.candyImage1 = candyImage1;
        this.candyImage2 = candyImage2;

        this.ycImage = ycImage;
        this.ycImage1=ycImage1;
        this.finalImage = finalImage;

        // Each view that attachDragListeners later covers gets a tag here. This is required
        // because the release code calls equals on view.getTag() without a null check.
        candyImage.setTag(candyTag);
        candyImage1.setTag(candyTag);
        candyImage2.setTag(candyTag);
        toffyImage.setTag(toffyTag);
        toffyImage1.setTag(toffyTag);
        toffyImage2.setTag(toffyTag);
        toffyImage3.setTag(toffyTag);
        ycImage.setTag(ycTag);
        loliImage.setTag(loliTag);
        // The tag "Loli1" does not equal loliTag, so this copy could never satisfy the loli zone.
        loliImage1.setTag(loliTag+"1");
        stickImage.setTag(stickTag);
        handler = new Handler();
    }


    // Attach drag listeners
    public void attachDragListeners() {
        // Each view gets its own listener instance because the listener keeps per-drag offsets.
        // The last copy in each chain (toffyImage4, candyImage2, ycImage1, loliImage1, stickImage1)
        // gets no listener, so it stays put.
        try {
            loliImage.setOnTouchListener(new DragTouchListener());
            toffyImage.setOnTouchListener(new DragTouchListener());
            toffyImage1.setOnTouchListener(new DragTouchListener());
            toffyImage2.setOnTouchListener(new DragTouchListener());
            toffyImage3.setOnTouchListener(new DragTouchListener());
            stickImage.setOnTouchListener(new DragTouchListener());
            candyImage.setOnTouchListener(new DragTouchListener());
            candyImage1.setOnTouchListener(new DragTouchListener());
            ycImage.setOnTouchListener(new DragTouchListener());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one gesture at a time. ACTION_DOWN stores the gap between the view and the finger,
     * ACTION_MOVE repositions the view by that gap, and ACTION_UP runs the zone tests. As an inner
     * class it reads and sets the enclosing screen's flags, tags and views directly.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float touchDownX, touchDownY;
        public float offsetX, offsetY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The raw getAction() value equals these constants for a one-finger gesture. Any other
            // action skips the three branches.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Record touch start position
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                // getX is relative to the parent while getRawX is relative to the screen, so the
                // offset also absorbs the parent's screen position. Example: view at x 120 and
                // finger at raw x 300 give offsetX -180. When the finger reaches 350, newX is 170,
                // and the view follows by the same 50 px.
                offsetX = view.getX() - touchDownX;
                offsetY = view.getY() - touchDownY;
            } else if (action == MotionEvent.ACTION_MOVE) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();



                View parent = (View) view.getParent();
                int parentWidth = parent.getWidth();
                int parentHeight = parent.getHeight();


                float newX = event.getRawX() + offsetX;
                float newY = event.getRawY() + offsetY;
                // Clamps the view fully inside its parent. Example: parent 1000 px wide, view 200
                // px wide, raw x 950 with offsetX -50 gives 900, which min(800, 900) turns into
                // 800. A view wider than its parent gets a negative upper bound, and the min wins.
                newX = Math.max(0, newX);
                newX = Math.min(parentWidth - viewWidth, newX);
                newY = Math.max(0, newY);
                newY = Math.min(parentHeight - viewHeight, newY);

                // A zero duration moves the view straight to the clamped position instead of
                // animating toward it.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                // Every MOVE event on a chained item posts another reveal of its next copy.
                // Setting VISIBLE on an already visible view changes nothing, so the copy simply
                // appears 100 ms after dragging starts. Ids with no case only move.
                int id = view.getId();
                switch (id) {
                    case R.id.mImgToffy:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toffyImage1.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgToffy1:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toffyImage2.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgToffy2:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toffyImage3.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgToffy3:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toffyImage4.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgCandy:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                candyImage1.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgCandy1:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                candyImage2.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgYc:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ycImage1.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                    case R.id.mImgLoli:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loliImage1.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;
                    case R.id.mImgStick:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The stick reveals its second copy, stickImage1.
                                stickImage1.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        break;

                }



            } else if (action == MotionEvent.ACTION_UP) {

                // Finger travel between touch down and release, used only by the small-movement
                // check at the end.
                float touchUpX = event.getRawX();
                float touchUpY = event.getRawY();
                float deltaX = touchUpX - touchDownX;
                float deltaY = touchUpY - touchDownY;

                int[] locationOpt = new int[2];
                int[] locationDrop0 = new int[2];
                int[] locationDrop1 = new int[2];
                int[] locationDrop2 = new int[2];
                int[] locationDrop3 = new int[2];
                int[] locationDrop4 = new int[2];
                int[] locationDrop5 = new int[2];
                int[] locationDrop6 = new int[2];
                int[] locationDrop7 = new int[2];
                Rect rectOpt = new Rect();
                Rect rectDrop0 = new Rect();
                Rect rectDrop1 = new Rect();
                Rect rectDrop2 = new Rect();
                Rect rectDrop3 = new Rect();
                Rect rectDrop4 = new Rect();
                Rect rectDrop5 = new Rect();
                Rect rectDrop6 = new Rect();
                Rect rectDrop7 = new Rect();

                // Screen coordinates give comparable left and top edges for the dragged view and
                // every button, even under different parents. getHitRect is used only for width
                // and height.
                view.getLocationOnScreen(locationOpt);
                int optLeft = locationOpt[0];
                int optTop = locationOpt[1];
                view.getHitRect(rectOpt);
                int optHeight = rectOpt.height();
                int optWidth = rectOpt.width();

                dropButton1.getLocationOnScreen(locationDrop0);
                dropButton1.getHitRect(rectDrop0);
                int drop0Left = locationDrop0[0];
                int drop0Top = locationDrop0[1];
                int drop0Height = rectDrop0.height();
                int drop0Width = rectDrop0.width();

                dropButton2.getLocationOnScreen(locationDrop1);
                dropButton2.getHitRect(rectDrop1);
                int drop1Left = locationDrop1[0];
                int drop1Top = locationDrop1[1];
                int drop1Height = rectDrop1.height();
                int drop1Width = rectDrop1.width();

                dropButton3.getLocationOnScreen(locationDrop2);
                dropButton3.getHitRect(rectDrop2);
                int drop2Left = locationDrop2[0];
                int drop2Top = locationDrop2[1];
                int drop2Height = rectDrop2.height();
                int drop2Width = rectDrop2.width();

                dropButton4.getLocationOnScreen(locationDrop3);
                dropButton4.getHitRect(rectDrop3);
                int drop3Left = locationDrop3[0];
                int drop3Top = locationDrop3[1];
                int drop3Height = rectDrop3.height();
                int drop3Width = rectDrop3.width();

                dropButton5.getLocationOnScreen(locationDrop4);
                dropButton5.getHitRect(rectDrop4);
                int drop4Left = locationDrop4[0];
                int drop4Top = locationDrop4[1];
                int drop4Height = rectDrop4.height();
                int drop4Width = rectDrop4.width();

                dropButton6.getLocationOnScreen(locationDrop5);
                dropButton6.getHitRect(rectDrop5);
                int drop5Left = locationDrop5[0];
                int drop5Top = locationDrop5[1];
                int drop5Height = rectDrop5.height();
                int drop5Width = rectDrop5.width();

                dropButton7.getLocationOnScreen(locationDrop6);
                dropButton7.getHitRect(rectDrop6);
                int drop6Left = locationDrop6[0];
                int drop6Top = locationDrop6[1];
                int drop6Height = rectDrop6.height();
                int drop6Width = rectDrop6.width();

                dropButton8.getLocationOnScreen(locationDrop7);
                dropButton8.getHitRect(rectDrop7);
                int drop7Left = locationDrop7[0];
                int drop7Top = locationDrop7[1];
                int drop7Height = rectDrop7.height();
                int drop7Width = rectDrop7.width();

                Object viewTag=view.getTag();


                // Releasing the stick skips all zone tests, so it can never set a flag. It still
                // reaches the completion check.
                if(!viewTag.equals(stickTag)){
                    // Zones are tried in order from dropButton1 to dropButton8, and only the first
                    // box that passes counts. A release overlapping two zones is judged by the
                    // earlier one, and a wrong tag there sets nothing. Slack comes from the
                    // dragged view: its height pads the horizontal edges and its width pads the
                    // vertical ones. Example: view left 300, height 80, button left 280, width 120
                    // gives 320 >= 280 and 300 <= 280 + 120 - 40 = 360, so the horizontal test
                    // passes.
                    if (optLeft + (optHeight / 4) >= drop0Left && optLeft <= drop0Left + drop0Width - (optHeight / 2) && optTop + (optWidth / 3) >= drop0Top && optTop <= drop0Top + drop0Height + (optWidth / 4)) {

                        // A non-toffy image inside this box leaves the flag unchanged, and later
                        // zones are not tried.
                        if (view.getTag().equals(toffyTag)) {
                            toffyZonePlaced=true;
                        }

                    }
                    else if (optLeft + (optHeight / 2) >= drop1Left && optLeft <= drop1Left + drop1Width && optTop + (optWidth / 3) >= drop1Top && optTop <= drop1Top + drop1Height + (optWidth / 4)) {

                        if (view.getTag().equals(candyTag)) {
                            candyZonePlaced=true;
                        }

                    } else if (optLeft + (optHeight / 2) >= drop2Left && optLeft <= drop2Left + drop2Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop2Top && optTop <= drop2Top + drop2Height - (optWidth)) {

                        // Here the full view width is subtracted from the button's bottom. With a
                        // 100 px wide view and a button spanning tops 500 to 620, optTop must lie
                        // between 500 - 33 = 467 and 520.
                        if (view.getTag().equals(ycTag)) {
                            ycZonePlaced=true;
                        }

                    } else if (optLeft + (optHeight / 4) >= drop3Left && optLeft <= drop3Left + drop3Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop3Top && optTop <= drop3Top + drop3Height + (optWidth / 4)) {

                        if (view.getTag().equals(candyTag)) {
                            // Completion needs candy released on both dropButton2 and dropButton4.
                            candyZone2Placed=true;
                        }

                    } else if (optLeft + (optHeight / 4) >= drop4Left && optLeft <= drop4Left + drop4Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop4Top && optTop <= drop4Top + drop4Height + (optWidth / 4)) {

                        if (view.getTag().equals(toffyTag)) {
                            toffyZone2Placed=true;
                        }

                    } else if (optLeft + (optHeight / 4) >= drop5Left && optLeft <= drop5Left + drop5Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop5Top && optTop <= drop5Top + drop5Height + (optWidth / 4)) {

                        if (view.getTag().equals(toffyTag)) {
                            toffyZone3Placed=true;
                        }

                    } else if (optLeft + (optHeight / 4) >= drop6Left && optLeft <= drop6Left + drop6Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop6Top && optTop <= drop6Top + drop6Height - (optHeight / 2)) {

                        if (view.getTag().equals(toffyTag)) {
                            toffyZone4Placed=true;
                        }

                    } else if (optLeft + (optHeight / 4) >= drop7Left && optLeft <= drop7Left + drop7Width + (optHeight / 4) && optTop + (optWidth / 3) >= drop7Top && optTop <= drop7Top + drop7Height + (optWidth / 4)) {

                        if (view.getTag().equals(loliTag)) {
                            loliZonePlaced=true;
                        }

                    }
                }


                // Evaluated on every release, including stick releases and releases outside every
                // zone.
                boolean complete = toffyZonePlaced && candyZonePlaced && ycZonePlaced && candyZone2Placed && toffyZone2Placed && toffyZone3Placed && toffyZone4Placed && loliZonePlaced;
                if (complete) {
                    callback.bindImage(finalImage);

                }

                // Check if the movement was small enough to be considered a click
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    return true;
                } else {
                    return true;
                }
            }
            // Returning true on ACTION_DOWN lets this listener receive the rest of the gesture.
            // Because every action is consumed, the view's own click handling does not run.
            return true;
        }
    }




}
