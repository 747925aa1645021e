/*
 * Click handler for PhonebookGroupSheet with two actions chosen by mode. Mode 0 reads the text
 * typed into thirdView and builds a one-element list with the stored user id. It starts
 * CreatePhonebookGroupJob on the IO dispatcher in the view model's scope, then observes the
 * resulting LiveData with a GroupStateObserver in mode 1, which passes the first returned group to
 * onSelected. Any other mode looks up the group whose id equals the clicked view's id, hands it to
 * onSelected, and hides thirdView and the sixthView button.
 */
package app.group.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.t0;

import com.google.android.material.button.MaterialButton;

import app.phonebook.PhonebookGroupData;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;

import coroutines.CoroutineBuildersKt;

import kotlinx.coroutines.Dispatchers;

import logging.ErrorLogger;

import prefs.AppPrefs;

import java.util.ArrayList;

import scopes.ViewModelScope;

public final class GroupClickListener implements View.OnClickListener {

    public final PhonebookGroupSheet fragment;
    public final int mode;

    public GroupClickListener(PhonebookGroupSheet fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: {

                PhonebookGroupSheet fragment =
                        this.fragment;

                PhonebookGroupSheet.Companion companion =
                        PhonebookGroupSheet.
                                Companion;

                Intrinsics.m(fragment, "this$0");

                // The keyboard is hidden before validation, so it closes even when the click is
                // rejected.
                DialogUtils.hideKeyboard(fragment);
                PhonebookGroupSheetBinding bankBinding = fragment.binding;
                EditText thirdView;
                Editable text;
                String str;
                // Any null along the binding, view, Editable or its string falls back to "", so a
                // sheet whose binding is already cleared is treated like an empty entry.
                if (bankBinding == null || (thirdView = (EditText) bankBinding.thirdView) == null
                        || (text = thirdView.getText()) == null || (str = text.toString()) == null) {
                    str = "";
                }
                // An empty entry shows a toast only when the fragment still has a context, and the
                // click ends either way without sending anything.
                if (str.length() == 0) {
                    Context r = fragment.getContext();
                    if (r != null) {
                        DialogUtils.toast(r,
                                "ফোনবুক গ্রুপের নাম লিখুন",
                                0);
                        return;
                    }
                    return;
                }
                ArrayList<PhonebookGroupData> groupList = new ArrayList<>();
                SharedPreferences pref =
                        AppPrefs.pref;
                // A null AppPrefs.pref ends this branch with a throw, so the preferences must be
                // set up before the sheet accepts clicks.
                if (pref == null) {
                    Intrinsics.y("pref");
                    throw null;
                }
                // The user id comes from "userIdKey" and falls back to 0 when unset; the 4 is
                // passed unchanged to PhonebookGroupData.
                groupList.add(new PhonebookGroupData(pref.getInt("userIdKey", 0), str,
                        4));
                PhonebookGroupViewModel viewModel =
                        fragment.getViewModel();

                androidx.lifecycle.MutableLiveData state =
                        t0.j(true, 0, 2, null,
                                viewModel.uiState);
                // The same state object is handed to the job and observed just below.
                CoroutineBuildersKt.launch(ViewModelScope.of(viewModel), Dispatchers.getIO(),
                        new CreatePhonebookGroupJob(viewModel, groupList,
                                state, null), 2);
                // Mode 1 selects the list branch of GroupStateObserver. Observing with the view
                // lifecycle owner stops delivery once the sheet's view is destroyed. LiveData also
                // hands a newly active observer the latest value, even one set before
                // registration.
                state.observe(fragment.getViewLifecycleOwner(), new
                        GroupStateObserver(fragment, 1));

            }
            break;

            default: {
                PhonebookGroupSheet fragment =
                        this.fragment;

                PhonebookGroupSheet.Companion companion =
                        PhonebookGroupSheet.
                                Companion;
                Intrinsics.m(fragment, "this$0");

                // The clicked view's id is used as a group id, so a group is found only when the
                // view was given that group's id; the first match in fragment.groups wins.
                int id =
                        v.getId();
                ErrorLogger.log("selected group id " + id);

                PhonebookGroupData
                        phonebookGroupData = null;
                for (Object obj : fragment.groups) {

                    if (id == ((PhonebookGroupData)
                            obj).getPhoneBookGroupId()) {
                        phonebookGroupData = (PhonebookGroupData) obj;
                        break;
                    }
                }
                // With no match or no onSelected callback nothing is reported, yet the field and
                // button below are still hidden.
                if (phonebookGroupData != null) {
                    kotlin.jvm.functions.Function1 functionVar =
                            fragment.
                                    onSelected;
                    if (functionVar != null) {
                        functionVar.invoke(phonebookGroupData);
                    }
                }
                PhonebookGroupSheetBinding bankBinding = fragment.binding;
                EditText thirdView = bankBinding != null ? (EditText)
                        bankBinding.thirdView : null;
                if (thirdView != null) {
                    // 8 is View.GONE, so the hidden views also stop taking layout space.
                    thirdView.setVisibility(8);
                }
                PhonebookGroupSheetBinding bankBinding1 = fragment.binding;
                MaterialButton materialButton = bankBinding1 != null ? (MaterialButton)
                        bankBinding1.sixthView : null;
                if (materialButton != null) {
                    materialButton.setVisibility(8);
                }
            }

            break;
        }
    }
}
