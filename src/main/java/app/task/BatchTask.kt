/*
 * Launches a chat session for the owner's session with items when invoked.
 */
package app.task

import chat.ChatSessionLauncher

class BatchTask(
    val owner: AdminUsers,
    val items: List<Any>
) : () -> Unit {

    override fun invoke() {
        ChatSessionLauncher.launch(owner.session, items)
    }
}
