package media

import f.f_2.b_2
import f.f_2.d_2

/**
 * Builder starts from the same default, so build() without setMediaType keeps b_2.a.
 */
class MediaConfig {
    var mediaType: d_2 = b_2.a

    class Builder {
        private var mediaType: d_2 = b_2.a

        fun setMediaType(mediaType: d_2): Builder {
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
