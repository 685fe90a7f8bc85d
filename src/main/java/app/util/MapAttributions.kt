/*
 * Builds a dialog listing the credit lines that go with a chosen map style. buildInputDialog picks
 * a set of sources by the style name and calls one extension per source. Each extension makes a
 * clickable styled text view through buildAttributions and adds it to the dialog. Tapping a view
 * passes its link to Navigator.openUrl. An unknown style name yields the dialog with no credit
 * lines added.
 */
package app.util

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import app.map.ui.InputDialog
import eu.ixmero.kompass.R
import util.Navigator
import eu.ixmero.kompass.view.views.FiraTextView

class MapAttributions {
    private fun InputDialog.addGraphhopperAttribution(context: Activity) {
        addContentView(
            context.buildAttributions("https://www.graphhopper.com/", "Powered by Graphhopper API"),
            0
        )
    }

    private fun InputDialog.addSwisstravelAttribution(context: Activity) {
        addContentView(
            context.buildAttributions("https://www.swisstravelcenter.ch/", "© Hallwag Kümmerly+Frey"),
            0
        )
    }

    private fun InputDialog.addMaptilerAttribution(context: Activity) {
        addContentView(context.buildAttributions("https://www.maptiler.com/copyright/", "© Maptiler"), 0)
    }

    private fun InputDialog.addOpenStreetMapAttribution(context: Activity) {
        addContentView(context.buildAttributions("http://www.openstreetmap.org/copyright", "© OpenStreetMap contributors"), 0)
    }

    private fun InputDialog.addSwisstopoAttribution(context: Activity) {
        // Unlike the other sources, this credit text comes from a string resource, so it can
        // differ by locale.
        val copyrightSwisstopoString = context.getString(R.string.copyright_swisstopo)
        addContentView(context.buildAttributions("https://www.swisstopo.ch/", copyrightSwisstopoString), 0)
    }

    private fun InputDialog.addThunderforestAttribution(context: Activity) {
        addContentView(
            context.buildAttributions("https://www.thunderforest.com", " © Thunderforest"),
            0
        )
    }

    /**
     * Reads the padding_small dimension and the theme's colorPrimary, then hands them to
     * ViewUtils.applyItemStyle with full-width, wrap-height layout params and the credit text.
     */
    private fun Activity.buildAttributions(link: String, text: String): FiraTextView {
        val paddingAttribution = resources.getDimensionPixelOffset(R.dimen.padding_small)
        val value = TypedValue()
        // If the theme is null or lacks colorPrimary, value keeps its defaults and is still passed
        // on.
        theme?.resolveAttribute(R.attr.colorPrimary, value, true)
        return FiraTextView(this, 0).apply {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // width
                ViewGroup.LayoutParams.WRAP_CONTENT // height
            )
            // Each view captures its own link and opens it with the tapped view's context.
            setOnClickListener { view -> Navigator.openUrl(view.context, link) }
            ViewUtils.applyItemStyle(
                this,
                paddingAttribution,
                value,
                params,
                text
            )
        }
    }

    companion object


    /**
     * Style names are matched exactly and case-sensitively. Every listed style starts with the
     * Graphhopper and OpenStreetMap credits, then adds the style's own map sources.
     */
    fun buildInputDialog(context: Activity, selectedStyle: String): InputDialog {
        val dialog = InputDialog(context, 0, 0, 0, 0, false)
        when (selectedStyle) {
            "kompass_winter" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addKompassContributorsAttribution(context)
            }
            "kompass_topo" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addKompassContributorsAttribution(context)
            }
            "kompass_osm" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addKompassContributorsAttribution(context)
            }
            "kompass_satellite" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                // The satellite style adds Maptiler instead of the Kompass credits.
                dialog.addMaptilerAttribution(context)
            }
            "tf_cycling" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                // Both Thunderforest styles share the same three credits.
                dialog.addThunderforestAttribution(context)
            }
            "tf_outdoors" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addThunderforestAttribution(context)
            }
            "kompass_classic" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addKompassContributorsAttribution(context)
            }
            "hkf_bike_classic" -> {
                // The hkf styles add Swisstopo, Swisstravel and addKompassKartenAttribution after
                // the maps credit, in that order, and get no contributors line.
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addSwisstopoAttribution(context)
                dialog.addSwisstravelAttribution(context)
                dialog.addKompassKartenAttribution(context)
            }
            "hkf_classic" -> {
                dialog.addGraphhopperAttribution(context)
                dialog.addOpenStreetMapAttribution(context)
                dialog.addKompassMapsAttribution(context)
                dialog.addSwisstopoAttribution(context)
                dialog.addSwisstravelAttribution(context)
                dialog.addKompassKartenAttribution(context)
            }
        }
        return dialog
    }
    private fun InputDialog.addKompassContributorsAttribution(context: Activity) {
        // These Kompass credits are built with an empty link.
        addContentView(context.buildAttributions("", "© Northwind Cartography Ltd. contributors"), 0)
    }

    private fun InputDialog.addKompassMapsAttribution(context: Activity) {
        addContentView(context.buildAttributions("", "© NorthwindAtlas"), 0)
    }

    /**
     * Unlike its siblings this extension is not private, but as a member extension it can only be
     * called within a MapAttributions scope.
     */
    fun InputDialog.addKompassKartenAttribution(context:Activity) {
        addContentView(context.buildAttributions("", "© Northwind Cartography Ltd."), 0)
    }


}
