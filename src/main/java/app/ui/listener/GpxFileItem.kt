package app.ui.listener

/**
 * One GPX file of a zip, as ChooseGpxFileActivity lists it.
 */
data class GpxFileItem(val fileName: String, var selected: Boolean)
