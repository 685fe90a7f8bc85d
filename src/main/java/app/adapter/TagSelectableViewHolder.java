/*
 * View holder for a selectable tag: bind marks the tag view as selected or not from the TagDb and
 * loads its icon, which is looked up from the tag key. If the icon resource cannot be found, the
 * failure is logged instead of thrown, so the row still shows its selection state.
 */
package app.adapter;

import databinding.TagSelectItemBinding;

import app.util.FormatUtils;

import app.ui.extensions.ImageViewExtensionsKt;

import app.logging.Logger;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.ixmero.kompass.model.db_models.TagDb;

public final class TagSelectableViewHolder extends ClickableViewHolder {
    TagSelectItemBinding binding;

    private TagSelectableViewHolder(TagSelectItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TagSelectableViewHolder create(ViewGroup parent) {
        TagSelectItemBinding binding = TagSelectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TagSelectableViewHolder(binding);
    }

    @Override
    public void bind(Object obj, int position, int extra) {
        TagDb tagDb = (TagDb) obj;
        bindTag(tagDb, position, extra);
    }

    public void bindTag(TagDb tag, int position, int extra) {
        // Selection is applied before the icon load so that it is set even when loading throws.
        binding.tagView.setSelected(tag.isSelected());
        try {
            ImageViewExtensionsKt.loadResourceCached(binding.tagView, FormatUtils.getIconRes(tag.getKey()));
        } catch (Resources.NotFoundException e) {
            Logger.log("No resources found %s", tag.getIconId());
        }
    }
}
