/*
 * On a long click, shows the right image at stage 1 and the top image at stage 3 once ready.
 * Before ready, stage stays 1, so each long click only shows the right image again.
 */
package app.ui2;

import android.view.View;

public class HintLongClickListener implements View.OnLongClickListener {
	public final GameState state;
	
	public HintLongClickListener(GameState targetState) {
		this.state = targetState;
	}

	@Override
	public boolean onLongClick(View v) {
		if (state.stage == 1) {
			state.rightImage.setVisibility(View.VISIBLE);
		}
		if (state.stage == 3 && state.ready) {
			state.topImage.setVisibility(View.VISIBLE);
		}
		if (state.ready) {
			state.stage++;
		}
		return true;
	}

}
