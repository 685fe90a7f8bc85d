package media

import f.f_2.d_2

object MediaFactory {

    /**
     * JvmStatic lets Java callers write MediaFactory.create without going through INSTANCE.
     */
    @JvmStatic
    fun create(mediaType: d_2): MediaConfig {
        val builder = MediaConfig.Builder().setMediaType(mediaType)
        return builder.build()
    }

}
