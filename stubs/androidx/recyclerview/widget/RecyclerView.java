package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a vertically scrolling view that shows every item of its
 * adapter (no recycling). Item views are made with the adapter's onCreateViewHolder and
 * onBindViewHolder and laid out in a vertical list, or, with a GridLayoutManager, in rows of
 * spanCount equal-width cells. The items are built again when the adapter is set or reports a
 * change, and at the next measure after that, so items added before the first layout show up
 * as they do in the real view.
 */
public class RecyclerView extends ScrollView {

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final LinearLayout content;
    private boolean pendingRebuild;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The only child is one LinearLayout holding the item views, whereas AndroidX RecyclerView
        // holds the item views itself.
        addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        dataChanged();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Builds the items now and once more at the next measure. */
    void dataChanged() {
        // Items are bound at once inside setAdapter and notifyDataSetChanged, and again at the
        // next measure; AndroidX RecyclerView binds only during layout.
        rebuild();
        pendingRebuild = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pendingRebuild) {
            pendingRebuild = false;
            rebuild();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        Adapter raw = adapter;
        // With no layout manager the items still show as a list; AndroidX RecyclerView lays out
        // nothing until one is set.
        int span = layoutManager instanceof GridLayoutManager
                ? Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount()) : 1;
        int count = raw.getItemCount();
        LinearLayout row = null;
        // Every position gets a new holder on each rebuild, so onCreateViewHolder runs count times
        // per change; AndroidX reuses holders and binds only visible items.
        for (int position = 0; position < count; position++) {
            ViewHolder holder = raw.onCreateViewHolder(this, raw.getItemViewType(position));
            raw.onBindViewHolder(holder, position);
            View item = holder.itemView;
            ViewGroup.LayoutParams itemParams = item.getLayoutParams();
            int height = itemParams != null ? itemParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams params;
            if (span == 1) {
                int width = itemParams != null ? itemParams.width : ViewGroup.LayoutParams.MATCH_PARENT;
                params = new LinearLayout.LayoutParams(width, height);
            } else {
                params = new LinearLayout.LayoutParams(0, height, 1f);
            }
            if (itemParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) itemParams;
                params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (span == 1) {
                content.addView(item, params);
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(item, params);
        }
        // Empty cells keep the last row's items as wide as the others.
        if (span > 1 && count % span != 0) {
            for (int i = count % span; i < span; i++) {
                row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
            }
        }
    }

    /** Places the items; GridLayoutManager arranges them in rows. */
    public abstract static class LayoutManager {
    }

    /** Makes and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Shows the items again in every RecyclerView that holds this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.dataChanged();
            }
        }
    }

    /** Holds one item view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
