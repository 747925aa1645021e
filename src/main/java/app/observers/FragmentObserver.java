/*
 * Turns each LiveData emission into a UI or view-model action, chosen by the int passed as type
 * when the observer is built. The three slots first, second and third hold whatever context that
 * case needs, and onChanged casts them to the exact types the case expects, so the constructor
 * call and the case number must agree or a cast throws ClassCastException. Cases 0, 12 and the
 * default compare a current time against a start and cut-off time and set flags on a fragment.
 * Case 13 turns a payment result into notifications and dialogs, and cases 7 to 11 copy uploaded
 * image URLs into loan data. Cases 1 and 3 launch coroutines on the IO dispatcher and observe
 * their results, while cases 2, 4, 5 and 6 handle an upload preview, applicant binding, document
 * submission and district selection.
 */
package app.observers;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import app.addorder.DialogDismissCallback;
import app.delivery3.DistrictData;
import app.tortetix.notification.InstantTransferResultCallback;
import app.tortetix.notification.InstantTransferSuccessCallback;
import app.tortetix.notification.NoOpIntCallback;
import app.tortetix.notification.PaymentConfirmCallback;
import app.tortetix.notification.RegularPaymentSuccessCallback;
import app.tortetix.notification.RegularPaymentRequestResultCallback;
import app.tortetix.notification.RegularPaymentSuccessCallback;
import app.lead.LeadManagementObserver;
import app.lead.LeadManagementViewModel;
import app.lead.SoldaViaSender;
import app.dalberen.ApplicantInfo;
import app.dalberen.LoadableImagesInformation;
import app.payment.PayableTransactionResult;
import app.payment7.CourierInfoDialogFragment;
import app.alerts.AllAlertMessage;
import app.dana.coroutines.DanaHomeViewModel;
import app.dana.coroutines.UploadAssetsContinuation;
import app.repay.RepayAccount;
import app.repay.RepayDetailsWrapper;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import app.ui.form.DocumentUploader;
import app.ui.form.DalbeRenFormState;
import app.ui.form.SelectorDataObserver;
import app.util.LiveDataUtils;
import app.soldavia.Message;
import app.soldavia.SoldaViaAudiRequestBody;
import app.dynamicinput.ResultObserver;
import dana.AddCibFormDataModel;

import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment;

import java.util.List;
import java.util.Objects;

/**
 * One class serves many unrelated callers; because type and all three slots are final, an instance
 * stays bound to one branch for its whole life.
 */
public final class FragmentObserver implements Observer<Object> {

    /**
     * Selects the branch in onChanged: 0 to 13 name explicit cases, and any other value, including
     * a negative one, falls to the default cut-off check for CourierInfoDialogFragment.
     */
    public final int type;
    /**
     * Context slots whose meaning depends on type; in the time checks first is the cut-off string
     * and second the start string, while cases 2 and 3 keep a progress dialog in second and cases
     * 7 to 11 and 13 keep one in first.
     */
    public final Object first, second;
    /**
     * Most cases keep the fragment they update here; case 1 keeps a ProgressDialog, case 4 a
     * LifecycleOwner, case 5 the form state and case 6 an ApplicantInfo.
     */
    public final Object third;

    /**
     * Fills the layout the time-check cases read: first is the cut-off, second the start time and
     * third the fragment whose flags change.
     */
    public FragmentObserver(String first, Fragment fragment, String second, int type) {

        this.type = type;
        this.first = first;
        this.third = fragment;
        this.second = second;
    }

    /**
     * Stores the slots in argument order with no type checks, so the caller alone decides their
     * types and they must match the casts of the chosen case.
     */
    public FragmentObserver(Object first, Object second, Object third, int type) {

        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the dialog into second and the text into first, which is the layout cases 2 and 3 read:
     * second as a ProgressDialog and first as an image path or file name.
     */
    public FragmentObserver(ProgressDialog dialog, Fragment fragment, String text, int type) {

        this.type = type;
        this.second = dialog;
        this.third = fragment;
        this.first = text;
    }


    /**
     * Runs on each emission; value is cast per case, so the observed LiveData must emit the type
     * that case expects: AllAlertMessage, AddCibFormDataModel, RepayDetailsWrapper, Boolean, a
     * List, an Integer or PayableTransactionResult.
     */
    @Override
    public final void onChanged(Object value) {

        switch (this.type) {
            case 0:

                // These locals are declared at switch scope, so cases 12 and the default reuse
                // cuttOfTime, starTIme and the three timing lists by assigning them anew.
                String cuttOfTime = (String) first;
                PaymentTransferFragment fragment = (PaymentTransferFragment) third;
                String starTIme = (String) second;
                AllAlertMessage allAlertMessage = (AllAlertMessage) value;

                // An empty current time or cut-off means no window can be checked: the SMS flag is
                // cleared and the method returns before isTimeChecked is set, so that flag keeps
                // its earlier value.
                if (Objects.equals(allAlertMessage.getCurrentTime(), "") || Objects.equals(cuttOfTime, "")) {

                    fragment.isSmsShow = false;

                    return;
                }

                // Set before any parsing, so a malformed time that makes parseInt throw further
                // down still leaves isSmsShow true.
                fragment.isSmsShow = true;

                // Only index 0 as the hour and index 1 as the minute of each returned list are
                // read, and the start time's minute is never used. The cut-off list always needs
                // two entries, because get(1) is read first; the current list needs two only when
                // the minute test runs. A part that is not digits makes parseInt throw
                // NumberFormatException.
                List<String> currentTiming = mt.p_2.t0(allAlertMessage.getCurrentTime(), new String[]{":"});
                List<String> startTiming = mt.p_2.t0(starTIme, new String[]{":"});
                List<String> cuttOffTiming = mt.p_2.t0(cuttOfTime, new String[]{":"});

                // A cut-off on the full hour ends the window one hour earlier and ignores minutes.
                // Example: start hour 9, cut-off hour 17 and cut-off minute 0 give cutOffH 16, so
                // a current time of 16:59 is inside and 17:00 is outside.
                if (Integer.parseInt(cuttOffTiming.get(1)) == 0) {

                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0)) - 1;
                    int startH = Integer.parseInt(startTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));
                    if ((startH <= currentH) && (currentH <= cutOffH)) {

                        // The label flag is only ever set to true here; an emission outside the
                        // window leaves whatever value the fragment already had.
                        fragment.isLableVisible = true;
                    }
                } else {

                    // Otherwise the cut-off hour itself counts, but only up to the cut-off minute.
                    // Example with start 9 and cut-off 17 and 30: current 16:50 passes on the hour
                    // alone, 17:20 passes since 20 is at most 30, and 17:45 fails.
                    int startH = Integer.parseInt(startTiming.get(0));
                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));
                    if ((startH <= currentH) && (currentH <= cutOffH)) {
                        int cutOffMin = Integer.parseInt(cuttOffTiming.get(1));
                        int currentM = Integer.parseInt(currentTiming.get(1));

                        // The minute test is inclusive, so a current time equal to the cut-off,
                        // such as 17:30 against 17:30, still counts as inside.
                        if ((currentH < cutOffH) || (currentM <= cutOffMin)) {

                            fragment.isLableVisible = true;
                        }
                    }
                }

                // Set whenever both times were non-empty and parsed, whether or not the current
                // time fell inside the window.
                fragment.isTimeChecked = true;

                break;


            case 1:

                // Case 1: first is the dashboard fragment, second the parts to upload and third
                // the progress dialog, which is handed on to DialogDismissCallback rather than
                // closed here.
                DanaDashboardFragment fragment_1 = (DanaDashboardFragment) first;

                List partList_1 = (List) second;
                ProgressDialog progressDialog = (ProgressDialog) third;
                AddCibFormDataModel cibFormDataModel = (AddCibFormDataModel) value;

                // A null form model skips the upload entirely and leaves both the dialog and the
                // view state untouched.
                if (cibFormDataModel != null) {

                    DanaHomeViewModel viewModel = fragment_1.getLoanViewModel();
                    // A fresh LiveData per emission is passed to UploadAssetsContinuation and
                    // observed below, so each non-null model gets its own result channel.
                    MutableLiveData uploadResult = new MutableLiveData<>();
                    // The view state is switched to its progress form before the coroutine is
                    // launched.
                    LiveDataUtils.setProgressState(true, 0, 2, null, viewModel.viewState);
                    // upload the parts on the IO dispatcher within the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UploadAssetsContinuation(viewModel, partList_1, uploadResult, null));
                    // Observing with the view lifecycle owner removes the callback when the
                    // fragment's view is destroyed; DialogDismissCallback is built with 4 and
                    // receives the upload result.
                    uploadResult.observe(fragment_1.getViewLifecycleOwner(), new DialogDismissCallback(fragment_1, progressDialog, 4));
                }

                break;

            case 2:

                // Case 2: second is the progress dialog, third the dynamic input fragment and
                // first the local image path shown in the preview.
                Dialog progressDialog_1 = (ProgressDialog) second;
                DynamicVarInputFragment fragment_2 = (DynamicVarInputFragment) third;
                String imagePath = (String) first;
                RepayDetailsWrapper repayDetailsWrapper_1 = (RepayDetailsWrapper) value;
                String SUCCESS = "true";
                String NON_SUCCESS = "false";

                // The dialog closes before any branch, so it also closes when the account is
                // missing or the status matches neither string.
                progressDialog_1.dismiss();
                // A null details object or a null account ends the case with only the dialog
                // dismissed.
                RepayAccount repayAccount = repayDetailsWrapper_1.getDetails() != null ? repayDetailsWrapper_1.getDetails().getAccount() : null;
                if (repayAccount != null) {
                    // Status is compared as text: only the exact strings "true" and "false" act,
                    // and any other value, including null, does nothing more.
                    if (SUCCESS.equals(repayAccount.getStatus())) {
                        if (fragment_2.uploadIcon != null)
                            fragment_2.uploadIcon.setVisibility(View.GONE);
                        if (fragment_2.previewImage != null)
                            fragment_2.previewImage.setVisibility(View.VISIBLE);
                        if (fragment_2.previewImage != null) {
                            Glide.with(fragment_2.requireContext()).load(imagePath).into(fragment_2.previewImage);
                        }
                        // The preview shows the local path, but the value stored under the
                        // selected variable's slug is the file URL returned in the response.
                        fragment_2.inputValues.put(fragment_2.selectedVariable.getSlug(), String.valueOf(repayDetailsWrapper_1.getDetails().getAccount().getFileUrl()));


                    } else if (NON_SUCCESS.equals(repayAccount.getStatus())) {

                        // getContext returns null once the fragment is detached, and in that case
                        // the server message is dropped without a toast.
                        Context mcontext = fragment_2.getContext();
                        if (mcontext != null) {
                            DialogUtils.showToast(mcontext, repayDetailsWrapper_1.getDetails().getAccount().getMessage(), 0);
                        }
                    }
                }


                break;

            case 3:

                // Case 3: second is the progress dialog, third the lead fragment and first the
                // uploaded audio file name.
                Dialog progressDialog_2 = (ProgressDialog) second;
                LeadManagementFragment leadManagementFragment = (LeadManagementFragment) third;
                String fileNameOne = (String) first;
                // The Boolean is unboxed in the test below, so the observed LiveData must not emit
                // null.
                Boolean model = (Boolean) value;


                // Hiding happens before the success check, so both outcomes leave the dialog
                // hidden.
                progressDialog_2.hide();
                if (model) {

                    Context context = leadManagementFragment.getContext();
                    if (context != null) {

                        DialogUtils.showToast(context, "Uploaded successfully", 0);
                    }

                    // Built by appending the uploaded file name to a fixed prefix that already
                    // ends in a slash.
                    String finalUrl = "https://static.example/audio/merchant/" + fileNameOne;
                    final String SENDER_NUMBER = "8801000000000";    // hard coded phone number

                    // Sending needs at least one selected lead; with none, only the success toast
                    // appears. The selection only gates the send, because the message itself is
                    // addressed to the fragment's recipients.
                    if (!leadManagementFragment.selectedLeads.isEmpty()) {

                        //Make API Request Body
                        Message mResponse = new Message(finalUrl, SENDER_NUMBER, leadManagementFragment.recipients);
                        // One Message carries the audio URL, the sender and all recipients, and
                        // the request body wraps it as a single-item list.
                        List<Message> m_list = CollectionsKt.listOf(mResponse);
                        SoldaViaAudiRequestBody messages = new SoldaViaAudiRequestBody(m_list);

                        LeadManagementViewModel viewModel = leadManagementFragment.getViewModel();
                        MutableLiveData sendResult = new MutableLiveData<>();
                        LiveDataUtils.setProgressState(true, 0, 2, null, viewModel.viewState);
                        // send the voice SMS on the IO dispatcher within the view model's scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SoldaViaSender(viewModel, messages, sendResult, null));
                        // The send result arrives on the new LiveData and is handled by
                        // LeadManagementObserver built with 2, scoped to the fragment's view
                        // lifecycle.
                        sendResult.observe(leadManagementFragment.getViewLifecycleOwner(), new LeadManagementObserver(leadManagementFragment, 2));
                    }
                } else {

                    Context context = leadManagementFragment.getContext();
                    if (context != null) {

                        DialogUtils.showToast(context, "Uploaded Failed", 0);
                    }
                }


                break;

            case 4:

                // Case 4: first is the DocumentUploader, second a FragmentManager and third the
                // view lifecycle owner passed on to binding and to the courier observer.
                FragmentManager fragmentManager = (FragmentManager) second;
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) third;
                List<ApplicantInfo> applicantInfoList = (List<ApplicantInfo>) value;


                // An empty list binds a placeholder applicant whose fields are almost all null,
                // zero or false, then loads couriers. Otherwise only the first entry is used and
                // any further entries are ignored.
                if (applicantInfoList.isEmpty()) {

                    ApplicantInfo emptyApplicantInfo = new ApplicantInfo(null, null, null, null, null, null, null, 0, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, 0, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, false, null, null, false, null, null,
                            null, 0.0, 0, false, 0.0, null, null, null, null, null, null, null, 0.0, null, null,
                            null, null, null, null, false, 0, null, null, 0.0, 0.0, 0.0, null, null, 0.0, 0, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                            -1, -1, -1, -1, 7, null);
                    ((DocumentUploader) first).app.bindApplicantInfo(emptyApplicantInfo, ((DocumentUploader) first).app.uiComponent, fragmentManager, viewLifecycleOwner);
                    // On the empty path vs.l_2.s is passed to ResultObserver as the courier
                    // argument, in place of an applicant's couriers.
                    vs.l_2 couriers = vs.l_2.s;
                    ((DocumentUploader) first).app.uiComponent.viewModel.fetchCourierList().observe(viewLifecycleOwner, new ResultObserver(((DocumentUploader) first), ((DocumentUploader) first).app.uiComponent, couriers, 1));
                } else {
                    ((DocumentUploader) first).app.uiComponent.viewModel.loanData.setDalbeRenId(applicantInfoList.isEmpty() ? 0 : applicantInfoList.get(0).getDalbeRenId());
                    ((DocumentUploader) first).app.uiComponent.viewModel.loanData.setSurveyStatus(!applicantInfoList.isEmpty() ? applicantInfoList.get(0).getSurveyStatus() : "");
                    ((DocumentUploader) first).app.uiComponent.viewModel.loanData.isAvalaibleUpline = !applicantInfoList.isEmpty();
                    ((DocumentUploader) first).isUpdate = !((ApplicantInfo) CollectionsKt.first(applicantInfoList)).getFamilyMembers().isEmpty();
                    ((DocumentUploader) first).app.uiComponent.viewModel.familyMembers = ((ApplicantInfo) CollectionsKt.first(applicantInfoList)).getFamilyMembers();
                    ((DocumentUploader) first).isAuthorized = !((ApplicantInfo) CollectionsKt.first(applicantInfoList)).getCouriers().isEmpty();
                    ((DocumentUploader) first).app.bindApplicantInfo((ApplicantInfo) CollectionsKt.first(applicantInfoList), ((DocumentUploader) first).app.uiComponent, fragmentManager, viewLifecycleOwner);
                    // In this branch the list is non-empty, so each isEmpty ternary above takes
                    // its non-empty side: the id and survey status come from the first entry, and
                    // isAvalaibleUpline is set true. isUpdate and isAuthorized become true only
                    // when that entry has family members or couriers, and its couriers are handed
                    // to the courier observer below.
                    DalbeRenFormState formState = ((DocumentUploader) first).app.uiComponent;
                    List couriers = ((ApplicantInfo) CollectionsKt.first(applicantInfoList)).getCouriers();
                    ((DocumentUploader) first).app.uiComponent.viewModel.fetchCourierList().observe(viewLifecycleOwner, new ResultObserver(((DocumentUploader) first), formState, couriers, 1));
                }

                break;

            case 5:

                // Case 5: first is the DocumentUploader, second the lifecycle owner and third the
                // form state handed to submitDocumentRecords.
                LifecycleOwner viewLifecycleOwner_1 = (LifecycleOwner) second;
                DalbeRenFormState uState = (DalbeRenFormState) third;
                List<?> list = (List<?>) value;

                dw.a_2.a("Here is another 1");

                // Submission runs only when the emitted list has at least one element; an empty
                // list does nothing beyond the first log call.
                if (!list.isEmpty()) {

                    dw.a_2.a("Here is another 2");
                    ((DocumentUploader) first).submitDocumentRecords(viewLifecycleOwner_1, uState);
                }

                break;

            case 6:

                // Case 6: first is the form state whose unions list backs the selector, second the
                // lifecycle owner and third the applicant passed to SelectorDataObserver.
                DalbeRenFormState uIComponent = (DalbeRenFormState) first;
                LifecycleOwner viewLifeCycleOwner_1 = (LifecycleOwner) second;
                ApplicantInfo dataModel = (ApplicantInfo) third;
                Integer mSelectedIndex = (Integer) value;
                // Position 0 and null are ignored, and position n maps to unions element n minus
                // 1; for example, index 3 reads unions.get(2). An index above unions.size() throws
                // IndexOutOfBoundsException.
                if (mSelectedIndex != null && mSelectedIndex > 0) {
                    DistrictData data_return_1 = uIComponent.viewModel.unions.get(mSelectedIndex - 1);
                    // The district id is written to loanData before the lookup starts, so it is
                    // kept even if the returned LiveData never emits.
                    uIComponent.viewModel.loanData.setDistrictId(uIComponent.viewModel.unions.get(mSelectedIndex - 1).getDistrictId());
                    // Each accepted selection adds an observer, bound to the view lifecycle, on
                    // the LiveData that loadAllDistrictsByIdList returns for that id.
                    uIComponent.viewModel.loadAllDistrictsByIdList(data_return_1.getDistrictId()).observe(viewLifeCycleOwner_1, new SelectorDataObserver(uIComponent, dataModel, 1));
                }
                break;


            case 7:

                /**
                 * Bank Info Fragment Document Upload
                 */

                Dialog dialog = (ProgressDialog) first;
                // Cases 7 to 11 share one shape: first is the progress dialog, second the uploaded
                // images and third the form fragment whose view model holds loanData.
                List<LoadableImagesInformation> listOfLoadableImage = (List<LoadableImagesInformation>) second;
                FragmentBankInfo fragmentBankInfo = (FragmentBankInfo) third;
                Integer selectedIndex = (Integer) value;

                // Dismissed on every emission, including a null or non-zero index, before any URL
                // is copied.
                dialog.dismiss();

                if (selectedIndex != null) {

                    // Only index 0 copies URLs; any other index leaves loanData unchanged.
                    if (selectedIndex == 0) {

                        // Images whose type matches none of the keys are skipped. If two images
                        // share a type, the later one's URL wins, because each match overwrites
                        // the same field.
                        for (LoadableImagesInformation imagesInformation : listOfLoadableImage) {

                            if ("tin_number".equals(imagesInformation.type)) {

                                fragmentBankInfo.getViewModel().loanData.setTinNumberUrl(imagesInformation.totalURL);
                                // updateLoanData runs once per matched image with the same
                                // loanData object, so a list holding both bank images pushes it
                                // twice.
                                fragmentBankInfo.getViewModel().updateLoanData(fragmentBankInfo.getViewModel().loanData);
                            } else if ("bank_statement".equals(imagesInformation.type)) {

                                fragmentBankInfo.getViewModel().loanData.setBankStatementUrl(imagesInformation.totalURL);
                                fragmentBankInfo.getViewModel().updateLoanData(fragmentBankInfo.getViewModel().loanData);

                            }
                        }
                    }
                }

                break;

            case 8:

                /**
                 * Company Info Fragment Document Upload
                 */

                Dialog dialog_1 = (ProgressDialog) first;
                List<LoadableImagesInformation> listOfLoadableImage_1 = (List<LoadableImagesInformation>) second;
                FragmentCompanyInfo fragmentBusinessInfo_1 = (FragmentCompanyInfo) third;
                Integer selectedIndex_1 = (Integer) value;


                // As in case 7, the dialog closes first, whatever index arrives.
                dialog_1.dismiss();

                if (selectedIndex_1 != null) {

                    if (selectedIndex_1 == 0) {

                        for (LoadableImagesInformation imagesInformation : listOfLoadableImage_1) {

                            // Only joint_ownership and trade_licence images are copied here, and
                            // each match calls updateLoanData with the shared loanData.
                            if ("joint_ownership".equals(imagesInformation.type)) {

                                fragmentBusinessInfo_1.getViewModel().loanData.setJointOwnershipUrl(imagesInformation.totalURL);
                                fragmentBusinessInfo_1.getViewModel().updateLoanData(fragmentBusinessInfo_1.getViewModel().loanData);
                            } else if ("trade_licence".equals(imagesInformation.type)) {

                                fragmentBusinessInfo_1.getViewModel().loanData.setTradeLicenceUrl(imagesInformation.totalURL);
                                fragmentBusinessInfo_1.getViewModel().updateLoanData(fragmentBusinessInfo_1.getViewModel().loanData);

                            }
                        }
                    }
                }

                break;

            case 9:

                /**
                 * Guarantor Info Fragment Document Upload
                 */

                Dialog dialog_2 = (ProgressDialog) first;
                List<LoadableImagesInformation> listOfLoadableImage_2 = (List<LoadableImagesInformation>) second;
                FragmentGuarantorInfo fragmentGuarantorInfo_1 = (FragmentGuarantorInfo) third;
                Integer selectedIndex_2 = (Integer) value;

                // The dialog closes before the index check, as in the other upload cases.
                dialog_2.dismiss();

                if (selectedIndex_2 != null) {

                    if (selectedIndex_2 == 0) {

                        for (LoadableImagesInformation imagesInformation : listOfLoadableImage_2) {

                            // type must be non-null, since switching on a null String throws
                            // NullPointerException; types with no matching label leave the switch
                            // without effect.
                            switch (imagesInformation.type) {

                                // The same nid_front and nid_back keys that case 10 uses fill
                                // guarantor fields here, not the applicant's.
                                case "nid_front":

                                    fragmentGuarantorInfo_1.getViewModel().loanData.setGuarantorNidFrontUrl(imagesInformation.totalURL);
                                    fragmentGuarantorInfo_1.getViewModel().updateLoanData(fragmentGuarantorInfo_1.getViewModel().loanData);

                                    break;

                                case "nid_back":

                                    fragmentGuarantorInfo_1.getViewModel().loanData.setGuarantorNidBackUrl(imagesInformation.totalURL);
                                    fragmentGuarantorInfo_1.getViewModel().updateLoanData(fragmentGuarantorInfo_1.getViewModel().loanData);

                                    break;

                                case "guarantor_image":

                                    fragmentGuarantorInfo_1.getViewModel().loanData.setGuarantorImageUrl(imagesInformation.totalURL);
                                    fragmentGuarantorInfo_1.getViewModel().updateLoanData(fragmentGuarantorInfo_1.getViewModel().loanData);

                                    break;
                            }
                        }
                    }
                }

                break;

            case 10:

                /**
                 * NID Verification Fragment Document Upload
                 */

                Dialog dialog_3 = (ProgressDialog) first;
                List<LoadableImagesInformation> listOfLoadableImage_3 = (List<LoadableImagesInformation>) second;
                FragmentNIDVerification fragmentNIDVerification_1 = (FragmentNIDVerification) third;
                Integer selectedIndex_3 = (Integer) value;

                dialog_3.dismiss();

                if (selectedIndex_3 != null) {

                    if (selectedIndex_3 == 0) {

                        for (LoadableImagesInformation imagesInformation : listOfLoadableImage_3) {

                            // Four keys are recognised; as in case 9 a null type throws, and the
                            // break after each match stops fall-through into the next setter.
                            switch (imagesInformation.type) {

                                case "applicant_photo":

                                    fragmentNIDVerification_1.getViewModel().loanData.setApplicantPhotoUrl(imagesInformation.totalURL);
                                    fragmentNIDVerification_1.getViewModel().updateLoanData(fragmentNIDVerification_1.getViewModel().loanData);

                                    break;

                                case "nid_front":

                                    fragmentNIDVerification_1.getViewModel().loanData.setNidFrontUrl(imagesInformation.totalURL);
                                    fragmentNIDVerification_1.getViewModel().updateLoanData(fragmentNIDVerification_1.getViewModel().loanData);

                                    break;

                                case "nid_back":

                                    fragmentNIDVerification_1.getViewModel().loanData.setNidBackUrl(imagesInformation.totalURL);
                                    fragmentNIDVerification_1.getViewModel().updateLoanData(fragmentNIDVerification_1.getViewModel().loanData);

                                    break;

                                case "merchant_image":

                                    fragmentNIDVerification_1.getViewModel().loanData.setMerchantImageUrl(imagesInformation.totalURL);
                                    fragmentNIDVerification_1.getViewModel().updateLoanData(fragmentNIDVerification_1.getViewModel().loanData);

                                    break;
                            }
                        }
                    }
                }


                break;

            case 11:

                /**
                 * Personal Info Fragment Document Upload
                 */

                Dialog dialog_4 = (ProgressDialog) first;
                List<LoadableImagesInformation> listOfLoadableImage_4 = (List<LoadableImagesInformation>) second;
                FragmentPersonalInfo personalInfoFragment = (FragmentPersonalInfo) third;
                Integer selectedIndex_4 = (Integer) value;

                // Closed first, so the dialog goes away even when no sign image is present.
                dialog_4.dismiss();

                if (selectedIndex_4 != null) {

                    if (selectedIndex_4 == 0) {

                        for (LoadableImagesInformation imagesInformation : listOfLoadableImage_4) {

                            // Only the sign image is used; with several sign entries the last URL
                            // is the one kept.
                            if ("sign".equals(imagesInformation.type)) {

                                personalInfoFragment.getViewModel().loanData.setSignUrl(imagesInformation.totalURL);
                                personalInfoFragment.getViewModel().updateLoanData(personalInfoFragment.getViewModel().loanData);

                            }

                        }
                    }
                }
                break;

            case 12:
                /**
                 * Collect Timings
                 */

                cuttOfTime = (String) first;
                // Case 12 repeats the time-window check of case 0 for TorteTixRequestFragment,
                // with isBankSelected in the role of isSmsShow and isRequestSent in that of
                // isLableVisible.
                TorteTixRequestFragment paymentTransferFragment = (TorteTixRequestFragment) third;
                starTIme = (String) second;
                AllAlertMessage allAlertMessage_1 = (AllAlertMessage) value;

                // On an empty time the method returns early, so isTimeChecked keeps its previous
                // value.
                if (Objects.equals(allAlertMessage_1.getCurrentTime(), "") || Objects.equals(cuttOfTime, "")) {

                    paymentTransferFragment.isBankSelected = false;

                    return;
                }

                // Set before parsing, as in case 0, so a parse failure below leaves it true.
                paymentTransferFragment.isBankSelected = true;

                currentTiming = mt.p_2.t0(allAlertMessage_1.getCurrentTime(), new String[]{":"});
                startTiming = mt.p_2.t0(starTIme, new String[]{":"});
                cuttOffTiming = mt.p_2.t0(cuttOfTime, new String[]{":"});

                // Same rule as case 0: a zero cut-off minute moves the last allowed hour back by
                // one, so cut-off hour 14 makes 13 the last hour inside.
                if (Integer.parseInt(cuttOffTiming.get(1)) == 0) {

                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0)) - 1;
                    int startH = Integer.parseInt(startTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));
                    if ((startH <= currentH) && (currentH <= cutOffH)) {

                        // Like the label flag in case 0, isRequestSent is only set to true here
                        // and never cleared.
                        paymentTransferFragment.isRequestSent = true;
                    }
                } else {

                    int startH = Integer.parseInt(startTiming.get(0));
                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));
                    if ((startH <= currentH) && (currentH <= cutOffH)) {
                        int cutOffMin = Integer.parseInt(cuttOffTiming.get(1));
                        int currentM = Integer.parseInt(currentTiming.get(1));

                        if ((currentH < cutOffH) || (currentM <= cutOffMin)) {

                            paymentTransferFragment.isRequestSent = true;
                        }
                    }
                }

                // Set even when the window did not match, once both times were present and parsed.
                paymentTransferFragment.isTimeChecked = true;

                break;

            case 13:

                // Case 13: first is the progress dialog, second supplies in its s field the int
                // that picks the branch, and third is the payment request fragment.
                progressDialog = (ProgressDialog) first;
                ft.n_2 paymentType = (ft.n_2) second;
                TorteTixRequestFragment paymentRequestFragment = (TorteTixRequestFragment) third;
                PayableTransactionResult transactionResult = (PayableTransactionResult) value;

                // The dialog closes before the result is examined, so it also closes on a null
                // result or an unmatched kind.
                progressDialog.dismiss();

                /**
                 * Type: 1 = Regular payment
                 *       2 = Instant payment
                 *       3 = Instant bank payment
                 *
                 * */

                if (transactionResult != null) {

                    // Kinds other than 1, 2 and 3 match no case and show nothing. Inside kinds 2
                    // and 3, the result's own request type and payment mode must also match, or
                    // the case ends without any message.
                    switch (paymentType.s) {

                        case 2:

                            /**
                             * Instant Payment Requested
                             * */

                            if (transactionResult.getRequestType() == 2 && transactionResult.getPaymentMode() == 3) {

                                // Status 1 is success; any other status with this mode shows the
                                // generic message dialog.
                                if (transactionResult.getStatus() == 1) {

                                    String AGENT_NAME = "\u098f\u0995\u09cd\u09b8\u09aa\u09cd\u09b0\u09c7\u09b8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f";

                                    paymentRequestFragment.showNotification(AGENT_NAME, paymentRequestFragment.requestData.getExpressLabel() + " \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7", "");
                                    // The alert text joins the express label, the express amount
                                    // formatted by NumberFormatter and fixed text, and
                                    // InstantTransferSuccessCallback is passed as its callback.
                                    DialogUtils.alert(paymentRequestFragment, "", paymentRequestFragment.requestData.getExpressLabel() + " " + NumberFormatter.INSTANCE.formatAmount(paymentRequestFragment.requestData.getExpressAmount(), false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new InstantTransferSuccessCallback(paymentRequestFragment), 32).show();

                                } else {

                                    paymentRequestFragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                                }
                            }

                            else if (transactionResult.getRequestType() == 2 && transactionResult.getPaymentMode() == 1) {


                                // Success with a non-empty transaction id is treated as a
                                // completed transfer. Success without an id shows the server
                                // message from torteTixResponse instead.
                                if (transactionResult.getStatus() == 1 && (!(transactionResult.getTransactionId() == null || transactionResult.getTransactionId().length() == 0))) {

                                    // Only this path, with a transaction id present, posts a
                                    // notification; the id-less path below shows an alert alone.
                                    paymentRequestFragment.showNotification("\u0987\u09a8\u09b8\u09cd\u099f\u09cd\u09af\u09be\u09a8\u09cd\u099f \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", "\u099f\u09be\u0995\u09be \u09ac\u09bf\u0995\u09be\u09b6\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "");
                                    DialogUtils.alert(paymentRequestFragment, "", "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new InstantTransferResultCallback(paymentRequestFragment), 32).show();

                                } else if (transactionResult.getStatus() == 1 && (transactionResult.getTransactionId() == null || transactionResult.getTransactionId().length() == 0)) {

                                    // torteTixResponse must be set on the fragment before
                                    // this result arrives, since its message is read here.
                                    DialogUtils.alert(paymentRequestFragment, "", paymentRequestFragment.torteTixResponse.getMessage(), false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new PaymentConfirmCallback(paymentRequestFragment), 32).show();

                                } else {

                                    paymentRequestFragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                                }
                            }

                            break;


                        // Kind 1 does not check the result's request type, only status and payment
                        // mode; modes 3 and 1 differ in their text and in which callback the alert
                        // receives.
                        case 1:

                            /**
                             * Regular payment request
                             * */

                            if (transactionResult.getStatus() == 1 && transactionResult.getPaymentMode() == 3) {

                                String AGENT_NAME_ONE = "\u09b0\u09c7\u0997\u09c1\u09b2\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f";

                                paymentRequestFragment.showNotification(AGENT_NAME_ONE, paymentRequestFragment.requestData.getRegularLabel() + " " + NumberFormatter.INSTANCE.formatAmount(paymentRequestFragment.requestData.getRegularAmount(), false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", "");
                                DialogUtils.alert(paymentRequestFragment, "", paymentRequestFragment.requestData.getRegularLabel() + " " + paymentRequestFragment.requestData.getRegularAmount() + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new RegularPaymentRequestResultCallback(paymentRequestFragment), 32).show();

                            } else if (transactionResult.getStatus() == 1 && transactionResult.getPaymentMode() == 1) {

                                String AGENT_NAME_TWO = "\u09b0\u09c7\u0997\u09c1\u09b2\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f";
                                paymentRequestFragment.showNotification(AGENT_NAME_TWO, paymentRequestFragment.requestData.getRegularLabel() + " " + NumberFormatter.INSTANCE.formatAmount(paymentRequestFragment.requestData.getRegularAmount(), false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", "");
                                DialogUtils.alert(paymentRequestFragment, "", paymentRequestFragment.requestData.getRegularLabel() + " " + paymentRequestFragment.requestData.getRegularAmount() + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new RegularPaymentSuccessCallback(paymentRequestFragment), 32).show();

                            } else {

                                // A failure status, or a mode other than 1 and 3, gets the custom
                                // alert with NoOpIntCallback instead of showMessageDialog.
                                DialogUtils.customAlert(paymentRequestFragment, "", "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, NoOpIntCallback.INSTANCE, 16).show();
                            }


                            break;


                        /**
                         * Instant bank payment request
                         * */

                        case 3:

                            // Kind 3 reacts only to a result with request type 3 and payment mode
                            // 3, and its success alert reuses RegularPaymentSuccessCallback.
                            if (transactionResult.getRequestType() == 3 && transactionResult.getPaymentMode() == 3) {

                                if (transactionResult.getStatus() == 1) {

                                    String AGENT_NAME = "\u0987\u09a8\u09b8\u09cd\u099f\u09cd\u09af\u09be\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09be\u0982\u0995 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f";

                                    paymentRequestFragment.showNotification(AGENT_NAME, paymentRequestFragment.requestData.getInstantBankLabel() + " \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7", "");
                                    DialogUtils.alert(paymentRequestFragment, "", paymentRequestFragment.requestData.getInstantBankLabel() + " " + NumberFormatter.INSTANCE.formatAmount(paymentRequestFragment.requestData.getInstantBankAmount(), false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new RegularPaymentSuccessCallback(paymentRequestFragment), 32).show();

                                } else {

                                    paymentRequestFragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                                }
                            }

                            break;

                    }

                } else {

                    // A null result shows a toast only while the fragment is attached.
                    Context mcontext = paymentRequestFragment.getContext();
                    if (mcontext != null) {
                        DialogUtils.showToast(mcontext, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", 0);
                    }
                }

                break;


            default:

                // Any type outside 0 to 13 runs this third copy of the time-window check, for
                // CourierInfoDialogFragment: isCutOffApiLoaded records whether both times were
                // present, and isCutOffTime whether the current time is in the window.
                cuttOfTime = (String) first;
                CourierInfoDialogFragment courierInfoDialogFragment = (CourierInfoDialogFragment) third;
                starTIme = (String) second;
                AllAlertMessage allAlertMessage_2 = (AllAlertMessage) value;

                // Returns before isTimeChecked on an empty time, like the other two copies.
                if (Objects.equals(allAlertMessage_2.getCurrentTime(), "") || Objects.equals(cuttOfTime, "")) {

                    courierInfoDialogFragment.isCutOffApiLoaded = false;
                    return;
                }

                courierInfoDialogFragment.isCutOffApiLoaded = true;

                currentTiming = mt.p_2.t0(allAlertMessage_2.getCurrentTime(), new String[]{":"});
                startTiming = mt.p_2.t0(starTIme, new String[]{":"});
                cuttOffTiming = mt.p_2.t0(cuttOfTime, new String[]{":"});

                // A zero cut-off minute again moves the last allowed hour back by one and ignores
                // the current minute.
                if (Integer.parseInt(cuttOffTiming.get(1)) == 0) {

                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0)) - 1;
                    int startH = Integer.parseInt(startTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));

                    if ((startH <= currentH) && (currentH <= cutOffH)) {

                        courierInfoDialogFragment.isCutOffTime = true;
                    }

                } else {

                    int startH = Integer.parseInt(startTiming.get(0));
                    int cutOffH = Integer.parseInt(cuttOffTiming.get(0));
                    int currentH = Integer.parseInt(currentTiming.get(0));

                    // Example with start hour 8 and cut-off 18 and 15: current 18:10 sets
                    // isCutOffTime, 18:16 does not, and 7:59 fails on the start hour.
                    if ((startH <= currentH) && (currentH <= cutOffH)) {

                        int cutOffMin = Integer.parseInt(cuttOffTiming.get(1));
                        int currentM = Integer.parseInt(currentTiming.get(1));

                        if ((currentH < cutOffH) || (currentM <= cutOffMin)) {

                            courierInfoDialogFragment.isCutOffTime = true;
                        }
                    }
                }

                // Marked checked even when the window did not match; isCutOffTime is never reset
                // to false here.
                courierInfoDialogFragment.isTimeChecked = true;
                break;
        }



    }
}
