/*
 * One click listener class carries twelve numbered behaviours plus a default, and the kind passed
 * to the constructor picks which one runs. target and owner hold the two objects that behaviour
 * needs, and onClick casts them back to their concrete types for that kind. The behaviours toggle
 * a schedule-date selection, remove or add family members in a FamilyMemberAdapter, and open a
 * date picker. Others flip password masking on the login and bank-account screens, forward row
 * clicks to an adapter's callback, or animate a snackbar out before passing the click on. If the
 * objects passed do not match the kind, the casts throw ClassCastException.
 */
package app.loan.ui;

import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.bd.deliverytiger.app.R;
import com.esafirm.imagepicker.view.SnackBarView;
import com.google.android.material.textfield.TextInputEditText;

import app.login.BankAccountFragment;


import app.binding.LayoutViews;

import app.billpay.SwitchRunnable;

import app.login.LoginFragment;

import app.ui.form.DalbeRenFormState;

import app.ui.common.DialogUtils;

import app.date.picker.DatePickerHelper;

import app.ui.form.MerchantFormBinder;

import app.reflect.BaseCall;

import app.view.compat.b0_2;
import app.view.compat.v_2;

import app.notification.NotificationAdapter;

import app.tracking.CustomerOrderAdapter;

import app.payment.PaymentListAdapter;

import app.payment6.PaymentHistoryAdapter;

import app.loan.history.LoanPaymentAdapter;

import app.dalberen.FamilyMembersInformation;

import app.ui.returnstatement.ReturnStatementAdapter;

import java.util.LinkedHashMap;

import app.date.picker.TypeSpinnerController;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the switch case; any value outside 0 to 11 falls through to the snackbar branch.
     */
    public final int kind;
    /**
     * First constructor argument. It is the adapter for kinds 1, 8 and 11, the view holder for 0,
     * 6, 7, 9 and 10, the form state for 2, the MerchantFormBinder for 3, the BaseCall flag for 4
     * and 5, and the SnackBarView for the default.
     */
    public final Object target;
    /**
     * Second constructor argument, the partner of target in each case. Examples are the holder's
     * adapter, the FragmentManager for kind 2, the fragment whose password field is toggled for
     * kinds 4 and 5, or the listener to call after the snackbar animation.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScheduleDateAdapter.ScheduleDateViewHolder scheduleDateViewHolder = (ScheduleDateAdapter.ScheduleDateViewHolder) this.target;
                ScheduleDateAdapter scheduleDateAdapter = (ScheduleDateAdapter) this.owner;
                // The key toggled in selectedItems is whatever e() returns on the holder, so a
                // second click on the same row removes the key the first click added.
                int position = scheduleDateViewHolder.e();
                // toggle the clicked position in the selection
                if (scheduleDateAdapter.selectedItems.indexOfKey(position) >= 0) {
                    scheduleDateAdapter.selectedItems.delete(position);
                } else {
                    scheduleDateAdapter.selectedItems.put(position, true);
                }
                Log.d("TAG", "selectedItems: " + scheduleDateAdapter.selectedItems);
                scheduleDateAdapter.h(position);
                scheduleDateAdapter.onSelectionChanged();
                // lastSelectedPosition is written after h and onSelectionChanged run, so any code
                // inside those calls still sees the previous click's value.
                scheduleDateAdapter.lastSelectedPosition = position;
                scheduleDateAdapter.g();
                return;
            }
            case 1: {
                FamilyMemberAdapter familyMemberAdapter = (FamilyMemberAdapter) this.target;
                FamilyMemberAdapter.FamilyMemberViewHolder familyMemberViewHolder = (FamilyMemberAdapter.FamilyMemberViewHolder) this.owner;
                // A holder whose e() returns -1 is ignored, so nothing is reported or removed.
                if (familyMemberViewHolder.e() == -1) {
                    return;
                }
                // The callback receives the item before it is removed; reading it after remove
                // would return the following row's item, or throw at the end of the list.
                kotlin.jvm.functions.Function1 onItemRemoved = familyMemberAdapter.onItemRemoved;
                if (onItemRemoved != null) {
                    onItemRemoved.invoke(familyMemberAdapter.dataList.get(familyMemberViewHolder.e()));
                }
                familyMemberAdapter.dataList.remove(familyMemberViewHolder.e());
                familyMemberAdapter.g();
                return;
            }
            case 2: {
                DalbeRenFormState dalbeRenFormState = (DalbeRenFormState) this.target;
                FragmentManager fragmentManager = (FragmentManager) this.owner;
                DatePickerHelper datePickerHelper = dalbeRenFormState.datePickerHelper;
                TextInputEditText startDateInput = dalbeRenFormState.binding.buisnessStartDateET;
                // Shows the date picker with the FragmentManager held in owner, passing the
                // business start date input field along with it.
                datePickerHelper.showDatePicker(3, fragmentManager, startDateInput);
                return;
            }
            case 3: {
                MerchantFormBinder merchantFormBinder = (MerchantFormBinder) this.target;
                FamilyMemberAdapter familyMemberAdapter2 = (FamilyMemberAdapter) this.owner;
                // Reads every field of the member form and validates them together; only when all
                // checks pass does it append a member and reset the form.
                String name = String.valueOf(merchantFormBinder.uiComponent.binding.nameET.getText());
                LinkedHashMap optionIds = merchantFormBinder.optionIds;
                String selectedType = null;
                TypeSpinnerController typeSpinner = merchantFormBinder.uiComponent.typeSpinner;
                if (typeSpinner != null) {
                    LiveData selectedValue = typeSpinner.selectedValue;
                    if (selectedValue != null) {
                        selectedType = (String) selectedValue.getValue();
                    }
                }
                // The spinner's selected label is looked up in optionIds, and with no selection
                // String.valueOf turns null into the key "null". A missing key yields an empty
                // typeId, which fails validation below; for example, a label mapped to 5 gives
                // typeId "5".
                Object typeValue = optionIds.get(String.valueOf(selectedType));
                String typeId = typeValue == null ? "" : String.valueOf(typeValue);
                int number;
                // An empty number field counts as 0, which fails the number > 0 check. Any other
                // text goes to Integer.parseInt, which throws NumberFormatException if it is not a
                // whole number in int range.
                if (String.valueOf(merchantFormBinder.uiComponent.binding.numberET.getText()).length() == 0) {
                    number = 0;
                } else {
                    number = Integer.parseInt(String.valueOf(merchantFormBinder.uiComponent.binding.numberET.getText()));
                }
                String info = String.valueOf(merchantFormBinder.uiComponent.binding.infoET.getText());
                String description = String.valueOf(merchantFormBinder.uiComponent.binding.descriptionET.getText());
                TypeSpinnerController statusSpinner = merchantFormBinder.uiComponent.statusSpinner;
                LiveData selectedPosition;
                Integer position;
                // Falls back to position 0 when the status spinner, its LiveData or its value is
                // null, and 0 then fails the statusPosition >= 1 check.
                if (statusSpinner == null || (selectedPosition = statusSpinner.selectedPosition) == null
                        || (position = (Integer) selectedPosition.getValue()) == null) {
                    position = 0;
                }
                int statusPosition = position;
                String remarks = String.valueOf(merchantFormBinder.uiComponent.binding.remarksET.getText());
                // All seven checks must pass: name, info, description, remarks and typeId
                // non-empty, number positive and status position at least 1. Whitespace-only text
                // still counts as non-empty.
                if (name.length() > 0 && typeId.length() > 0 && number > 0
                        && info.length() > 0 && description.length() > 0 && statusPosition >= 1
                        && remarks.length() > 0) {
                    // statusPosition is at least 1 here, so the boolean argument is true only for
                    // position 1 and false for 2 or higher.
                    FamilyMembersInformation member = new FamilyMembersInformation(number, info, name, statusPosition <= 1, description, typeId, remarks, null, null, 3146);
                    familyMemberAdapter2.dataList.add(member);
                    familyMemberAdapter2.g();
                    merchantFormBinder.uiComponent.binding.nameET.setText("");
                    TypeSpinnerController typeSpinner2 = merchantFormBinder.uiComponent.typeSpinner;
                    if (typeSpinner2 != null) {
                        typeSpinner2.setSelectedValue("");
                    }
                    merchantFormBinder.uiComponent.binding.numberET.setText("");
                    merchantFormBinder.uiComponent.binding.infoET.setText("");
                    merchantFormBinder.uiComponent.binding.descriptionET.setText("");
                    merchantFormBinder.uiComponent.binding.remarksET.setText("");
                    TypeSpinnerController statusSpinner2 = merchantFormBinder.uiComponent.statusSpinner;
                    if (statusSpinner2 != null) {
                        statusSpinner2.setSelectedValue("");
                    }
                    // After the form is reset, formData.familyMembers is rebuilt from the
                    // adapter's list, so both hold the same members in the same order.
                    merchantFormBinder.uiComponent.formData.familyMembers.clear();
                    merchantFormBinder.uiComponent.formData.familyMembers.addAll(familyMemberAdapter2.dataList);
                } else {
                    // When any check fails, only a toast is shown, and the form keeps the values
                    // already entered.
                    DialogUtils.toast(merchantFormBinder.uiComponent.fragment.m0(),
                            "\u09b8\u09a6\u09b8\u09cd\u09af\u09a6\u09c7\u09b0 \u09b8\u0995\u09b2 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a8",
                            0);
                }
                return;
            }
            case 4: {
                BaseCall baseCall = (BaseCall) this.target;
                LoginFragment loginFragment = (LoginFragment) this.owner;
                // value true means the field currently has a PasswordTransformationMethod. A click
                // while true removes it to show plain text with the ic_eye_hidden icon, and a
                // click while false masks the text again with ic_eye_visible; each click flips
                // value.
                if (baseCall.value) {
                    ImageView toggleButton = loginFragment.toggleVisibilityPassword;
                    toggleButton.setImageDrawable(loginFragment.A().getDrawable(R.drawable.ic_eye_hidden));
                    baseCall.value = false;
                    TextView passwordInput = loginFragment.passwordET;
                    passwordInput.setTransformationMethod(null);
                } else {
                    baseCall.value = true;
                    TextView passwordInput = loginFragment.passwordET;
                    passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    ImageView toggleButton = loginFragment.toggleVisibilityPassword;
                    toggleButton.setImageDrawable(loginFragment.A().getDrawable(R.drawable.ic_eye_visible));
                }
                return;
            }
            case 5: {
                BaseCall baseCall3 = (BaseCall) this.target;
                BankAccountFragment bankAccountFragment = (BankAccountFragment) this.owner;
                // Same toggle as kind 4, but binding may be null, so it is re-read and
                // null-checked before each view access; with no binding, a click only flips value.
                if (baseCall3.value) {
                    LayoutViews binding = bankAccountFragment.binding;
                    if (binding != null) {
                        ImageView toggleButton = (ImageButton) binding.toggleVisibilityPassword;
                        if (toggleButton != null) {
                            toggleButton.setImageDrawable(bankAccountFragment.A().getDrawable(R.drawable.ic_eye_hidden));
                        }
                    }
                    baseCall3.value = false;
                    LayoutViews binding2 = bankAccountFragment.binding;
                    TextView passwordInput;
                    if (binding2 != null) {
                        passwordInput = (EditText) binding2.passwordET;
                    } else {
                        passwordInput = null;
                    }
                    if (passwordInput != null) {
                        passwordInput.setTransformationMethod(null);
                    }
                } else {
                    baseCall3.value = true;
                    LayoutViews binding = bankAccountFragment.binding;
                    EditText passwordInput = null;
                    if (binding != null) {
                        passwordInput = (EditText) binding.passwordET;
                    }
                    if (passwordInput != null) {
                        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    }
                    LayoutViews binding2 = bankAccountFragment.binding;
                    if (binding2 != null) {
                        ImageView toggleButton = (ImageButton) binding2.toggleVisibilityPassword;
                        if (toggleButton != null) {
                            toggleButton.setImageDrawable(bankAccountFragment.A().getDrawable(R.drawable.ic_eye_visible));
                        }
                    }
                }
                return;
            }
            case 6: {
                NotificationAdapter.ViewHolder viewHolder = (NotificationAdapter.ViewHolder) this.target;
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.owner;
                int position = viewHolder.e();
                // Clicks where e() returns -1 are dropped; otherwise the callback gets the item at
                // that index together with the index.
                if (position != -1) {
                    kotlin.jvm.functions.Function2 onItemClick = notificationAdapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(notificationAdapter.dataList.get(position), position);
                    }
                }
                return;
            }
            case 7: {
                CustomerOrderAdapter.OrderViewHolder orderViewHolder = (CustomerOrderAdapter.OrderViewHolder) this.target;
                CustomerOrderAdapter customerOrderAdapter = (CustomerOrderAdapter) this.owner;
                // Same forwarding as kind 6, with f() supplying the index; f() is called three
                // times, once for the check and once for each argument.
                if (orderViewHolder.f() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick = customerOrderAdapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(customerOrderAdapter.dataList.get(orderViewHolder.f()), orderViewHolder.f());
                    }
                }
                return;
            }
            case 8: {
                PaymentListAdapter paymentListAdapter = (PaymentListAdapter) this.target;
                PaymentListAdapter.ViewHolder paymentListViewHolder = (PaymentListAdapter.ViewHolder) this.owner;
                // Unlike kinds 6, 7, 9 and 10, this path has no -1 check, and the callback's
                // second argument is the adapter's type rather than the index.
                kotlin.jvm.functions.Function2 onItemClick = paymentListAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(paymentListAdapter.dataList.get(paymentListViewHolder.f()), paymentListAdapter.type);
                }
                return;
            }
            case 9: {
                app.ui.returnstatement.ReturnStatementAdapter.ViewHolder viewHolder2 = (app.ui.returnstatement.ReturnStatementAdapter.ViewHolder) this.target;
                app.ui.returnstatement.ReturnStatementAdapter returnStatementAdapter = (app.ui.returnstatement.ReturnStatementAdapter) this.owner;
                // Single-argument callback: only the item is passed, after the same -1 check.
                if (viewHolder2.f() != -1) {
                    kotlin.jvm.functions.Function1 onItemClick = returnStatementAdapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(returnStatementAdapter.dataList.get(viewHolder2.f()));
                    }
                }
                return;
            }
            case 10: {
                app.payment6.PaymentHistoryAdapter.ViewHolder viewHolder3 = (app.payment6.PaymentHistoryAdapter.ViewHolder) this.target;
                app.payment6.PaymentHistoryAdapter paymentHistoryAdapter2 = (app.payment6.PaymentHistoryAdapter) this.owner;
                // Same pattern as kind 7, applied to PaymentHistoryAdapter.
                if (viewHolder3.f() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick = paymentHistoryAdapter2.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(paymentHistoryAdapter2.dataList.get(viewHolder3.f()), viewHolder3.f());
                    }
                }
                return;
            }
            case 11: {
                LoanPaymentAdapter loanPaymentAdapter = (LoanPaymentAdapter) this.target;
                LoanPaymentAdapter.ViewHolder viewHolder4 = (LoanPaymentAdapter.ViewHolder) this.owner;
                // Same shape as kind 8: the item plus the adapter's type, with no -1 check.
                kotlin.jvm.functions.Function2 onItemClick = loanPaymentAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(loanPaymentAdapter.dataList.get(viewHolder4.f()), loanPaymentAdapter.type);
                }
                return;
            }
            default: {
                SnackBarView snackBarView = (SnackBarView) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.owner;
                // slide the snackbar down and fade it, then pass the click on
                SwitchRunnable endAction = new SwitchRunnable(onClickListener, view, 19);
                b0_2 animator = v_2.b(snackBarView);
                animator.g(snackBarView.getHeight());
                animator.c(200L);
                animator.a(0.5F);
                // endAction is registered only when animator.a still yields a view; if get()
                // returns null, endAction is never registered and the wrapped listener is not
                // called.
                View animatedView = animator.a.get();
                if (animatedView != null) {
                    b0_2.b_2.a(animatedView.animate(), endAction);
                }
                return;
            }
        }
    }

    /**
     * Argument order matters: obj becomes target and obj2 becomes owner, and each case casts them
     * to the fixed types for its kind.
     */
    public SwitchClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }
}
