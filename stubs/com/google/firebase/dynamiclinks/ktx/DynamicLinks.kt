// Stand-in for firebase-dynamic-links-ktx (not served): the client under `Firebase` and the
// builder function, which runs its block on a new builder and builds the link.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The dynamic links client. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** Runs [init] on a new builder and returns the link built. */
fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink =
    DynamicLink.Builder().apply(init).buildDynamicLink()
