/*
 * Handles a click in one of three ways, picked by the constructor's kind argument. Kinds 0 and 1
 * read an option number from an IntRef when the click happens. A value of 1 or 2 closes the
 * dialog, if there is one, and passes the number to the fragment's submit method; any other value
 * shows a toast instead. Every other kind runs validateForm. That method walks the form held by
 * the j_2 payload field by field and stops at the first failure. Only a fully passing form is
 * handed to DocumentUploader.uploadDocuments. All four fields are final and are cast only at click
 * time, so a kind that does not match its arguments fails with a ClassCastException on the first
 * click, not when the handler is built.
 */
package app.bankinfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.j_2;

import com.bd.deliverytiger.app.ui.loan_survey.DalbeRenFragment;

import app.collections.ArrayUtils;
import app.date.picker.BannerImageBinder;
import app.dalberen.ApplicantInfo;
import logging.ErrorLogger;
import app.reflect.IntRef;
import app.text.StringExtensions;
import app.text.StringSplitter;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.PhoneValidator;
import app.ui.form.DocumentUploader;
import app.ui.form.DalbeRenFormState;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;

/** Click listener shared by three screens, chosen by {@code kind}:
 *  0: BkashInfoFragment dialog, submits the chosen option
 *  1: DebitCardFragment dialog, submits the chosen option
 *  any other value: DalbeRenFragment, validates the whole form and uploads it
 */
public final class SurveyClickHandler implements View.OnClickListener {

    /**
     * These are fixed at construction. kind 0 and 1 expect an IntRef, an AlertDialog that may be
     * null, and the fragment. Any other kind expects a j_2, a DalbeRenFragment and a
     * DocumentUploader.
     */
    public final int kind;
    /**
     * Holds the IntRef for kinds 0 and 1 and the j_2 for every other kind. For the IntRef, only
     * its element at click time counts, so the dialog can change it after the handler is built.
     */
    public final Object payload;
    /**
     * Holds the AlertDialog, which may be null, for kinds 0 and 1, and the DalbeRenFragment for
     * every other kind.
     */
    public final Object owner;
    /**
     * Holds the BkashInfoFragment or the DebitCardFragment for kinds 0 and 1, and the
     * DocumentUploader for every other kind.
     */
    public final Object component;

    /**
     * The parameter order is payload, owner, component, then kind, which is not the order the
     * fields are declared in. Callers must pass the objects in the slots that match the kind they
     * give, or the casts in onClick fail.
     */
    public SurveyClickHandler(Object payload, Object owner, Object component, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 get their own case. Any other int, such as 2 or -1, takes the default
        // branch and runs the full form validation.
        switch (this.kind) {
            case 0: {
                // The three casts happen on every click, so an object of the wrong type shows up
                // here and not at construction.
                IntRef flag = (IntRef) this.payload;
                Dialog dialog = (AlertDialog) this.owner;
                BkashInfoFragment frag = (BkashInfoFragment) this.component;
                int defaultFlag = BkashInfoFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(flag, "$flag");
                Intrinsics.checkNotNullParameter(frag, "this$0");

                // Only 1 and 2 count as a choice. A value of 0, or any other number, falls to the
                // toast branch, and the dialog stays open so the user can still pick.
                int flagValue = flag.element;
                if (flagValue == 1) {
                    // The dialog may be null, so it is dismissed only when present. Either way,
                    // submitBkashUpdate still receives the chosen number.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The dialog is dismissed before the update is submitted, so it is already
                    // closed by the time submitBkashUpdate runs.
                    frag.submitBkashUpdate(1);
                } else if (flagValue == 2) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    frag.submitBkashUpdate(2);
                } else {
                    // This branch neither dismisses the dialog nor submits anything. It only shows
                    // this fixed message with the context taken from frag.l0().
                    String message = "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                    Context ctx = frag.l0();
                    DialogUtils.showToast(ctx, message, 0);
                }
                break;
            }
            // Works the same way as kind 0, but the chosen 1 or 2 goes to
            // DebitCardFragment.submitAccountUpdate.
            case 1: {
                IntRef flag = (IntRef) this.payload;
                Dialog dialog = (AlertDialog) this.owner;
                DebitCardFragment frag = (DebitCardFragment) this.component;
                int defaultMode = DebitCardFragment.MODE_DEFAULT;

                Intrinsics.checkNotNullParameter(flag, "$flag");
                Intrinsics.checkNotNullParameter(frag, "this$0");

                // Only 1 and 2 trigger a submit. For any other value, such as 0, the dialog stays
                // open and only the toast below is shown.
                int flagValue = flag.element;
                if (flagValue == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    frag.submitAccountUpdate(1);
                } else if (flagValue == 2) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    frag.submitAccountUpdate(2);
                } else {
                    // This is the same message text as the kind 0 fallback. It is shown with the
                    // context taken from the debit card fragment.
                    String message = "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                    Context ctx = frag.l0();
                    DialogUtils.showToast(ctx, message, 0);
                }
                break;
            }
            // The default case covers every kind except 0 and 1, so the form check also runs for
            // any value a caller passes by mistake.
            default: {
                validateForm();
                break;
            }
        }
    }

    /**
     * Checks the form fields in a fixed order inside the labelled block checks. Each failure hands
     * one message to the user and leaves the block, either by reaching the end of an if-else chain
     * or through break checks. The local flag valid is set only when the deepest branch is
     * reached, so exactly one of two things happens: a message, or an upload.
     */
    private final void validateForm() {
        // payload, owner and component are cast to the default-kind types. Every check below casts
        // validation.t to DalbeRenFormState again.
        j_2 validation = (j_2) this.payload;
        DalbeRenFragment compFrag = (DalbeRenFragment) this.owner;
        DocumentUploader uploader = (DocumentUploader) this.component;
        int initialIndex = DalbeRenFragment.initialIndex;
        Intrinsics.checkNotNullParameter(validation, "$validationComponent");
        Intrinsics.checkNotNullParameter(compFrag, "this$0");
        Intrinsics.checkNotNullParameter(uploader, "$apiComponent");

        // Reads loanData from the fragment's own view model before any field check. If it is null,
        // the checkNotNull call is hit before anything is logged or shown.
        ApplicantInfo applicantInfo = ((DalbeRenViewModel) compFrag.viewModel.getValue()).loanData;
        Intrinsics.checkNotNull(applicantInfo);
        // The qualifiedRetail value is handed to validation.o before the checks start, so that
        // call sees the applicant's flag whatever the outcome of validation.
        boolean isQualifiedRetail = applicantInfo.qualifiedRetail;
        // Builds the log text from a fixed prefix and the loanData reached through the form
        // state's view model. It is logged once per click, even when validation later fails.
        String validationLog = b_2.f("banana tree ").append(((DalbeRenFormState) validation.t).viewModel.loanData).toString();
        // Starts false, and only the innermost else at the end of the nominee checks sets it to
        // true. Every early exit leaves it false, and no upload follows.
        boolean valid = false;
        ErrorLogger.log(validationLog);
        validation.o(isQualifiedRetail);

        // The first missing or invalid field shows its message and ends the checks
        checks:
        {
            // The first five checks read loanData through the form state's view model and show the
            // toast directly with the context from fragment.m0(). From the road name onward,
            // messages go to a_2.g with the form state. Each getter here is dereferenced with
            // length(), so a null value throws a NullPointerException instead of producing a
            // message.
            if (((DalbeRenFormState) validation.t).viewModel.loanData.getGender().length() == 0) {
                String message = "\u09b2\u09bf\u0999\u09cd\u0997 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getFatherName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09bf\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getMotherName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09be\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getSpouseName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u09ae\u09c0/\u09b8\u09cd\u09a4\u09cd\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getPresentHouseNo().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09b9\u09be\u0989\u09b8 \u09a8\u0982 \u09b2\u09bf\u0996\u09c1\u09a8";
                Context ctx = ((DalbeRenFormState) validation.t).fragment.m0();
                DialogUtils.showToast(ctx, message, 0);
            } else if (((DalbeRenFormState) validation.t).viewModel.loanData.getPresentRoadName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09b0\u09cb\u09a1\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                a_2.g((DalbeRenFormState) validation.t, message);
            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPresentRoadNo().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09b0\u09cb\u09a1 \u09a8\u0982 \u09b2\u09bf\u0996\u09c1\u09a8";
                a_2.g((DalbeRenFormState) validation.t, message);
            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPresentAreaName().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09ae\u09b9\u09b2\u09cd\u09b2\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                a_2.g((DalbeRenFormState) validation.t, message);
            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPresentPostOffice().length() == 0) {
                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09aa\u09cb\u09b8\u09cd\u099f \u0985\u09ab\u09bf\u09b8 \u098f\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                a_2.g((DalbeRenFormState) validation.t, message);
            } else {
                // The house name and stay duration are checked only when the survey data says
                // house info is required. Otherwise both are skipped, and the permanent address
                // checks follow directly.
                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().isHouseInfoRequired()) {
                    String houseName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getHouseName();
                    Intrinsics.checkNotNull(houseName);
                    if (houseName.length() == 0) {
                        String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09be\u09b8\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                        a_2.g((DalbeRenFormState) validation.t, message);
                        // Leaves the whole labelled block at once, skipping every later check and
                        // the line that would set valid to true.
                        break checks;
                    }
                    // A stay duration of zero counts as missing, just like a negative one. For
                    // example, 0 fails and 1 passes.
                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getStayDuration() <= 0) {
                        String message = "\u0986\u09aa\u09a8\u09bf \u09ac\u09be\u09b8\u09be\u0987\u09df \u0995\u09a4\u09a6\u09bf\u09a8 \u09af\u09be\u09ac\u09a4 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0995\u09b0\u099b\u09c7\u09a8";
                        a_2.g((DalbeRenFormState) validation.t, message);
                        break checks;
                    }
                }

                // Starts a new if-else chain after the optional house block, so each failure in
                // this chain ends the checks simply by reaching the end of the block.
                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentHouseNo().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09b9\u09be\u0989\u09b8 \u09a8\u0982 \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentRoadName().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09b0\u09cb\u09a1\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentRoadNo().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09b0\u09cb\u09a1 \u09a8\u0982 \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentAreaName().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09ae\u09b9\u09b2\u09cd\u09b2\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentPostOffice().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09aa\u09cb\u09b8\u09cd\u099f \u0985\u09ab\u09bf\u09b8 \u098f\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentDistrictId() <= 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u099c\u09c7\u09b2\u09be \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPermanentThanaId() <= 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09a5\u09be\u09a8\u09be \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getFamilyMembers().size() <= 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09b8\u09a6\u09b8\u09cd\u09af\u09a6\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getAge(), "")) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09af\u09bc\u09b8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNidNumber().length() == 0) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09a8\u0986\u0987\u09a1\u09bf \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);

                    // an NID number has 10 or 17 digits
                } else if (!ArrayUtils.contains(new Integer[]{10, 17}, StringSplitter.trim(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNidNumber()).toString().length())) {
                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u098f\u09a8\u0986\u0987\u09a1\u09bf \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                    a_2.g((DalbeRenFormState) validation.t, message);
                } else {
                    // The date of birth is checked separately from the NID chain, because it needs
                    // a non-null check before its length is read.
                    String dateOfBirth = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getDateOfBirth();
                    Intrinsics.checkNotNull(dateOfBirth);
                    if (dateOfBirth.length() == 0) {
                        String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09ae\u09a4\u09be\u09b0\u09bf\u0996 \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                        a_2.g((DalbeRenFormState) validation.t, message);
                    } else {
                        // The NID image message appears only when both the front and back URLs are
                        // empty. If the front URL is non-empty, the back is never read. For
                        // example, front "a.jpg" with back "" passes.
                        BannerImageBinder bannerBinder = ((DalbeRenFormState) validation.t).getNidImages();
                        Boolean bannerEmpty1 = null;
                        if (bannerBinder != null) {
                            String bannerUrl = bannerBinder.getFrontImageUrl();
                            if (bannerUrl != null) {
                                bannerEmpty1 = (bannerUrl.length() == 0);
                            }
                        }
                        // The flag stays null when there is no image binder or the front URL is
                        // null. A null here ends in an exception at the latest when it is unboxed
                        // on the next line.
                        Intrinsics.checkNotNull(bannerEmpty1);
                        if (bannerEmpty1) {
                            BannerImageBinder bannerBinder2 = ((DalbeRenFormState) validation.t).getNidImages();
                            Boolean bannerEmpty2 = null;
                            if (bannerBinder2 != null) {
                                String bannerUrl2 = bannerBinder2.getBackImageUrl();
                                if (bannerUrl2 != null) {
                                    bannerEmpty2 = (bannerUrl2.length() == 0);
                                }
                            }
                            Intrinsics.checkNotNull(bannerEmpty2);
                            if (bannerEmpty2) {
                                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09a8.\u0986\u0987.\u09a1\u09bf \u0995\u09be\u09b0\u09cd\u09a1\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                                break checks;
                            }
                        }

                        // This chain runs only after the NID images pass, and its first failing
                        // field ends validation.
                        if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getEducation().length() == 0) {
                            String message = "\u09b6\u09bf\u0995\u09cd\u09b7\u09be\u0997\u09a4 \u09af\u09cb\u0997\u09cd\u09af\u09a4\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getFamilyMemberCount(), "")) {
                            String message = "\u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09b8\u09a6\u09b8\u09cd\u09af \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getReligion(), "null")) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09a7\u09b0\u09cd\u09ae \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getHouseOwnership(), "")) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09be\u09b8\u09be\u09b0 \u09ae\u09be\u09b2\u09bf\u0995\u09be\u09a8\u09be \u09a4\u09a5\u09cd\u09af \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getHouseLocation(), "")) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09be\u09b8\u09be\u09b0 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (Intrinsics.areEqual(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMaritalStatus(), "")) {
                            String message = "\u09ac\u09c8\u09ac\u09be\u09b9\u09bf\u0995 \u0985\u09ac\u09b8\u09cd\u09a5\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getAverageBasket().length() == 0) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0997\u09a1\u09bc \u09ac\u09be\u09b8\u09cd\u0995\u09c7\u099f \u09a4\u09a5\u09cd\u09af \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMonthlyExpense().length() == 0) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09be\u09b8\u09bf\u0995 \u09ac\u09cd\u09af\u09be\u09df\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMerchantRelationDuration().length() == 0) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09be\u09b0\u09cd\u099a\u09c7\u09a8\u09cd\u099f \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09aa\u09b0\u09bf\u099a\u09af\u09bc\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc\u0995\u09be\u09b2 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getExpectedLoanAmount() <= 0.0) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u0999\u09cd\u0995\u09cd\u09b7\u09bf\u09a4 \u09b2\u09cb\u09a8 \u09b0\u09c7\u099e\u09cd\u099c \u09b2\u09bf\u0996\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getRepaymentMonths() <= 0) {
                            String message = "\u0986\u09aa\u09a8\u09bf \u0995\u09a4 \u09ae\u09be\u09b8\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09b2\u09cb\u09a8 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995";
                            a_2.g((DalbeRenFormState) validation.t, message);

                            // repayment has to finish within 60 months
                        } else if ((int) (double) ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getRepaymentMonths() >= 60) {
                            String message = "\u09b2\u09cb\u09a8 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u09b8\u09ae\u09df \u09ec\u09e6 \u09ae\u09be\u09b8\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09b9\u09df\u09be \u09ac\u09be\u09a7\u09cd\u09af\u09a4\u09be\u09ae\u09c2\u09b2\u0995";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getAnnualIncome() <= 0.0) {
                            String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09be\u09ce\u09b8\u09b0\u09bf\u0995 \u09b8\u09b0\u09cd\u09ac\u09ae\u09cb\u099f \u0986\u09df \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getOtherIncome() <= 0.0) {
                            String message = "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0989\u09ce\u09b8 \u09a5\u09c7\u0995\u09c7 \u09b8\u09b0\u09cd\u09ac\u09ae\u09cb\u099f \u0986\u09df \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMonthlyOnlineTransaction() <= 0.0) {
                            String message = "\u09ae\u09be\u09b8\u09bf\u0995 \u0985\u09a8\u09b2\u09be\u0987\u09a8 \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8";
                            a_2.g((DalbeRenFormState) validation.t, message);
                        } else {
                            String businessStartDate = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getBusinessStartDate();
                            Intrinsics.checkNotNull(businessStartDate);
                            // The business start date goes through a non-null check first and is
                            // then tested with isBlank, not with length.
                            if (StringExtensions.isBlank(businessStartDate)) {
                                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u09b6\u09c1\u09b0\u09c1\u09b0 \u09a4\u09be\u09b0\u09bf\u0996 \u09b2\u09bf\u0996\u09c1\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().isMonthlySalesRequired() && ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getAverageMonthlySales() <= 0.0) {
                                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0997\u09a1\u09bc \u09ae\u09be\u09b8\u09bf\u0995 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09bf\u0996\u09c1\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getBusinessOwnership().length() == 0) {
                                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b8\u09be\u09b0 \u09ae\u09be\u09b2\u09bf\u0995\u09be\u09a8\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                            } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMonthlyCod() <= 0.0) {
                                String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u099f\u09cb\u099f\u09be\u09b2 \u09ae\u09be\u09b8\u09bf\u0995 COD \u09a6\u09bf\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                            } else if (((ArrayList) ((DalbeRenFormState) validation.t).getSurveyModel().getOtherCourierServices()).isEmpty()) {
                                String message = "\u0985\u09a8\u09cd\u09af \u09af\u09c7 \u0995\u09c1\u09b0\u09bf\u09af\u09bc\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09b8\u09c7\u09ac\u09be \u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09c7\u09a8 \u09a4\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                                a_2.g((DalbeRenFormState) validation.t, message);
                            } else {
                                // previous loan
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasPreviousLoan()) {
                                    // The previous loan amount is truncated to int before the
                                    // comparison. For example, 0.9 becomes 0 and is rejected,
                                    // while 1.5 becomes 1 and passes.
                                    if ((int) ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPreviousLoanAmount() < 1) {
                                        String message = "\u09aa\u09c2\u09b0\u09cd\u09ac\u09c7\u09b0 \u09b2\u09cb\u09a8\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getPreviousLoanBank().length() == 0) {
                                        String message = "\u09aa\u09c2\u09b0\u09cd\u09ac\u09c7\u09b0 \u09b2\u09cb\u09a8\u09c7\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getRepaymentType().length() == 0) {
                                        String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09cb\u09a8 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u09a7\u09b0\u09a3 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    String loanEmiAmount = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getLoanEmiAmount();
                                    // A null EMI amount passes this check, and only an empty
                                    // string is rejected.
                                    if (loanEmiAmount != null && loanEmiAmount.length() == 0) {
                                        String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09cb\u09a8 \u0987 \u098f\u09ae \u0986\u0987 \u098f\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09a6\u09bf\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                }

                                // bank account of the business
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasBankAccount()) {
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getBankAccountNumber().length() == 0) {
                                        String message = "\u09aa\u09cd\u09b0\u09a4\u09bf\u09b7\u09cd\u09a0\u09be\u09a8\u09c7\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09c3\u09a4 \u09ac\u09cd\u09af\u09be\u0999\u09cd\u0995\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getBankName().length() == 0) {
                                        String message = "\u09aa\u09cd\u09b0\u09a4\u09bf\u09b7\u09cd\u09a0\u09be\u09a8\u09c7\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09c3\u09a4 \u09ac\u09cd\u09af\u09be\u0999\u09cd\u0995\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                }

                                // credit card
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasCreditCard()) {
                                    String bankName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getCreditCardBank();
                                    Intrinsics.checkNotNull(bankName);
                                    if (bankName.length() == 0) {
                                        String message = "\u0995\u09cd\u09b0\u09c7\u09a1\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a6\u09be\u09a4\u09be \u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    String creditCardLimit = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getCreditCardLimit();
                                    Intrinsics.checkNotNull(creditCardLimit);
                                    if (creditCardLimit.length() == 0) {
                                        String message = "\u0995\u09cd\u09b0\u09c7\u09a1\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1\u09c7\u09b0 \u09b2\u09bf\u09ae\u09bf\u099f \u09a6\u09bf\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                }

                                // TIN, at least 12 characters, with an image
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasTin()) {
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getTinNumber().length() == 0) {
                                        String message = "\u0986\u09aa\u09a8\u09be\u09b0 TIN \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    // The TIN is trimmed before counting. For example, an
                                    // 11-character TIN with surrounding spaces fails, while any
                                    // trimmed length of 12 or more passes.
                                    if (StringSplitter.trim(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getTinNumber()).toString().length() < 12) {
                                        String message = "\u099f\u09cd\u099f\u09bf\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09e7\u09e8 \u09a1\u09bf\u099c\u09bf\u099f \u09b9\u0993\u09df\u09be \u09ac\u09be\u09a7\u09cd\u09af\u09a4\u09be\u09ae\u09c2\u09b2\u0995";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    // The TIN image check reads the back URL first and the front
                                    // URL only when the back is empty. The message appears only
                                    // when both are empty, and a null binder or null URL ends in
                                    // an exception.
                                    BannerImageBinder tinImages = ((DalbeRenFormState) validation.t).getTinImages();
                                    Boolean tinBackEmpty = null;
                                    if (tinImages != null) {
                                        String tin_img_back = tinImages.getBackImageUrl();
                                        if (tin_img_back != null) {
                                            tinBackEmpty = (tin_img_back.length() == 0);
                                        }
                                    }
                                    Intrinsics.checkNotNull(tinBackEmpty);
                                    if (tinBackEmpty) {
                                        BannerImageBinder tinImages2 = ((DalbeRenFormState) validation.t).getTinImages();
                                        Boolean tinFrontEmpty = null;
                                        if (tinImages2 != null) {
                                            String tin_img_front = tinImages2.getFrontImageUrl();
                                            if (tin_img_front != null) {
                                                tinFrontEmpty = (tin_img_front.length() == 0);
                                            }
                                        }
                                        Intrinsics.checkNotNull(tinFrontEmpty);
                                        if (tinFrontEmpty) {
                                            String message = "\u099f\u09cd\u099f\u09bf\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u098f\u09b0 \u0987\u09ae\u09c7\u099c \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8";
                                            a_2.g((DalbeRenFormState) validation.t, message);
                                            break checks;
                                        }
                                    }
                                }

                                // trade license
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasTradeLicense()) {
                                    String tradeLicenseExpiry = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getTradeLicenseExpiry();
                                    Intrinsics.checkNotNull(tradeLicenseExpiry);
                                    if (tradeLicenseExpiry.length() == 0) {
                                        String message = "\u099f\u09cd\u09b0\u09c7\u09a1 \u09b2\u09be\u0987\u09b8\u09c7\u09a8\u09cd\u09b8 \u098f\u09b0 \u098f\u0995\u09cd\u09b8\u09aa\u09be\u09df\u09be\u09b0 \u09a1\u09c7\u099f \u098f\u09a1 \u0995\u09b0\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getTradeLicenseNumber().length() == 0) {
                                        String message = "\u099f\u09cd\u09b0\u09c7\u09a1 \u09b2\u09be\u0987\u09b8\u09c7\u09a8\u09cd\u09b8 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    // Works like the TIN image check: back first, then front, with
                                    // a message only when both URLs are empty. A missing binder or
                                    // a null URL ends in an exception.
                                    BannerImageBinder tradeImages = ((DalbeRenFormState) validation.t).getTradeLicenseImages();
                                    Boolean tradeBackEmpty = null;
                                    if (tradeImages != null) {
                                        String tradeLicPhoto = tradeImages.getBackImageUrl();
                                        if (tradeLicPhoto != null) {
                                            tradeBackEmpty = (tradeLicPhoto.length() == 0);
                                        }
                                    }
                                    Intrinsics.checkNotNull(tradeBackEmpty);
                                    if (tradeBackEmpty) {
                                        BannerImageBinder tradeImages2 = ((DalbeRenFormState) validation.t).getTradeLicenseImages();
                                        Boolean tradeFrontEmpty = null;
                                        if (tradeImages2 != null) {
                                            String trade_img2_url = tradeImages2.getFrontImageUrl();
                                            if (trade_img2_url != null) {
                                                tradeFrontEmpty = (trade_img2_url.length() == 0);
                                            }
                                        }
                                        Intrinsics.checkNotNull(tradeFrontEmpty);
                                        if (tradeFrontEmpty) {
                                            String message = "\u099f\u09cd\u099f\u09bf\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u098f\u09b0 \u0987\u09ae\u09c7\u099c \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8";
                                            a_2.g((DalbeRenFormState) validation.t, message);
                                            break checks;
                                        }
                                    }
                                }

                                // guarantor, with an 11-digit valid mobile number
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().hasGuarantor()) {
                                    String guarantorName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getGuarantorName();
                                    if (guarantorName != null && guarantorName.length() == 0) {
                                        String message = "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    String guarantorMobile = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getGuarantorMobile();
                                    if (guarantorMobile != null && guarantorMobile.length() == 0) {
                                        String message = "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0 \u098f\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                    String guarantorMobile2 = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getGuarantorMobile();
                                    // The mobile number must be exactly 11 characters before
                                    // PhoneValidator is asked. For example, "0171234567" has 10
                                    // characters and fails without reaching isValid.
                                    boolean guarantorMobileLengthValid = guarantorMobile2 != null && guarantorMobile2.length() == 11;
                                    if (!guarantorMobileLengthValid
                                            || !PhoneValidator.validator.isValid(((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getGuarantorMobile())) {
                                        String message = "\u0997\u09cd\u09af\u09be\u09b0\u09be\u09a8\u09cd\u099f\u09be\u09b0 \u098f\u09b0 \u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                        break checks;
                                    }
                                }

                                // This chain starts only after every optional block above has
                                // passed. Its last branch leads into the nominee checks.
                                if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getAverageOrder().length() == 0) {
                                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0997\u09a1\u09bc \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u098f\u09b0 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a8";
                                    a_2.g((DalbeRenFormState) validation.t, message);
                                } else if (((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getMonthlyExpense().length() == 0) {
                                    String message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09be\u09b8\u09bf\u0995 \u09ac\u09cd\u09af\u09be\u09df \u098f\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09a6\u09bf\u09a8";
                                    a_2.g((DalbeRenFormState) validation.t, message);
                                } else {
                                    // nominee
                                    String nomineeName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNomineeName();
                                    if (nomineeName != null && nomineeName.length() == 0) {
                                        String message = "\u09a8\u09ae\u09bf\u09a8\u09c0\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                                        a_2.g((DalbeRenFormState) validation.t, message);
                                    } else {
                                        String nomineeMobile = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNomineeMobile();
                                        if (nomineeMobile != null && nomineeMobile.length() == 0) {
                                            String message = "\u09a8\u09ae\u09bf\u09a8\u09c0\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                                            a_2.g((DalbeRenFormState) validation.t, message);
                                        } else {
                                            String nomineeFatherName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNomineeFatherName();
                                            if (nomineeFatherName != null && nomineeFatherName.length() == 0) {
                                                String message = "\u09a8\u09ae\u09bf\u09a8\u09c0\u09b0 \u09aa\u09bf\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                                                a_2.g((DalbeRenFormState) validation.t, message);
                                            } else {
                                                String nomineeMotherName = ((DalbeRenFormState) validation.t).getSurveyModel().getSurveyData().getNomineeMotherName();
                                                if (nomineeMotherName != null && nomineeMotherName.length() == 0) {
                                                    String message = "\u09a8\u09ae\u09bf\u09a8\u09c0\u09b0 \u09ae\u09be\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u0989\u09b2\u09cd\u09b2\u09c7\u0996 \u0995\u09b0\u09c1\u09a8";
                                                    a_2.g((DalbeRenFormState) validation.t, message);
                                                } else {
                                                    // This is the only place that marks the form valid.
                                                    // It is reached only after every earlier check
                                                    // passed.
                                                    valid = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // every check passed: upload the survey
        if (valid) {
            // The upload gets the fragment's context, its view lifecycle owner and the whole j_2
            // object, not single fields. It runs once per click that passes validation.
            Context ctx = compFrag.m0();
            LifecycleOwner lifecycleOwner = compFrag.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            uploader.uploadDocuments(ctx, lifecycleOwner, validation);
        }
    }
}
