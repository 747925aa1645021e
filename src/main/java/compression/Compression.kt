package compression

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.quality

/**
 * Sets the compression quality of [config] (also called as `w.d_2.D`). The first commit keeps no
 * value; the library's own default quality (80) is used.
 */
fun applyCompression(config: Compression) {
    config.quality(80)
}
