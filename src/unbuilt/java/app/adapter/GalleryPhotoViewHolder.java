/*
 * View holder for a gallery photo: bind loads the photo's URI into the image with Glide and sets a
 * drawable resource on the button. Clicks on the item view and on the button both reach the
 * inherited click handling; for the button, the listener receives the button as the clicked view.
 */
package app.adapter;

import databinding.GalleryItemBinding;

import extensions.ViewExtensionsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;

import eu.ixmero.kompass.model.TourPhoto;
import eu.ixmero.kompass.view.views.GalleryImageView;

public final class GalleryPhotoViewHolder extends ClickableViewHolder {
    GalleryItemBinding binding;
    ImageButton button;
    GalleryImageView image;

    /**
     * The button and image are kept from the binding so that bind does not need to look them up.
     */
    public GalleryPhotoViewHolder(GalleryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        button = binding.button;
        image = binding.image;
    }

    public static GalleryPhotoViewHolder create(ViewGroup parent) {
        GalleryItemBinding binding = GalleryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new GalleryPhotoViewHolder(binding);
    }

    @Override
    public void bind(Object o, int position, int extra) {
        bindPhoto((TourPhoto) o, position, extra);
    }

    public void bindPhoto(TourPhoto tourPhoto, int position, int extra) {
        // Loading into the image view lets Glide cancel an earlier request for the same view when
        // the holder is rebound.
        Glide.with(image)
                .load(tourPhoto.getUri())
                .D0(new L0.c_2().f())
                .d()
                .g(D0.a_2.b)
                .into(image);

        ViewExtensionsKt.setImageDrawableRes(button, 2131166224);
        button.setOnClickListener(new GalleryClickListener(this));
    }
}
