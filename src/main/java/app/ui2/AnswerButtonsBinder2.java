/*
 * Runs an ordered long-press puzzle on 25 question buttons. Eleven buttons must be pressed in a
 * fixed order, and the other fourteen only ever flash a wrong mark. The constructor only stores
 * the views and the callback, so bindListeners must be called afterwards to attach one listener
 * per button. Each correct button checks the stage flags of the steps before it, sets its own flag
 * and calls checkCompletion, which hands resultImage to the callback once all eleven flags are
 * true. A wrong or early press shows the wrong icon and posts a revert to the question icon 200 ms
 * later.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.kids.braintest.braingames.R;

public class AnswerButtonsBinder2
{
    /**
     * Receives resultImage through bindImage from checkCompletion, and only when every stage flag
     * is set.
     */
    public ImageBindingHandler callback;

    public ImageView imageHolder;

    /**
     * The view handed to the callback on completion; nothing else here changes it.
     */
    public ImageView resultImage;

    public RelativeLayout container;

    /**
     * Buttons option1 to option25. The eleven that can ever show the right icon are option3, 17,
     * 4, 7, 6, 19, 22, 11, 25, 24 and 14, in the order they must be pressed.
     */
    public Button option1,option2,option3,option4,option5;


    public Button option6,option7,option8,option9,option10;

    public Button option11,option12,option13,option14,option15;

    public Button option16,option17,option18,option19,option20;

    public Button option21,option22,option23,option24,option25;

    /**
     * Eleven progress flags, one per correct button. The shown code only ever sets them to true
     * and never resets them, so progress lasts as long as this object. The mapping is not numeric:
     * option3 sets stage1, option17 sets stage7, option4 sets stage2, option7 sets stage3, option6
     * sets stage4, option19 sets stage8, option22 sets stage9, option11 sets stage5, option25 sets
     * stage10, option24 sets stage11 and option14 sets stage6.
     */
    public boolean stage1Done = false;
    public boolean stage2Done = false;
    public boolean stage3Done = false;
    public boolean stage4Done = false;
    public boolean stage5Done = false;
    public boolean stage6Done = false;
    public boolean stage7Done = false;
    public boolean stage8Done = false;
    public boolean stage9Done = false;
    public boolean stage10Done = false;
    public boolean stage11Done = false;

    /**
     * Shared by every listener and replaced with a new Handler on each wrong press. Replacing it
     * does not cancel revert runnables that were already posted, so each one still fires on its
     * own schedule.
     */
    public Handler handler;


    /**
     * Static, and takes the panel explicitly, so every listener passes AnswerButtonsBinder2.this.
     * It calls bindImage every time it runs with all eleven flags true. Because of that, pressing
     * any correct button again after the puzzle is solved calls bindImage again. If callback is
     * null, the NullPointerException is caught and printed, and nothing else happens.
     */
    public static void checkCompletion(AnswerButtonsBinder2 panel)
    {
        try {
            if (panel.stage1Done && panel.stage2Done &&
                    panel.stage3Done && panel.stage4Done &&
                    panel.stage5Done && panel.stage6Done &&
                    panel.stage7Done && panel.stage8Done &&
                    panel.stage9Done && panel.stage10Done &&
                    panel.stage11Done) {
                panel.callback.bindImage(panel.resultImage);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Only stores references and attaches no listeners. The order of the last three parameters is
     * imageHolder, resultImage, callback, and the first is the container.
     */
    public AnswerButtonsBinder2(RelativeLayout container, Button option1, Button option2, Button option3, Button option4, Button option5, Button option6, Button option7, Button option8, Button option9, Button option10, Button option11, Button option12, Button option13, Button option14, Button option15, Button option16, Button option17, Button option18, Button option19, Button option20, Button option21, Button option22, Button option23, Button option24, Button option25, ImageView imageHolder, ImageView resultImage, ImageBindingHandler callback)
    {
        this.callback = callback;
        this.imageHolder = imageHolder;

        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;

        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;

        this.option11 = option11;
        this.option12 = option12;
        this.option13 = option13;
        this.option14 = option14;
        this.option15 = option15;

        this.option16 = option16;
        this.option17 = option17;
        this.option18 = option18;
        this.option19 = option19;
        this.option20 = option20;

        this.option21 = option21;
        this.option22 = option22;
        this.option23 = option23;
        this.option24 = option24;
        this.option25 = option25;

        this.resultImage = resultImage;
        this.container = container;


    }

    /**
     * Attaches one long-click listener to each of the 25 buttons; it must run after the
     * constructor. The try block covers only the registration calls. A null button field throws
     * part way through, so that button and every later one get no listener. Exceptions thrown
     * later, inside the listeners, are not caught here.
     */
    public void bindListeners()
    {
        try
        {

            // option1 is always wrong: it never checks or sets a flag.
            option1.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    // A Handler made with no arguments uses the looper of the calling thread,
                    // which here is the UI thread running the listener.
                    handler = new Handler();
                    option1.setBackgroundResource(R.drawable.ic_wrong_34);
                    // Example: a press at time t shows the wrong icon at once, and at t + 200 ms
                    // the question icon returns. Pressing twice quickly posts two reverts, and
                    // both run.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option1.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);
                    // Returning true consumes the long press, so the view does not treat it as a
                    // normal click as well.
                    return true;
                }
            });


            // option2 is always wrong and follows the same flash-and-revert pattern as option1.
            option2.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option2.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option2.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // First step of the chain, with no precondition, so it always succeeds. Pressing it
            // again re-sets stage1 and calls checkCompletion again, which binds the image again
            // only if the puzzle is already solved.
            option3.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    option3.setBackgroundResource(R.drawable.ic_right_34);
                    stage1Done = true;
                    // Cannot complete the puzzle at this point unless every other flag is already
                    // true. That can only be the case on a repeat press after solving.
                    checkCompletion(AnswerButtonsBinder2.this);

                    return true;
                }
            });




            // Third step: it needs option3 (stage1) and option17 (stage7). Example: pressing
            // option3 then option4 fails here because stage7 is still false, so option4 flashes
            // wrong and no flag changes.
            option4.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage7Done)
                    {
                        option4.setBackgroundResource(R.drawable.ic_right_34);
                        stage2Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        // A failed check leaves all flags unchanged, so the player can retry this
                        // button once its prerequisites are done.
                        option4.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option4.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });




            // option5 is always wrong.
            option5.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option5.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option5.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });





            // Fifth step: it needs option3, option17, option4 and option7, that is stage1, stage7,
            // stage2 and stage3.
            option6.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage7Done)
                    {
                        option6.setBackgroundResource(R.drawable.ic_right_34);
                        stage4Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option6.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option6.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });




            // Fourth step: it needs stage1, stage2 and stage7, meaning option3, option17 and
            // option4 have succeeded.
            option7.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage7Done)
                    {
                        option7.setBackgroundResource(R.drawable.ic_right_34);
                        stage3Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option7.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option7.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });




            // option8 is always wrong.
            option8.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option8.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option8.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // option9 is always wrong.
            option9.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option9.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option9.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // option10 is always wrong.
            option10.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option10.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option10.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // Eighth step: it needs stages 1, 2, 3, 4, 7, 8 and 9, set by option3, 4, 7, 6, 17, 19
            // and 22. It sets stage5, which option25, option24 and option14 then require.
            option11.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage7Done && stage8Done && stage9Done)
                    {
                        option11.setBackgroundResource(R.drawable.ic_right_34);
                        stage5Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option11.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option11.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });




            // option12 is always wrong.
            option12.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option12.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option12.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // option13 is always wrong.
            option13.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option13.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option13.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });




            // Final step: it requires all ten other flags. stage6 can therefore only be set last,
            // and the checkCompletion call below is the first one that finds every flag true. Full
            // trace: option3, 17, 4, 7, 6, 19, 22, 11, 25, 24 set ten flags, then option14 sets
            // stage6 and the callback receives resultImage.
            option14.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage5Done && stage7Done && stage8Done && stage9Done && stage10Done && stage11Done)
                    {
                        option14.setBackgroundResource(R.drawable.ic_right_34);
                        stage6Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option14.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option14.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });




            // option15 is always wrong.
            option15.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option15.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option15.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // option16 is always wrong.
            option16.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option16.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option16.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // Second step: it needs only stage1, so option3 must be pressed first.
            option17.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done)
                    {
                        option17.setBackgroundResource(R.drawable.ic_right_34);
                        stage7Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option17.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option17.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });



            // option18 is always wrong.
            option18.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option18.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option18.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // Sixth step: it needs stages 1, 2, 3, 4 and 7, set by option3, 4, 7, 6 and 17.
            option19.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage7Done)
                    {
                        option19.setBackgroundResource(R.drawable.ic_right_34);
                        stage8Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option19.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option19.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });



            // option20 is always wrong.
            option20.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option20.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option20.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // option21 is always wrong.
            option21.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option21.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option21.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // Seventh step: it needs stage8 from option19 on top of the sixth step's
            // prerequisites.
            option22.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage7Done && stage8Done)
                    {
                        option22.setBackgroundResource(R.drawable.ic_right_34);
                        stage9Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option22.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option22.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });



            // option23 is always wrong.
            option23.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    handler = new Handler();
                    option23.setBackgroundResource(R.drawable.ic_wrong_34);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            option23.setBackgroundResource(R.drawable.ic_question_34);
                        }
                    },200);

                    return true;
                }
            });



            // Tenth step: it needs stage10 from option25 as well as everything option25 needs. It
            // sets stage11, the last prerequisite of option14.
            option24.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage5Done && stage7Done && stage8Done && stage9Done && stage10Done)
                    {
                        option24.setBackgroundResource(R.drawable.ic_right_34);
                        stage11Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option24.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option24.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });


            // Ninth step: it needs stages 1, 2, 3, 4, 5, 7, 8 and 9, so option11 must already have
            // set stage5.
            option25.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    if(stage1Done && stage2Done && stage3Done && stage4Done && stage5Done && stage7Done && stage8Done && stage9Done)
                    {
                        option25.setBackgroundResource(R.drawable.ic_right_34);
                        stage10Done = true;
                        checkCompletion(AnswerButtonsBinder2.this);
                    }
                    else
                    {
                        handler = new Handler();
                        option25.setBackgroundResource(R.drawable.ic_wrong_34);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                option25.setBackgroundResource(R.drawable.ic_question_34);
                            }
                        }, 200);
                    }

                    return true;
                }
            });

        }
        catch (Exception e)
        {
            // Reached only if a registration call throws. Any listeners attached before the
            // failure stay in place.
            e.printStackTrace();
        }
    }
}
