/*
 * Drives a loan form's submission in several steps. uploadDocuments gathers up to fifteen picked
 * images into an upload list. It then either hands that list to the view model or, when nothing
 * was picked, goes straight to submitForm. submitForm either updates an existing record or stamps
 * and submits a new one; on the update path SurveyCompleteObserver calls back into fetchDocuments,
 * which tags every courier with the loan id before sending them. submitDocumentRecords tags and
 * sends family members the same way. The fields isUpdate, isAuthorized and pendingId are shared
 * across calls and choose which request each method sends.
 */
package app.ui.form

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.j_2
import app.observers.ResultObserver
import dispatch.DispatchingObserver
import app.dalberen.LoadableImagesInformation
import prefs.AppPrefs
import app.dana.dashboard.CallbackAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Every method reads the couriers, family members or loan data it sends from
 * app.uiComponent.viewModel or formState.viewModel, so those must be filled before a call; the
 * constructor context is used only to build the progress dialog.
 */
class DocumentUploader constructor(val app: MerchantFormBinder, context: Context) {
    init {
        // Status holders created with an initial value and not kept
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
    }

    val progressDialog: ProgressDialog = ProgressDialog(context)
    /**
     * Chooses in submitDocumentRecords between updating family members under loanData.id and
     * adding them under pendingId; it is false by default, so the add path runs unless it is set.
     */
    var isUpdate: Boolean = false
    /**
     * Id stamped on each family member on the add path; it stays 0 until assigned, and 0 is then
     * sent as is.
     */
    var pendingId: Int = 0
    /**
     * Builds updated_at for new records; 'T' and 'Z' are quoted literal text, so no zone offset is
     * computed and the time is written in the formatter's default time zone followed by a fixed Z.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Selects in fetchDocuments between the courier update that carries the access token and the
     * plain courier list submit; false by default.
     */
    var isAuthorized = false


    /**
     * Reached from SurveyCompleteObserver after a successful update. Both branches first write
     * loanData.id into every courier so each is tied to the current loan; with an empty courier
     * list the loops do nothing and the request is still sent.
     */
    fun fetchDocuments(owner: LifecycleOwner, formState: DalbeRenFormState) {
        if (isAuthorized) {
            for (c in app.uiComponent.viewModel.couriers) {
                c.setDalbeRenId(app.uiComponent.viewModel.loanData.id)
            }
            // The authorized path sends the couriers, the loan id and the stored access token (an
            // empty string when the key is absent) and passes SurveyStateObserver with code 1.
            app.uiComponent.viewModel.updateCourierWithDalbeRen(
                app.uiComponent.viewModel.couriers,
                app.uiComponent.viewModel.loanData.id,
                AppPrefs.pref.getString("accessTokenKey", "")!!
            ).f(owner, SurveyStateObserver(this, owner, formState, 1))
        } else if (!isAuthorized) {
            for (c in app.uiComponent.viewModel.couriers) {
                c.setDalbeRenId(app.uiComponent.viewModel.loanData.id)
            }
            // The unauthorized path sends only the list, with no token, and passes ResultObserver
            // with code 5.
            app.uiComponent.viewModel.submitCourierList(app.uiComponent.viewModel.couriers)
                .f(owner, ResultObserver(this, owner, formState, 5))
        }
    }


    /**
     * Stamps each family member with a record id and the stored user id (0 when none is saved),
     * then sends them. The loan id argument is read from formState.viewModel, while the members
     * come from app.uiComponent.viewModel.
     */
    fun submitDocumentRecords(owner: LifecycleOwner, formState: DalbeRenFormState) {
        if (isUpdate) {
            val loan_id = formState.viewModel.loanData.id
            for (profile in app.uiComponent.viewModel.familyMembers) {
                // Update path: members carry the existing loanData.id.
                profile.setDalbeRenId(app.uiComponent.viewModel.loanData.id)
                profile.setCourierUserId(AppPrefs.pref.getInt("userIdKey", 0))
            }
            app.uiComponent.viewModel.updateLoanApplicantFamilyMember(
                loan_id,
                app.uiComponent.viewModel.familyMembers
            ).f(
                owner,
                DispatchingObserver(
                    this,
                    26
                )
            )
        } else if (!isUpdate) {
            val loan_id = formState.viewModel.loanData.id
            for (profile in app.uiComponent.viewModel.familyMembers) {
                // Add path: members carry pendingId instead of the loan id.
                profile.setDalbeRenId(pendingId)
                profile.setCourierUserId(AppPrefs.pref.getInt("userIdKey", 0))
            }
            app.uiComponent.viewModel.addLoanApplicantFamilyMember(
                loan_id,
                app.uiComponent.viewModel.familyMembers
            ).f(
                owner,
                ObserverDispatcher(
                    this,
                    0
                )
            )
        }
    }


    /**
     * Chooses its branch by loanData.isUpdate, not by this class's isUpdate field.
     */
    fun submitForm(lifecycleOwner: LifecycleOwner, formState: DalbeRenFormState) {
        val loanData = formState.viewModel.loanData
        if (loanData.isUpdate) {

            // An existing record is sent unchanged with the access token; SurveyCompleteObserver
            // gets the result and, on true, moves on to fetchDocuments.
            app.uiComponent.viewModel.updateDalbeRen(
                loanData,
                AppPrefs.pref.getString("accessTokenKey", "")!!
            )
                .f(lifecycleOwner, SurveyCompleteObserver<Any?>(this, lifecycleOwner, formState))
        } else {
            // updated_at and user_id must be set before submitDalbeRen, because the same
            // loanData object is passed.
            val time = dateFormat.format(Calendar.getInstance().time)
            loanData.updated_at = time
            loanData.user_id = AppPrefs.pref.getInt("userIdKey", 0)
            // A new record is handed to SurveyStateObserver with code 0, while the courier update
            // passes code 1.
            app.uiComponent.viewModel.submitDalbeRen(loanData)
                .f(lifecycleOwner, SurveyStateObserver(this, lifecycleOwner, formState, 0))
        }
    }

    /**
     * Entry point of the chain. vs.t is cast to DalbeRenFormState at each use; if it holds another
     * type, the cast throws ClassCastException after the dialog is already showing.
     */
    fun uploadDocuments(context: Context, lifecycleOwner: LifecycleOwner, vs: j_2) {
        progressDialog.setMessage("অপেক্ষা করুন")
        // Not cancelable, so the user cannot dismiss the wait message with back while the list is
        // built and sent.
        progressDialog.setCancelable(false)
        progressDialog.show()
        // Filled in picker order 1 to 15, so the upload list keeps that order; pickers without a
        // path are skipped, not added as blanks.
        val fileList = ArrayList<LoadableImagesInformation>()
        // A document is queued only when its picked path is known and not empty
        if ((vs.t as DalbeRenFormState).sectionPicker1?.lastUrl?.isEmpty() == false) {

            // The check compares with false, so a null picker and a null path both count as not
            // picked.
            val fileName1: String =
                "trade_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"


            // Names are prefix plus user id plus .jpg. With saved user id 42 this gives
            // trade_42.jpg and a full path of the CDN prefix followed by
            // merchant_docs/trade_license/trade_42.jpg; with no saved id the name becomes
            // trade_0.jpg.
            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "trade_license" + '/' + fileName1
            // Each entry pairs the file name and storage folder with the picked path, a tag string
            // and the composed full path.
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/trade_license",
                    (vs.t as DalbeRenFormState).sectionPicker1?.lastUrl!!,
                    "trade",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker2?.lastUrl?.isEmpty() == false) {

            val fileName1: String =
                "tin_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"


            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "tin_certificate" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/tin_certificate",
                    (vs.t as DalbeRenFormState).sectionPicker2?.lastUrl!!,
                    "tin",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker3?.lastUrl?.isEmpty() == false) {


            val fileName1: String =
                "nid_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "nid" + '/' + fileName1
            // The front and back ID images share the merchant_docs/nid folder and differ only by
            // the nid_ and nid_back_ prefixes and the nidFront and nidBack tags, so those prefixes
            // must stay distinct or the two files would get the same name.
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/nid",
                    (vs.t as DalbeRenFormState).sectionPicker3?.lastUrl!!,
                    "nidFront",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker4?.lastUrl?.isEmpty() == false) {


            val fileName1: String =
                "nid_back_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "nid" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/nid",
                    (vs.t as DalbeRenFormState).sectionPicker4?.lastUrl!!,
                    "nidBack",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker5?.lastUrl?.isEmpty() == false) {

            val fileName1: String =
                "bank_statement_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "bank_statement" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/bank_statement",
                    (vs.t as DalbeRenFormState).sectionPicker5?.lastUrl!!,
                    "bankStatement",
                    filePath1
                )
            )
        }


        // From this picker on, the tag string repeats the last folder segment rather than a short
        // label.
        if ((vs.t as DalbeRenFormState).sectionPicker6?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "bank_statement_fo_bank_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "bank_statement_fo_bank" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/bank_statement_fo_bank",
                    ((vs.t as DalbeRenFormState).sectionPicker6?.lastUrl!!),
                    "bank_statement_fo_bank",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker7?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "bank_statement_for_bikash_nagad_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "bank_statement_for_bikash_nagad" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/bank_statement_for_bikash_nagad",
                    ((vs.t as DalbeRenFormState).sectionPicker7?.lastUrl!!),
                    "bank_statement_for_bikash_nagad",
                    filePath1
                )
            )
        }


        if ((vs.t as DalbeRenFormState).sectionPicker8?.lastUrl?.isEmpty() == false) {

            val fileName1 =
                "sign_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1 = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "sign" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/sign",
                    (vs.t as DalbeRenFormState).sectionPicker8?.lastUrl!!,
                    "sign",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker9?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "electric_bill_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "electric_bill" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/electric_bill",
                    ((vs.t as DalbeRenFormState).sectionPicker9?.lastUrl!!),
                    "electric_bill",
                    filePath1
                )
            )
        }

        if ((vs.t as DalbeRenFormState).sectionPicker10?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "guarantor_image_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "guarantor_image" + '/' + fileName1
            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/guarantor_image",
                    ((vs.t as DalbeRenFormState).sectionPicker10?.lastUrl!!),
                    "guarantor_image",
                    filePath1
                )
            )
        }


        // Guarantor ID front and back use separate folders, unlike the applicant's ID images.
        if ((vs.t as DalbeRenFormState).sectionPicker11?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "guarantor_nid_front_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "guarantor_nid_front" + '/' + fileName1

            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/guarantor_nid_front",
                    ((vs.t as DalbeRenFormState).sectionPicker11?.lastUrl!!),
                    "guarantor_nid_front",
                    filePath1
                )
            )
        }


        if ((vs.t as DalbeRenFormState).sectionPicker12?.lastUrl?.isEmpty() == false) {
            val fileName1: String =
                "guarantor_nid_back_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            val filePath1: String =
                "https://static.merchant-cdn.example/" + "merchant_docs/"
                    .toString() + "guarantor_nid_back" + '/' + fileName1

            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/guarantor_nid_back",
                    ((vs.t as DalbeRenFormState).sectionPicker12?.lastUrl!!),
                    "guarantor_nid_back",
                    filePath1
                )
            )
        }


        // Nominee images follow the same pattern, with three folders of their own.
        if ((vs.t as DalbeRenFormState).sectionPicker13?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "nominee_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "nominee" + '/' + fileName1

            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/nominee",
                    ((vs.t as DalbeRenFormState).sectionPicker13?.lastUrl!!),
                    "nominee",
                    filePath1
                )
            )
        }


        if ((vs.t as DalbeRenFormState).sectionPicker14?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "nominee_nid_front_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "nominee_nid_front" + '/' + fileName1

            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/nominee_nid_front",
                    ((vs.t as DalbeRenFormState).sectionPicker14?.lastUrl!!),
                    "nominee_nid_front",
                    filePath1
                )
            )
        }


        if ((vs.t as DalbeRenFormState).sectionPicker15?.lastUrl?.isEmpty() == false) {
            val fileName1: String = "nominee_nid_back_" + AppPrefs.pref.getInt(
                "userIdKey",
                0
            ) + ".jpg"
            val filePath1: String = "https://static.merchant-cdn.example/" + "merchant_docs/"
                .toString() + "nominee_nid_back" + '/' + fileName1

            fileList.add(
                LoadableImagesInformation(
                    fileName1,
                    "merchant_docs/nominee_nid_back",
                    ((vs.t as DalbeRenFormState).sectionPicker15?.lastUrl!!),
                    "nominee_nid_back",
                    filePath1
                )
            )
        }
        // With at least one picked file the upload runs first, and CallbackAdapter receives the
        // same list, this uploader, the owner and vs; this branch does not call submitForm itself.
        if (fileList.size > 0) {
            // The context is passed to the view model's upload and is not kept here.
            val disposable1 = (vs.t as DalbeRenFormState).viewModel.uploadImages(
                context,
                fileList
            )


            disposable1.f(
                lifecycleOwner,
                CallbackAdapter(
                    fileList,
                    this,
                    lifecycleOwner,
                    vs
                )
            )


        } else {

            // Nothing was picked, so no upload request is made and the form goes straight to
            // submitForm.
            submitForm(lifecycleOwner, vs.t as DalbeRenFormState)
        }
    }
}
