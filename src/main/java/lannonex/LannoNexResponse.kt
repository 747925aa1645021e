package lannonex

import com.google.gson.annotations.SerializedName as b_2

/**
 * isExpand is the only var and has no b_2 annotation, unlike the other fields. isIssueSolved is an
 * Int flag, not a Boolean.
 */
data class LannoNexResponse(
    @b_2("AnswerBy")
    val answerBy:Int=0,
    @b_2("Comments")
    val comments:String="",
    @b_2("CompanyName")
    val companyName:String="",
    @b_2("ComplainFrom")
    val complainFrom:String="",
    @b_2("ComplainType")
    val complainType:String="",
    @b_2("FullName")
    val fullName:String="",
    @b_2("LannoNexId")
    val lannoNexId:Int=0,
    @b_2("IsIssueSolved")
    val isIssueSolved:Int=0,
    @b_2("Mobile")
    val mobile:String="",
    @b_2("PostedOn")
    val postedOn:String="",
    @b_2("UpdatedBy")
    val updatedBy:Int=0,
    @b_2("UpdatedOn")
    val updatedOn:String="",
    var isExpand:Boolean=false
)
