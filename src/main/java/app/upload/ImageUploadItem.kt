/*
 * Holds a single url string, read from the url JSON key.
 */
package app.upload

import com.google.gson.annotations.SerializedName

data class ImageUploadItem(
    @SerializedName("url")
    var url: String = ""
)
