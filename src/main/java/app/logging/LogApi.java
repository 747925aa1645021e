/*
 * Retrofit interface that POSTs a LogBatch as JSON to the URL passed on each call, sending the
 * given Authorization header value.
 */
package app.logging;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import retrofit2.Call;

public interface LogApi
{
    @Headers("Content-Type: application/json")
    @POST
    Call<Object> postLogs(@Url String url, @Body LogBatch logBatch,
      @Header("Authorization") String authorization);
}
