/*
 * Shows a bottom sheet where the user picks one base map layer and toggles the slope,
 * live-position and user map overlays, passing each choice to a MapLayerCallback and marking the
 * current choice in the sheet's rows. initialize must run first: it inflates the binding, stores
 * the callback, adjusts which rows are visible for partner builds, restores saved settings, and
 * only then attaches listeners. A tap on a row reaches notifyLayerChanged, which informs the
 * callback and then calls applyLayerStyle. That method dims every row, highlights the row matching
 * the layer string, and enables or disables the user map switches. In partner builds the two user
 * map switches share a pair of flags, so checking one turns the other off.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.map.ui.MapStyleSettings
import app.dialog.MapLayerCallback
import databinding.MapLayersBottomSheetBinding
import eu.ixmero.kompass.R
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.NetworkUtils
import config.BuildFlavor

class MapLayersBottomSheet(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    // Set when one user map switch was unchecked because the other one got checked
    private var bikeMapsAutoUnchecked: Boolean = false
    private var hikingMapsAutoUnchecked: Boolean = false

    /**
     * Set only in initialize. Every listener reads it, so no listener can run before initialize
     * has been called.
     */
    private lateinit var mapLayersCallback: MapLayerCallback
    /**
     * This is public so hosts can reach the inflated views. It exists only after initialize,
     * because the constructor inflates nothing.
     */
    lateinit var binding: MapLayersBottomSheetBinding

    /**
     * Holds the last layer string passed to applyLayerStyle, even when highlightLayer does not
     * recognise it. It stays null until a layer is first applied.
     */
    private var selectedLayer: String? = null

    /**
     * Called last from initialize, after restoreState. The restored switch values are therefore
     * already set when these listeners are attached, and they do not trigger them.
     */
    private fun setupControls() {
        setupClickListeners()
        setupToggleListeners()

        // When the layer group is unavailable, the slope switch cannot stay on. A restored checked
        // state is cleared and reported, and any later toggle or tap on the info row asks the
        // callback to reset layers instead.
        if (mapLayersCallback.isLayerGroupEnabled()) {
            binding.slopeTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            binding.slopeSwitch.setOnCheckedChangeListener { button, isChecked -> onKompassSwitchChanged(this, button, isChecked) }

        } else {
            // The switch is cleared before the reset listener below is attached, so this uncheck
            // reaches the callback only through setSlope(false) and not through resetLayers.
            if (binding.slopeSwitch.isChecked) {
                binding.slopeSwitch.isChecked = false
                mapLayersCallback.setSlope(false)
            }

            binding.slopeInfoLayout.setOnClickListener { onHideLayersClick(this, it) }
            binding.slopeSwitch.setOnCheckedChangeListener { button, isChecked -> onKompassSwitchResetChanged(this, button, isChecked) }
        }
    }

    /**
     * Taps on the hiking, satellite, bike, swiss and tf rows are checked with isLayerEnabled
     * before anything happens. Taps on the basic, winter and OpenStreetMap rows skip that check
     * and also save the layer through setNonProMapLayer.
     */
    private fun setupClickListeners() {
        binding.hikingMapLayerLayout.setOnClickListener { selectKompassClassic(this, it) }
        binding.satelliteMapLayerLayout.setOnClickListener { selectKompassSatellite(this, it) }
        binding.bikeMapLayerLayout.setOnClickListener { selectHkfBikeClassic(this, it) }
        // Both bike rows select hkf_bike_classic. The hkf row gets a listener only in partner
        // builds, where initialize shows it and hides the other bike row.
        if (BuildFlavor.isPartnerBuild())
            binding.hkfBikeMapLayerLayout.setOnClickListener { selectHkfBikeClassic(this, it) }
        binding.swissMapLayerLayout.setOnClickListener { selectHkfClassic(this, it) }
        binding.tfOutdoorsMapLayerLayout.setOnClickListener { selectTfOutdoors(this, it) }
        binding.tfCyclingMapLayerLayout.setOnClickListener { selectTfCycling(this, it) }
        binding.basicMapLayerLayout.setOnClickListener { selectKompassTopo(this, it) }

        binding.winterMapLayerLayout.setOnClickListener { selectKompassWinter(this, it) }
        binding.openStreetMapLayerLayout.setOnClickListener { selectKompassOsm(this, it) }
    }

    private fun setupToggleListeners() {
        binding.livePositionSwitch.setOnCheckedChangeListener { button, isChecked -> onMapLayerSwitchChanged(this, button, isChecked) }
        binding.userHikingMapsSwitch.setOnCheckedChangeListener { button, isChecked -> onUserHikingMapsCheckedChanged(this, button, isChecked) }
        binding.userBikeMapsSwitch.setOnCheckedChangeListener { button, isChecked -> onUserBikeMapsCheckedChanged(this, button, isChecked) }
    }

    /**
     * Must be called before the sheet is used. Example: in a partner build whose saved
     * mapLayerType is "hkf_bike_classic", the hkf bike row is shown and highlighted, while the
     * swiss and tf rows are hidden.
     */
    fun initialize(mapLayersCallback: MapLayerCallback) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MapLayersBottomSheetBinding.inflate(inflater, this, true)
        this.mapLayersCallback = mapLayersCallback
        // Partner builds swap the bike row for its hkf variant, show the bike switch row, hide the
        // swiss and tf rows and change the hiking icon. Other builds only show the standard bike
        // row.
        if (BuildFlavor.isPartnerBuild()) {
            hide(binding.bikeMapLayerLayout)
            show(binding.hkfBikeMapLayerLayout)
            show(binding.bikeSwitchLayout)
            hide(binding.swissMapLayerLayout)
            hide(binding.tfOutdoorsMapLayerLayout)
            hide(binding.tfCyclingMapLayerLayout)
            binding.hikingImage.setImageResource(R.drawable.ic_hiking_48)
        } else
            show(binding.bikeMapLayerLayout)

        // With null settings nothing is restored: no row is highlighted, and the switches keep
        // their inflated states until the user acts.
        val settings = mapLayersCallback.getMapStyleSettings()
        settings?.let { restoreState(it) }

        setupControls()
    }

    /**
     * Resets every row to unselected so that highlightLayer, called afterwards, leaves at most one
     * row marked. The swiss and tf rows are skipped in partner builds, where initialize hid them.
     */
    private fun refreshLayerSelection() {
        refreshHikingSelection()
        refreshSatelliteSelection()
        refreshBasicSelection()
        refreshWinterSelection()
        refreshOpenStreetSelection()
        refreshBikingSelection()

        if (!BuildFlavor.isPartnerBuild()) {
            refreshSwissHikeSelection()
            refreshTfCyclingSelection()
            refreshTfOutdoorSelection()
        }
    }


    /**
     * Dims whichever bike row this flavor shows, making the same choice as selectHkfBikeClassicUi.
     */
    private fun refreshBikingSelection() {
        if (BuildFlavor.isPartnerBuild()) {
            dimLayerEntry(binding.hkfBikingTextView, binding.hkfSelectedBikingMapLayout)
        } else {
            dimLayerEntry(binding.bikingTextView, binding.selectedBikingMapLayout)
        }
    }

    private fun refreshHikingSelection() {
        dimLayerEntry(binding.hikingTextView, binding.selectedHikingMapLayout)
    }

    private fun refreshBasicSelection() {
        dimLayerEntry(binding.basicMapTextView, binding.selectedBasicMapLayout)
    }

    private fun refreshWinterSelection() {
        dimLayerEntry(binding.winterMapTextView, binding.selectedWinterMapLayout)
    }

    private fun refreshOpenStreetSelection() {
        dimLayerEntry(binding.openStreetTextView, binding.selectedOpenStreetMapLayout)
    }

    private fun refreshSatelliteSelection() {
        dimLayerEntry(binding.satelliteTextView, binding.selectedSatelliteMapLayout)
    }

    private fun refreshSwissHikeSelection() {
        dimLayerEntry(binding.swissHikeTextView, binding.selectedSwissHikeMapLayout)
    }

    private fun refreshTfCyclingSelection() {
        dimLayerEntry(binding.tfCyclingMapTextView, binding.selectedTfCyclingMapLayout)
    }

    private fun refreshTfOutdoorSelection() {
        dimLayerEntry(binding.tfOutdoorMapTextView, binding.selectedTfOutdoorsMapLayout)
    }

    /**
     * A tap on the info row while the layer group is disabled resets the layers. The view argument
     * is ignored.
     */
    private fun onHideLayersClick(sheet: MapLayersBottomSheet, view: View?) {
        sheet.mapLayersCallback.resetLayers()
    }

    /**
     * Forces the switch straight back off, so it never stays checked while the layer group is
     * disabled. If the switch had been on, this uncheck fires the listener once more.
     */
    private fun onKompassSwitchResetChanged(sheet: MapLayersBottomSheet, button: CompoundButton?, isChecked: Boolean) {
        sheet.mapLayersCallback.resetLayers()
        sheet.binding.slopeSwitch.isChecked = false
    }

    /**
     * When setSlope returns false, the change is rejected and the switch is turned off. That
     * uncheck re-enters this listener, which then calls setSlope(false).
     */
    private fun onKompassSwitchChanged(sheet: MapLayersBottomSheet, button: CompoundButton?, isChecked: Boolean) {
        if (!sheet.mapLayersCallback.setSlope(sheet.binding.slopeSwitch.isChecked))
            sheet.binding.slopeSwitch.isChecked = false
    }

    private fun onMapLayerSwitchChanged(sheet: MapLayersBottomSheet, button: CompoundButton?, isChecked: Boolean) {
        sheet.mapLayersCallback.setOverlayVisible(sheet.binding.livePositionSwitch.isChecked)
    }

    /**
     * Outside partner builds, toggling the bike switch does nothing here. initialize explicitly
     * shows the bike switch row only in partner builds.
     */
    private fun onUserBikeMapsCheckedChanged(sheet: MapLayersBottomSheet, button: CompoundButton?, isChecked: Boolean) {
        if (BuildFlavor.isPartnerBuild())
            sheet.handleUserBikeMapsToggle()
    }

    private fun onUserHikingMapsCheckedChanged(sheet: MapLayersBottomSheet, button: CompoundButton?, isChecked: Boolean) {
        if (BuildFlavor.isPartnerBuild())
            sheet.handleUserHikingMapsToggle()
        else {
            // Outside partner builds, hiking maps do not exclude bike maps. A false result
            // unchecks the switch, which re-enters this listener with the switch off.
            if (!sheet.mapLayersCallback!!.setUserHikingMapsDisplayed(sheet.binding!!.userHikingMapsSwitch!!.isChecked)) sheet.binding!!.userHikingMapsSwitch!!.isChecked = false
        }
    }

    private fun isKompassSatelliteEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("kompass_satellite")
    }

    /**
     * When a gated layer is disabled, the tap is ignored: neither the callback nor the highlight
     * changes.
     */
    private fun selectKompassSatellite(sheet: MapLayersBottomSheet, view: View?) {
        if (sheet.isKompassSatelliteEnabled()) {
            sheet.notifyLayerChanged("kompass_satellite")
        }
    }

    /**
     * OSM, topo and winter taps are never gated by isLayerEnabled. They save the layer first and
     * then notify.
     */
    private fun selectKompassOsm(sheet: MapLayersBottomSheet, view: View?) {
        sheet.setNonProMapLayer("kompass_osm")
    }

    private fun isTfCyclingEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("tf_cycling")
    }

    private fun selectTfCycling(sheet: MapLayersBottomSheet, view: View?) {
        if (sheet.isTfCyclingEnabled()) {
            sheet.notifyLayerChanged("tf_cycling")
        }
    }

    private fun isTfOutdoorsEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("tf_outdoors")
    }

    private fun selectTfOutdoors(sheet: MapLayersBottomSheet, view: View?) {
        if (sheet.isTfOutdoorsEnabled()) {
            sheet.notifyLayerChanged("tf_outdoors")
        }
    }

    private fun isHkfBikeClassicEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("hkf_bike_classic")
    }

    private fun selectHkfBikeClassic(sheet: MapLayersBottomSheet, view: View?) {
        if (sheet.isHkfBikeClassicEnabled()) {
            sheet.notifyLayerChanged("hkf_bike_classic")
        }
    }

    private fun isHkfClassicEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("hkf_classic")
    }

    private fun selectHkfClassic(sheet: MapLayersBottomSheet, view: View?) {
        if (sheet.isHkfClassicEnabled()) {
            sheet.notifyLayerChanged("hkf_classic")
        }
    }

    private fun selectKompassTopo(sheet: MapLayersBottomSheet, view: View?) {
        sheet.setNonProMapLayer("kompass_topo")
    }

    private fun selectKompassWinter(sheet: MapLayersBottomSheet, view: View?) {
        sheet.setNonProMapLayer("kompass_winter")
    }

    /**
     * The ImageView is the row's selection marker. Hiding it and restyling the text together mark
     * the row as unselected.
     */
    private fun dimLayerEntry(textView: TextView, layoutView: ImageView) {
        setUnselected(textView)
        hide(layoutView)
    }

    /**
     * Styles the sheet for a layer without calling onLayerChanged or saveMapLayer. restoreState
     * uses this so that restoring does not report the saved layer back to the callback.
     */
    private fun applyLayer(layer: String) {
        applyLayerStyle(layer)
    }

    /**
     * Bold is applied on top of the current typeface, whereas setUnselected resets to the default
     * typeface in normal style.
     */
    private fun setSelected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.grey))
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    private fun setUnselected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorTextMedium))
        view.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * A layer string that matches no branch leaves every row dimmed. Example: "kompass_osm"
     * highlights the OpenStreetMap row, and in a partner build "hkf_bike_classic" highlights the
     * hkf bike row.
     */
    private fun highlightLayer(layer: String) {
        when (layer) {
            "kompass_winter" -> selectWinterUi()
            "kompass_topo" -> selectBasicUi()
            "kompass_osm" -> selectOpenStreetUi()
            "kompass_satellite" -> selectSatelliteUi()
            "tf_cycling" -> selectTfCyclingUi()
            "tf_outdoors" -> selectTfOutdoorUi()
            "kompass_classic" -> selectHikingUi()
            "hkf_bike_classic" -> selectHkfBikeClassicUi()
            "hkf_classic" -> selectSwissHikeUi()
        }
    }

    private fun selectBasicUi() {
        highlightLayerEntry(binding.basicMapTextView, binding.selectedBasicMapLayout)
    }

    private fun selectWinterUi() {
        highlightLayerEntry(binding.winterMapTextView, binding.selectedWinterMapLayout)
    }

    private fun selectHkfBikeClassicUi() {
        if (BuildFlavor.isPartnerBuild())
            highlightLayerEntry(binding.hkfBikingTextView, binding.hkfSelectedBikingMapLayout)
        else
            highlightLayerEntry(binding.bikingTextView, binding.selectedBikingMapLayout)
    }

    private fun isKompassClassicEnabled(): Boolean {
        return mapLayersCallback.isLayerEnabled("kompass_classic")
    }

    private fun selectKompassClassic(sheet: MapLayersBottomSheet, view: View) {
        if (sheet.isKompassClassicEnabled())
            sheet.notifyLayerChanged("kompass_classic")
    }

    /**
     * The callback is told first; then the sheet restyles itself for the same layer.
     */
    private fun notifyLayerChanged(layer: String) {
        mapLayersCallback.onLayerChanged(layer)
        applyLayerStyle(layer)
    }

    /**
     * Saves the layer through the callback before notifying. Gated layers go straight to
     * notifyLayerChanged and are not saved here.
     */
    private fun setNonProMapLayer(layer: String) {
        mapLayersCallback.saveMapLayer(layer)
        notifyLayerChanged(layer)
    }

    private fun selectTfOutdoorUi() {
        highlightLayerEntry(binding.tfOutdoorMapTextView, binding.selectedTfOutdoorsMapLayout)
    }

    private fun selectTfCyclingUi() {
        highlightLayerEntry(binding.tfCyclingMapTextView, binding.selectedTfCyclingMapLayout)
    }

    private fun selectSwissHikeUi() {
        highlightLayerEntry(binding.swissHikeTextView, binding.selectedSwissHikeMapLayout)
    }

    private fun selectSatelliteUi() {
        highlightLayerEntry(binding.satelliteTextView, binding.selectedSatelliteMapLayout)
    }

    private fun selectOpenStreetUi() {
        highlightLayerEntry(binding.openStreetTextView, binding.selectedOpenStreetMapLayout)
    }

    private fun selectHikingUi() {
        highlightLayerEntry(binding.hikingTextView, binding.selectedHikingMapLayout)
    }

    /**
     * Example: a layer listed in NetworkUtils.MapStyleIds.fullStyleIds disables both user map
     * switches without changing their checked state, and any other layer enables them again.
     */
    private fun applyLayerStyle(layer: String) {
        // User map overlays are not available on full style layers
        if (NetworkUtils.MapStyleIds.fullStyleIds.contains(layer)) {
            binding.userHikingMapsSwitch.isEnabled = false
            binding.userBikeMapsSwitch.isEnabled = false
        } else {
            binding.userHikingMapsSwitch.isEnabled = true
            binding.userBikeMapsSwitch.isEnabled = true
        }
        // Everything is dimmed before highlighting; otherwise the previously selected row would
        // stay marked.
        refreshLayerSelection()
        highlightLayer(layer)

        selectedLayer = layer
    }

    /**
     * Runs before setupControls attaches the listeners, so these assignments do not call setSlope,
     * setOverlayVisible or the user map setters.
     */
    private fun restoreState(settings: MapStyleSettings) {
        applyLayer(settings.mapLayerType)
        binding.slopeSwitch.isChecked = settings.isSlopeChecked
        binding.livePositionSwitch.isChecked = settings.isLivePosition
        binding.userHikingMapsSwitch.isChecked = settings.areUserHikingMapsDisplayed
        binding.userBikeMapsSwitch.isChecked = settings.areUserBikeMapsDisplayed
    }

    // The user hiking and bike map switches exclude each other; a switch unchecked
    // for that reason only reports "off" to the callback on its next change.
    private fun handleUserHikingMapsToggle() {
        // Trace: the bike switch is checked and the user checks hiking. The else branch sets
        // bikeMapsAutoUnchecked and unchecks the bike switch. The bike listener runs inside that
        // setChecked call, takes the flag branch of handleUserBikeMapsToggle, reports bike maps
        // off and clears the flag. Control then returns here, and hiking maps are reported on.
        if (hikingMapsAutoUnchecked) {
            mapLayersCallback.setUserHikingMapsDisplayed(false)
            hikingMapsAutoUnchecked = false
        } else {
            // The flag must be set before setChecked, because the bike listener runs synchronously
            // inside that call and reads the flag.
            if (binding.userBikeMapsSwitch.isChecked) {
                bikeMapsAutoUnchecked = true
                binding.userBikeMapsSwitch.setChecked(false)
            }

            // A rejected change unchecks the switch, which re-enters this method with no flag set
            // and reports false.
            if (!mapLayersCallback.setUserHikingMapsDisplayed(binding.userHikingMapsSwitch.isChecked)) binding.userHikingMapsSwitch.isChecked = false
        }
    }

    private fun highlightLayerEntry(textView: TextView, layoutView: ImageView) {
        setSelected(textView)
        show(layoutView)
    }

    /**
     * Mirrors handleUserHikingMapsToggle, with the two switches and the two flags swapped.
     */
    private fun handleUserBikeMapsToggle() {
        if (bikeMapsAutoUnchecked) {
            mapLayersCallback.setUserBikeMapsDisplayed(false)
            bikeMapsAutoUnchecked = false
        } else {
            if (binding.userHikingMapsSwitch.isChecked) {
                hikingMapsAutoUnchecked = true
                binding.userHikingMapsSwitch.setChecked(false)
            }

            if (!mapLayersCallback.setUserBikeMapsDisplayed(binding.userBikeMapsSwitch.isChecked)) binding.userBikeMapsSwitch.isChecked = false
        }
    }

}
