/*
 * Carries a network response with a single boolean check flag.
 */
package eu.ixmero.kompass.model;

public class UpgradeResponse extends BaseNetworkModel {
    private boolean check;

    public boolean isCheck() {
        return this.check;
    }
}
