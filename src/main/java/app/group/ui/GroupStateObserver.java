/*
 * LiveData observer for PhonebookGroupSheet whose mode decides how each emitted value is read.
 * Mode 0 treats it as a UiState and shows or hides the sheet's progress bar for ProgressState
 * values. Every other mode treats it as a list of groups and, when the list is non-empty, shows a
 * toast and passes the first element to onSelected. GroupClickListener registers the list mode
 * after starting a group creation.
 */
package app.group.ui;

import android.content.Context;
import android.widget.ProgressBar;


import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.UiState;

import collections.Lists;

import java.util.List;

public final class GroupStateObserver implements androidx.lifecycle.Observer {

    public final PhonebookGroupSheet fragment;
    public final int mode;

    public GroupStateObserver(PhonebookGroupSheet fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object o) {

        switch (mode) {
            case 0: {

                PhonebookGroupSheet fragment =
                        this.fragment;

                // The cast runs before any check, so a value that is not a UiState throws
                // ClassCastException here; non-progress states are ignored.
                UiState it = (UiState) o;

                PhonebookGroupSheet.Companion companion =
                        PhonebookGroupSheet.
                                Companion;
                Intrinsics.m(fragment, "this$0");
                if (it instanceof UiState.ProgressState) {

                    PhonebookGroupSheetBinding bankBinding = fragment.binding;

                    ProgressBar progressBar =

                            bankBinding != null ?
                                    (ProgressBar)
                                            bankBinding.fifthView : null;

                    if (progressBar != null) {

                        // isShow true gives 0 (View.VISIBLE) and false gives 8 (View.GONE); with a
                        // null binding there is nothing to update.
                        progressBar.setVisibility(
                                !((UiState.ProgressState) it).isShow() ?
                                        8 : 0);
                    }
                }

            }
            break;

            default: {
                PhonebookGroupSheet fragment =
                        this.fragment;

                // The cast to List is checked at runtime, so any other emitted value throws
                // ClassCastException.
                List<? extends Object> groupList = (List<? extends Object>) o;

                PhonebookGroupSheet.Companion companion =
                        PhonebookGroupSheet.
                                Companion;

                Intrinsics.m(fragment, "this$0");

                Intrinsics.l(groupList,
                        "list");

                // An empty list produces neither toast nor callback; the toast needs a context,
                // but the callback runs without one.
                if (!groupList.isEmpty()) {
                    Context r = fragment.getContext();
                    if (r != null) {
                        DialogUtils.toast(r,
                                "\u09a8\u09a4\u09c1\u09a8 \u09ab\u09cb\u09a8\u09ac\u09c1\u0995 \u09a4\u09c8\u09b0\u09bf \u09b9\u09df\u09c7\u099b\u09c7",
                                0);
                    }
                    kotlin.jvm.functions.Function1 functionVar =
                            fragment.
                                    onSelected;

                    if (functionVar != null) {
                        // Only the first group is reported, even when the list holds several.
                        Object firstObj = Lists.first(groupList);
                        functionVar.invoke(firstObj);
                    }
                }

            }
            break;
        }
    }
}
