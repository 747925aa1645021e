/*
 * Handles clicks on two ChatFragment controls, chosen by type: type 0 steps the upload flow
 * through setUploadState, the uploading flag and the caption, and any other type asks for camera
 * and storage permissions or opens the camera. Views come from the fragment's binding and are
 * null-checked, but requireContext in the permission branch needs the fragment to be attached.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.binding.ItemViews;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {

    public final int type;

    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = false;
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = this.fragment;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // With no upload pending, the click only moves the fragment to upload state 1.
                if (!chatFragment.uploading) {
                    chatFragment.setUploadState(1);
                    return;
                } else if (chatFragment.caption.length() > 0 ? true : flag) {
                    ItemViews itemViews = chatFragment.binding;
                    ProgressBar progressBar = itemViews == null ? null : (ProgressBar) itemViews.statusView;
                    if (progressBar != null) {
                        // 0 is View.VISIBLE; DispatchCallback type 0 hides this bar and re-enables
                        // the button once the put completes.
                        progressBar.setVisibility(0);
                    }
                    ItemViews itemViews2 = chatFragment.binding;
                    ImageView imageView = itemViews2 != null ? (ImageView) itemViews2.buttonView : null;
                    if (imageView != null) {
                        imageView.setEnabled(false);
                    }
                    chatFragment.setUploadState(2);
                    return;
                } else {
                    return;
                }
            default:
                ChatFragment chatFragment2 = this.fragment;
                ChatFragment.Companion companion2 = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment2, "this$0");
                int CheckPermission = ContextCompat.checkSelfPermission(chatFragment2.requireContext(), "android.permission.CAMERA");
                int CheckPermission2 = ContextCompat.checkSelfPermission(chatFragment2.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                // checkSelfPermission gives 0 (PERMISSION_GRANTED) per permission and both are
                // needed: camera 0 with storage -1 gives false, so the request is launched and the
                // camera is not opened.
                boolean granted = CheckPermission == 0 && CheckPermission2 == 0;
                if (!granted) {
                    if (chatFragment2.shouldShowRequestPermissionRationale("android.permission.CAMERA") || chatFragment2.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        chatFragment2.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    } else {
                        chatFragment2.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                }
                // Only a click that finds both permissions already granted opens the camera.
                if (granted) {
                    chatFragment2.launchCamera();
                    return;
                }
                return;
        }
    }
}
