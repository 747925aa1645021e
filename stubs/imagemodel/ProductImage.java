// Stand-in for the image picker library's picked-image model (com.esafirm.imagepicker.model.Image),
// which is not on Maven Central: the picked image's file path and media store row id.
package imagemodel;

/** One picked image, by its file path and its media store row. */
public final class ProductImage {

    private final String path;
    private final long id;

    public ProductImage(String path) {
        this(path, 0);
    }

    public ProductImage(String path, long id) {
        this.path = path;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    /** The MediaStore row id (0 when the image is no row of it). */
    public long getId() {
        return id;
    }
}
