// Stand-in for the esafirm image picker's screen (com.esafirm.imagepicker.features
// .ImagePickerActivity), which is not on Maven Central: it hands the pick to the system's image
// chooser and returns the chosen files' paths in "selectedImages", each put in the media store as the
// library's images are, with their ids in "selectedImageIds" (what imagepicker.ImagePicker reads).
// Camera-only (ReturnMode.CAMERA_ONLY) asks for the camera first, as the library does before it
// captures, then has the system camera write one photo into a file of the app's own.
package com.esafirm.imagepicker.features;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** Picks images through the system chooser and hands their paths back. */
public final class ImagePickerActivity extends Activity {

    private static final int PICK = 1;
    private static final int CAPTURE = 2;

    /** The camera's photo, while it is being taken. */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerConfig config = (ImagePickerConfig) getIntent().getSerializableExtra(ImagePickerConfig.class.getSimpleName());
        if (config != null && config.returnMode == ReturnMode.CAMERA_ONLY) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                capture();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAPTURE);
            }
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pick, PICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Has the system camera write one photo into a new file under the app's external pictures. */
    private void capture() {
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(camera, CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == CAPTURE) {
            if (resultCode == RESULT_OK && photo.length() > 0) {
                paths.add(photo.getPath());
            }
        } else if (resultCode == RESULT_OK && data != null) {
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
        long[] ids = new long[paths.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mediaStoreId(paths.get(i));
        }
        result.putExtra("selectedImageIds", ids);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    /** The library's images are the media store's: the picked file as an image row of it, by its id (0 if it can't be). */
    private long mediaStoreId(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri row = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = getContentResolver().openOutputStream(row)) {
                Files.copy(new File(path).toPath(), out);
            }
            return ContentUris.parseId(row);
        } catch (Exception e) {
            return 0;
        }
    }

    private static void addPath(ArrayList<String> paths, Uri uri) {
        if (uri != null && uri.getPath() != null) {
            paths.add(uri.getPath());
        }
    }
}
