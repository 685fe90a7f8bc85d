/*
 * Routes each View click to the static SearchLocationPanel.onSearchClick5, passing the panel
 * captured at construction so no anonymous class is needed.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.SearchLocationPanel;

public final class SearchLocationPanelClick5 implements View.OnClickListener {
    public final SearchLocationPanel searchLocationPanel;

    public SearchLocationPanelClick5(SearchLocationPanel searchLocationPanel) {
        this.searchLocationPanel = searchLocationPanel;
    }

    @Override
    public final void onClick(View view) {
        SearchLocationPanel.onSearchClick5(searchLocationPanel, view);
    }
}
