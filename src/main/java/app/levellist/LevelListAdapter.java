/*
 * RecyclerView adapter that shows one row per LevelNameModel. Rows alternate red and green
 * backgrounds by position, and each row shows the level name, a "?" or a lock-style image,
 * depending on the level state. Every bound row gets a LevelItemClickListener carrying that
 * level's mode and number, and the listener uses this adapter's context to start the level.
 */
package app.levellist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.util.AppUtils;
import app.effects.ButtonStyler;

import com.example.kidsbraintest.model.LevelNameModel;
import com.kids.braintest.braingames.R;

import java.util.List;

public class LevelListAdapter extends RecyclerView.Adapter<LevelListAdapter.LevelViewHolder> {

    /**
     * Backing list read by index in onBindViewHolder; getItemCount reports its size.
     */
    public List<LevelNameModel> levels;
    /**
     * Used for resources and typefaces here, and by LevelItemClickListener to start activities.
     */
    public Context context;

    public LevelListAdapter(Context context, List<LevelNameModel> levels) {
        this.levels = levels;
        this.context = context;
    }

    @Override
    public LevelListAdapter.LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates cell_leave without attaching it, because RecyclerView adds the item view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leave, parent, false);
        return new LevelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LevelListAdapter.LevelViewHolder holder, final int position) {

        // The four values are read from the same list entry, so they all describe the level at
        // this position.
        String levelname = levels.get(position).getLevelname();
        int levelmode = levels.get(position).getLevelmode();
        int levelstate = levels.get(position).getLevelstate();
        int levelno = levels.get(position).getLevelno();

        holder.nameText.setTypeface(AppUtils.getBoldTypeface(context));
        // Striping follows the adapter position, so position 0 is red, 1 is green and 2 is red
        // again.
        if (position % 2 == 0) {
            holder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red));
        } else {
            holder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_green));
        }

        // State 1 shows the real name and state 0 shows "?", and both keep the row clickable. Any
        // other value shows the image instead of the text and disables the row. Each branch sets
        // both visibilities, so a recycled holder does not keep the previous row's state.
        if (levelstate == 1) {
            holder.nameText.setText(levelname);
            holder.levelImage.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.rowLayout.setEnabled(true);
        } else if (levelstate == 0) {
            holder.nameText.setText("?");
            holder.levelImage.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.rowLayout.setEnabled(true);
        } else {
            holder.levelImage.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.GONE);
            holder.rowLayout.setEnabled(false);
        }

        // The listener is attached in every state, but a row disabled above does not turn touches
        // into clicks, so locked levels do not open.
        holder.rowLayout.setOnClickListener(new LevelItemClickListener(this, levelmode, levelno));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }


    /**
     * Looks up the row's views once per inflated item, so binding only updates content.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout levelLayout;
        public LinearLayout rowLayout;
        public TextView nameText;
        public ImageView levelImage;
        public LevelViewHolder(View view) {
            super(view);

            levelLayout = view.findViewById(R.id.linearlayoutlevel);
            rowLayout = view.findViewById(R.id.mLL);
            nameText = view.findViewById(R.id.txtlevelnm);
            levelImage = view.findViewById(R.id.imglevel);
            // The press effect is applied once, when the holder is created, not on every bind.
            ButtonStyler.applyPressEffect(rowLayout);
        }
    }
}
