/*
 * Drives a RecyclerView that shows one of two lists in the same row layout, balance loads or COD
 * sales entries, chosen by historyType. The caller fills loadItems or codItems and sets
 * historyType. getItemCount and onBindViewHolder both read that flag, so the flag and the filled
 * list must agree before the view refreshes. Each bind rewrites the labels, values and visibility
 * of the shared row views.
 */
package app.balance.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.report.SybeRaHistoryItem
import app.account.report.SalesDetail
import app.ui.common.NumberFormatter.DateUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.balance_load_history.ItemViewBalanceHistoryListBinding
import java.text.SimpleDateFormat

class BalanceHistoryAdapter constructor(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val loadItems = arrayListOf<SybeRaHistoryItem>()
    val codItems = arrayListOf<SalesDetail>()
    /**
     * Only the exact value "load" selects loadItems. Every other value selects codItems, both when
     * counting and when binding.
     */
    var historyType = ""

    override fun getItemCount(): Int {
        return if(historyType == "load"){
            loadItems.size
        }else{
            codItems.size
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val binding = holder.binding
            // This is lazy, so the format is built only when the COD branch reads it.
            val showFormat by lazy { SimpleDateFormat(context.getString(R.string.dateFormatMonth)) }
            if(historyType == "load") {
                val item = loadItems[position]
                binding.date.text = DateUtils.formatDate(item.date, "MM/dd/yyyy", "yyyy-MM-dd")
                binding.bkashTransactionNo.text = item.transactionNo
                binding.date1.text = "বিকাশ"
                binding.totalAmount.text = DateUtils.formatNumber(item.amount,false)+" ৳"
                // Rows are recycled between both modes, so each branch must set the visibility of
                // key3 and totalAmount itself. Skipping this leaves a recycled row with the other
                // mode's visibility.
                binding.key3.visibility = View.VISIBLE
                binding.totalAmount.visibility = View.VISIBLE
                binding.key1.text = "তারিখ"
                binding.key2.text = "ট্রান্সসেকশন আইডি"
                binding.paymentMedium.text = "পেমেন্ট মাধ্যম"
            }else{
                val item = codItems[position]
                binding.key1.text = "অর্ডার ID"
                binding.date.text = "${item.orderCode}"
                binding.key2.text = "অ্যামাউন্ট"
                binding.bkashTransactionNo.text = "${item.amount} ৳"
                binding.paymentMedium.text = "তারিখ"
                // createdAt is parsed with this fixed pattern and then reformatted with the
                // dateFormatMonth resource pattern. Text in any other shape makes
                // SimpleDateFormat.parse throw.
                binding.date1.text = showFormat.format(SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(item.createdAt)).toString()
                binding.key3.visibility = View.GONE
                binding.totalAmount.visibility = View.GONE
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_balance_history_list,parent,false)
        return ViewHolder(ItemViewBalanceHistoryListBinding.bind(view))
    }

    inner class ViewHolder(val binding: ItemViewBalanceHistoryListBinding): RecyclerView.ViewHolder(binding.root){
        init{
            binding.root.setOnClickListener { bindingAdapterPosition }
        }
    }



}
