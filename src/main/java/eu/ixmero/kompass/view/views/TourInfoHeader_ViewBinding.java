/*
 * Wires a TourInfoHeader to its child views. The constructor looks up seventeen views by id in the
 * given root and assigns each one to a field of the holder: a gallery pager, text views, image
 * views and linear layouts. Each lookup passes the id, a field description and the class the view
 * is requested as. unbind clears only this binding's holder reference, so the header's fields keep
 * pointing at their views.
 */
package eu.ixmero.kompass.view.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

public class TourInfoHeader_ViewBinding implements Unbinder {

    private TourInfoHeader holder;

    public TourInfoHeader_ViewBinding(TourInfoHeader holder, View view) {

        this.holder = holder;

        // The gallery is requested as GalleryViewPager; its own pager and indicator fields are
        // filled by GalleryViewPager_ViewBinding, not here.
        holder.galleryItem = ViewFinder.findViewAsType(view, R.id.galleryItem, "field 'galleryItem'", GalleryViewPager.class);
        // Field names do not always match ids, for example tvTitle uses title and tvDetails uses
        // tv_detail, so renaming a layout id means editing the id here as well as in the layout.
        holder.tvTitle = ViewFinder.findViewAsType(view, R.id.title, "field 'tvTitle'", TextView.class);
        holder.ivShoppingCart = ViewFinder.findViewAsType(view, R.id.ivShoppingCart, "field 'ivShoppingCart'", ImageView.class);
        holder.ivLike = ViewFinder.findViewAsType(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
        holder.tvSubTitle = ViewFinder.findViewAsType(view, R.id.subTitle, "field 'tvSubTitle'", TextView.class);
        holder.tvDetails = ViewFinder.findViewAsType(view, R.id.tv_detail, "field 'tvDetails'", TextView.class);
        holder.tvDistance = ViewFinder.findViewAsType(view, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        holder.tvDuration = ViewFinder.findViewAsType(view, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        holder.tvAltUp = ViewFinder.findViewAsType(view, R.id.tvAltUp, "field 'tvAltUp'", TextView.class);
        holder.tvAltDown = ViewFinder.findViewAsType(view, R.id.tvAltDown, "field 'tvAltDown'", TextView.class);
        holder.tvStartCharacter = ViewFinder.findViewAsType(view, R.id.startCharacter, "field 'tvStartCharacter'", TextView.class);
        // Four type icons use ids ending in TypeIcon; the ivImportedTypeIcon field keeps that
        // suffix while the other three fields drop it.
        holder.ivPlannedType = ViewFinder.findViewAsType(view, R.id.ivPlannedTypeIcon, "field 'ivPlannedType'", ImageView.class);
        holder.ivLikedType = ViewFinder.findViewAsType(view, R.id.ivLikedTypeIcon, "field 'ivLikedType'", ImageView.class);
        holder.ivImportedTypeIcon = ViewFinder.findViewAsType(view, R.id.ivImportedTypeIcon, "field 'ivImportedTypeIcon'", ImageView.class);
        holder.ivRecordedType = ViewFinder.findViewAsType(view, R.id.ivRecordedTypeIcon, "field 'ivRecordedType'", ImageView.class);
        // Both tag containers are requested as LinearLayout, so the layout has to declare them
        // with that type or a subclass of it.
        holder.firstTagContainer = ViewFinder.findViewAsType(view, R.id.firstTagContainer, "field 'firstTagContainer'", LinearLayout.class);
        holder.secondTagContainer = ViewFinder.findViewAsType(view, R.id.secondTagContainer, "field 'secondTagContainer'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // The views already assigned to the header's fields stay in place after this.
        holder = null;
    }
}
