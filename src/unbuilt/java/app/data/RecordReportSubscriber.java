/*
 * Keeps a TourRepository and a TourRecordReport; each a(emitter) call forwards them, along with
 * the emitter it is given, to TourRepository.saveReportFor.
 */
package app.data;

import E5.x_2;
import E5.z_2;

import eu.ixmero.kompass.model.TourRecordReport;

public final class RecordReportSubscriber implements z_2 {
    public final TourRepository repository;

    public final TourRecordReport report;

    public RecordReportSubscriber(TourRepository repository, TourRecordReport report) {
        this.repository = repository;
        this.report = report;
    }

    @Override
    public final void a(x_2 emitter) {
        TourRepository.saveReportFor(repository, report, emitter);
    }
}
