package adapters;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableViewHolder;
import app.adapter.TagSelectableViewHolder;
import app.help.cards.BaseCategoryAdapter;
import eu.ixmero.kompass.model.db_models.TagDb;
import ui.callbacks.ViewIndexCallback;

/**
 * The tags (facilities) as badges that can be selected; a tapped badge reports its position to the
 * callback.
 */
public class TagBadgesAdapter extends BaseCategoryAdapter {

    @Override
    public ClickableViewHolder createHolder(ViewGroup parent, int viewType) {
        return TagSelectableViewHolder.create(parent);
    }

    public void setViewIndexCallback(ViewIndexCallback callback) {
        setCallback(callback);
    }

    public void setTags(List<TagDb> tags) {
        setItems(tags == null ? new ArrayList<TagDb>() : tags);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TagDb> getDataSet() {
        return (List<TagDb>) super.getDataSet();
    }

    public boolean isSelectionEmpty() {
        for (TagDb tag : getDataSet()) {
            if (tag.isSelected()) return false;
        }
        return true;
    }

    public void clearSelection() {
        for (TagDb tag : getDataSet()) {
            tag.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /** Drops the tags and the callback when the screen goes. */
    public void release() {
        setCallback(null);
        setDataSet(new ArrayList<TagDb>());
    }
}
