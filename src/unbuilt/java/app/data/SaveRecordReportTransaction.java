/*
 * Needs no repository: inside a Realm transaction, hands the stored report and the Realm to static
 * TourRepository.copyReportIn.
 */
package app.data;

import eu.ixmero.kompass.model.TourRecordReport;

import io.realm.Realm;

public final class SaveRecordReportTransaction implements Realm.Transaction {
    public final TourRecordReport report;

    public SaveRecordReportTransaction(TourRecordReport report) {
        this.report = report;
    }

    @Override
    public final void execute(Realm realm) {
        TourRepository.copyReportIn(report, realm);
    }
}
