package app.api

import android.content.Context
import com.bd.deliverytiger.app.utils.MainApplication
import retrofit2.Retrofit

/** The app's Retrofit (MainApplication.retrofit), reached from any context. */
object ApiClient {

    @JvmStatic
    fun forContext(context: Context): Retrofit = (context.applicationContext as MainApplication).retrofit
}
