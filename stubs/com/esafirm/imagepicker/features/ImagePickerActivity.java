// Stand-in for the esafirm image picker's screen (com.esafirm.imagepicker.features
// .ImagePickerActivity), which is not on Maven Central: it hands the pick to the system's image
// chooser and returns the chosen files' paths in "selectedImages" (what imagepicker.ImagePicker reads).
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/** Picks images through the system chooser and hands their paths back. */
public final class ImagePickerActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addPath(paths, clip.getItemAt(i).getUri());
                }
            } else {
                addPath(paths, data.getData());
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("selectedImages", paths);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private static void addPath(ArrayList<String> paths, Uri uri) {
        if (uri != null && uri.getPath() != null) {
            paths.add(uri.getPath());
        }
    }
}
