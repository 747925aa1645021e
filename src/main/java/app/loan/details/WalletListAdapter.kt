/*
 * Lists the loan wallets with at most one selected row. selectedPosition is the state that binding
 * and clicks share. A tap on a row or its image updates it, reports the wallet, and rebinds every
 * row so only the tapped one shows as selected.
 */
package app.loan.details

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.loan.account.LoanAccountModel
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

/**
 * The wallets of the loan account details screen; tapping one selects it and hands it, with its
 * name, to [onWalletSelected] (wallets without a name are selected but not handed on).
 */
class WalletListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * select indexes this list by adapter position, so it must match what the adapter was last
     * told about it.
     */
    @JvmField val wallets = ArrayList<LoanAccountModel>()
    /**
     * Stays NO_POSITION (-1) until the first tap, so no row starts out selected.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION
    @JvmField var onWalletSelected: ((LoanAccountModel, String) -> Unit)? = null
    /**
     * Runs after select, so the tapped wallet is already selected and reported when this fires.
     */
    @JvmField var onWalletImageClick: (() -> Unit)? = null

    override fun getItemCount(): Int = wallets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WalletViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_loan_wallet_j5, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WalletViewHolder) {
            val wallet = wallets[position]
            holder.name.text = wallet.name
            Glide.with(holder.image).load(wallet.image).into(holder.image)
            // Every bind sets this flag, so a recycled view never keeps the selection of a row it
            // showed before.
            holder.itemView.isSelected = position == selectedPosition
        }
    }

    inner class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.walletImage)
        val name: TextView = view.findViewById(R.id.walletName)

        init {
            // The position is read at tap time, so the row the user tapped is the one selected
            // even if rows were inserted above it.
            view.setOnClickListener { select(bindingAdapterPosition) }
            image.setOnClickListener {
                select(bindingAdapterPosition)
                onWalletImageClick?.invoke()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun select(position: Int) {
        // A tap on a row that is being removed gives NO_POSITION and is ignored, which keeps
        // wallets from being indexed with -1.
        if (position == RecyclerView.NO_POSITION) return
        selectedPosition = position
        val wallet = wallets[position]
        wallet.name?.let { onWalletSelected?.invoke(wallet, it) }
        // Rebinds all rows because the previously selected row, wherever it is, has to lose its
        // selected state.
        notifyDataSetChanged()
    }
}
