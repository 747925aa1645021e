/*
 * Runs the stock-update step of a loan survey. It shows an editable list of stock rows, saves that
 * list together with the loan data through the injected DalbeRenViewModel, and shows a clickable
 * progress summary. onCreateView inflates the layout once and keeps the binding. onViewCreated
 * connects the observers and click listeners, each given this fragment and an int code, and builds
 * the stock adapter over stockList. handleAction writes stockList as JSON into the loan data
 * before it submits, stores and then either navigates or fills the summary list through
 * showProgress.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import app.loan.ui.LoanInfoAdapter
import app.loan.ui.StockUpdateAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.gson.Gson
import binding.StockUpdateBinding as ScreenViews2
import helper.FragmentHelper
import app.dalberen.StockUpdateModel
import app.dalberen.UpdateProgress
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import dravorio.ProfileSurveyPresenter
import dravorio.StockProgressVisibility
import dravorio.StockUpdateClickListener
import dravorio.StockUpdateClickListener2
import dravorio.StockUpdateObserver
import app.ui.common.DialogUtils
import garnobex.ForwardingObserver
import dallanor.DalbeRenViewModel

class FragmentStockUpdate : Fragment() {
    /**
     * Nothing here clears this after the view is destroyed, so a later onCreateView returns the
     * same root instead of inflating again.
     */
    var screenViews: ScreenViews2? = null
    val viewModel: DalbeRenViewModel by inject()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var dataAdapterStock: StockUpdateAdapter
    /**
     * Read once when the fragment is constructed and 0 when the key is absent. It fills the three
     * placeholder rows and is the id that submitStockList sends.
     */
    var userId = AppPrefs.pref.getInt("userIdKey", DEFAULT_INDEX)
    /**
     * The same list object goes to StockUpdateAdapter, is serialized into loanData.stockInfo and
     * is sent by submitStockList, so its contents at handleAction time are what gets stored.
     */
    var stockList: ArrayList<StockUpdateModel> = arrayListOf(
        StockUpdateModel(userId, "", "", 0,0,0),
        StockUpdateModel(userId, "", "", 0,0,0),
        StockUpdateModel(userId, "", "", 0,0,0)
       )
    var progressItems:ArrayList<UpdateProgress> = arrayListOf()
    lateinit var dataAdapterProgress: LoanInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the view hierarchy that the binding still holds
        screenViews?.root?.let { return it }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val viewReview = inflater.inflate(
            R.layout.fragment_stock_update,
            container, false
        )

        val binding = ScreenViews2.bind(viewReview)
        screenViews = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val appbar = (activity as HomeActivity).supportActionBar
        appbar?.hide()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.uiState.observe(
            viewLifecycleOwner,
            ForwardingObserver(StockProgressVisibility(this), 11)
        )

        // The loan record is looked up by the dalbeRenIdKey preference, which also falls back to
        // 0.
        viewModel.getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", DEFAULT_INDEX)).observe(viewLifecycleOwner, StockUpdateObserver(this,1))
        screenViews?.bottomLayoutIncluded?.crossButton?.setOnClickListener(StockUpdateClickListener(this,0))
        screenViews?.backBtnTop?.setOnClickListener(StockUpdateClickListener2(this,1))
        screenViews?.ivExpand?.setOnClickListener(StockUpdateClickListener(this,1))
        screenViews?.bottomLayoutIncluded?.submitButton?.setOnClickListener(StockUpdateClickListener2(this,2))
        screenViews?.bottomLayoutIncluded?.prevButton?.setOnClickListener(StockUpdateClickListener(this,2))
        screenViews?.bottomLayoutIncluded?.saveButton?.setOnClickListener(StockUpdateClickListener2(this,3))
        screenViews?.prevTop?.setOnClickListener(StockUpdateClickListener(this,3))
        screenViews?.nextTop?.setOnClickListener(StockUpdateClickListener2(this,4))

        dataAdapterStock = StockUpdateAdapter(stockList,requireContext())
        screenViews?.rcvStockUpdate!!.setHasFixedSize(true)
        screenViews?.rcvStockUpdate!!.setAdapter(dataAdapterStock)

        // This reads userIdKey again rather than using the userId field, so it sees any change
        // made since construction.
        viewModel.observeStockUpdate(AppPrefs.pref.getInt("userIdKey", DEFAULT_INDEX)).observe(viewLifecycleOwner,
            StockUpdateObserver(this,0))

        screenViews?.addBtn?.setOnClickListener(StockUpdateClickListener2(this,0))

    }

    fun submitStockList() {
        // Each call adds another observer to the returned LiveData, tied to the view lifecycle.
        // dravorio.ObserverDispatcher's stock branch (R8-merged, no source) is written back as a
        // lambda: the server's answer needs nothing more on screen.
        viewModel.updateStockInfo(stockList, userId).observe(viewLifecycleOwner) { }

    }

    /**
     * Every branch depends on the JSON assignment running first, so insertLoanApplyData stores the
     * current rows. An unrecognised action does only that assignment. For example, "next" submits,
     * stores and then navigates to fragmentGeneralInfo, but only if the view still exists.
     */
    fun handleAction(action: String) {
        viewModel.loanData.stockInfo = Gson().toJson(stockList)
        when (action) {
            "next" -> {
                submitStockList()
                viewModel.insertLoanApplyData(viewModel.loanData)
                view?.let {
                    Navigation.findNavController(it).navigate(R.id.fragmentGeneralInfo, null, null)
                }
            }

            "submit" -> {
                submitStockList()
                viewModel.insertLoanApplyData(viewModel.loanData)
                // Two separate presenters are built over the same loanData: the first saves the
                // request and the second supplies the summary rows.
                ProfileSurveyPresenter(
                    requireContext(),
                    viewModel,
                    viewLifecycleOwner,
                    viewModel.loanData
                ).saveRequest()
                showProgress(ProfileSurveyPresenter(
                    requireContext(),
                    viewModel,
                    viewLifecycleOwner,
                    viewModel.loanData
                ).buildSummaryItems())
            }

            "save" -> {
                submitStockList()
                viewModel.insertLoanApplyData(viewModel.loanData)
                showProgress(ProfileSurveyPresenter(
                    requireContext(),
                    viewModel,
                    viewLifecycleOwner,
                    viewModel.loanData
                ).buildSummaryItems())
            }
        }
    }
    /**
     * Needs a live binding because of the !! calls. It makes a new adapter on every call and
     * replaces progressItems entirely, so the list shows only the latest summary.
     */
    fun showProgress(list: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        screenViews?.rcvStockUpdate2!!.setHasFixedSize(true)
        screenViews?.rcvStockUpdate2!!.setAdapter(dataAdapterProgress)

        progressItems.clear()
        progressItems.addAll(list)

        dataAdapterProgress.setItems(progressItems)
        updateRecyclerHeight()

        // A tapped row's position is passed as the step to navigate to.
        dataAdapterProgress.onItemClick = { position, binding ->
            DialogUtils.navigateToStep(
                FragmentHelper.findNavController(this), position
            )
        }

    }

    fun updateRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Progress list takes a fifth of the screen height
        val height: Int = (displayMetrics.heightPixels * 0.2).toInt()

        // For a display 2000 pixels tall, the height is 400 pixels and the width fills the parent.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        )

        screenViews?.rcvStockUpdate2?.layoutParams = params
        // The expand icon is reset every time the height is applied.
        screenViews?.ivExpand?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

}
