package upload2

import com.google.gson.annotations.SerializedName as b_2

/**
 * files defaults to an empty list, never null; both counts default to 0.
 */
data class UploadAssetsResponse(
    @b_2("num_files")
    val numFiles: Int = 0,
    @b_2("num_uploads")
    val numUploads: Int = 0,
    @b_2("files")
    val files: List<File> = emptyList()
)
