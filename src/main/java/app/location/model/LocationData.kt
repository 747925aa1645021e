/*
 * Mutable location entry with an id, display names, postal code, search key and flags. It is
 * java.io.Serializable, so every property type must stay serializable.
 */
package app.location.model

data class LocationData(
    var id: Int = 0,
    var displayNameBangla: String? = "",
    var displayNameEng: String? = "",
    var displayPostalCode: String? = "",
    var searchKey: String = "",
    var isDeactivate: Boolean = false,
    var alertMsg: String? = "",
    var isDistrictOpenBox: Boolean = false
) : java.io.Serializable
