/*
 * Routes LiveData updates to one of four screen callbacks, chosen by an integer kind fixed at
 * construction, with up to four captured objects that each branch casts back to its own types.
 * Kind 0 reacts to a Boolean result by recording a CIB form link on the loan profile, starting a
 * background save and observing its outcome. Kind 1 applies document URLs to form image views and
 * to the request body before submitting. Kind 2 fills the business data form from a loaded record
 * or from an empty one, and every other kind fills payment mode labels and then requests bank
 * info. Callers must place objects in the slot order their branch expects, or the casts fail with
 * ClassCastException.
 */
package app.dana.dashboard;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding.FragmentPaymentTypeBinding;
import app.binding.ProviderFactory;
import app.dana.coroutines.CibFormDataLoader;
import app.dana.coroutines.DanaHomeViewModel;
import app.date.picker.BannerImageBinder;
import app.emi.collection.EmiCollectionViewModel;
import app.wellera.ui.WelleraFormBinder;
import app.wellera.ui.WelleraSubmitController;
import app.util.LiveDataUtils;
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody;
import app.dalberen.LoadableImagesInformation;
import app.observers.ResultObserver;
import app.payment5.PaymentModeResponse;
import app.payment8.PaymentModeStyler;
import prefs.AppPrefs;
import app.reflect.Flag404;
import app.ui.form.DocumentUploader;
import app.ui.form.DalbeRenFormState;
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.utils.CustomRadioPayment;
import dana.AddCibFormDataModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import dalberen.DalbeRenBusinessDataViewModel;
import dravorio.LiveDataObserverAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One class serves several observers, so each call site only supplies a kind and its captured
 * values; onChanged does all the dispatching and the class itself keeps no mutable state between
 * deliveries.
 */
public final class CallbackAdapter implements Observer {
    /**
     * Branch selector: 0, 1 and 2 pick their own cases, and any other value falls through to the
     * payment mode branch.
     */
    public final int kind;
    /**
     * The four slots are untyped and their meaning depends on kind; for kind 0 they hold, in
     * order, the dashboard fragment, the file name string, the part list and the progress dialog.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the arguments land in first to fourth in the order given, with kind
     * last.
     */
    public CallbackAdapter(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onChanged(Object obj) {
        // The delivered value is typed per branch: Boolean for kind 0, Integer for kind 1, a
        // business data body for kind 2 and a payment mode response otherwise.
        switch (this.kind) {
            case 0:
                DanaDashboardFragment danaDashboardFragment = (DanaDashboardFragment) this.first;
                String fileNameDt = (String) this.second;
                List partList = (List) this.third;
                ProgressDialog progressDialog = (ProgressDialog) this.fourth;
                Boolean bool = (Boolean) obj;
                int dashboardUnset = DanaDashboardFragment.UNSET;
                // These checks throw NullPointerException if any captured value is null, and the
                // check that follows rejects a null Boolean the same way, so a null delivery never
                // reaches the link update.
                Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileNameDt, "$fileNameDt");
                Intrinsics.checkNotNullParameter(partList, "$partList");
                Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                Intrinsics.checkNotNullExpressionValue(bool, "bool");
                // Only a true result sets the link, built by appending fileNameDt to a fixed base
                // path; on false the profile keeps whatever link it already had and is still saved
                // below.
                if (bool.booleanValue()) {
                    danaDashboardFragment.getLoanViewModel().profile.setCibFormLink("https://static.files.example/uploads/cib_form/" + fileNameDt);
                }
                DanaHomeViewModel loanViewModel = danaDashboardFragment.getLoanViewModel();
                AddCibFormDataModel addCibFormDataModel = danaDashboardFragment.getLoanViewModel().profile;
                // Both the view model and the profile must be non-null here, because they are
                // handed to the background loader.
                Objects.requireNonNull(loanViewModel);
                Intrinsics.checkNotNullParameter(addCibFormDataModel, "requestBodyDana");
                // A fresh result holder for each delivery keeps this save's outcome apart from the
                // outcome of any earlier one.
                MutableLiveData resultLiveData = new MutableLiveData<>();
                // postLoadingState is called with true on the view model's loadingState before the
                // work is launched.
                LiveDataUtils.postLoadingState(true, 0, 2, null, loanViewModel.loadingState);
                // CibFormDataLoader runs on the IO dispatcher inside the view model's scope, so it
                // is tied to the view model's lifetime rather than to the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loanViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CibFormDataLoader(loanViewModel, addCibFormDataModel, resultLiveData, null));
                // Observing after the launch still catches the result, because a newly added
                // LiveData observer receives the latest value once its lifecycle is active;
                // binding it to the view lifecycle owner removes the observer when the view is
                // destroyed.
                resultLiveData.observe(danaDashboardFragment.getViewLifecycleOwner(), new ResultObserver(danaDashboardFragment, partList, progressDialog, 1));
                return;
            case 1:
                List listOfLoadableImage = (List) this.third;
                DocumentUploader documentUploader = (DocumentUploader) this.first;
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) this.second;
                androidx.navigation.j_2 validationComponent = (androidx.navigation.j_2) this.fourth;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(listOfLoadableImage, "$listOfLoadableImage");
                Intrinsics.checkNotNullParameter(documentUploader, "this$0");
                Intrinsics.checkNotNullParameter(viewLifecycleOwner, "$viewLifecycleOwner");
                Intrinsics.checkNotNullParameter(validationComponent, "$validationComponent");
                // Only a value of exactly 0 triggers the work; null or any other number leaves the
                // form untouched and nothing is submitted.
                if (num != null && num.intValue() == 0) {
                    // Each entry is matched by its type string. For example, entries tin with URL
                    // u1 and nidBack with URL u2 load u1 into tinBinder and store it with
                    // setTinUrl, then load u2 into nidBackBinder and store it with setNidBackUrl.
                    // Unknown types reach default and are skipped.
                    Iterator it = listOfLoadableImage.iterator();
                    while (it.hasNext()) {
                        LoadableImagesInformation loadableImagesInformation = (LoadableImagesInformation) it.next();
                        String type = loadableImagesInformation.type;
                        // Switching on a null type throws NullPointerException, so every entry
                        // needs a type. In each case the binder may be null, which skips only the
                        // image load; the URL is still stored on the request body.
                        switch (type) {
                            case "guarantor_nid_front": {
                                // The second argument to loadImage differs per document type and
                                // is passed through unchanged.
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).guarantorNidFrontBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 11);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setGuarantorNidFrontUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "nominee_nid_front": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).nomineeNidFrontBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 14);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setNomineeNidFrontUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "tin": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).tinBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 2);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setTinUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "sign": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).signBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 8);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setSignUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "guarantor_image": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).guarantorImageBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 10);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setGuarantorImageUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "nidFront": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).nidFrontBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 3);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setNidFrontUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "trade": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).tradeBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 1);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setTradeLicenseUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            // bank_statement_fo_bank, bankStatement and
                            // bank_statement_fo_bikash_nagad all write through
                            // setBankStatementUrl, so when more than one appears the entry latest
                            // in the list decides the stored URL, while each still loads into its
                            // own binder.
                            case "bank_statement_fo_bank": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).bankStatementForBankBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 6);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setBankStatementUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "bankStatement": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).bankStatementBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 5);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setBankStatementUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "nominee_nid_back": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).nomineeNidBackBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 15);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setNomineeNidBackUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "guarantor_nid_back": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).guarantorNidBackBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 12);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setGuarantorNidBackUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "electric_bill": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).electricBillBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 9);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setElectricBillUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "nidBack": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).nidBackBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 4);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setNidBackUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "bank_statement_fo_bikash_nagad": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).bankStatementForBikashNagadBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 7);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setBankStatementUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            case "nominee": {
                                BannerImageBinder bannerImageBinder = ((DalbeRenFormState) validationComponent.t).nomineeBinder;
                                if (bannerImageBinder != null) {
                                    bannerImageBinder.loadImage(loadableImagesInformation.totalURL, 13);
                                }
                                ((DalbeRenFormState) validationComponent.t).viewModel.requestBody.setNomineeUrl(loadableImagesInformation.totalURL);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Submission happens once, after every entry has been applied, so the request
                    // body carries all URLs from this list.
                    documentUploader.submitForm(viewLifecycleOwner, (DalbeRenFormState) validationComponent.t);
                    return;
                }
                return;
            case 2:
                Flag404 flag404 = (Flag404) this.first;
                WelleraSubmitController welleraSubmitController = (WelleraSubmitController) this.second;
                FragmentManager childFragmentManager = (FragmentManager) this.third;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fourth;
                // A null value is accepted here and selects the empty-form path below.
                DalbeRenBusinessDataRequestResponseBody dalbeRenBusinessData = (DalbeRenBusinessDataRequestResponseBody) obj;
                Intrinsics.checkNotNullParameter(flag404, "$is404Response");
                Intrinsics.checkNotNullParameter(welleraSubmitController, "this$0");
                Intrinsics.checkNotNullParameter(childFragmentManager, "$childFragmentManager");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$viewLifecycleOwner");
                // The flag is cleared on every delivery, null or not, before the form is bound.
                flag404.value = false;
                // A non-null record becomes the view model's borrowerData and is marked as an
                // update, then bound to the form with the child fragment manager and lifecycle
                // owner; requireNonNull throws if the view model is missing.
                if (dalbeRenBusinessData != null) {
                    DalbeRenBusinessDataViewModel dalbeRenBusinessDataViewModel = (DalbeRenBusinessDataViewModel) welleraSubmitController.host.viewHolder.viewModel;
                    Objects.requireNonNull(dalbeRenBusinessDataViewModel);
                    dalbeRenBusinessDataViewModel.borrowerData = dalbeRenBusinessData;
                    WelleraFormBinder welleraFormBinder = welleraSubmitController.host;
                    ProviderFactory providerFactory = welleraFormBinder.viewHolder;
                    ((DalbeRenBusinessDataViewModel) providerFactory.viewModel).borrowerData.isUpdate = true;
                    welleraFormBinder.bindDataToForm(dalbeRenBusinessData, providerFactory, childFragmentManager, lifecycleOwner);
                    return;
                }
                // With no record, isUpdate is cleared on the borrowerData the view model already
                // holds, and the form is bound to a newly built body made mostly of null, zero and
                // false values; that new body is not stored in the view model.
                WelleraFormBinder welleraFormBinder2 = welleraSubmitController.host;
                ProviderFactory providerFactory2 = welleraFormBinder2.viewHolder;
                ((DalbeRenBusinessDataViewModel) providerFactory2.viewModel).borrowerData.isUpdate = false;
                welleraFormBinder2.bindDataToForm(new DalbeRenBusinessDataRequestResponseBody(null, null, null, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, false, -1, 1, null), providerFactory2, childFragmentManager, lifecycleOwner);
                return;
            default:
                // The second, third and fourth slots receive the two-day, four-day and seven-day
                // texts respectively, and any of them may be null, in which case that option is
                // left alone.
                PaymentTypeFragment paymentTypeFragment = (PaymentTypeFragment) this.first;
                CustomRadioPayment customRadioPayment = (CustomRadioPayment) this.second;
                CustomRadioPayment customRadioPayment2 = (CustomRadioPayment) this.third;
                CustomRadioPayment customRadioPayment3 = (CustomRadioPayment) this.fourth;
                PaymentModeResponse paymentModeResponse = (PaymentModeResponse) obj;
                int paymentTypeUnset = PaymentTypeFragment.UNSET;
                Intrinsics.checkNotNullParameter(paymentTypeFragment, "this$0");
                // The binding may be null, and then the title and subtitle updates are skipped
                // without error.
                FragmentPaymentTypeBinding binding = paymentTypeFragment.binding;
                TextView textView2 = binding != null ? binding.titleText : null;
                if (textView2 != null) {
                    textView2.setText(paymentModeResponse.getOnDemand());
                }
                FragmentPaymentTypeBinding binding2 = paymentTypeFragment.binding;
                TextView textView3 = binding2 != null ? binding2.subtitleText : null;
                if (textView3 != null) {
                    textView3.setText(paymentModeResponse.getScheduled());
                }
                if (customRadioPayment != null) {
                    // Replacement is case-sensitive and moves each parenthesised part onto its own
                    // line; a null text is passed to setTexts as null rather than replaced.
                    String twoDays = paymentModeResponse.getTwoDays();
                    customRadioPayment.setTexts(twoDays != null ? StringsKt.replace(twoDays, "(", "\n(", false) : null,
                            android.support.v4.media.a_2.c('*').append(paymentModeResponse.getTwoDaysPercentage()).toString());
                }
                if (customRadioPayment2 != null) {
                    String fourDays = paymentModeResponse.getFourDays();
                    // The four-day text also breaks after every comma, so "4 Days (Sun, Wed)"
                    // becomes "4 Days \n(Sun," followed by "\n Wed)".
                    customRadioPayment2.setTexts(fourDays != null ? StringsKt.replace(StringsKt.replace(fourDays, "(", "\n(", false), ",", ",\n", false) : null,
                            android.support.v4.media.a_2.c('*').append(paymentModeResponse.getFourDaysPercentage()).toString());
                }
                if (customRadioPayment3 != null) {
                    String sevenDays = paymentModeResponse.getSevenDays();
                    customRadioPayment3.setTexts(sevenDays != null ? StringsKt.replace(sevenDays, "(", "\n(", false) : null,
                            android.support.v4.media.a_2.c('*').append(paymentModeResponse.getSevenDaysPercentage()).toString());
                }
                EmiCollectionViewModel emiCollectionViewModel = (EmiCollectionViewModel) paymentTypeFragment.featureLazy.getValue();
                SharedPreferences pref = AppPrefs.pref;
                // AppPrefs.pref must be initialised before this runs; otherwise
                // UninitializedPropertyAccessException is thrown and the bank info request is
                // never made.
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // The user id comes from userIdKey and defaults to 0 when that key has never been
                // stored.
                LiveData bankInfo = emiCollectionViewModel.bankBkashInfo(pref.getInt("userIdKey", 0));
                LifecycleOwner paymentLifecycleOwner = paymentTypeFragment.getViewLifecycleOwner();
                PaymentModeStyler paymentModeStyler = new PaymentModeStyler(paymentTypeFragment);
                // The bank info result reaches PaymentModeStyler through LiveDataObserverAdapter,
                // and is delivered only while the fragment's view lifecycle is active.
                bankInfo.observe(paymentLifecycleOwner, new LiveDataObserverAdapter(paymentModeStyler, 12));
                return;
        }
    }

    /**
     * Kind-1 constructor: it takes the image list first but stores it in third, with the uploader
     * in first, the lifecycle owner in second and the validation component in fourth, which is the
     * layout case 1 casts from.
     */
    public CallbackAdapter(List listOfLoadableImage, DocumentUploader documentUploader, LifecycleOwner viewLifecycleOwner, androidx.navigation.j_2 validationComponent) {
        this.kind = 1;
        this.third = listOfLoadableImage;
        this.first = documentUploader;
        this.second = viewLifecycleOwner;
        this.fourth = validationComponent;
    }
}
