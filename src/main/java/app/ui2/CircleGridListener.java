/*
 * Drives a 16-circle board where each long-pressed circle plays a short colour animation and is
 * then disabled. The constructor stores the views and registers this object as the long-click
 * listener of every one of them. onLongClick picks an animation by view id: red ids play green,
 * yellow and white; yellow ids turn white; blue ids play yellow then white. Every handled press
 * increments moveCount, and the sixteenth posts a CheckAnswerRunnable built with this listener,
 * one second later.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;
import com.kids.braintest.braingames.R;

public class CircleGridListener implements View.OnLongClickListener
{
    /**
     * Stored here but not touched by any method in this class.
     */
    public ImageView spareView;

    public ImageBindingHandler boardCallback;

    public ImageView red1,red2,red3,red4,red5,red6;

    public ImageView yellow1,yellow2,yellow3,yellow4,yellow5;

    public ImageView blue1,blue2,blue3,blue4,blue5;

    /**
     * Counts handled long presses; it is never reset here.
     */
    public int moveCount = 0;

    public CircleGridListener(ImageView red1, ImageView red2, ImageView red3, ImageView red4, ImageView red5, ImageView red6, ImageView yellow1, ImageView yellow2, ImageView yellow3, ImageView yellow4, ImageView yellow5, ImageView blue1, ImageView blue2, ImageView blue3, ImageView blue4, ImageView blue5, ImageView spareView,ImageBindingHandler callback)
    {
        this.boardCallback = callback;
        this.spareView = spareView;

        this.red1 = red1;
        this.red2 = red2;
        this.red3 = red3;
        this.red4 = red4;
        this.red5 = red5;
        this.red6 = red6;


        this.blue1 = blue1;
        this.blue2 = blue2;
        this.blue3 = blue3;
        this.blue4 = blue4;
        this.blue5 = blue5;


        this.yellow1 = yellow1;
        this.yellow2 = yellow2;
        this.yellow3 = yellow3;
        this.yellow4 = yellow4;
        this.yellow5 = yellow5;


        // Registration happens in the constructor, so just creating the object wires up all
        // sixteen circles.
        this.red1.setOnLongClickListener(this);
        this.red2.setOnLongClickListener(this);
        this.red1.setOnLongClickListener(this);
        this.red2.setOnLongClickListener(this);
        this.red3.setOnLongClickListener(this);
        this.red4.setOnLongClickListener(this);
        this.red5.setOnLongClickListener(this);
        this.red6.setOnLongClickListener(this);
        this.blue1.setOnLongClickListener(this);
        this.blue2.setOnLongClickListener(this);
        this.blue3.setOnLongClickListener(this);
        this.blue4.setOnLongClickListener(this);
        this.blue5.setOnLongClickListener(this);
        this.yellow1.setOnLongClickListener(this);
        this.yellow2.setOnLongClickListener(this);
        this.yellow3.setOnLongClickListener(this);
        this.yellow4.setOnLongClickListener(this);
        this.yellow5.setOnLongClickListener(this);

    }

    @Override
    public boolean onLongClick(View view)
    {
        // View ids are matched against the layout ids. A view whose id matches no case still
        // reaches the counter below.
        switch (view.getId())
        {
            case R.id.mImgRed1:  playGreenSequence(red1);break;
            case R.id.mImgRed2:  playGreenSequence(red2);break;
            case R.id.mImgRed3:  playGreenSequence(red3);break;
            case R.id.mImgRed4:  playGreenSequence(red4);break;
            case R.id.mImgRed5:  playGreenSequence(red5);break;
            case R.id.mImgRed6: playGreenSequence(red6);break;


            case R.id.mImgYellow1:  lockWhite(yellow1);break;
            case R.id.mImgYellow2:  lockWhite(yellow2);break;
            case R.id.mImgYellow3:  lockWhite(yellow3);break;
            case R.id.mImgYellow4:  lockWhite(yellow4);break;
            case R.id.mImgYellow5:  lockWhite(yellow5);break;




            case R.id.mImgBlue1:  playYellowSequence(blue1);break;
            case R.id.mImgBlue2:  playYellowSequence(blue2);break;
            case R.id.mImgBlue3:   playYellowSequence(blue3);break;
            case R.id.mImgBlue4:  playYellowSequence(blue4);break;
            case R.id.mImgBlue5:  playYellowSequence(blue5);break;

        }


        // Each matched circle is disabled by its animation method. Android does not deliver long
        // clicks to a disabled view through touch, so in normal use each of the sixteen circles
        // adds one.
        moveCount++;

        // The check is for equality, so the answer check is posted exactly once, at the sixteenth
        // press. A seventeenth press, if one happened, would not post it again.
        if(moveCount == 16)
        {
            Handler handler = new Handler();
            // Waiting 1000 ms lets the last animation, which takes up to 600 ms, finish before the
            // check runs.
            handler.postDelayed(new CheckAnswerRunnable(this),1000);
        }

        return true;
}



    /**
     * Frames used by playGreenSequence, indexed 0 to 2.
     */
    public int[] flashFrames = {R.drawable.ic_green_circle,R.drawable.ic_yellow_circle, R.drawable.ic_white_circle};


    /**
     * Posts three frame changes 300 ms apart. Example: a press at time t shows green at t, yellow
     * at t + 300 ms and white at t + 600 ms.
     */
    public final void playGreenSequence(final ImageView view)
    {
        for(int i=0; i<3; i++)
        {
            // A final copy of the loop index is needed because the anonymous Runnable can only
            // capture final locals.
            final int frame = i;
            Handler handler = new Handler();
            long delay = i * 300;
            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    view.setImageResource(flashFrames[frame]);
                }
            },delay);

            // This test runs synchronously during the loop, not inside the posted Runnable. The
            // view is therefore disabled as soon as the method returns, before the white frame
            // appears.
            if(frame == 2)  view.setEnabled(false);
        }
    }



    /**
     * Turns the circle white after 300 ms, but disables it at once, so it cannot be pressed again
     * during the wait.
     */
    public final void lockWhite(final ImageView view)
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                view.setImageResource(R.drawable.ic_white_circle);
            }
        }, 300);

        view.setEnabled(false);
    }










    /**
     * Frames used by playYellowSequence, indexed 0 and 1.
     */
    public int[] whiteFadeFrames = {R.drawable.ic_yellow_circle,R.drawable.ic_white_circle};


    /**
     * Posts two frame changes: yellow at once (delay 0) and white at 300 ms.
     */
    public final void playYellowSequence(final ImageView view)
    {
        for(int i=0; i<2; i++)
        {
            final int frame = i;
            Handler handler = new Handler();
            long delay = i * 300;
            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    view.setImageResource(whiteFadeFrames[frame]);
                }
            },delay);

            // As in playGreenSequence, the disable happens synchronously on the second loop pass
            // rather than when the white frame is shown.
            if(frame == 1)  view.setEnabled(false);
        }
    }



}
