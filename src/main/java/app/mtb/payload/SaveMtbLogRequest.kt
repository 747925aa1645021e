/*
 * Builds a Gson request body for saving a log entry, made of a channel id, inserter, request type
 * and survey id. The two constructors produce different defaults, because property initializers
 * run before either constructor body.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

class SaveMtbLogRequest{
    /**
     * Runs after the initializers, so channelId and requestFor become empty strings while the ids
     * stay 0. A call with no arguments picks this constructor, because Kotlin prefers the overload
     * that needs no defaults.
     */
    constructor(){
        channelId = ""
        requestFor = ""
    }
    /**
     * Keeps channelId "Android" and requestFor "otpGenerateRequest" from the initializers, and
     * sets only the two ids.
     */
    constructor(InsertedBy: Int? = 0, SurveyId: Int? = 0)
    {
        this.InsertedBy = InsertedBy
        this.SurveyId = SurveyId
    }

    @SerializedName("channelId")
    private var channelId:String? = "Android"

    @SerializedName("insertedBy")
    private var InsertedBy: Int? = 0

    @SerializedName("requestFor")
    private var requestFor:String? = "otpGenerateRequest"

    @SerializedName("surveyId")
    private var SurveyId: Int? = 0


    override fun toString(): String {
        return "SaveMTBLogRequest(channelId=$channelId, insertedBy=$InsertedBy, requestFor=$requestFor, surveyId=$SurveyId)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveMtbLogRequest) return false

        if (channelId != other.channelId) return false
        if (InsertedBy != other.InsertedBy) return false
        if (requestFor != other.requestFor) return false
        if (SurveyId != other.SurveyId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null channelId or requestFor contributes 0, as the two ids do explicitly.
        var result = channelId.hashCode()
        result = 31 * result + (InsertedBy?.hashCode() ?: 0)
        result = 31 * result + requestFor.hashCode()
        result = 31 * result + (SurveyId?.hashCode() ?: 0)
        return result
    }

}
