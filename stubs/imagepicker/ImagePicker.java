// Stand-in for the image picker library's result helpers (com.esafirm.imagepicker ImagePicker
// .shouldHandle / .getImages), which are not on Maven Central: a picker result is the request code
// the app starts the picker with (553), RESULT_OK and the picked files' paths in "selectedImages"
// with their media store ids in "selectedImageIds" (or the one picked file's uri).
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import imagemodel.ProductImage;

/** Reads the images a picker run hands back. */
public final class ImagePicker {

    /** The request code the app starts the picker with. */
    public static final int REQUEST_CODE = 553;

    private ImagePicker() {
    }

    /** Whether this activity result is a picker's result with images in it. */
    public static boolean isPickerResult(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The same check under the library's other name (ImagePicker.shouldHandle). */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return isPickerResult(requestCode, resultCode, data);
    }

    /** The picked images, in the order they were picked. */
    public static List<ProductImage> getImages(Intent data) {
        List<ProductImage> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
        long[] ids = data.getLongArrayExtra("selectedImageIds");
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                images.add(new ProductImage(paths.get(i), ids != null && i < ids.length ? ids[i] : 0));
            }
        } else if (data.getData() != null && data.getData().getPath() != null) {
            images.add(new ProductImage(data.getData().getPath()));
        }
        return images;
    }
}
