/*
 * Describes one image by name, URI and URL, with cheque-book defaults for path and type.
 */
package app.wellera.ui

internal data class LoadableImagesInformation(
    var fileName: String,
    var filePath: String = "delivery_tiger/cheque_book_image",
    var fileUri: String,
    var type: String = "cheque_book",
    var totalURL: String,
)
