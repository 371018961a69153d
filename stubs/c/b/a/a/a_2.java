package c.b.a.a;

/**
 * Stand-in for the R class of an activity-transition library (obfuscated c.b.a.a.a_2): the ids of
 * its slide-up enter/exit animations, which live in the app's own res/anim.
 */
public final class a_2 {
    public static final int animate_slide_up_enter = com.kids.braintest.braingames.R.anim.animate_slide_up_enter;
    public static final int animate_slide_up_exit = com.kids.braintest.braingames.R.anim.animate_slide_up_exit;

    private a_2() {
    }
}
