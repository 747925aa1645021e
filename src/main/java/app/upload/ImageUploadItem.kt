package app.upload

import com.google.gson.annotations.SerializedName as b_2

/**
 * The url defaults to an empty string, so construction needs no arguments.
 */
data class ImageUploadItem(
    @b_2("url")
    var url: String = ""
)
