/*
 * Routes each View click to the static SearchLocationPanel.onSearchClick10 with the panel stored
 * in the final field and the clicked View.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.SearchLocationPanel;

public final class SearchLocationPanelClick10 implements View.OnClickListener {
    public final SearchLocationPanel searchLocationPanel;

    public SearchLocationPanelClick10(SearchLocationPanel searchLocationPanel) {
        this.searchLocationPanel = searchLocationPanel;
    }

    @Override
    public final void onClick(View view) {
        SearchLocationPanel.onSearchClick10(searchLocationPanel, view);
    }
}
