/*
 * View holder for a tag row that shows a description text and an icon looked up from the tag key.
 */
package app.adapter;

import databinding.TagItemBinding;

import app.util.FormatUtils;

import app.ui.extensions.ImageViewExtensionsKt;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.ixmero.kompass.model.db_models.TagDb;

public final class TagViewHolder extends ClickableViewHolder {

    private final TagItemBinding binding;

    private TagViewHolder(TagItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TagViewHolder create(ViewGroup parent) {
        TagItemBinding binding = TagItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void bind(Object o, int position, int extra) {
        TagDb tagDb = (TagDb) o;
        bindTag(tagDb, position, extra);
    }

    public void bindTag(TagDb tag, int position, int extra) {
        // The description comes from the tag's data when that data exists and has a non-empty
        // description, otherwise from the tag's own description, otherwise the fixed text No
        // description; for example, null data and an empty or null tag description show No
        // description.
        String description = tag.getData() != null && !TextUtils.isEmpty(tag.getData().getDescription())
                ? tag.getData().getDescription()
                : TextUtils.isEmpty(tag.getDescription()) ? "No description" : tag.getDescription();

        binding.description.setText(description);
        ImageViewExtensionsKt.loadResourceCached(binding.icon, FormatUtils.getIconRes(tag.getKey()));
    }
}
