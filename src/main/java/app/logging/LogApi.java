package app.logging;

import api.Body;
import api.Header;
import api.Headers;
import api.Post;
import api.Url;

import rest.ApiCall;

public interface LogApi
{
    @Headers("Content-Type: application/json")
    @Post
    ApiCall<Object> postLogs(@Url String url, @Body LogBatch logBatch,
      @Header("Authorization") String authorization);
}
