/*
 * Holds an item with an id, two name strings and its list position.
 */
package app.model2

data class CustomModel(
    var id: Int = 0,
    var bangName: String = "",
    var engName: String = "",
    var listPosition: Int = 0,
    )
