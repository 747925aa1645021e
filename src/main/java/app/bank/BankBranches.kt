/*
 * Wraps a bank's branch list together with the bank's code, id and name as Gson reads them. Only
 * branches is readable from outside; the other three feed just toString, equals and hashCode.
 */
package app.bank

import com.google.gson.annotations.SerializedName

class BankBranches {

    @SerializedName("branches")
    val branches: List<BankBranchModel> = emptyList()

    @SerializedName("code")
    private val code: String = ""

    @SerializedName("id")
    private val id: String = ""

    @SerializedName("name")
    private val name: String = ""

    override fun toString(): String {
        val v0 = StringBuilder().append("BankBranches(branches=").append(this.branches).append(", code=").append(this.code).append(", id=").append(this.id).append(", name=")
        return (v0.append(this.name).append(')')).toString()
    }

    override fun hashCode(): Int {
        // Combines the list hash, which folds each BankBranchModel.hashCode, with the three string
        // hashes in the same order that equals checks them.
        return ((this.branches.hashCode() * 0x1F + this.code.hashCode()) * 0x1F + this.id.hashCode()) * 0x1F + this.name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is BankBranches) {
            return false
        }
        // List inequality compares element by element through BankBranchModel.equals, so both the
        // order and the length of the branches count.
        if(this.branches != other.branches) {
            return false
        }
        if(this.code != other.code) {
            return false
        }
        if(this.id != other.id) {
            return false
        }
        return if(this.name != other.name) false else true
    }
}
