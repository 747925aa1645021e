package app.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.tls.h
import gu.i_2
import gu.j_2
import gu.k_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import http.y_2

/** Android platform support for API 29 and newer. */
class AndroidPlatform : h() {
  // Socket adapters, tried in this order; only the supported ones are kept.
  val checkers = ArrayList<k_2>(listOf(
    if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29) {
      gu.a_2()
    } else {
      null
    },
    j_2(gu.f_2.f),

    j_2(i_2.a),

    j_2(gu.g_2.a)
  ).filter { it?.c() == true }.filterNotNull())

  override fun d(socket: SSLSocket, hostname: String?, protocols: List<y_2>) {
    // The first adapter that accepts the socket handles it. If none matches, nothing is
    // configured.
    checkers.firstOrNull {
      it.a(socket)
    }?.d(socket, hostname, protocols)
  }

  override fun f(socket: SSLSocket): String? {
    // Null when no adapter accepts the socket.
    return checkers.firstOrNull {
      it.a(socket)
    }?.b(socket)
  }

  override fun b(trustManager: X509TrustManager): an.a_2 {
    // If X509TrustManagerExtensions rejects the trust manager with IllegalArgumentException, falls
    // back to iu.a_2 built from c(trustManager).
    return try {
      val trustManagerExtensions = X509TrustManagerExtensions(trustManager)
      gu.b_2(trustManager, trustManagerExtensions)
    } catch (_: IllegalArgumentException) {
      null
    } ?: iu.a_2(c(trustManager))
  }

  @Suppress("NewApi")
  override fun h(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    val isSupported = h.c.c() && Build.VERSION.SDK_INT >= 29
  }
}
