// Stand-in for com.smarteist:autoimageslider (not served): the page transition kinds.
package com.smarteist.autoimageslider;

/** How one page gives way to the next; the stand-in switches pages without animation. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION, FADETRANSFORMATION, CUBEINROTATIONTRANSFORMATION
}
