package welvevan

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.dana.loan_reason_info.WelveVanInfoFragment

/**
 * The loan reason spinner's choice: the purpose goes into the application (the view model's
 * loanInfo); the prompt at [WelveVanInfoFragment.DEFAULT_INDEX] clears it.
 */
class WelveVanSelectedListener(private val fragment: WelveVanInfoFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.loanInfo.purpose =
            if (position == WelveVanInfoFragment.DEFAULT_INDEX) "" else fragment.optionList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
