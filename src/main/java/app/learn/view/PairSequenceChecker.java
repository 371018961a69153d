/*
 * Checks tapped image pairs after a short delay. Other code sets the ready and matched flags for
 * three pairs, then calls resetAfterDelay. Each delayed run counts a tap, acts on whichever pairs
 * are both ready and matched, and, on the second tap without the second pair matched, hides every
 * mark and clears all state.
 */
package app.learn.view;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class PairSequenceChecker {
    /**
     * Counts the delayed runs; it returns to 0 only through the two-tap reset branch below.
     */
    public int tapCount = 0;
    public boolean firstPairReady = false;
    public boolean firstPairMatched = false;
    public boolean secondPairReady = false;
    public boolean secondPairMatched = false;
    public boolean thirdPairReady = false;
    public boolean thirdPairMatched = false;

    public final ImageView imageB, imageA, imageC, imageD, imageE,
            imageF, imageG, imageH, imageI, imageJ,
            imageK, imageL, imageM, imageN;
    public RelativeLayout layout;

    /**
     * Receives the LevelLearnActivity passed to the constructor and is used to bind or unbind
     * imageA and imageB.
     */
    public ImageBindingHandler controller;

    public PairSequenceChecker(ImageView imageB, ImageView imageA, ImageView imageC, ImageView imageD, ImageView imageE,
                               ImageView imageF, ImageView imageG, ImageView imageH, ImageView imageI, ImageView imageJ,
                               ImageView imageK, ImageView imageL, ImageView imageM, ImageView imageN, RelativeLayout layout, LevelLearnActivity controller) {
        this.imageB = imageB;
        this.imageA = imageA;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.imageL = imageL;
        this.imageM = imageM;
        this.imageN = imageN;

        this.layout = layout;

        this.controller = controller;
    }

    /**
     * Each call posts its own run 200 ms later, so two quick calls give two runs and raise
     * tapCount twice. new Handler() binds to the calling thread's Looper, so this must be called
     * from a thread that has one, such as the UI thread.
     */
    public void resetAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Worked trace: a first run with only the first pair matched sets tapCount to 1,
                // unbinds imageA, hides imageK and imageL, and clears both first-pair flags. A
                // second run with nothing matched sets tapCount to 2 and takes the reset branch.
                tapCount++;

                // The second pair's flags are not cleared here, so every later run binds imageB
                // again while both stay true.
                if (secondPairReady && secondPairMatched) {
                    controller.bindImage(imageB);
                }
                // Clearing the first pair's flags after hiding imageK and imageL stops the same
                // match from being handled again on the next run.
                if (firstPairReady && firstPairMatched) {
                    controller.unbindImage(imageA);

                    imageK.setVisibility(View.GONE);
                    imageL.setVisibility(View.GONE);
                    firstPairReady = false;
                    firstPairMatched = false;
                }
                // Handled like the first pair, but with imageM and imageN hidden instead.
                if (thirdPairReady && thirdPairMatched) {
                    controller.unbindImage(imageA);
                    imageM.setVisibility(View.GONE);
                    imageN.setVisibility(View.GONE);
                    thirdPairReady = false;
                    thirdPairMatched = false;
                }
                // Two taps without the second pair matched: hide all marks and start over.
                if (tapCount == 2) {
                    // When the second pair is matched by the second run, tapCount is left at 2 and
                    // keeps rising, so this branch cannot fire on later runs.
                    if (!secondPairReady || !secondPairMatched) {
                        tapCount = 0;
                        imageI.setVisibility(View.GONE);
                        imageJ.setVisibility(View.GONE);
                        imageK.setVisibility(View.GONE);
                        imageL.setVisibility(View.GONE);
                        imageM.setVisibility(View.GONE);
                        imageN.setVisibility(View.GONE);
                        thirdPairReady = false;
                        thirdPairMatched = false;
                        secondPairMatched = false;
                        secondPairReady = false;
                        firstPairReady = false;
                        firstPairMatched = false;
                        controller.unbindImage(imageA);
                    }
                }
            }
        }, 200);
    }
}
