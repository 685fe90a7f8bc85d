package app.io

import java.io.File

/**
 * Recomputed from the file's name on each access; nothing is cached.
 */
val File.withoutExtension
    get() = y6.g_2.C0(name, '.', "")
