package app.offlinemaps

/**
 * What the rows of the user's offline maps report: a map's check box (with the row's state before
 * the tap), its open button and its delete button.
 */
interface MapListener {
    fun onMapCheckedChanged(id: Long, name: String, downloading: Boolean, checked: Boolean, type: String)

    fun onMapOpen(map: OfflineMap)

    fun onMapDelete(map: OfflineMap)
}
