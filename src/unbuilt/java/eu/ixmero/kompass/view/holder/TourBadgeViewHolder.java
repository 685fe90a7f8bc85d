/*
 * Shows one tag as a badge icon in a list row. bindItem casts the item to TagDb and passes it to
 * bindBadge. bindBadge sets the selected state from the tag, then loads the icon resolved from the
 * tag's key. A Resources.NotFoundException from that load is logged and not rethrown.
 */
package eu.ixmero.kompass.view.holder;

import helpers.TagIconResolver;

import viewhelpers.ImageViewHelper;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseViewHolder;

import butterknife.BindView;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.db_models.TagDb;

public final class TourBadgeViewHolder extends BaseViewHolder  {

    @BindView(R.id.ivBadge)
    ImageView ivBadge;

    private TourBadgeViewHolder(View view) {
        super(view);
    }

    public static TourBadgeViewHolder create(ViewGroup parent) {
        return new TourBadgeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tag_view_holder, parent, false));
    }

    @Override
    public void bindItem(Object item, int position, int expandedItemIndex) {
        // The item has to be a TagDb; any other type makes the cast throw ClassCastException.
        bindBadge((TagDb) item, position, expandedItemIndex);
    }

    public void bindBadge(TagDb tagDb, int position, int expandedItemIndex) {
        // The selected state is set before the icon load, so it still applies when the resource
        // lookup fails.
        ivBadge.setSelected(tagDb.isSelected());

        try {
            ImageViewHelper.setImage(ivBadge, TagIconResolver.resolveIcon(tagDb.getKey()));
        } catch (Resources.NotFoundException e) {
            // The error is logged with the tag's icon id, even though the icon was resolved from
            // its key.
            logging.Logger.error("No resources found %s", tagDb.getIconId());
        }
    }
}
