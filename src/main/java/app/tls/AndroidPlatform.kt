// okhttp marks AndroidCertificateChainCleaner internal; this platform is okhttp's own Android10Platform, so it may use it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.tls.BasicCertificateChainCleaner
import okhttp3.internal.tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/** Android platform support for API 29 and newer. */
class AndroidPlatform : Platform() {
  // Socket adapters, tried in this order; only the supported ones are kept.
  val checkers = ArrayList<SocketAdapter>(listOf(
    if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29) {
      // Only used on a Dalvik VM at API 29 or newer; in every other case this slot is null.
      Android10SocketAdapter()
    } else {
      // The filter drops this null because null?.isSupported() == true is false; filterNotNull
      // then only narrows the element type.
      null
    },
    DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),

    DeferredSocketAdapter(ConscryptSocketAdapter.factory),

    DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
  ).filter { it?.isSupported() == true }.filterNotNull())

  /**
   * Hands TLS setup to the first adapter whose matchesSocket accepts this socket; if no adapter
   * matches, the socket is left unconfigured.
   */
  override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    checkers.firstOrNull {
      it.matchesSocket(socket)
    }?.configureTlsExtensions(socket, hostname, protocols)
  }

  /**
   * Uses the same first-match search as configureTlsExtensions, so both calls reach the same
   * adapter for a given socket; returns null when none matches.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return checkers.firstOrNull {
      it.matchesSocket(socket)
    }?.getSelectedProtocol(socket)
  }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
    // If X509TrustManagerExtensions rejects the trust manager with IllegalArgumentException, falls
    // back to BasicCertificateChainCleaner built from buildTrustRootIndex(trustManager).
    return try {
      val trustManagerExtensions = X509TrustManagerExtensions(trustManager)
      AndroidCertificateChainCleaner(trustManager, trustManagerExtensions)
    } catch (_: IllegalArgumentException) {
      null
    } ?: BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
  }

  /**
   * Lint's NewApi warning is suppressed here; the answer comes per host from the platform's
   * network security policy.
   */
  @Suppress("NewApi")
  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    /**
     * Evaluated once, when the companion object initializes, and true only on Android at API level
     * 29 or newer.
     */
    val isSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
  }
}
