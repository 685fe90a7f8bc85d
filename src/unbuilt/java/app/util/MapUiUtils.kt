/*
 * Collects Context and view helpers for map screens: unit label choice by language, HTML text on
 * old and new platform versions, a download-limit warning dialog and an expandable description.
 * The read-more setup works on shared view state, where the description's maxLines decides whether
 * a tap expands or collapses it.
 */
package app.util

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.TextViewUtils
import app.ui.extensions.afterLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import eu.ixmero.kompass.model.MapCount

fun Context.getUnitString(): String {
    // Miles are chosen when AppUtils.isEnglish() is true, kilometres otherwise.
    return if (AppUtils.isEnglish()) getString(R.string.unit_mi) else getString(R.string.unit_km)
}
fun Context.showLocalizedMessage() {
    val unitStringResourceId = if (AppUtils.isEnglish()) R.string.unit_mi else R.string.unit_km
    val unitString = getString(unitStringResourceId)
    AppNavigator.openUrl(this,unitString)
}
fun TextView.setHtmlText(text: String) {
    // FROM_HTML_MODE_LEGACY needs API 24 (N); earlier versions use the one-argument form.
    val textHtml = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }else{
        Html.fromHtml(text)
    }
    setText(textHtml)
}
/*** Download popup */
fun Context.showMapCountDialog(mapCounter: MapCount) {
    val messageResId = if (mapCounter.isMapProduct( mapCounter.mapDownloadType)) {
        R.string.map_product_popup_description
    } else {
        R.string.tour_map_message
    }
    val mapProductCounter = mapCounter.mapProductCounter.toInt()
    val maxMapProduct=NetworkUtils.Thresholds.mapProductLimit
    val mapTourCounter=mapCounter.tourMapCounter.toInt()
    val maxTourMap=NetworkUtils.Thresholds.tourMapLimit
    // The format string gets four numbers in order: products used, product limit, tour maps used,
    // tour map limit.
    val message= getString(messageResId,mapProductCounter,maxMapProduct,mapTourCounter,maxTourMap)
    AlertDialog.Builder(this)
        .setTitle(R.string.warning)
        .setMessage(message)
        .setPositiveButton(R.string.yes) { _, _ -> AppNavigator.openSettings(this) }
        .setNegativeButton(R.string.no) { di, _ -> di.dismiss() }
        .show()
}

fun setupReadMore(readMoreImageView:ImageView,
                  readMoreTextView: TextView,
                  descriptionTextView: TextView,
                  readMoreLayout : LinearLayout,
                  fadeEffect: ImageView,
                  context: Context
                  ) {
    // Initialize the UI for the "Read More" functionality and text expansion

    descriptionTextView.show()
    descriptionTextView.movementMethod = ScrollingMovementMethod()

    descriptionTextView.afterLayout {
        // Line count is only known after layout, so the toggle and fade appear only for
        // descriptions longer than four lines.
        if (descriptionTextView.lineCount > 4) {
            readMoreLayout.show()
            fadeEffect.show()
        }
    }

    readMoreLayout.setOnClickListener {
        // maxLines of exactly 4 means collapsed; any other value makes the tap collapse the text
        // back to four lines.
        if (descriptionTextView.maxLines == 4) {
            TextViewUtils.expand(descriptionTextView)
            readMoreImageView.setImageResource(R.drawable.ic_arrow_drop_up)
            readMoreTextView.text = context.getString(R.string.read_less_map_description)
            fadeEffect.hide()
        } else {
            fadeEffect.show()
            readMoreTextView.text = context.getString(R.string.read_more_map_description)
            readMoreImageView.setImageResource(R.drawable.ic_arrow_drop_down)
            TextViewUtils.collapse(descriptionTextView, 4)
        }
    }
}
