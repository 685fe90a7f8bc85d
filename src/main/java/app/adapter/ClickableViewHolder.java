/*
 * Base view holder that reports clicks on its item view to a ViewIndexCallback, passing the
 * clicked view and the holder's adapter position; subclasses fill their rows through bind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.ViewIndexCallback;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ViewIndexCallback listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    abstract public void bind(Object obj, int position, int extra);

    public void setListener(ViewIndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = getBindingAdapterPosition();
        // Clicks are dropped when no listener is set, or when the holder has no adapter position,
        // such as while its item is being removed.
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onViewIndexed(v, position);
        }
    }
}
