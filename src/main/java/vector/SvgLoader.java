/*
 * Implements three unrelated interfaces. g rejects every barcode request, j renders a parsed SVG
 * document into a PictureDrawable sized from its width, height and viewBox, and a hands out a new
 * ConfigProvider. setLayoutBounds throws on every call.
 */
package vector;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import gp.BarcodeFormat;

import layout.shape.k_2;

import app.util2.ConfigProvider;

import app.parse.f_2;

import oblanex.Provider;

import sf.g_2;

import uf.u_2;

public class SvgLoader implements gg.b_2, Provider, gp.b_2 {
    @Override
    public final hp.a_2 g(String str, BarcodeFormat barcodeFormat, int width) {
        BarcodeFormat barcodeFormat2 = BarcodeFormat.CODE_128;
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(barcodeFormat2)));
    }

    @Override
    public final u_2 j(u_2 svgResult, g_2 svgOptions) {
        Picture i;
        f_2 document = (f_2) svgResult.get();
        f_2.e0_2 svgRootElement = document.a;
        f_2.b_2 viewBox = svgRootElement.o;
        f_2.o_2 svgLength = svgRootElement.r;
        f_2.o_2 svgHeight;
        // When width and height are both present and neither has t equal to 9, each is converted
        // with a(96f) and rounded up.
        if (svgLength != null && svgLength.t != 9 && (svgHeight = svgRootElement.s) != null && svgHeight.t != 9) {
            i = document.d((int) Math.ceil(svgLength.a(96.0f)), (int) Math.ceil(document.a.s.a(96.0f)));
        } else if (svgLength != null && viewBox != null) {
            float width = svgLength.a(96.0f);
            float height = (width * viewBox.d) / viewBox.c;
            i = document.d((int) Math.ceil(width), (int) Math.ceil(height));
        } else {
            f_2.o_2 svgLength2 = svgRootElement.s;
            if (svgLength2 == null || viewBox == null) {
                // With neither a usable width nor a height plus viewBox, the picture is 512 by
                // 512.
                i = document.d(512, 512);
            } else {
                float height = svgLength2.a(96.0f);
                // The width is derived the same way from the height. Height 50 with c 100 and d 50
                // gives width 100.
                i = document.d((int) Math.ceil((height * viewBox.c) / viewBox.d), (int) Math.ceil(height));
            }
        }
        return new ag.b_2(new PictureDrawable(i));
    }

    public void setLayoutBounds(k_2 svgCanvas, float width, float height) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    @Override
    public final Object a() {
        return new ConfigProvider();
    }
}
