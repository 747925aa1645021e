package dallanor

import w.d_2.D as applyCompression
import id.zelory.compressor.constraint.Compression

object CompressRequestLambda : (Compression) -> Unit {

    /**
     * Adds the resolution entry to the config first, then applies compression with that same
     * config.
     */
    override fun invoke(config: Compression) {

        hl.e_2.E(config)

        applyCompression(config)
    }
}
