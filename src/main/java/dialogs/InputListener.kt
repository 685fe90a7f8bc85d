package dialogs

/**
 * Receives what the user chose or typed in the map's input sheets.
 */
interface InputListener {
    fun onTextSubmitted(navigationType: String)

    fun onTextEntered(locationMessage: String)

    fun onClearRequested()
}
