/*
 * Plain holder pairing a title and percentage with an Int image.
 */
package app.dalberen

data class UpdateProgress(
    var title: String,
    var percentage: Int,
    var image: Int
)
