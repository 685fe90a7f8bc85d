package eu.ixmero.kompass.view.activity.tours

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.repository.UserRepository
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.TourRecordReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The recording's report, opened from the map in test builds only: one line for each position the
 * recording received, with its accuracy, height, way and climb from the one before, speed, the
 * seconds since then, and whether it was recorded or why not.
 */
class RecordTourReportActivity : AppCompatActivity() {

    lateinit var userRepository: UserRepository

    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_tour_report)
        val lines = requireViewById<TextView>(R.id.report_lines)
        loading = userRepository.observeAllRecords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reports ->
                lines.text = (reports as List<*>).filterIsInstance<TourRecordReport>().joinToString("\n") { line(it) }
            }, { lines.setText(R.string.error_unexpected_error) })
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    private fun line(report: TourRecordReport): String {
        val state = if (report.isValidLocation()) "recorded" else "not recorded: " + report.invalidReason
        return getString(R.string.record_report_line, report.accuracy, report.altitude, report.distance,
            report.altitudeChange, report.speed, report.timeSinceLastUpdate, state)
    }
}
