/*
 * Holds four card images with matching target images and, after bindClicks is called, gives each
 * card a click listener. Clicking the third card passes its target to the callback's bindImage.
 * Clicking any of the other three cards passes its target to unbindImage.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class OptionClickBinder
{
    public ImageBindingHandler callback;

    public RelativeLayout container;

     public ImageView firstCard;

     public ImageView secondCard;

     public ImageView thirdCard;

    public ImageView fourthCard;

    public ImageView firstTarget;

    public ImageView secondTarget;

    public ImageView thirdTarget;

    public ImageView fourthTarget;


    /**
     * The card and target parameters arrive in the order first, third, second, fourth, not in
     * numeric order. Callers must match this order or the cards will be paired with the wrong
     * targets.
     */
    public OptionClickBinder(ImageView firstCard, ImageView thirdCard, ImageView secondCard, ImageView fourthCard, ImageView firstTarget, ImageView thirdTarget, ImageView secondTarget, ImageView fourthTarget, RelativeLayout container, ImageBindingHandler callback)
    {
        this.callback = callback;
        this.firstCard = firstCard;
        this.firstTarget = firstTarget;

        this.thirdCard = thirdCard;
        this.thirdTarget = thirdTarget;

        this.secondCard = secondCard;
        this.secondTarget = secondTarget;


        this.fourthCard = fourthCard;
        this.fourthTarget = fourthTarget;

        this.container = container;


    }

    /**
     * Must be called after construction, because the constructor attaches no listeners. The try
     * block covers only registration: a null card stops the cards that follow it from getting a
     * listener.
     */
    public void bindClicks()
    {
        try {
            firstCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    callback.unbindImage(firstTarget);
                }
            });

            secondCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.unbindImage(secondTarget);
                }
            });


            // The only card that calls bindImage; the other three call unbindImage.
            thirdCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.bindImage(thirdTarget);
                }
            });

            fourthCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.unbindImage(fourthTarget);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
