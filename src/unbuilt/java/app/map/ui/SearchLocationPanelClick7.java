/*
 * Hands each View click to the static SearchLocationPanel.onSearchClick7 together with the
 * captured panel and the clicked View, adding no logic.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.SearchLocationPanel;

public final class SearchLocationPanelClick7 implements View.OnClickListener {
    public final SearchLocationPanel searchLocationPanel;

    public SearchLocationPanelClick7(SearchLocationPanel searchLocationPanel) {
        this.searchLocationPanel = searchLocationPanel;
    }

    @Override
    public final void onClick(View view) {
        SearchLocationPanel.onSearchClick7(searchLocationPanel, view);
    }
}
