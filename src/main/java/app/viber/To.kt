package app.viber

import com.google.gson.annotations.SerializedName as b_2

/**
 * phoneNumber is a plain string; no format is checked here.
 */
data class To(
    @b_2("phoneNumber")
    val phoneNumber: String = "",
)
