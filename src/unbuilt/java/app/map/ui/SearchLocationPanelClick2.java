/*
 * Hands each View click to the static SearchLocationPanel.onSearchClick2 together with the panel
 * given to the constructor, which is passed on unchecked.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.SearchLocationPanel;

public final class SearchLocationPanelClick2 implements View.OnClickListener {
    public final SearchLocationPanel searchLocationPanel;

    public SearchLocationPanelClick2(SearchLocationPanel searchLocationPanel) {
        this.searchLocationPanel = searchLocationPanel;
    }

    @Override
    public final void onClick(View view) {
        SearchLocationPanel.onSearchClick2(searchLocationPanel, view);
    }
}
