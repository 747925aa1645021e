// Stand-in for the image picker library's picked-image model (com.esafirm.imagepicker.model.Image),
// which is not on Maven Central: the picked image's file path.
package imagemodel;

/** One picked image, by its file path. */
public final class ProductImage {

    private final String path;

    public ProductImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The MediaStore row id; the stand-in's images are files, not MediaStore rows, so 0. */
    public long getId() {
        return 0;
    }
}
