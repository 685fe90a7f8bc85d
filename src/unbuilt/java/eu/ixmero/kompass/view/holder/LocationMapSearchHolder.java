/*
 * Shows one location search result as a list row with its name and a country, city and OSM line,
 * and highlights the current query in both. create inflates the row layout and stores the query.
 * bindLocation sets both texts, then highlights them, then attaches the click listener.
 * setHighlightQuery changes the query only for later binds, not for text already shown.
 */
package eu.ixmero.kompass.view.holder;

import helpers.SearchHighlighter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseViewHolder;

import butterknife.BindView;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.SearchLocationResult;

public final class LocationMapSearchHolder extends BaseViewHolder {

    @BindView(R.id.search_result_l)
    LinearLayout searchResultLayout;

    @BindView(R.id.search_name)
    TextView searchName;

    @BindView(R.id.search_address)
    TextView searchAddress;

    /**
     * Query given to SearchHighlighter on every bind; it can be replaced between binds.
     */
    private String highlightQuery;

    private LocationMapSearchHolder(View view, String query) {
        super(view);
        this.highlightQuery = query;
    }

    public static LocationMapSearchHolder create(ViewGroup parent, String highlightQuery) {
        return new LocationMapSearchHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_location_search, parent, false), highlightQuery);
    }

    public void bindLocation(SearchLocationResult.LocationResult locationResult, int position, int x) {
        String name = locationResult.getProperties().getName();
        locationResult.getProperties().getCountry();
        locationResult.getProperties().getState();
        locationResult.getProperties().getOsmValue();
        searchName.setText(name);
        Context context = searchName.getContext();
        // The address line is built from the properties with a Context, which is taken from the
        // name view.
        String countryCityAndOsmText = locationResult.getProperties().getCountryCityAndOsmText(context);
        searchAddress.setText(countryCityAndOsmText);

        // Highlighting runs after setText, on the same strings that were just set.
        SearchHighlighter.highlightMatch(searchName, name, highlightQuery);
        SearchHighlighter.highlightMatch(searchAddress, countryCityAndOsmText, highlightQuery);
        // The click is attached to the whole row layout, not to the text views, and goes to this
        // holder's onClick.
        searchResultLayout.setOnClickListener(this::onClick);
    }


    public void setHighlightQuery(String newQuery) {
        highlightQuery = newQuery;
    }

    @Override
    public void bindItem(Object item, int position, int expandedItemIndex) {
        // The item has to be a LocationResult; any other type makes the cast throw
        // ClassCastException.
        bindLocation((SearchLocationResult.LocationResult) item, position, expandedItemIndex);
    }
}
