/*
 * Theme entry with its id, name, image and demo URL, read from JSON.
 */
package theme

import com.google.gson.annotations.SerializedName

/**
 * isThemeSelected is the only mutable field and has no SerializedName, so Gson matches it by its
 * Kotlin name.
 */
data class ThemeListModel(

    @SerializedName("demo_url")
    val demoUrl: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",

    @SerializedName("name")
    val name: String = "",
    var isThemeSelected: Boolean = false,
)
