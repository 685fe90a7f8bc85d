/*
 * Fills the three view fields of a LocationMapSearchHolder from its item view, by id and expected
 * type, when the binding is constructed, and sets them back to null in unbind. The binding keeps
 * the holder between those two steps so that unbind can reach the same fields later.
 */
package eu.ixmero.kompass.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

public final class LocationMapSearchHolder_ViewBinding implements Unbinder {

    private LocationMapSearchHolder holder;

    public LocationMapSearchHolder_ViewBinding(LocationMapSearchHolder holder, View view) {

        this.holder = holder;

        // Fields are assigned directly, so they must stay non-private and in this package.
        holder.searchName = ViewFinder.findViewAsType(view, R.id.search_name, "field 'searchName'", TextView.class);
        holder.searchResultLayout = ViewFinder.findViewAsType(view, R.id.search_result_l, "field 'searchResultLayout'", LinearLayout.class);
        holder.searchAddress = ViewFinder.findViewAsType(view, R.id.search_address, "field 'searchAddress'", TextView.class);

    }

    @Override
    public void unbind() {
        LocationMapSearchHolder holder = this.holder;
        if (holder == null) return;
        // The holder reference is cleared first, so any later unbind call finds it null and
        // returns at the check above without touching the fields.
        this.holder = null;

        holder.searchName = null;
        holder.searchResultLayout = null;
        holder.searchAddress = null;
    }
}
