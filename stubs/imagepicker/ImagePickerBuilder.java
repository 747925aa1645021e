// Stand-in for the image picker library's builder (com.github.dhaval2404:imagepicker,
// ImagePicker.with(fragment)...createIntent { }), which is not on Maven Central. It builds the
// system's "pick an image" intent; the picked image comes back through the caller's launcher.
package imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds the intent that picks one image for [fragment]. */
public final class ImagePickerBuilder {

    /** The library's error result code; its message is in the extra "extra.error". */
    public static final int RESULT_ERROR = 64;

    public final Fragment fragment;
    /** Whether the picked image is to be cropped (the system picker does not crop). */
    public boolean crop;
    /** Whether the camera is offered beside the gallery (the system picker offers what it has). */
    public boolean includeCamera;
    /** Whether one image only is picked (the system picker's default). */
    public boolean isSingleMode;

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Hands the picking intent to [onIntent], which launches it. */
    public void createIntent(Function1<? super Intent, Unit> onIntent) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("extra.crop", crop);
        onIntent.invoke(intent);
    }

    /** Starts the pick: [onIntent] launches the picking intent (the esafirm builder's start()). */
    public void start(Function1<? super Intent, Unit> onIntent) {
        createIntent(onIntent);
    }

    /** Asks for a crop to the aspect ratio [x]:[y] (kept as the crop extra; the system picker does not crop). */
    public ImagePickerBuilder crop(float x, float y) {
        this.crop = true;
        return this;
    }

    /** The largest result wanted, in pixels (the system picker hands the image as it is). */
    public ImagePickerBuilder maxResultSize(int width, int height) {
        return this;
    }

    /** The largest result wanted, in kilobytes (the system picker hands the image as it is). */
    public ImagePickerBuilder compress(int maxKb) {
        return this;
    }
}
