/*
 * Observes WorkInfo updates from a WorkManager job tied to the fragment's backPhoto variable. On
 * success it stores the worker's work_result output under backPhoto's slug in formFields, closes
 * the progress dialog, replaces the single image view with the list view and refills the
 * multi-image adapter from filterImageList. On failure it closes the dialog and shows the worker's
 * work_result text in a toast. Other states, including CANCELLED, and a null WorkInfo leave the
 * dialog open.
 */
package app.dynamicinput;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;

import app.form.variable.DanaVariableItem;
import app.ui.common.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WorkResultObserver implements Observer {
    public final DynamicVarInputFragment fragment;
    public final ProgressDialog progressDialog;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final MultiImageAdapter adapter;
    public final List filterImageList;

    public WorkResultObserver(DynamicVarInputFragment dynamicVarInputFragment, ProgressDialog dialog, ImageView imageView, RecyclerView recyclerView, MultiImageAdapter multiImageAdapter, List list) {
        this.fragment = dynamicVarInputFragment;
        this.progressDialog = dialog;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.adapter = multiImageAdapter;
        this.filterImageList = list;
    }

    @Override
    public final void onChanged(Object value) {
        DynamicVarInputFragment dynamicVarInputFragment = this.fragment;
        Dialog dialog = this.progressDialog;
        ImageView imageView = this.imageView;
        RecyclerView recyclerView = this.recyclerView;
        MultiImageAdapter multiImageAdapter = this.adapter;
        List filterImageList = this.filterImageList;
        WorkInfo workInfo = (WorkInfo) value;
        int flag = DynamicVarInputFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dynamicVarInputFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(filterImageList, "$filterImageList");
        if (workInfo == null) {
            return;
        }
        WorkInfo.State state = workInfo.getState();
        if (state == WorkInfo.State.SUCCEEDED) {
            // getString returns null if the key is missing, and String.valueOf then stores the
            // text "null".
            String string = workInfo.getOutputData().getString("work_result");
            DanaVariableItem backPhoto = dynamicVarInputFragment.backPhoto;
            // backPhoto must be set before success arrives, or checkNotNull throws and the dialog
            // stays open.
            Intrinsics.checkNotNull(backPhoto);
            dynamicVarInputFragment.formFields.put(backPhoto.getSlug(), String.valueOf(string));
            dialog.dismiss();
            // The image view, list and adapter may each be null, and each step is skipped on its
            // own.
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (multiImageAdapter != null) {
                // Clearing and refilling keeps the adapter's own list instance;
                // notifyDataSetChanged then redraws every row.
                List list = multiImageAdapter.images;
                list.clear();
                list.addAll(filterImageList);
                multiImageAdapter.notifyDataSetChanged();
            }
        } else if (state == WorkInfo.State.FAILED) {
            dialog.dismiss();
            String string2 = workInfo.getOutputData().getString("work_result");
            // The message may be null if the worker set no work_result, and the toast is skipped
            // once the fragment is detached.
            Context context = dynamicVarInputFragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, string2, 0);
            }
        }
    }
}
