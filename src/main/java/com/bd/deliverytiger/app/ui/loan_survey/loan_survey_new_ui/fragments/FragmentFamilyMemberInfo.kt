package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

import app.binding.ProfileFormBinding
import app.binding.ItemBinding2
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import app.loan.ui.FamilyMemberAdapter
import app.loan.ui.LoanInfoAdapter
import app.dalberen.ApplicantInfo
import app.dalberen.FamilyMembersInformation
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import datepicker.CourierAndDateDialogAdapter
import app.dispatch.CallbackDispatcher2
import app.dorrolix.ClickDispatcher
import app.dynamicinput.ResultObserver
import app.ui.form.ObserverDispatcher
import garnobex.ForwardingObserver
import dallanor.DalbeRenViewModel
import dravorio.FamilyMemberNavClickListener
import dravorio.FamilyMemberClickListener
import dravorio.LoadingStateHandler
import dravorio.FamilyMemberRefreshLambda
import dravorio.FamilyMemberBindLambda
import dravorio.SpinnerSelectionListener
import dravorio.FamilyMemberSelectionListener
import helper.FragmentHelper
import prefs.AppPrefs
import support.ImageBinder

class FragmentFamilyMemberInfo : Fragment() {
    val viewModel: DalbeRenViewModel by inject()

    var familySizeAdapter: CourierAndDateDialogAdapter? = null
    val familyMemberAdapter = FamilyMemberAdapter()
    var familyMembers: List<FamilyMembersInformation>? = null

    lateinit var binding: ProfileFormBinding
    
    /**
     * Keep this map, bengaliToEnglishRelations and relationNames in step. Spinner labels are
     * looked up by exact string, so every spelling must match character for character.
     */
    val englishToBengaliRelations = linkedMapOf(
        "Choose" to "বেছে নিন", "Spouse" to "পতি/পত্নী", "Brother" to "ভাই", "Sister" to "বোন", "Brother-In-Law" to "দুলাভাই/শ্যালক",
        "Child" to "সন্তান", "Cousin" to "কাজিন", "Father-In-Law" to "শ্বশুর", "Grandchild" to "নাতি/নাতনী", "Grandparents" to "দাদা/দাদী/নানা/নানী",
        "Mother-In-Law" to "শাশুড়ি", "Parent's Sibling" to "চাচা/মামা/চাচী/মামী", "Sibling's Child" to "নাতি/নাত্নী", "Sister-In-Low" to "শালী/ননদ", "Colleague" to "সহকর্মী", "Others" to "অন্যান্য"
    )

    /**
     * "নাতি/নাতনী" and "নাতি/নাত্নী" differ only in spelling and map to different English values.
     * Merging or retyping either one changes which relation is stored.
     */
    val bengaliToEnglishRelations = linkedMapOf(
        "বেছে নিন" to "Choose", "পতি/পত্নী" to "Spouse", "ভাই" to "Brother", "বোন" to "Sister", "দুলাভাই/শ্যালক" to "Brother-In-Law",
        "সন্তান" to "Child", "কাজিন" to "Cousin", "শ্বশুর" to "Father-In-Law", "নাতি/নাতনী" to "Grandchild", "দাদা/দাদী/নানা/নানী" to "Grandparents",
        "শাশুড়ি" to "Mother-In-Law", "চাচা/মামা/চাচী/মামী" to "Parent's Sibling", "নাতি/নাত্নী" to "Sibling's Child", "শালী/ননদ" to "Sister-In-Low", "সহকর্মী" to "Colleague", "অন্যান্য" to "Others"
    )

    /**
     * Spinner positions follow this order. Index 0 is the placeholder, which matches
     * DEFAULT_INDEX.
     */
    val relationNames = arrayListOf(
        "বেছে নিন",
        "পতি/পত্নী",
        "ভাই",
        "বোন",
        "দুলাভাই/শ্যালক",
        "সন্তান",
        "কাজিন",
        "শ্বশুর",
        "নাতি/নাতনী",
        "দাদা/দাদী/নানা/নানী",
        "শাশুড়ি",
        "চাচা/মামা/চাচী/মামী",
        "নাতি/নাত্নী",
        "শালী/ননদ",
        "সহকর্মী",
        "অন্যান্য"
    )

    lateinit var dataAdapterProgress: LoanInfoAdapter

    var relationText = ""
    var marriageText = ""
    /**
     * -1 means the user has not chosen anything yet.
     */
    var selectedRelation = -1
    var selectedMarriageStatus = -1
    var marriageStatusNames = ArrayList<String>()
    /**
     * The host must be HomeActivity. Any other host throws ClassCastException here.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).D()?.f()
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // root is returned for the framework to attach.
        binding = ProfileFormBinding.inflate(layoutInflater)
        return binding.root
    }

    val progressItems = ArrayList<UpdateProgress>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ForwardingObserver(LoadingStateHandler(this), 3)
        )

        // If no survey id was ever stored, the default 0 is requested.
        viewModel.getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
        binding.avatarView.setOnClickListener(FamilyMemberNavClickListener(this, 4))
        binding.photoView.setOnClickListener(FamilyMemberClickListener(this, 4))

        val adapter = SpinnerAdapter(this.requireContext(), R.layout.item_view_spinner_item, relationNames)
        binding.stateSpinner.adapter = adapter
        binding.stateSpinner.onItemSelectedListener = SpinnerSelectionListener(this)

        // Index 0 is the placeholder, just as in relationNames.
        marriageStatusNames = arrayListOf("বেছে নিন", "বিবাহিত", "অবিবাহিত")
        val adapterMerrige = SpinnerAdapter(this.requireContext(), R.layout.item_view_spinner_item, marriageStatusNames)
        binding.footerView.adapter = adapterMerrige
        binding.footerView.onItemSelectedListener = FamilyMemberSelectionListener(this)

        binding.headerBinding.crossButton.setOnClickListener(FamilyMemberNavClickListener(this, 0))
        binding.logoView?.setOnClickListener(FamilyMemberClickListener(this, 0))

        binding.headerBinding.submitButton.setOnClickListener(FamilyMemberNavClickListener(this, 1))

        binding.headerBinding.saveButton.setOnClickListener(FamilyMemberClickListener(this, 1))
        binding.headerBinding.prevButton.setOnClickListener(FamilyMemberNavClickListener(this, 2))
        binding.separatorView?.setOnClickListener(FamilyMemberClickListener(this, 2))
        binding.dividerView?.setOnClickListener(FamilyMemberNavClickListener(this, 3))
        binding.iconView.setOnClickListener(FamilyMemberClickListener(this, 3))
    }

    /**
     * Starts on DEFAULT_INDEX, the placeholder entry of relationNames.
     */
    var selectedPosition = DEFAULT_INDEX
    val imagePickerLauncher =
        registerForActivityResult(c.d_2(), CallbackDispatcher2(this, 29))

    // imageType 1 shows and uploads the NID front image, 2 the NID back image
    fun showNidImage(imageType: Int, imagePath: String = "", imageUrl: String = "") {
        // 0 throws, but values above 2 fall through the when and do nothing.
        if (imageType == 0) throw NullPointerException()
        // Shifts 1 to the front branch and 2 to the back branch.
        when (imageType - 1) {
            0 -> {
                val imageView = binding.avatarView
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(if (imageUrl.isEmpty()) imagePath else imageUrl).h(uf.l_2.a).A(),
                    imageView
                )
                uploadNidImage(imagePath, "nid_front")
            }
            1 -> {
                val imageView = binding.photoView
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(if (imageUrl.isEmpty()) imagePath else imageUrl).h(uf.l_2.a).A(),
                    imageView
                )
                uploadNidImage(imagePath, "nid_back")
            }
        }
    }

    fun applyListHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // For a 2000 px tall display this gives 400 px. The -1 width is MATCH_PARENT.
        val set = (height * 0.2).toInt()
        binding.thirdListView.layoutParams = RecyclerView.LayoutParams(-1, set)
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    fun uploadNidImage(imagePath: String, fileName: String) {
        var imageLocalPath = ""
        var imageKey = ""
        var imageUrl = ""
        val listFile = ArrayList<LoadableImagesInformation>()
        if (fileName == "nid_front") {
            imageLocalPath = imagePath
            if (imageLocalPath.isNotEmpty()) {
                // For user id 57 this gives "nid_front_57.jpg". The same user always gets the same
                // key, and an unset id gives "nid_front_0.jpg".
                imageKey = "${"nid_front"}_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                val tempDir = "courier_app/${"nid_front"}"
                // Built from tempDir and imageKey, so it ends in
                // courier_app/nid_front/nid_front_57.jpg for the example above.
                imageUrl = "https://static.images.example/$tempDir/$imageKey"
                val imageInfo = LoadableImagesInformation(
                    photokey = imageKey,
                    temdir = tempDir,
                    imagePath = imageLocalPath,
                    fileName = "nid_front",
                    url = imageUrl
                )
                listFile.add(imageInfo)
            }
        } else {
            // Any fileName other than the two NID names leaves listFile empty, so nothing is
            // uploaded.
            if (fileName == "nid_back") {
                imageLocalPath = imagePath
                if (imageLocalPath.isNotEmpty()) {
                    imageKey = "${"nid_back"}_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                    val tempDir = "courier_app/${"nid_back"}"
                    imageUrl = "https://static.images.example/$tempDir/$imageKey"
                    val imageInfo = LoadableImagesInformation(
                        photokey = imageKey,
                        temdir = tempDir,
                        imagePath = imageLocalPath,
                        fileName = "nid_back",
                        url = imageUrl
                    )
                    listFile.add(imageInfo)
                }
            }

        }

        // An empty imagePath adds no entry, so no dialog appears and no upload starts.
        if (listFile.size > 0) {
            // The dialog is shown before observing and handed to ResultObserver along with the
            // file list.
            val dialog = DialogUtils.progressDialog(this)
            dialog.show()
            viewModel.uploadImages(requireContext(), listFile).observe(viewLifecycleOwner,
                ResultObserver(dialog, listFile, this, 4)
            )
        }

    }

    fun showProgressItems(progress: List<UpdateProgress>) {
        // A fresh adapter is attached on every call.
        dataAdapterProgress = LoanInfoAdapter()
        binding.thirdListView.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        // Clearing first keeps repeated calls from stacking duplicate steps.
        progressItems.clear()
        progressItems.addAll(progress)
        dataAdapterProgress.setItems(progressItems)
        // Runs after the items are set and fixes the list at 20% of screen height.
        applyListHeight()
        dataAdapterProgress.onItemClickListener = { position: Int, binding: ItemBinding2 ->
            DialogUtils.navigateToProgressStep(FragmentHelper.navController(this), position)
        }
    }

    fun showFamilyInfo(userInfo: ApplicantInfo) {
        // Rebuilt on every call, so earlier selections held by the previous adapter are dropped.
        familySizeAdapter = CourierAndDateDialogAdapter(requireContext(), 2,4,binding.secondListView, 2, viewModel)
        // An empty family size is passed on as "", the same as the else branch would pass.
        if(userInfo.getFamilySize().isEmpty()){
            familySizeAdapter?.populateItems("", emptyList())
        }else{
            familySizeAdapter?.populateItems(userInfo.getFamilySize(), emptyList())
        }
        familyMembers = userInfo.getFamilyMembers()
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = familyMemberAdapter
            itemAnimator = null
        }
        // the list is refreshed after every added member
        familyMembers?.forEach { member ->
            member.getMemberInfo()
            // dataList is not cleared here, so each call appends its members after any already
            // present.
            familyMemberAdapter.dataList.add(member)
            familyMemberAdapter.notifyDataSetChanged()
        }
        // Attached after the members are added, so the listener sees the populated adapter.
        binding.submitButton.setOnClickListener(ClickDispatcher(this, familyMemberAdapter, 11))

        familyMemberAdapter.onItemClickListener = FamilyMemberBindLambda(this, familyMemberAdapter)
        familyMemberAdapter.onResetListener = FamilyMemberRefreshLambda(this, familyMemberAdapter)
    }

}
