/*
 * Loads a tour photo from its URI into a gallery image view with Glide and sets up a delete button
 * whose clicks go to this holder's onClick. create inflates the row layout. bindItem casts the
 * item to TourPhoto and passes it to bindPhoto, which builds a new PhotoOptions on each bind.
 */
package eu.ixmero.kompass.view.holder;

import imageoptions.PhotoOptions;

import imageload.LoadStrategy;

import viewhelpers.ButtonHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import base.BaseViewHolder;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.TourPhoto;
import eu.ixmero.kompass.view.views.GalleryImageView;

/**
 * View holder for a single tour photo with a delete button.
 */
public final class TourPhotoViewHolder extends BaseViewHolder  {

    @BindView(R.id.ivPhoto)
    GalleryImageView ivPhoto;

    @BindView(R.id.deleteImageButton)
    ImageButton deleteImageButton;

    private TourPhotoViewHolder(View view) {
        super(view);
    }

    public static TourPhotoViewHolder create(ViewGroup parent) {
        return new TourPhotoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tour_photo, parent, false));
    }

    @Override
    public void bindItem(Object item, int position, int expandedItemIndex) {
        // The item has to be a TourPhoto; any other type makes the cast throw ClassCastException.
        bindPhoto((TourPhoto) item, position, expandedItemIndex);
    }

    public void bindPhoto(TourPhoto tourPhoto, int position, int expandedItemIndex) {
        // Glide.with(ivPhoto) ties the request to the view's lifecycle. into(ivPhoto) replaces any
        // earlier request on the same view, which matters when holders are recycled.
        Glide.with(ivPhoto)
                .load(tourPhoto.getUri())
                .D0(new PhotoOptions().build())
                .d()
                .h(LoadStrategy.PHOTO)
                .into(ivPhoto);

        // The icon and listener are set again on every bind, so a recycled holder shows the delete
        // icon and sends clicks to this holder.
        ButtonHelper.setIconDrawable(deleteImageButton, R.drawable.ic_delete);
        deleteImageButton.setOnClickListener(this::onClick);
    }
}
