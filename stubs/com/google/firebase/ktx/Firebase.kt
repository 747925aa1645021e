// Stand-in for firebase-common-ktx's Firebase entry object (firebase-common is not served): the
// receiver the Firebase KTX extensions hang on.
package com.google.firebase.ktx

/** The receiver of the Firebase KTX extension properties (`Firebase.dynamicLinks`). */
object Firebase
