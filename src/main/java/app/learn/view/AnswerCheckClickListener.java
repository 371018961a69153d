/*
 * Reacts to a click by reading the three drag-completion flags on the shared AnswerPanel2: only
 * when all three are true does it bind image1 through the panel's handler; otherwise it unbinds
 * image2.
 */
package app.learn.view;

import android.view.View;

public class AnswerCheckClickListener implements View.OnClickListener {
    public final AnswerPanel2 answerPanel;

    public AnswerCheckClickListener(AnswerPanel2 answerPanel) {
        this.answerPanel = answerPanel;
    }

    @Override
    public void onClick(View v) {
        if (answerPanel.ani3Done == true && answerPanel.ani2Done == true && answerPanel.ani1Done == true) {
            answerPanel.activity.bindImage(answerPanel.image1);
        } else {
            answerPanel.activity.unbindImage(answerPanel.image2);
        }
    }
}
