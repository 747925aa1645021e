/*
 * Provides one Glide ResourceDecoder class that acts either as an SVG stream decoder or as a
 * Drawable wrapper, chosen by the kind given to the constructor. In handles, both modes accept any
 * source once the cast to their input type succeeds. Neither mode uses the requested width, height
 * or options.
 */
package glide.extensions;

import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import com.caverock.androidsvg.SVG;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

import drawable.DrawableResult;

/**
 * Decodes an InputStream into an SVG, or wraps a Drawable as a resource, depending on the kind.
 */
public final class SvgDrawableDecoder
        implements ResourceDecoder {
    // 0 decodes SVG streams, any other value wraps drawables
    public final int kind;

    @Override
    public final boolean handles(Object source, Options options) {
        switch (kind) {
            case 0: {
                InputStream inputStream = (InputStream) source;
                // Returning true claims every stream routed here, so a stream that is not SVG is
                // caught only when decode fails to parse it.
                return true;
            }
            default: {
                Drawable drawable = (Drawable) source;
                return true;
            }
        }
    }

    @Override
    public final Resource decode(Object source,
                                 int width,
                                 int height,
                                 Options options) throws IOException {
        switch (kind) {
            case 0: {
                InputStream inputStream = (InputStream) source;
                try {
                    final SVG svg = SVG.getFromInputStream(inputStream);
                    return new SimpleResource<>(svg);
                } catch (SVGParseException e) {
                    // A parse failure is rethrown as IOException, the exception type decode
                    // declares, with the parse error kept as its cause.
                    throw new IOException("Cannot load SVG from stream", e);
                }
            }
            default: {
                Drawable drawable = (Drawable) source;
                // A null drawable gives a null resource rather than an exception.
                return drawable != null ? new DrawableResult(drawable) : null;
            }
        }
    }

    public SvgDrawableDecoder(int kind) {
        this.kind = kind;
    }
}
