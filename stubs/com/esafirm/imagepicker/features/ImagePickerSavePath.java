// Stand-in for the esafirm image picker's camera save path (com.esafirm.imagepicker.features
// .ImagePickerSavePath), which is not on Maven Central.
package com.esafirm.imagepicker.features;

/** Where camera pictures are kept; DEFAULT is the app's pictures folder. */
public enum ImagePickerSavePath {
    DEFAULT
}
