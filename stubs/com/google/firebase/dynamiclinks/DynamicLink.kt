// Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not served): links are built
// locally as long dynamic links, the domain prefix followed by the deep link as its `link`
// parameter, as the library builds them without a network.
package com.google.firebase.dynamiclinks

import android.net.Uri

/** A built dynamic link. */
class DynamicLink(val uri: Uri) {

    /** Collects the deep link and the domain prefix. */
    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null

        /** The long link: the domain prefix with the deep link as its `link` parameter. */
        fun buildDynamicLink(): DynamicLink =
            DynamicLink(Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString()).build())
    }
}

/** The dynamic links client. */
class FirebaseDynamicLinks {
    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
