/*
 * Holds one bank branch as Gson reads it from the id, name and district keys. The setters are
 * private, so outside code can only read the fields. equals, hashCode and toString all cover the
 * same three fields, so branches parsed from identical JSON compare equal and hash alike. That is
 * what lets BankBranches compare its branch lists by content.
 */
package app.bank

import com.google.gson.annotations.SerializedName

class BankBranchModel() {

    @SerializedName("id")
    var id: String? = ""
        private set

    @SerializedName("name")
    var name: String? = ""
        private set

    @SerializedName("district")
    var district: String? = ""
        private set

    override fun toString() : String {
        val v0 = StringBuilder().append("BanksBranchModel(id=").append(this.id).append(", name=").append(this.name).append(", district=")
        return (v0.append(this.district).append(')')).toString()
    }

    override fun hashCode() : Int {
        // Folds the three string hashes with multiplier 31, and a null field counts as 0. For id
        // "a" (hash 97) with name and district null, the result is 97 * 31 * 31 = 93217.
        return ((if(this.id == null) 0 else this.id!!.hashCode()) * 0x1F + (if(this.name == null) 0 else this.name!!.hashCode())) * 0x1F + if(this.district == null) 0 else this.district!!.hashCode()
    }

    override fun equals(other: Any?) : Boolean {
        if(this === other) {
            return true
        }
        if(other !is BankBranchModel) {
            return false
        }
        // When either side's field is null, the identity check is true only if both are null, so
        // null matches only null. Otherwise the strings are compared by content, in the order id,
        // name, district.
        if(if(this.id == null || other.id == null) {
                this.id === other.id
            }
            else {
                this.id == other.id
            }) {
            if(if(this.name == null || other.name == null) {
                    this.name === other.name
                }
                else {
                    this.name == other.name
                }) {
                if(this.district == null || other.district == null) {
                    return this.district === other.district
                }
                return this.district == other.district
            }
            return false
        }
        return false
    }
}
