/*
 * Supplies a BaseCategoryAdapter with TagViewHolder rows and keeps a null item list from reaching
 * the base class.
 */
package app.help.cards;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableViewHolder;
import app.adapter.TagViewHolder;

/**
 * The tags (facilities) with their descriptions.
 */
public class TagsAdapter extends BaseCategoryAdapter {

    @Override
    public ClickableViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same TagViewHolder.
        return TagViewHolder.create(parent);
    }

    public void setItems(List items) {
        // A null list becomes a new empty list, so the base class always gets a list.
        super.setItems(items == null ? new ArrayList() : items);
    }
}
