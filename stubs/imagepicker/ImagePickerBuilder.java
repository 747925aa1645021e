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
}
