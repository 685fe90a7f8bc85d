/*
 * View holder for a TourPhoto row, inflated from a layout resource; binding only re-registers the
 * inherited click handling, so clicks reach the listener given to setListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ixmero.kompass.model.TourPhoto;

public final class PhotoViewHolder extends ClickableViewHolder {

    private PhotoViewHolder(View itemView) {
        super(itemView);
    }

    public static PhotoViewHolder create(ViewGroup parent) {
        // The view is inflated with attachToRoot false because the RecyclerView adds it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131558462, parent, false
        );
        return new PhotoViewHolder(view);
    }

    @Override
    public void bind(Object o, int position, int extra) {
        bindPhoto((TourPhoto) o, position, extra);
    }

    public void bindPhoto(TourPhoto tourPhoto, int position, int extra) {
        itemView.setOnClickListener(this);
    }
}
