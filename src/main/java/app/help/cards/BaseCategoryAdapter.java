package app.help.cards;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableViewHolder;
import ui.callbacks.ViewIndexCallback;

/**
 * A list of items, each bound by the holder the subclass creates. Taps on a holder reach the
 * callback with the item's position.
 */
public abstract class BaseCategoryAdapter extends RecyclerView.Adapter<ClickableViewHolder> {
    private List dataSet = new ArrayList();
    private ViewIndexCallback callback;

    public abstract ClickableViewHolder createHolder(ViewGroup parent, int viewType);

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder holder = createHolder(parent, viewType);
        holder.setListener(callback);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        holder.bind(dataSet.get(position), position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    public List getDataSet() {
        return dataSet;
    }

    /**
     * Replaces the items without notifying the list; callers notify the rows they changed.
     */
    public void setDataSet(List dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setItems(List items) {
        this.dataSet = new ArrayList(items);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return dataSet.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Holders created after this call report their taps to the callback.
     */
    public void setCallback(ViewIndexCallback callback) {
        this.callback = callback;
    }
}
