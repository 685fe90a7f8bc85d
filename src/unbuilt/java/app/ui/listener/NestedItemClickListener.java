/*
 * Click listener that captures a NestedAdapterHolder, a GpxFileAdapter and a position, and on each
 * click passes all three with the clicked view to the static onItemClick.
 */
package app.ui.listener;

import android.view.View;

public final class NestedItemClickListener implements View.OnClickListener {
    public final GpxFileAdapter.NestedAdapterHolder adapterCallback;
    public final GpxFileAdapter item;
    /**
     * Fixed when the listener is built; later changes to the list do not update it.
     */
    public final int position;

    public NestedItemClickListener(GpxFileAdapter.NestedAdapterHolder adapterCallback, GpxFileAdapter item, int position) {
        this.adapterCallback = adapterCallback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        GpxFileAdapter.NestedAdapterHolder.onItemClick(this.adapterCallback, this.item, this.position, view);
    }

}
