/*
 * Gives the file name with everything from its last dot removed; a name without a dot is returned
 * whole.
 */
package app.io

import java.io.File

val File.withoutExtension
    get() = name.substringBeforeLast('.')
