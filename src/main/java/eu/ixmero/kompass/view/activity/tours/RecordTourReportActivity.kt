package eu.ixmero.kompass.view.activity.tours

import androidx.appcompat.app.AppCompatActivity

/**
 * The report of a recorded tour, opened from the map in test builds only. Recording is later
 * work, so the screen has no content yet.
 */
class RecordTourReportActivity : AppCompatActivity()
