/*
 * Supplies the compression settings to Compressor.compress: first a 612 by 816 resolution, then
 * the library defaults.
 */
package dallanor

import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution

object CompressRequestLambda : (Compression) -> Unit {

    override fun invoke(config: Compression) {

        config.resolution(612, 816)

        config.default()
    }
}
