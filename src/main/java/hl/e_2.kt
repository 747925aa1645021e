package hl

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution

/** Compression helpers the image uploads call. */
object e_2 {

    /** Adds the resolution constraint, at the library's own default size (612 x 816). */
    @JvmStatic
    fun E(compression: Compression) = compression.resolution(612, 816)
}
