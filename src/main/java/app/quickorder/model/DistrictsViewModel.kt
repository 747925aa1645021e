package app.quickorder.model

/**
 * area defaults to a bare Any() instead of null; other fields default to empty strings or 0.
 */
data class DistrictsViewModel(
    @oo.b_2("districtId") var districtId: Int = 0,
    @oo.b_2("district") var district: String? = "",
    @oo.b_2("thanaId") var thanaId: Int = 0,
    @oo.b_2("thana") var thana: String? = "",
    @oo.b_2("area") var area: Any? = Any(),
    @oo.b_2("edeshMobileNo") var edeshMobileNo: String? = "",
    @oo.b_2("tigerMobileNo") var tigerMobileNo: String? = ""
)
