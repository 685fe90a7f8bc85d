package eu.ixmero.kompass.view.activity.tours

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TourRecordViewHolder
import app.repository.UserRepository
import app.ui.extensions.showToastResource
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.TourRecordReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The recording's report, opened from the map in test builds only: one row (TourRecordViewHolder)
 * for each position the recording received, with its accuracy, height, way and climb from the one
 * before, speed, the seconds since then, and why it was not recorded, coloured by what became of it.
 */
class RecordTourReportActivity : AppCompatActivity() {

    lateinit var userRepository: UserRepository

    private var loading: Disposable? = null

    private val reports = ReportAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_tour_report)
        val rows = requireViewById<RecyclerView>(R.id.report_lines)
        rows.layoutManager = LinearLayoutManager(this)
        rows.adapter = reports
        loading = userRepository.observeAllRecords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                reports.setReports((list as List<*>).filterIsInstance<TourRecordReport>())
            }, { showToastResource(R.string.error_unexpected_error) })
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    class ReportAdapter : RecyclerView.Adapter<TourRecordViewHolder>() {
        private var reports: List<TourRecordReport> = emptyList()

        fun setReports(reports: List<TourRecordReport>) {
            this.reports = reports
            notifyDataSetChanged()
        }

        override fun getItemCount() = reports.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TourRecordViewHolder.create(parent)

        override fun onBindViewHolder(holder: TourRecordViewHolder, position: Int) {
            holder.bind(reports[position], position, 0)
        }
    }
}
