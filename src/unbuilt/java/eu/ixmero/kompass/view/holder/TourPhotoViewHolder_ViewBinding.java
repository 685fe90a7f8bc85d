/*
 * Sets a TourPhotoViewHolder's photo view and delete button from its item view at construction,
 * and sets both to null in unbind. The holder is stored only so that unbind can reach those two
 * fields.
 */
package eu.ixmero.kompass.view.holder;

import android.view.View;
import android.widget.ImageButton;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.GalleryImageView;

/**
 * Binds the photo view and delete button. ivPhoto must be a GalleryImageView in the layout, not a
 * plain ImageView.
 */
public final class TourPhotoViewHolder_ViewBinding implements Unbinder {

    private TourPhotoViewHolder holder;

    public TourPhotoViewHolder_ViewBinding(TourPhotoViewHolder holder, View view) {

        this.holder = holder;

        holder.ivPhoto = ViewFinder.findViewAsType(view, R.id.ivPhoto, "field 'ivPhoto'", GalleryImageView.class);
        // Both lookups run against the same row view, so each id must be found in that row's
        // layout.
        holder.deleteImageButton = ViewFinder.findViewAsType(view, R.id.deleteImageButton, "field 'deleteImageButton'", ImageButton.class);

    }

    @Override
    public void unbind() {
        TourPhotoViewHolder holder = this.holder;
        this.holder = null;

        // Nulling both fields means the holder no longer references these views once unbound.
        holder.ivPhoto = null;
        holder.deleteImageButton = null;
    }
}
