/*
 * Forwards a click to the GalleryPhotoViewHolder given at construction, which reports it with its
 * adapter position to its listener.
 */
package app.adapter;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryPhotoViewHolder target;

    public GalleryClickListener(GalleryPhotoViewHolder galleryPhotoViewHolder) {
        target = galleryPhotoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        target.onClick(view);
    }
}
