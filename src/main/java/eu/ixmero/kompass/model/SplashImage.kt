/*
 * Pairs a splash image file with the firebaseName and adLink strings that go with it.
 */
package eu.ixmero.kompass.model

import java.io.File

data class SplashImage(val file: File, val firebaseName: String, val adLink: String)
