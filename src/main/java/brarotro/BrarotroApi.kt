package brarotro

/**
 * Retrofit interface of the Brarotro (Infobip-style) messaging service, built from the "brarotro"
 * Retrofit. AppRepository holds it, but no caller in the app calls an endpoint on it yet.
 */
interface BrarotroApi
