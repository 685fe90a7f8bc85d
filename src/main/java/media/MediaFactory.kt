/*
 * Creates a MediaConfig for a given media type through the builder; @JvmStatic lets Java call
 * MediaFactory.create directly.
 */
package media

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

object MediaFactory {

    @JvmStatic
    fun create(mediaType: VisualMediaType): MediaConfig {
        val builder = MediaConfig.Builder().setMediaType(mediaType)
        return builder.build()
    }

}
