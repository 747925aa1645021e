package com.bd.deliverytiger.app.ui.payment_statement

import android.view.View
import android.widget.Toast
import app.ui.common.UiState
import com.bd.deliverytiger.app.R

/** Shows the statement's loading state: the progress bar while loading, a toast for a message. */
internal fun PaymentStatementFragment.dataLoading(state: UiState) {
    when (state) {
        is UiState.ProgressState -> view?.findViewById<View>(R.id.progressBar)?.visibility =
            if (state.isShow) View.VISIBLE else View.GONE
        is UiState.ShowMessage -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
        else -> Unit
    }
}
