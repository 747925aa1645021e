/*
 * Request body for changing a live session's status, with PascalCase JSON keys unlike the
 * snake_case keys elsewhere.
 */
package app.live2

import com.google.gson.annotations.SerializedName

data class LiveStatusUpdateRequest(
    @SerializedName("LiveId")
    val liveId: Int = 0,
    @SerializedName("StatusName")
    val statusName: String? = "",
    @SerializedName("LiveVideoUrl")
    val liveVideoUrl: String? = "",
    @SerializedName("FacebookVideoUrl")
    val facebookVideoUrl: String? = "",
) {
    /**
     * A positional call such as (7, url) resolves here rather than to the primary constructor,
     * giving statusName "replay" and liveVideoUrl "".
     */
    constructor(liveId: Int, facebookVideoUrl: String?) : this(
        liveId=liveId, statusName = "replay", facebookVideoUrl=facebookVideoUrl
    )
}
