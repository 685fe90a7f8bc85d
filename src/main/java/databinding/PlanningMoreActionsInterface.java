/*
 * Wraps the gallery_view_pager layout: a FrameLayout that holds a ViewPager and its
 * CircleIndicator. inflate builds the tree and passes it straight to the private constructor,
 * which does the lookups itself. There is no separate bind step for wrapping a view that is
 * already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import eu.ixmero.kompass.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * View binding of layout gallery_view_pager: a tour's photos with their page indicator.
 */
public final class PlanningMoreActionsInterface {
    private final FrameLayout rootView;
    public final ViewPager viewPager;
    public final CircleIndicator pagerIndicator;

    /**
     * The root is cast to FrameLayout first, so a different root type throws ClassCastException
     * before any lookup runs.
     */
    private PlanningMoreActionsInterface(View root) {
        rootView = (FrameLayout) root;
        viewPager = root.findViewById(R.id.viewPager);
        pagerIndicator = root.findViewById(R.id.pager_indicator);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PlanningMoreActionsInterface inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gallery_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlanningMoreActionsInterface(root);
    }
}
