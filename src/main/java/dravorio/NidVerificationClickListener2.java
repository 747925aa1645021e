/*
 * Handles the clicks on the NID verification screen for FragmentNIDVerification, with the branch
 * fixed by the index given at construction. Simple branches set selectedImageType and launch the
 * picker, open a birthday date picker, pass "save" to handleAction, or navigate up or on to the
 * family member screen. The eKYC branch first checks that a photo path is present, then resolves
 * the NID number and date of birth from the form and derives an age from a four-digit year. Only
 * when the age is accepted does it upload the photo with those values through the view model and
 * observe the LiveData that comes back.
 */
package dravorio;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import app.allorders.CallbackAdapter;
import databinding.FragmentNIDVerificationBinding;
import app.ui.common.DialogUtils;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Ref;
import java.io.File;
import java.util.Calendar;
import garnobex.ForwardingObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class NidVerificationClickListener2 implements View.OnClickListener {
    public final FragmentNIDVerification fragment;
    /**
     * Values 0 to 5 select specific actions; any other value navigates to the family member
     * screen.
     */
    public final int defaultState;

    public NidVerificationClickListener2(FragmentNIDVerification fragmentNIDVerification, int i) {
        this.defaultState = i;
        this.fragment = fragmentNIDVerification;
    }

    public final void onClick(View view) {
        String str;
        String str2;
        switch (this.defaultState) {
            case 0:
                FragmentNIDVerification fragmentNIDVerification = (FragmentNIDVerification) this.fragment;
                int i = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragmentNIDVerification, "this$0");
                // selectedImageType is set before launchImagePicker, so the fragment holds type 2
                // when the picker starts; case 1 does the same with type 4.
                fragmentNIDVerification.selectedImageType = 2;
                fragmentNIDVerification.launchImagePicker();
                return;
            case 1:
                FragmentNIDVerification fragmentNIDVerification2 = (FragmentNIDVerification) this.fragment;
                int i2 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragmentNIDVerification2, "this$0");
                fragmentNIDVerification2.selectedImageType = 4;
                fragmentNIDVerification2.launchImagePicker();
                return;
            case 2:
                FragmentNIDVerification fragmentNIDVerification3 = (FragmentNIDVerification) this.fragment;
                int i3 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragmentNIDVerification3, "this$0");
                com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
                builder.setTheme(R.style.CustomMaterialCalendarTheme);
                builder.setTitleText("Select your birthday");
                com.google.android.material.datepicker.MaterialDatePicker picker = builder.build();
                // The positive-button listener is added after show, which still catches the
                // confirmation since that only comes from a later user tap; the chosen date goes
                // through CallbackAdapter to NidDateFormatLambda, which holds the fragment.
                picker.show(fragmentNIDVerification3.getChildFragmentManager(), "Picker");
                NidDateFormatLambda nidDateFormatLambda = new NidDateFormatLambda(fragmentNIDVerification3);
                picker.addOnPositiveButtonClickListener(new CallbackAdapter(nidDateFormatLambda, 6));
                return;
            case 3:
                FragmentNIDVerification fragmentNIDVerification4 = (FragmentNIDVerification) this.fragment;
                int i4 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragmentNIDVerification4, "this$0");
                fragmentNIDVerification4.handleAction("save");
                return;
            case 4:
                Fragment fragment4 = this.fragment;
                int i5 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment4, "this$0");
                View view2 = fragment4.getView();
                if (view2 != null) {
                    Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 5:
                FragmentNIDVerification fragmentNIDVerification5 = (FragmentNIDVerification) this.fragment;
                int i6 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragmentNIDVerification5, "this$0");
                String str4 = fragmentNIDVerification5.ekycImagePath;
                boolean z = true;
                // Without a photo path the upload cannot be built, so a message is shown instead;
                // getContext may be null when detached, and then nothing is shown.
                if (str4 == null || str4.length() == 0) {
                    Context r = fragmentNIDVerification5.getContext();
                    if (r != null) {
                        DialogUtils.showMessage(r, "\u0986\u09aa\u09a8\u09be\u09b0 \u099b\u09ac\u09bf\u09b0 \u09b8\u09be\u09ae\u09a8\u09c7\u09b0 \u0985\u0982\u09b6 \u0985\u09a5\u09ac\u09be \u09b8\u09c7\u09b2\u09ab\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                    }
                } else {
                    // An ObjectRef holds the NID number so the success handler created below can
                    // read the same resolved value.
                    Ref.ObjectRef ref = new Ref.ObjectRef<>();
                    FragmentNIDVerificationBinding screenViews3 = fragmentNIDVerification5.binding;
                    TextInputEditText editText = null;
                    Editable text = (screenViews3 == null || (editText = (TextInputEditText) screenViews3.nidCardNoET) == null) ? null : editText.getText();
                    ref.element = String.valueOf(text);
                    // An empty form field falls back to the nidCardNumber already held by the
                    // fragment.
                    if (((CharSequence) ref.element).length() == 0) {
                        ref.element = fragmentNIDVerification5.nidCardNumber;
                    }
                    FragmentNIDVerificationBinding screenViews4 = fragmentNIDVerification5.binding;
                    Editable text2 = (screenViews4 == null || (editText = (TextInputEditText) screenViews4.DOBET) == null) ? null : editText.getText();
                    // The date of birth sent is the form's current text; when it equals the stored
                    // value, the stored value stays.
                    if (app.ui.common.Intrinsics.h(String.valueOf(text2), fragmentNIDVerification5.dateOfBirth)) {
                        fragmentNIDVerification5.dateOfBirth = fragmentNIDVerification5.dateOfBirth;
                    } else {
                        FragmentNIDVerificationBinding screenViews5 = fragmentNIDVerification5.binding;
                        fragmentNIDVerification5.dateOfBirth = String.valueOf((screenViews5 == null || (editText = (TextInputEditText) screenViews5.DOBET) == null) ? null : editText.getText());
                    }
                    // The photo is sent as a multipart part named "photo" with file name
                    // "photo.jpg"; OkHttp reads the file content when the request body is written,
                    // not here.
                    String absolutePath = new File(fragmentNIDVerification5.ekycImagePath).getAbsolutePath();
                    File file = new File(absolutePath);
                    MediaType mediaType = MediaType.Companion.get("multipart/form-data");
                    RequestBody fileRequestBody = RequestBody.Companion.create(file, mediaType);
                    MultipartBody.Part photoPart = MultipartBody.Part.Companion.createFormData("photo", "photo.jpg", fileRequestBody);
                    Log.d("Ekyc2", "verifyEKYC: " + fragmentNIDVerification5.ekycImagePath);
                    String str5 = fragmentNIDVerification5.pendingImagePath;
                    // The birth year comes first from pendingImagePath, which must then start with
                    // four digits, since substring and parseInt throw otherwise; without it the
                    // session birth date's first four characters are used, and "0" when that is
                    // missing or shorter than four.
                    if (str5 != null) {
                        str = str5.substring(0, 4);
                        app.ui.common.Intrinsics.l(str, "this as java.lang.String…ing(startIndex, endIndex)");
                    } else {
                        str = null;
                    }
                    if (fragmentNIDVerification5.getViewModel().session.getBirthDate() != null) {
                        String birthDate = fragmentNIDVerification5.getViewModel().session.getBirthDate();
                        Integer num = birthDate != null ? Integer.valueOf(birthDate.length()) : null;
                        app.ui.common.Intrinsics.j(num);
                        if (num.intValue() >= 4) {
                            String birthDate2 = fragmentNIDVerification5.getViewModel().session.getBirthDate();
                            String substring = null;
                            if (birthDate2 != null) {
                                substring = birthDate2.substring(0, 4);
                                app.ui.common.Intrinsics.l(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            }
                            str2 = String.valueOf(substring);
                        } else {
                            str2 = "0";
                        }
                    } else {
                        str2 = "0";
                    }
                    // Calendar.get(1) is the current year. A year 30 below it gives an age of 30,
                    // which passes; with the "0" fallback the age equals the current year and is
                    // rejected.
                    int i7 = Calendar.getInstance().get(1) - (str != null ? Integer.parseInt(str) : Integer.parseInt(str2));
                    // Only ages from 18 to 80 are accepted
                    if (18 > i7 || i7 >= 81) {
                        z = false;
                    }
                    if (z) {
                        // verifyEkyc receives the NID number, date of birth and photo part; its
                        // LiveData is observed with the view lifecycle owner, so observation stops
                        // when the view is destroyed, and each result goes to
                        // NidVerifySubmitHandler through ForwardingObserver.
                        LiveData result = fragmentNIDVerification5.getViewModel().verifyEkyc((String) ref.element, fragmentNIDVerification5.dateOfBirth, photoPart);
                        androidx.lifecycle.LifecycleOwner owner = fragmentNIDVerification5.getViewLifecycleOwner();
                        NidVerifySubmitHandler nidVerifySubmitHandler = new NidVerifySubmitHandler(fragmentNIDVerification5, ref);
                        result.observe(owner, new ForwardingObserver(nidVerifySubmitHandler, 9));
                    } else {
                        // A rejected age shows a short toast and sends nothing.
                        Toast.makeText(fragmentNIDVerification5.getContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09a0\u09be\u09b0\u09cb \u09ac\u099b\u09b0\u09c7\u09b0 \u09ac\u09c7\u09b6\u09bf \u09ac\u09df\u09b8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0).show();
                    }
                }
                // observeViewModel runs after every click of this branch, whether the upload was
                // started, the age was rejected or the photo path was missing.
                fragmentNIDVerification5.observeViewModel();
                return;
            default:
                Fragment fragment6 = this.fragment;
                int i8 = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment6, "this$0");
                View view3 = fragment6.getView();
                if (view3 != null) {
                    // Navigation needs the fragment's view; when getView is null the click does
                    // nothing.
                    Navigation.findNavController(view3).navigate(R.id.fragmentFamilyMemberInfo, null, null);
                    return;
                }
                return;
        }
    }
}
