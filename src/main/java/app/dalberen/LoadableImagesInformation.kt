/*
 * Holds the mutable name, path, URI, optional type and full URL of one file.
 */
package app.dalberen

data class LoadableImagesInformation(
    var fileName: String,
    var filePath: String,
    var fileUri: String,
    var type: String?,
    var totalURL: String,
)
