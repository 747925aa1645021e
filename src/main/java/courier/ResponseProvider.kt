/*
 * Lets a caller get a ChatSessionLauncher without knowing which class supplies it.
 */
package courier

import chat.ChatSessionLauncher

interface ResponseProvider {
    fun chatSessionLauncher(): ChatSessionLauncher
}
