/*
 * Responds to taps on the NID screen, with the integer given at construction picking one of two
 * actions. One records step 1 on the fragment and starts the crop flow. The other requires both
 * stored picture paths to be non-empty, opens a progress dialog, builds multipart parts from the
 * two files and launches nidOcrUpload on the IO dispatcher in the fragment's lifecycle scope,
 * handing it the parts and the dialog. The listener dismisses the dialog itself only when one of
 * the files is missing on disk; otherwise the dialog goes on to the coroutine.
 */
package app.ui.nid;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.bd.deliverytiger.app.ui.dana.nid.NIDFragment;

import java.io.File;
import java.util.ArrayList;

import app.ui.common.DialogUtils;



import androidx.lifecycle.LifecycleOwnerKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Click listener for the NID screen; kind 0 starts the image capture,
 * any other kind uploads the front and back pictures.
 */
public final class NidClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the crop action and any other value the upload.
     */
    public final int kind;
    public final NIDFragment fragment;

    public NidClickListener(NIDFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NIDFragment nidFragment = this.fragment;
                int defaultValue = NIDFragment.defaultValue;
                app.ui.common.Intrinsics.m(nidFragment, "this$0");
                // The step is stored before launchImageCrop runs, so the value is already in place
                // when the crop flow starts.
                nidFragment.setPendingStep(1);
                nidFragment.launchImageCrop();
                return;
            }
            default: {
                NIDFragment nidFragment = this.fragment;
                int defaultValue = NIDFragment.defaultValue;
                app.ui.common.Intrinsics.m(nidFragment, "this$0");
                boolean isValid;
                // Checks run front first: an empty front path shows a toast and stops without
                // looking at the back, so a tap shows at most one of these two toasts, and only
                // two non-empty paths make isValid true.
                if (nidFragment.getFrontPicUrl().length() == 0) {
                    Context context = nidFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context,
                                "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u09b0\u09bf\u099a\u09af\u09bc\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09b8\u09be\u09ae\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u09a4\u09c1\u09b2\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                } else if (nidFragment.getBackPicUrl().length() != 0) {
                    isValid = true;
                } else {
                    Context context = nidFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context,
                                "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u09b0\u09bf\u099a\u09af\u09bc\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09aa\u09c7\u099b\u09a8\u09c7\u09b0 \u099b\u09ac\u09bf \u09a4\u09c1\u09b2\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                }
                if (isValid) {
                    // The dialog is shown and made non-cancelable before any file work, so a back
                    // press cannot dismiss it while the upload is being set up.
                    ProgressDialog dialog = DialogUtils.createProgressDialog(nidFragment);
                    dialog.show();
                    dialog.setCancelable(false);
                    Context context = nidFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context,
                                "\u098f\u09a8\u0986\u0987\u09a1\u09bf \u09a4\u09a5\u09cd\u09af \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7",
                                0);
                    }
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    // The paths were only checked for emptiness; existence is checked here, and if
                    // either file is absent the dialog is dismissed and nothing is sent, with no
                    // further message after the toast above.
                    File frontFile = new File(nidFragment.getFrontPicUrl());
                    File backFile = new File(nidFragment.getBackPicUrl());
                    if (frontFile.exists() && backFile.exists()) {
                        String frontPath = frontFile.getAbsolutePath();
                        String backPath = backFile.getAbsolutePath();
                        // Each part uses the fragment's multipart type with a fixed field and file
                        // name, front and front.jpg then back and back.jpg, so the list holds the
                        // front part first.
                        if (frontPath != null && frontPath.length() != 0) {
                            File file = new File(frontPath);
                            MediaType mediaType = nidFragment.getMultipartType();
                            RequestBody body = RequestBody.create(file, mediaType);
                            parts.add(MultipartBody.Part.createFormData("front", "front.jpg", body));
                        }
                        if (backPath != null && backPath.length() != 0) {
                            File file = new File(backPath);
                            MediaType mediaType = nidFragment.getMultipartType();
                            RequestBody body = RequestBody.create(file, mediaType);
                            parts.add(MultipartBody.Part.createFormData("back", "back.jpg", body));
                        }
                        // Running in the lifecycle scope means the upload is cancelled if the
                        // fragment's lifecycle is destroyed; the lambda only forwards the
                        // fragment, parts, dialog and continuation to nidOcrUpload.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(nidFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> NidOcrUploadCoroutineKt.nidOcrUpload(nidFragment, parts, dialog, continuation));
                    } else {
                        dialog.dismiss();
                    }
                }
                return;
            }
        }
    }
}
