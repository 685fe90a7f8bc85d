package app.common

import java.io.Serializable

/**
 * Marks a lazy value that has not been computed yet.
 */
internal object UNINITIALIZED_VALUE

/**
 * The form a computed lazy value is serialized in: it holds the value and is always initialized.
 */
internal class SerializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}

/**
 * The version of the Kotlin library the app runs with.
 */
internal fun getDefaultLanguageVersion(): Version =
    KotlinVersion.CURRENT.let { Version(it.major, it.minor, it.patch) }
