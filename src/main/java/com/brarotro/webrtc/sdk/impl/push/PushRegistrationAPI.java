package com.brarotro.webrtc.sdk.impl.push;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * API specification (Retrofit implementation)
 */
public interface PushRegistrationAPI {

    /**
     * Service call 1.
     *
     * @param deviceToken saving token
     * @param basicAuth   authorization data
     */
    @POST("push/registration")
    @Headers("Content-Type: application/json")
    Call<SavePushRegistrationResponse> save(@Body SavePushRegistrationRequest deviceToken, @Header("Authorization") String basicAuth);

    /**
     * Service call 2.
     *
     * @param deviceToken removed token
     * @param basicAuth   authorization data
     */
    @HTTP(method = "DELETE", path = "push/registration", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<DeletePushRegistrationResponse> unregister(@Body DeletePushRegistrationRequest deviceToken, @Header("Authorization") String basicAuth);

    /**
     * Service call 3.
     *
     * @param updateDeviceTokenRequest updating token
     */
    @PUT("push/registration")
    @Headers("Content-Type: application/json")
    Call<UpdatePushRegistrationResponse> update(@Body UpdatePushRegistrationRequest updateDeviceTokenRequest);
}
