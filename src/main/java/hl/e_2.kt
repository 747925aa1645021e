package hl

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution

/** Compressor settings the image uploads share (an outline holder). */
object e_2 {

    /**
     * Adds the resolution constraint to [config] (`layout.shape.MiscUtils.addResolutionEntry` under
     * another name). The first commit keeps no size; the library's own default size (612 x 816) is used.
     */
    @JvmStatic
    fun E(config: Compression) {
        config.resolution(612, 816)
    }
}
