package app.dialog

/**
 * The host of the start-route options sheet: told which option was picked.
 */
interface MapHostListener {
    fun onFirstOptionSelected()

    fun onSecondOptionSelected()
}
