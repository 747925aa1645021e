package app.zaltania2

import com.google.gson.annotations.SerializedName

/** Request body of the live product (ZaltaNia) list: the live schedule's products. */
class ZaltaNiaRequest(@SerializedName("LiveId") val liveId: Int = 0)
