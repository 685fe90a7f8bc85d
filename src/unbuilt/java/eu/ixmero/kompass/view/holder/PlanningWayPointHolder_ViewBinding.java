/*
 * Binding for PlanningWayPointHolder. The constructor looks up the etWayPoint text view and keeps
 * it only in a local, then throws, so construction never completes. unbind does nothing.
 */
package eu.ixmero.kompass.view.holder;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

public final class PlanningWayPointHolder_ViewBinding implements Unbinder {

    public PlanningWayPointHolder_ViewBinding(PlanningWayPointHolder holder, View view) {

        TextView etWayPoint = ViewFinder.findViewAsType(view, R.id.etWayPoint, "field 'etWayPoint'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
