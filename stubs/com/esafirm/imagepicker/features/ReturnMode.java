// Stand-in for the esafirm image picker's return mode (com.esafirm.imagepicker.features
// .ReturnMode), which is not on Maven Central.
package com.esafirm.imagepicker.features;

/** When the picker returns: NONE waits for done; the others only apply in single mode. */
public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
