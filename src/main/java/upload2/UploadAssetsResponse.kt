/*
 * Wraps an upload response: the file and upload counts plus one File per file.
 */
package upload2

import com.google.gson.annotations.SerializedName

data class UploadAssetsResponse(
    @SerializedName("num_files")
    val numFiles: Int = 0,
    @SerializedName("num_uploads")
    val numUploads: Int = 0,
    @SerializedName("files")
    val files: List<File> = emptyList()
)
