// Stand-in for com.smarteist:autoimageslider (not served): the page indicator's animation kinds.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves; the stand-in draws no indicator. */
public enum IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP
}
