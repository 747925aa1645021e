/*
 * Holds a bank's id, code and name as Gson reads them. id and name have private setters, and code
 * is private altogether, so code is seen only through toString, equals and hashCode. A key absent
 * from the JSON leaves its field at the initial value set when the no-arg constructor runs.
 */
package app.bank

import com.google.gson.annotations.SerializedName

class BankModel() {

    @SerializedName("id")
    var id: String? = ""
        private set

    @SerializedName("code")
    private var code: String? = ""

    @SerializedName("name")
    var name: String? = ""
        private set

    override fun toString() : String {
        val v0 = StringBuilder().append("Banks(id=").append(this.id).append(", code=").append(this.code).append(", name=")
        return (v0.append(this.name).append(')')).toString()
    }

    override fun hashCode() : Int {
        // Computes ((id * 31) + code) * 31 + name over the string hashes, with a null field
        // counting as 0, so equal models always get equal hashes.
        return ((if(this.id == null) 0 else this.id!!.hashCode()) * 0x1F + (if(this.code == null) 0 else this.code!!.hashCode())) * 0x1F + if(this.name == null) 0 else this.name!!.hashCode()
    }

    override fun equals(other: Any?) : Boolean {
        if(this === other) {
            return true
        }
        if(other !is BankModel) {
            return false
        }
        // A null on either side matches only another null, while two non-null values are compared
        // by content. The first mismatching field returns false at once.
        if(if(this.id == null || other.id == null) {
                this.id === other.id
            }
            else {
                this.id == other.id
            }) {
            if(if(this.code == null || other.code == null) {
                    this.code === other.code
                }
                else {
                    this.code == other.code
                }) {
                if(this.name == null || other.name == null) {
                    return this.name === other.name
                }
                return this.name == other.name
            }
            return false
        }
        return false
    }
}
