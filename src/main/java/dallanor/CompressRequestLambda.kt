package dallanor

import compression.applyCompression
import id.zelory.compressor.Compression
import layout.shape.MiscUtils

object CompressRequestLambda : (Compression) -> Unit {

    /**
     * Adds the resolution entry to the config first, then applies compression with that same
     * config.
     */
    override fun invoke(config: Compression) {

        MiscUtils.addResolutionEntry(config)

        applyCompression(config)
    }
}
