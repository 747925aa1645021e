/*
 * Suspends while dalbeRenApi deletes all its entries; must run inside a coroutine.
 */
package app.home

suspend fun deleteDalbeRenAll(viewModel: HomeViewModel) {
    viewModel.repository.dalbeRenApi.deleteAll()
}
