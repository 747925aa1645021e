/*
 * Gson model of a profile record with snake_case JSON keys mapped to camelCase properties. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys absent
 * from the JSON keep those defaults. Dates such as created_at, dob and registered stay plain
 * strings and are never parsed here.
 */
package profile

import com.google.gson.annotations.SerializedName

/**
 * Each *_bn key pairs with its unsuffixed counterpart. comment and status are typed Any, so Gson
 * stores whatever JSON value arrives without checking its shape.
 */
data class DanaProfileModelV3(
    @SerializedName("comment")
    val comment: Any = Any(),
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("dob")
    val dob: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("father_name")
    val fatherName: String = "",
    @SerializedName("father_name_bn")
    val fatherNameBn: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("mother_name")
    val motherName: String = "",
    @SerializedName("mother_name_bn")
    val motherNameBn: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_bn")
    val nameBn: String = "",
    @SerializedName("nid")
    val nid: String = "",
    @SerializedName("per_addr")
    val perAddr: String = "",
    @SerializedName("per_addr_bn")
    val perAddrBn: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("pre_addr")
    val preAddr: String = "",
    @SerializedName("pre_addr_bn")
    val preAddrBn: String = "",
    @SerializedName("profession")
    val profession: String = "",
    @SerializedName("registered")
    val registered: String = "",
    @SerializedName("status")
    val status: Any = Any()
)
