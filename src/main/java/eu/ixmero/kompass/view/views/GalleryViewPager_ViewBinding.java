/*
 * Binds a GalleryViewPager's pager and circle indicator fields to views found by id in the given
 * root view; unbind only drops this binding's holder reference and leaves those fields set.
 */
package eu.ixmero.kompass.view.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

import me.relex.circleindicator.CircleIndicator;

public class GalleryViewPager_ViewBinding implements Unbinder {

    private GalleryViewPager holder;

    public GalleryViewPager_ViewBinding(GalleryViewPager holder, View view) {

        this.holder = holder;

        holder.viewPager = ViewFinder.findViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        holder.pagerIndicator = ViewFinder.findViewAsType(view, R.id.pager_indicator, "field 'pagerIndicator'", CircleIndicator.class);
    }

    @Override
    public void unbind() {
        holder = null;
    }
}
