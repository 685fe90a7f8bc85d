/*
 * View holder for a location search result that shows the result's name and its country, city and
 * OSM text, highlighting the current query in each, and routes clicks on the container to the
 * inherited click handling. The query comes from create and can be replaced with setQuery, which
 * affects only rows bound afterwards.
 */
package app.adapter;

import databinding.SearchLocationItemBinding;

import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.ixmero.kompass.model.SearchLocationResult;

public final class SearchResultViewHolder extends ClickableViewHolder {

    private SearchLocationItemBinding binding;
    private String query;

    private SearchResultViewHolder(SearchLocationItemBinding binding, String query) {
        super(binding.getRoot());
        this.binding = binding;
        this.query = query;
    }

    public static SearchResultViewHolder create(ViewGroup parent, String query) {
        SearchLocationItemBinding binding =
                SearchLocationItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new SearchResultViewHolder(binding, query);
    }

    @Override
    public void bind(Object o, int position, int extra) {
        SearchLocationResult.LocationResult result = (SearchLocationResult.LocationResult) o;
        bindResult(result, position, extra);
    }

    public void bindResult(SearchLocationResult.LocationResult result, int position, int extra) {
        Context context = binding.name.getContext();

        String name = result.getProperties().getName();
        binding.name.setText(name);

        String countryCityAndOsmText = result.getProperties().getCountryCityAndOsmText(context);
        binding.name.setText(countryCityAndOsmText);

        // Each call gets its own view, the full text and the query, so the query is matched
        // against the name and the location text separately.
        ViewUtils.boldAndColorMatch(binding.name, name, query);
        ViewUtils.boldAndColorMatch(binding.countryCity, countryCityAndOsmText, query);
        // A new forwarding listener is set on every bind, replacing the one from the previous
        // bind.
        binding.container.setOnClickListener(new SearchResultClickListener(this));
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
