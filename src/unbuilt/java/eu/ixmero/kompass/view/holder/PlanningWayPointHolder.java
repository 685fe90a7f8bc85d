/*
 * Abstract holder base whose protected constructor passes a null view to BaseViewHolder.
 */
package eu.ixmero.kompass.view.holder;

import base.BaseViewHolder;

public abstract class PlanningWayPointHolder extends BaseViewHolder {

    protected PlanningWayPointHolder() {
        super(null);
    }
}
