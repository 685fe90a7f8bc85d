/*
 * Carries the visual media type for a picker request and is built through a small builder that
 * starts from ImageOnly.
 */
package media

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

class MediaConfig {
    var mediaType: VisualMediaType = ImageOnly

    class Builder {
        /**
         * The builder also defaults to ImageOnly, so calling build without setMediaType yields an
         * image-only config.
         */
        private var mediaType: VisualMediaType = ImageOnly

        fun setMediaType(mediaType: VisualMediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        fun build(): MediaConfig {
            val config = MediaConfig()
            config.mediaType = mediaType
            return config
        }
    }
}
