/*
 * Runs the family-member step of the loan survey. It loads the saved survey for the id in
 * preferences and shows the family size selector, the member list and a progress list by section.
 * It also keeps a form for adding a member, with relation and marriage spinners and two NID image
 * slots. Picking an image sets imageType, shows the image and uploads it. The resulting links land
 * in relationText (front) and marriageText (back), and addMember requires both before it appends
 * the member, clears the form and saves the survey through the shared view model.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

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
import app.loan.ui.DalbeRenState
import app.dalberen.FamilyMembersInformation as NewMember
import app.date.picker.CourierSelector as CourierAndDateDialogAdapter
import dravorio.ProfileSurveyPresenter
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
    /**
     * Injected by Koin; it owns the survey data (loanData, familyList) and the load, upload and
     * save calls this fragment relies on.
     */
    val viewModel: DalbeRenViewModel by inject()

    var familySizeAdapter: CourierAndDateDialogAdapter? = null
    val familyMemberAdapter = FamilyMemberAdapter()
    /**
     * Null until showFamilyInfo runs; after that it holds the member list of the last
     * ApplicantInfo shown.
     */
    var familyMembers: List<FamilyMembersInformation>? = null

    lateinit var binding: ProfileFormBinding
    
    val englishToBengaliRelations = linkedMapOf(
        "Choose" to "বেছে নিন", "Spouse" to "পতি/পত্নী", "Brother" to "ভাই", "Sister" to "বোন", "Brother-In-Law" to "দুলাভাই/শ্যালক",
        "Child" to "সন্তান", "Cousin" to "কাজিন", "Father-In-Law" to "শ্বশুর", "Grandchild" to "নাতি/নাতনী", "Grandparents" to "দাদা/দাদী/নানা/নানী",
        "Mother-In-Law" to "শাশুড়ি", "Parent's Sibling" to "চাচা/মামা/চাচী/মামী", "Sibling's Child" to "নাতি/নাত্নী", "Sister-In-Low" to "শালী/ননদ", "Colleague" to "সহকর্মী", "Others" to "অন্যান্য"
    )

    /**
     * Used by addMember to turn the Bengali label at selectedRelation back into the English value
     * stored on the member; for example, index 2 gives "ভাই", which maps to "Brother".
     */
    val bengaliToEnglishRelations = linkedMapOf(
        "বেছে নিন" to "Choose", "পতি/পত্নী" to "Spouse", "ভাই" to "Brother", "বোন" to "Sister", "দুলাভাই/শ্যালক" to "Brother-In-Law",
        "সন্তান" to "Child", "কাজিন" to "Cousin", "শ্বশুর" to "Father-In-Law", "নাতি/নাতনী" to "Grandchild", "দাদা/দাদী/নানা/নানী" to "Grandparents",
        "শাশুড়ি" to "Mother-In-Law", "চাচা/মামা/চাচী/মামী" to "Parent's Sibling", "নাতি/নাত্নী" to "Sibling's Child", "শালী/ননদ" to "Sister-In-Low", "সহকর্মী" to "Colleague", "অন্যান্য" to "Others"
    )

    /**
     * Its positions are the relation spinner's positions, so selectedRelation indexes straight
     * into it; index 0 is the placeholder, which addMember rejects through selectedRelation > 0.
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

    /**
     * Despite the names, relationText holds the uploaded NID front link and marriageText the back
     * link; addMember needs both non-empty and clears them after a member is added.
     */
    var relationText = ""
    var marriageText = ""
    /**
     * Both stay -1 until a spinner selection is recorded, and addMember only accepts values above
     * 0.
     */
    var selectedRelation = -1
    var selectedMarriageStatus = -1
    /**
     * Filled in onViewCreated as placeholder, married, unmarried, so position 1 is the only one
     * that makes a new member's isMarried true.
     */
    var marriageStatusNames = ArrayList<String>()
    /**
     * The host must be a HomeActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; binding is lateinit, so
        // every binding access before this point throws.
        binding = ProfileFormBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The backing list handed to the progress adapter; each showProgressItems call clears and
     * refills it.
     */
    val progressItems = ArrayList<UpdateProgress>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ForwardingObserver(LoadingStateHandler(this), 3)
        )

        // The survey id comes from the "dalbeRenIdKey" preference, 0 when unset, and the loaded
        // data is handled by ObserverDispatcher with this fragment.
        viewModel.getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
        binding.avatarView.setOnClickListener(FamilyMemberNavClickListener(this, 4))
        binding.photoView.setOnClickListener(FamilyMemberClickListener(this, 4))

        // The spinner is backed by relationNames, so a selected position maps to that list
        // directly.
        val adapter = SpinnerAdapter(this.requireContext(), R.layout.item_view_spinner_item, relationNames)
        binding.stateSpinner.adapter = adapter
        binding.stateSpinner.onItemSelectedListener = SpinnerSelectionListener(this)

        marriageStatusNames = arrayListOf("বেছে নিন", "বিবাহিত", "অবিবাহিত")
        val adapterMerrige = SpinnerAdapter(this.requireContext(), R.layout.item_view_spinner_item, marriageStatusNames)
        binding.footerView.adapter = adapterMerrige
        binding.footerView.onItemSelectedListener = FamilyMemberSelectionListener(this)

        // Each clickable view gets one of the two listener classes with its own index; the click
        // handling itself lives in those classes.
        binding.headerBinding.crossButton.setOnClickListener(FamilyMemberNavClickListener(this, 0))
        binding.logoView?.setOnClickListener(FamilyMemberClickListener(this, 0))

        binding.headerBinding.submitButton.setOnClickListener(FamilyMemberNavClickListener(this, 1))

        binding.headerBinding.saveButton.setOnClickListener(FamilyMemberClickListener(this, 1))
        binding.headerBinding.prevButton.setOnClickListener(FamilyMemberNavClickListener(this, 2))
        binding.separatorView?.setOnClickListener(FamilyMemberClickListener(this, 2))
        binding.dividerView?.setOnClickListener(FamilyMemberNavClickListener(this, 3))
        binding.iconView.setOnClickListener(FamilyMemberClickListener(this, 3))
    }

    var selectedPosition = DEFAULT_INDEX
    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // What app/dispatch/CallbackDispatcher2's family member branch does (that R8-merged
            // callback waits on other parts' screens): the picked image goes to [imageType].
            if (result.resultCode != Activity.RESULT_OK) {
                // For result code 64, the text from the "extra.error" extra is shown, or an empty
                // toast when that extra is absent.
                if (result.resultCode == 64) context?.let {
                    DialogUtils.showToast(it, result.data?.getStringExtra("extra.error") ?: "", 0)
                }
            } else {
                // The result's URI path, or "" when there is none, is routed by the current
                // imageType to the front or back slot.
                showNidImage(imageType, result.data?.data?.path ?: "")
            }
        }

    // imageType 1 shows and uploads the NID front image, 2 the NID back image
    fun showNidImage(imageType: Int, imagePath: String = "", imageUrl: String = "") {
        // Callers must set imageType to 1 or 2 first; 0 throws here and any other value does
        // nothing.
        if (imageType == 0) throw NullPointerException()
        when (imageType - 1) {
            0 -> {
                val imageView = binding.avatarView
                // A non-empty imageUrl wins over the local path, so a saved remote link can be
                // shown without re-picking.
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(if (imageUrl.isEmpty()) imagePath else imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    imageView
                )
                // With an empty imagePath, as addMember's reset calls pass, uploadNidImage builds
                // no entry and uploads nothing.
                uploadNidImage(imagePath, "nid_front")
            }
            1 -> {
                val imageView = binding.photoView
                ImageBinder.bind(
                    R.drawable.ic_banner_place,
                    Glide.with(this).load(if (imageUrl.isEmpty()) imagePath else imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    imageView
                )
                uploadNidImage(imagePath, "nid_back")
            }
        }
    }

    /**
     * The progress list gets full width (-1) and 20% of the screen height; a 2000 px tall display
     * gives (2000 * 0.2).toInt() = 400 px. The toggle icon is set back to the expand arrow.
     */
    fun applyListHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val set = (height * 0.2).toInt()
        binding.thirdListView.layoutParams = android.widget.LinearLayout.LayoutParams(-1, set)
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    /**
     * Builds at most one upload entry, and only for "nid_front" or "nid_back" with a non-empty
     * path; any other name or an empty path leaves listFile empty.
     */
    fun uploadNidImage(imagePath: String, fileName: String) {
        var imageLocalPath = ""
        var imageKey = ""
        var imageUrl = ""
        val listFile = ArrayList<LoadableImagesInformation>()
        if (fileName == "nid_front") {
            imageLocalPath = imagePath
            if (imageLocalPath.isNotEmpty()) {
                // For user id 57 this gives "nid_front_57_<time>.jpg", so each pick gets its own
                // key, and an unset id gives "nid_front_0_<time>.jpg".
                imageKey = "${"nid_front"}_${AppPrefs.pref.getInt("userIdKey", 0)}_${System.currentTimeMillis()}.jpg"
                // The folder part of the stored path; the final link is built from it plus
                // imageKey.
                val tempDir = "courier_app/${"nid_front"}"
                // Built from tempDir and imageKey, so it ends in
                // courier_app/nid_front/nid_front_57_<time>.jpg for the example above.
                imageUrl = "https://static.images.example/$tempDir/$imageKey"
                val imageInfo = LoadableImagesInformation(
                    fileName = imageKey,
                    filePath = tempDir,
                    fileUri = imageLocalPath,
                    type = "nid_front",
                    totalURL = imageUrl
                )
                listFile.add(imageInfo)
            }
        } else {
            if (fileName == "nid_back") {
                imageLocalPath = imagePath
                if (imageLocalPath.isNotEmpty()) {
                    // Same scheme as the front image, with "nid_back" in the key and folder.
                    imageKey = "${"nid_back"}_${AppPrefs.pref.getInt("userIdKey", 0)}_${System.currentTimeMillis()}.jpg"
                    val tempDir = "courier_app/${"nid_back"}"
                    imageUrl = "https://static.images.example/$tempDir/$imageKey"
                    val imageInfo = LoadableImagesInformation(
                        fileName = imageKey,
                        filePath = tempDir,
                        fileUri = imageLocalPath,
                        type = "nid_back",
                        totalURL = imageUrl
                    )
                    listFile.add(imageInfo)
                }
            }

        }

        // The progress dialog stays up until the upload state reports 0; if that state never
        // arrives, the dialog is never dismissed here.
        if (listFile.size > 0) {
            val dialog = DialogUtils.createProgressDialog(this)
            dialog.show()
            // Once every upload was tried (0), the images' links are kept for the member.
            viewModel.uploadImages(requireContext(), listFile).observe(viewLifecycleOwner) { state ->
                if (state == 0) {
                    dialog.dismiss()
                    // The single entry's type decides the slot: a front link goes into
                    // relationText and anything else into marriageText.
                    listFile.forEach { if (it.type == "nid_front") relationText = it.totalURL else marriageText = it.totalURL }
                }
            }
        }

    }

    fun showProgressItems(progress: List<UpdateProgress>) {
        // A new adapter is created on every call and attached to thirdListView before it gets its
        // items.
        dataAdapterProgress = LoanInfoAdapter()
        binding.thirdListView.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        progressItems.clear()
        progressItems.addAll(progress)
        dataAdapterProgress.setItems(progressItems)
        applyListHeight()
        // Tapping a progress row navigates to the survey step at that row's position.
        dataAdapterProgress.onItemClick = { position: Int, binding: ItemBinding2 ->
            DialogUtils.navigateToProgressStep(FragmentHelper.navController(this), position)
        }
    }

    fun showFamilyInfo(userInfo: ApplicantInfo) {
        // The family size selector renders into secondListView and is rebuilt on each call; a
        // blank saved size is passed as "".
        familySizeAdapter = CourierAndDateDialogAdapter(requireContext(), 2,4,binding.secondListView, 2, viewModel)
        if(userInfo.familySize.isEmpty()){
            familySizeAdapter?.populateItems("", emptyList())
        }else{
            familySizeAdapter?.populateItems(userInfo.familySize, emptyList())
        }
        familyMembers = userInfo.familyMembers
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = familyMemberAdapter
            itemAnimator = null
        }
        // the list is refreshed after every added member
        familyMemberAdapter.members.clear()
        familyMemberAdapter.notifyDataSetChanged()
        // Each saved member is added and the adapter is notified after each one, so the list ends
        // up showing exactly the members passed in.
        familyMembers?.forEach { member ->
            member.getMemberInfo()
            // The list is cleared above, so each call shows only the members passed in.
            familyMemberAdapter.members.add(member)
            familyMemberAdapter.notifyDataSetChanged()
        }
        // This is the form's own submitButton, not the header's; it is wired here, so adding
        // members only works after survey data has been shown.
        binding.submitButton.setOnClickListener { addMember(familyMemberAdapter) }

        // Both callbacks receive the fragment and the adapter; editing a member refills the same
        // form fields that addMember reads.
        familyMemberAdapter.onMemberClick = FamilyMemberBindLambda(this, familyMemberAdapter)
        familyMemberAdapter.onRefresh = FamilyMemberRefreshLambda(this, familyMemberAdapter)
    }

    /** Which NID image the picker is for: 1 the front, 2 the back. */
    @JvmField
    var imageType = 0

    /** The survey the step belongs to (its id is written into the survey on save). */
    @JvmField
    var surveyState: DalbeRenState? = null

    /** Shows [dialog] (the survey's progress after save or submit). */
    fun showDialog(dialog: android.app.Dialog) = dialog.show()

    /** Collapses the progress list again. */
    fun collapseList() = applyListHeight()

    /** Shows the survey [info] kept so far: its family and its progress by section. */
    fun bindLoanData(info: ApplicantInfo) {
        // The view model is updated first so later saves start from this data; then the survey id
        // is wrapped and both lists are rebuilt.
        viewModel.updateLoanData(info)
        surveyState = DalbeRenState(app.loan.model.LoanInfo(info.surveyId))
        showFamilyInfo(info)
        // The presenter turns the survey info into the section rows that showProgressItems
        // displays.
        showProgressItems(ProfileSurveyPresenter(requireContext(), viewModel, viewLifecycleOwner, info).buildProgressList())
    }

    /**
     * What app/dorrolix/ClickDispatcher's family member branch does (that R8-merged listener waits
     * on other parts' screens): a fully filled member (both NID images uploaded) is added to
     * [adapter], the form emptied and the survey kept; otherwise a toast asks for every field.
     */
    fun addMember(adapter: FamilyMemberAdapter) {
        // The form's fields as dravorio/FamilyMemberBindLambda fills them back for an edit.
        val name = binding.cityInput.text.toString()
        // selectedRelation must already be a valid index into relationNames here.
        val relation = bengaliToEnglishRelations[relationNames[selectedRelation]]
        // A blank age becomes 0, which the check below rejects.
        val age = binding.nameInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
        val education = binding.phoneInput.text.toString()
        val occupation = binding.addressInput.text.toString()
        val nid = binding.emailInput.text.toString()
        // Every text field must be filled, both spinners must be past their placeholder, the age
        // must be positive, and both NID uploads must have finished.
        if (name.isNotEmpty() && selectedRelation > 0 && relation!!.isNotEmpty() && age > 0 && education.isNotEmpty() && occupation.isNotEmpty() &&
            selectedMarriageStatus > 0 && nid.isNotEmpty() && relationText.isNotEmpty() && marriageText.isNotEmpty()
        ) {
            // isMarried is true only for marriage position 1; the two stored image links come from
            // the finished uploads.
            adapter.members.add(NewMember(age = age, education = education, familyMemberName = name, isMarried = selectedMarriageStatus == 1,
                occupation = occupation, relation = relation, familyMemberNID = nid, nidFrontImageLink = relationText, nidBackImageLink = marriageText))
            adapter.notifyDataSetChanged()
            // The form is cleared and both spinners go back to the placeholder, ready for the next
            // member.
            binding.addressInput.setText("")
            binding.stateSpinner.setSelection(0)
            binding.footerView.setSelection(0)
            binding.nameInput.setText("")
            binding.phoneInput.setText("")
            binding.emailInput.setText("")
            binding.cityInput.setText("")
            // Both image slots are reset with empty values, which uploads nothing (see
            // uploadNidImage).
            showNidImage(1, imageUrl = "")
            showNidImage(2, imageUrl = "")
            relationText = ""
            marriageText = ""
            // familyList is refilled from the adapter, so it mirrors the displayed members,
            // including this one.
            viewModel.familyList.clear()
            viewModel.familyList.addAll(adapter.members)
            viewModel.loanData.familyMembers = adapter.members
            // The whole survey, with the new member list, is saved right after each successful
            // add.
            viewModel.saveLoanData(viewModel.loanData)
            return
        }
        // The form keeps its input, so the user can complete the missing fields and submit again.
        DialogUtils.showToast(requireContext(), "সদস্যদের সকল তথ্য দিন", 0)
    }
}
