package lannonex

import com.google.gson.annotations.SerializedName

/**
 * isExpand is the only var and has no SerializedName annotation, unlike the other fields. isIssueSolved is an
 * Int flag, not a Boolean.
 */
data class LannoNexResponse(
    @SerializedName("AnswerBy")
    val answerBy:Int=0,
    @SerializedName("Comments")
    val comments:String="",
    @SerializedName("CompanyName")
    val companyName:String="",
    @SerializedName("ComplainFrom")
    val complainFrom:String="",
    @SerializedName("ComplainType")
    val complainType:String="",
    @SerializedName("FullName")
    val fullName:String="",
    @SerializedName("LannoNexId")
    val lannoNexId:Int=0,
    @SerializedName("IsIssueSolved")
    val isIssueSolved:Int=0,
    @SerializedName("Mobile")
    val mobile:String="",
    @SerializedName("PostedOn")
    val postedOn:String="",
    @SerializedName("UpdatedBy")
    val updatedBy:Int=0,
    @SerializedName("UpdatedOn")
    val updatedOn:String="",
    var isExpand:Boolean=false
)
