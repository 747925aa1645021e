// Stand-in for the esafirm image picker's configuration (com.esafirm.imagepicker.features
// .ImagePickerConfig), which is not on Maven Central: the fields the app sets before it starts
// ImagePickerActivity.
package com.esafirm.imagepicker.features;

import java.io.Serializable;
import java.util.ArrayList;

/** What the picker offers: single or multiple mode, how many, titles and the theme. */
public final class ImagePickerConfig implements Serializable {
    /** IpCons.MODE_SINGLE (1) or IpCons.MODE_MULTIPLE (2). */
    public int mode = 2;
    public int limit = 999;
    public boolean showCamera = true;
    public boolean folderMode;
    public boolean includeVideo;
    public ArrayList<Object> selectedImages = new ArrayList<>();
    public ImagePickerSavePath savePath = ImagePickerSavePath.DEFAULT;
    public ReturnMode returnMode = ReturnMode.NONE;
    public String folderTitle;
    public String imageTitle;
    public int theme;
}
