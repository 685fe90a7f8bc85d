/*
 * Contract that pairs two boolean setters for edit and loading state with argument-free event
 * hooks, plus a step selection reported by int position.
 */
package app.map.ui;

public interface PlanningInstructionsCallbacks {
    public void setEditable(boolean editable);

    public void setLoading(boolean isLoading);

    public void onDetailsOpened();

    public void onStepSelected(int position);

    public void onStepAdded();

    public void onStepRemoved();

    public void onPlanReset();

    public void onPlanSaved();

    public void onPlanClosed();
}
