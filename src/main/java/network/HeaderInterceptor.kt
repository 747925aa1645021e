package network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session's bearer token to each request that carries no Authorization header of its
 * own. [kind] names the client it serves (see di.appModule): 3 (Dana) sends the Dana "token",
 * 5 (Wellera) the "welleraUserToken", 7 (DT core) the "dtCoreToken" and every other client the
 * courier "accessTokenKey" that AppPrefs.saveSession stores.
 */
class HeaderInterceptor(private val context: Context, private val kind: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val key = when (kind) {
            3 -> "token"
            5 -> "welleraUserToken"
            7 -> "dtCoreToken"
            else -> "accessTokenKey"
        }
        val token = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).getString(key, "")
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    private companion object {
        /** The preferences file MainApplication opens as AppPrefs.pref. */
        const val SESSION_PREFS = "com.bd.deliverytiger.app.session"
    }
}
