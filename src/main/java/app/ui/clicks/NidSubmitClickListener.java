/*
 * Handles two taps on the NID verification fragment, chosen by the type given at construction.
 * Type 0 checks for a front-facing camera and, if there is one, starts CameraActivity for a
 * result. Any other type validates the form and, when it passes, uploads the captured photo.
 * Validation checks the fields in a fixed order, stops at the first failure, and puts focus and an
 * error on that field. It clears earlier errors once a later step is reached. On success the
 * bitmap is JPEG-encoded into a multipart part, an upload coroutine starts in the view model's
 * scope, and the LiveData it is given is observed with the view's lifecycle.
 */
package app.ui.clicks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.t0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.addorder.FunctionForwardObserver;
import binding.FragmentNidVerificaionBinding;
import app.ui.common.DialogUtils;
import com.bd.deliverytiger.app.ui.ekyc.CameraActivity;
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import dallanor.EkycImageUploadCoroutine;
import dallanor.DalbeRenViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;


/**
 * Holds only the action selector and the fragment. Form state is read from the fragment's binding,
 * imageData and capturedBitmap at click time, not cached here.
 */
public final class NidSubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the camera action, and any other value selects validate-and-submit.
     */
    public final int type;

    public final NidVerificaionFragment fragment;

    @Override
    public final void onClick(View view) {
        // Becomes true only when all four checks pass: NID present, NID length allowed, second
        // field non-empty, and image data present.
        boolean z;
        Editable text;
        Editable text2;
        Editable text3;
        Editable text4;
        Editable text5;
        NidVerificaionFragment v = this.fragment;
        switch (this.type) {
            case 0:
                NidVerificaionFragment.Companion companion = NidVerificaionFragment.Companion;
                // look for a front-facing camera
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Scans the cameras in index order and stops at the first with facing 1, the
                // framework's front-facing value. With a back camera at 0 and a front one at 1, i
                // ends as 1. With no cameras, or no front one, i becomes -1.
                int numberOfCameras = Camera.getNumberOfCameras();
                int i = 0;
                while (true) {
                    if (i < numberOfCameras) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == 1) {
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                // Without a front camera no activity is started. The toast is also skipped when
                // the fragment has no context.
                if (i == -1) {
                    Context context = v.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "Front Camera Not Detected", 0);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(v.requireContext(), CameraActivity.class);
                // This is launched through the fragment, so the result with request code 0 is
                // delivered to this fragment.
                v.startActivityForResult(intent, 0);
                return;
            default:
                NidVerificaionFragment.Companion companion2 = NidVerificaionFragment.Companion;
                FragmentNidVerificaionBinding fragmentLoanApplyBinding = v.binding;
                TextInputEditText textInputEditText;
                // Each binding access is null-checked. String.valueOf turns a null Editable into
                // the four-character text "null", which is not empty after trimming.
                if (fragmentLoanApplyBinding != null && (textInputEditText = (TextInputEditText) fragmentLoanApplyBinding.loadingView) != null) {
                    text = textInputEditText.getText();
                } else {
                    text = null;
                }
                // Trimming makes input of only spaces count as empty. The NID field then gets
                // focus, and its error is shown on priceView.
                if (StringsKt.trim(String.valueOf(text)).toString().length() == 0) {
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding2 = v.binding;
                    if (fragmentLoanApplyBinding2 != null) {
                        TextInputEditText textInputEditText2 = (TextInputEditText) fragmentLoanApplyBinding2.loadingView;
                        if (textInputEditText2 != null) {
                            textInputEditText2.requestFocus();
                        }
                    }
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding3 = v.binding;
                    TextInputLayout textInputLayout = fragmentLoanApplyBinding3 != null ? (TextInputLayout) fragmentLoanApplyBinding3.priceView : null;
                    if (textInputLayout != null) {
                        textInputLayout.setError("\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df\u09aa\u09b0\u09bf\u099a\u09df \u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                    }
                    z = false;
                } else {
                    // accepted NID number lengths
                    Integer[] elements = {10, 13, 17};
                    // The three accepted lengths are copied into a set, and the loop bound 3
                    // matches the array length.
                    LinkedHashSet destination = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
                    for (int i2 = 0; i2 < 3; i2++) {
                        destination.add(elements[i2]);
                    }
                    Set set = destination;
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding4 = v.binding;
                    TextInputEditText textInputEditText3;
                    if (fragmentLoanApplyBinding4 != null && (textInputEditText3 = (TextInputEditText) fragmentLoanApplyBinding4.loadingView) != null) {
                        text2 = textInputEditText3.getText();
                    } else {
                        text2 = null;
                    }
                    // Compares the trimmed NID length: a 13-character entry passes and a
                    // 12-character one fails. With a null binding, the text "null" has length 4
                    // and fails here, and no error appears because every view lookup returns null.
                    if (!set.contains(StringsKt.trim(String.valueOf(text2)).toString().length())) {
                        FragmentNidVerificaionBinding fragmentLoanApplyBinding5 = v.binding;
                        if (fragmentLoanApplyBinding5 != null) {
                            TextInputEditText textInputEditText4 = (TextInputEditText) fragmentLoanApplyBinding5.loadingView;
                            if (textInputEditText4 != null) {
                                textInputEditText4.requestFocus();
                            }
                        }
                        FragmentNidVerificaionBinding fragmentLoanApplyBinding6 = v.binding;
                        TextInputLayout textInputLayout2 = fragmentLoanApplyBinding6 != null ? (TextInputLayout) fragmentLoanApplyBinding6.priceView : null;
                        if (textInputLayout2 != null) {
                            textInputLayout2.setError("\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df\u09aa\u09b0\u09bf\u099a\u09df \u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09a1\u09bf\u099c\u09bf\u099f \u09b8\u09a0\u09bf\u0995 \u09a8\u09df");
                        }
                        z = false;
                    } else {
                        FragmentNidVerificaionBinding fragmentLoanApplyBinding7 = v.binding;
                        TextInputEditText textInputEditText5;
                        // contentView's text is checked without trimming, so whitespace alone
                        // passes this step.
                        if (fragmentLoanApplyBinding7 != null && (textInputEditText5 = (TextInputEditText) fragmentLoanApplyBinding7.contentView) != null) {
                            text3 = textInputEditText5.getText();
                        } else {
                            text3 = null;
                        }
                        if (String.valueOf(text3).length() == 0) {
                            FragmentNidVerificaionBinding fragmentLoanApplyBinding8 = v.binding;
                            TextInputLayout textInputLayout3 = fragmentLoanApplyBinding8 != null ? (TextInputLayout) fragmentLoanApplyBinding8.priceView : null;
                            if (textInputLayout3 != null) {
                                // The NID checks have passed by now, so priceView's error is
                                // cleared before the error moves to amountView.
                                textInputLayout3.setErrorEnabled(false);
                            }
                            FragmentNidVerificaionBinding fragmentLoanApplyBinding9 = v.binding;
                            if (fragmentLoanApplyBinding9 != null) {
                                TextInputEditText textInputEditText6 = (TextInputEditText) fragmentLoanApplyBinding9.contentView;
                                if (textInputEditText6 != null) {
                                    textInputEditText6.requestFocus();
                                }
                            }
                            FragmentNidVerificaionBinding fragmentLoanApplyBinding10 = v.binding;
                            TextInputLayout textInputLayout4 = fragmentLoanApplyBinding10 != null ? (TextInputLayout) fragmentLoanApplyBinding10.amountView : null;
                            if (textInputLayout4 != null) {
                                textInputLayout4.setError("\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09ae\u09a4\u09be\u09b0\u09bf\u0996 \u09a6\u09bf\u09a8");
                            }
                            z = false;
                        } else {
                            // This check reads the fragment's imageData instead of a view. An
                            // empty value gives a toast instead of a field error, after both field
                            // errors are cleared.
                            if (v.imageData.length() == 0) {
                                FragmentNidVerificaionBinding fragmentLoanApplyBinding11 = v.binding;
                                TextInputLayout textInputLayout5 = fragmentLoanApplyBinding11 != null ? (TextInputLayout) fragmentLoanApplyBinding11.priceView : null;
                                if (textInputLayout5 != null) {
                                    textInputLayout5.setErrorEnabled(false);
                                }
                                FragmentNidVerificaionBinding fragmentLoanApplyBinding12 = v.binding;
                                TextInputLayout textInputLayout6 = fragmentLoanApplyBinding12 != null ? (TextInputLayout) fragmentLoanApplyBinding12.amountView : null;
                                if (textInputLayout6 != null) {
                                    textInputLayout6.setErrorEnabled(false);
                                }
                                Context toastContext = v.getContext();
                                if (toastContext != null) {
                                    DialogUtils.showToast(toastContext, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u099b\u09ac\u09bf\u09b0 \u09b8\u09be\u09ae\u09a8\u09c7\u09b0 \u0985\u0982\u09b6 \u0985\u09a5\u09ac\u09be \u09b8\u09c7\u09b2\u09ab\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                                }
                                z = false;
                            } else {
                                // Clearing both field errors here means a form corrected after an
                                // earlier failure shows no old messages.
                                FragmentNidVerificaionBinding fragmentLoanApplyBinding11 = v.binding;
                                TextInputLayout textInputLayout5 = fragmentLoanApplyBinding11 != null ? (TextInputLayout) fragmentLoanApplyBinding11.priceView : null;
                                if (textInputLayout5 != null) {
                                    textInputLayout5.setErrorEnabled(false);
                                }
                                FragmentNidVerificaionBinding fragmentLoanApplyBinding12 = v.binding;
                                TextInputLayout textInputLayout6 = fragmentLoanApplyBinding12 != null ? (TextInputLayout) fragmentLoanApplyBinding12.amountView : null;
                                if (textInputLayout6 != null) {
                                    textInputLayout6.setErrorEnabled(false);
                                }
                                z = true;
                            }
                        }
                    }
                }
                if (z) {
                    // The texts are read again at this point, so the upload uses the NID
                    // untrimmed, exactly as typed.
                    String str2 = v.imageData;
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding13 = v.binding;
                    TextInputEditText textInputEditText7;
                    if (fragmentLoanApplyBinding13 != null && (textInputEditText7 = (TextInputEditText) fragmentLoanApplyBinding13.loadingView) != null) {
                        text4 = textInputEditText7.getText();
                    } else {
                        text4 = null;
                    }
                    String valueOf = String.valueOf(text4);
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding14 = v.binding;
                    TextInputEditText textInputEditText8;
                    if (fragmentLoanApplyBinding14 != null && (textInputEditText8 = (TextInputEditText) fragmentLoanApplyBinding14.contentView) != null) {
                        text5 = textInputEditText8.getText();
                    } else {
                        text5 = null;
                    }
                    String valueOf2 = String.valueOf(text5);
                    // The dialog is shown before the upload starts and is later handed to
                    // SubmitEkycLambda with the fragment and imageUrl.
                    ProgressDialog dialog = DialogUtils.createProgressDialog(v);
                    if (Intrinsics.areEqual("merchant_ekyc", "merchant_ekyc")) {
                        dialog.show();
                        if (str2.length() > 0) {
                            // The name joins the raw NID and second-field text. With NID
                            // 1234567890 and text 01-01-1990 it is
                            // merchant_ekyc_1234567890_01-01-1990.jpg. str3 goes to the upload
                            // coroutine along with the folder delivery_tiger/merchant_ekyc.
                            String str3 = "merchant_ekyc_" + valueOf + "_" + valueOf2 + ".jpg";
                            String imageUrl = androidx.recyclerview.widget.b_2.h("https://static.media.example/",
                                    "delivery_tiger/merchant_ekyc", '/', str3);
                            Bitmap bitmap = v.capturedBitmap;
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // With no captured bitmap nothing is written, so byteArray is empty
                            // and a zero-length body is still sent.
                            if (bitmap != null) {
                                // Encodes to JPEG at quality 100, the top of the encoder's 0 to
                                // 100 range, into memory rather than a file.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            }
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            MediaType mediaType = MediaType.Companion.parse("multipart/form-data; boundary=YOUR_BOUNDARY");
                            int length = byteArray.length;
                            // The offset is 0 and the count equals the array length, so this range
                            // check always passes here.
                            Util.checkOffsetAndCount(byteArray.length, 0, length);
                            RequestBody requestBody = RequestBody.Companion.create(byteArray, mediaType, 0, length);
                            // The part uses form field photo and file name photo.jpg, whatever
                            // str3 holds.
                            MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("photo", "photo.jpg", requestBody);
                            DalbeRenViewModel viewModel = v.getViewModel();
                            // Throws NullPointerException if the fragment returns no view model,
                            // before any coroutine is launched.
                            Objects.requireNonNull(viewModel);
                            LiveData liveData = t0.j(true, 0, 2, null, viewModel.getUiState());
                            // Runs on the IO dispatcher inside viewModelScope, so the work is
                            // cancelled when the view model is cleared. It receives the same
                            // liveData that is observed below.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new EkycImageUploadCoroutine(str3, viewModel, "delivery_tiger/merchant_ekyc", part, liveData, null));
                            // Observing with the view lifecycle owner stops delivery once the
                            // fragment's view is destroyed, even if the upload is still running.
                            liveData.observe(v.getViewLifecycleOwner(), new FunctionForwardObserver(new SubmitEkycLambda(dialog, v, imageUrl), 15));
                        }
                    }
                }
                // For invalid input the click ends here, with no dialog and no request.
                return;
        }
    }

    public NidSubmitClickListener(NidVerificaionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
