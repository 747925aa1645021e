/*
 * Backs a RecyclerView with the untyped entries in infos: each row inflates
 * item_view_bank_statement_info into a BankInfoItemBinding-based holder, and the row count always
 * follows infos.size.
 */
package app.loan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.BankStatementInfoItemBinding as BankInfoItemBinding
import com.bd.deliverytiger.app.R

class BankInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reads this list directly, so a caller that replaces or changes it must notify
     * the adapter itself.
     */
    var infos: ArrayList<Any> = arrayListOf()

    inner class BankInfoViewHolder(binding: BankInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false applies the XML layout params and leaves
        // attaching the row to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_bank_statement_info, parent, false)
        return BankInfoViewHolder(BankInfoItemBinding.bind(view))
    }

    override fun getItemCount() = infos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }


}
