/*
 * Implements Unbinder for a SearchToolbar, and its unbind method does no work.
 */
package eu.ixmero.kompass.view.views;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

public class SearchToolbar_ViewBinding implements Unbinder {

    /**
     * Looks up the toolbar id as an androidx Toolbar.
     */
    public SearchToolbar_ViewBinding(SearchToolbar holder, View view) {

        Toolbar toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
