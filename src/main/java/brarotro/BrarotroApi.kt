package brarotro

import app.viber.ScenerioKeyRequest
import app.viber.ScenerioKeyResponse
import app.viber.ViberSMSRequest
import app.viber.ViberSMSResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the Brarotro (Infobip-style) messaging service, built from the "brarotro"
 * Retrofit: the SMS share's Viber send (a scenario, then the message through it).
 */
interface BrarotroApi {

    /** Makes the Viber scenario [request] names; its key is what a send goes through. */
    @POST("omni/1/scenarios")
    suspend fun createScenario(@Body request: ScenerioKeyRequest): ScenerioKeyResponse

    /** Sends [request]'s Viber text to its destinations through its scenario. */
    @POST("omni/1/advanced")
    suspend fun sendViberSms(@Body request: ViberSMSRequest): ViberSMSResponse
}
