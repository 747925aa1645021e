/*
 * Turns one View click into one of many actions, chosen by the integer `action` fixed at
 * construction, so a single listener class can serve list rows, forms, a dialog and a snackbar.
 * Each instance holds two references, `target` and `extra`, whose types depend on the action.
 * `onClick` casts them on every click and reads or changes their state, so whoever builds the
 * listener must pair each action number with objects of the matching types. Many list branches
 * read a position from the row holder, skip -1, and hand the row's data to the adapter's
 * `onItemClick` callback. Other branches remove or add rows and save them through a view model,
 * toggle a selection or password masking, start a background OTP request, or act on a snackbar;
 * any action outside 0 to 24 falls to the default branch.
 */
package app.dorrolix;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import amounts.AmountAdapter;
import app.login.BankAccountFragment;
import app.payment.bkash.BankBkashModel;
import callbacks.ItemClickListener;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo;
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import compat.ContextDrawables;
import dispatchers.CoroutineDispatchers;
import app.customerdetails.CustomerDetailsAdapter;
import app.binding.FormViews;
import app.binding.FragmentLoanApplyBinding;
import app.binding.LayoutViews;
import app.binding.ProfileFormBinding;
import app.binding.ScreenViewsAlt;
import dialogs.AppDialog;
import ecommerce.EcommercesWithDalbeRen;
import enums.EnumOrdinals;
import extensions.Extensions;
import items.ItemAdapter;
import lang.Unit;
import garnobex.AttributeAdapter;
import garnobex.ForwardingObserver;
import app.lead.CustomerLeadAdapter;
import app.loan.ui.BankStatementAdapter;
import app.loan.ui.DateSelectionAdapter;
import app.loan.ui.FamilyMemberAdapter;
import app.dalberen.BankStatement;
import app.dalberen.FamilyMembersInformation;
import models.Item;
import app.mtb.payload.GenerateOTPForMTBRequest;
import app.mtb.payload.MobileNumRequest;
import app.mtb.payload.SaveMtbLogResponse;
import app.notification.NotificationAdapter;
import numbers.NumberAdapter;
import options.OptionAdapter;
import app.sysator.GarnoBexOrderAdapter;
import app.ui.mtb.OtpRequestHandler;
import app.paymentrequest.PaymentMethodAdapter;
import app.paymentstatement.PaymentStatementAdapter;
import prefs.AppPrefs;
import app.live.productinsert.ProductAdapter;
import app.ui.quickorder.QuickOrderAdapter;
import refs.BooleanHolder;
import app.booking.state.ScheduleProductAdapter;
import scopes.ViewModelScope;
import app.booking.ui.TimeSlotAdapter;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import dallanor.GenerateOtpMtbSuspend;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds no logic outside `onClick`; the three final fields are the whole state, and a click never
 * changes them, so one instance can fire any number of times.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in `onClick`. Values 0 through 24 have their own case, and every
     * other value, negative ones included, runs the default `ItemAdapter` branch.
     */
    public final int action;
    /**
     * The meaning depends on the action. For example, it is the row holder in case 0 but the
     * adapter in case 3, and a plain `CheckBox` in case 12. A type that does not match the action
     * fails with `ClassCastException` only when the view is clicked, not when the listener is
     * built.
     */
    public final Object target;
    /**
     * The second object paired with `target`. It is an adapter, holder, dialog, response, string,
     * snackbar or item, depending on the action, and in case 14 it may be null.
     */
    public final Object extra;

    /**
     * The parameter order is target, extra, action, which differs from the field order. Swapping
     * `target` and `extra` for an action whose two types differ compiles fine but throws on the
     * first click.
     */
    public ClickDispatcher(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Case 0: the holder is `target` and the adapter is `extra`; cases 3, 4, 6, 7, 8,
                // 17 and 18 use the reverse order.
                EmiListAdapter.EmiViewHolder emiHolder = (EmiListAdapter.EmiViewHolder) this.target;
                EmiListAdapter emiListAdapter = (EmiListAdapter) this.extra;
                Intrinsics.checkNotNullParameter(emiHolder, "this$0");
                Intrinsics.checkNotNullParameter(emiListAdapter, "this$1");
                // A value of -1 from `e()` skips the click entirely, so the callback never
                // receives -1 as a position.
                if (emiHolder.e() != -1) {
                    // A null `onItemClick` means no listener was attached, and the click is then
                    // ignored without error.
                    kotlin.jvm.functions.Function1 emiCallback = emiListAdapter.onItemClick;
                    if (emiCallback != null) {
                        emiCallback.invoke(Integer.valueOf(emiHolder.e()));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                AttributeAdapter.AttributeViewHolder attributeHolder = (AttributeAdapter.AttributeViewHolder) this.target;
                AttributeAdapter attributeAdapter = (AttributeAdapter) this.extra;
                int attributeViewType = AttributeAdapter.AttributeViewHolder.VIEW_TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(attributeHolder, "this$0");
                Intrinsics.checkNotNullParameter(attributeAdapter, "this$1");
                if (attributeHolder.e() != -1) {
                    kotlin.jvm.functions.Function2 attributeCallback = attributeAdapter.onItemClick;
                    if (attributeCallback != null) {
                        // `e()` serves both as the reported position and as the index into
                        // `attributes`, so the callback receives the index and the element at that
                        // index.
                        attributeCallback.invoke(Integer.valueOf(attributeHolder.e()), attributeAdapter.attributes.get(attributeHolder.e()));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GarnoBexOrderAdapter.OrderViewHolder orderViewHolder = (GarnoBexOrderAdapter.OrderViewHolder) this.target;
                GarnoBexOrderAdapter orderAdapter = (GarnoBexOrderAdapter) this.extra;
                int orderViewType = GarnoBexOrderAdapter.OrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(orderAdapter, "this$1");
                if (orderViewHolder.e() != -1) {
                    kotlin.jvm.functions.Function2 orderCallback = orderAdapter.onItemClick;
                    if (orderCallback != null) {
                        // Same pattern as case 1: the position comes first, then the element of
                        // `items` at that position.
                        orderCallback.invoke(Integer.valueOf(orderViewHolder.e()), orderAdapter.items.get(orderViewHolder.e()));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CustomerLeadAdapter leadAdapter = (CustomerLeadAdapter) this.target;
                CustomerLeadAdapter.CustomerViewHolder leadHolder = (CustomerLeadAdapter.CustomerViewHolder) this.extra;
                int leadViewType = CustomerLeadAdapter.CustomerViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(leadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(leadHolder, "this$1");
                // The argument order here is element first, then position, which is the reverse of
                // cases 1 and 2; cases 5, 6, 15, 16, 20 and 21 use the same element-first order.
                kotlin.jvm.functions.Function2 leadCallback = leadAdapter.onItemClick;
                if (leadCallback != null) {
                    leadCallback.invoke(leadAdapter.leads.get(leadHolder.e()), Integer.valueOf(leadHolder.e()));
                    return;
                }
                return;
            case 4:
                CustomerDetailsAdapter detailsAdapter = (CustomerDetailsAdapter) this.target;
                CustomerDetailsAdapter.DetailsViewHolder detailsHolder = (CustomerDetailsAdapter.DetailsViewHolder) this.extra;
                int detailsViewType = CustomerDetailsAdapter.DetailsViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(detailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(detailsHolder, "this$1");
                return;
            case 5:
                ProductAdapter.ProductViewHolder productHolder = (ProductAdapter.ProductViewHolder) this.target;
                ProductAdapter productAdapter = (ProductAdapter) this.extra;
                int productViewType = ProductAdapter.ProductViewHolder.viewType;
                Intrinsics.checkNotNullParameter(productHolder, "this$0");
                Intrinsics.checkNotNullParameter(productAdapter, "this$1");
                if (productHolder.e() != -1) {
                    kotlin.jvm.functions.Function2 productCallback = productAdapter.onItemClick;
                    if (productCallback != null) {
                        // Passes the product at the holder's `e()` index and that index, in
                        // element-first order.
                        productCallback.invoke(productAdapter.products.get(productHolder.e()), Integer.valueOf(productHolder.e()));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ScheduleProductAdapter scheduleAdapter = (ScheduleProductAdapter) this.target;
                ScheduleProductAdapter.ScheduleProductViewHolder scheduleHolder = (ScheduleProductAdapter.ScheduleProductViewHolder) this.extra;
                int scheduleViewType = ScheduleProductAdapter.ScheduleProductViewHolder.viewType;
                Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(scheduleHolder, "this$1");
                kotlin.jvm.functions.Function2 scheduleCallback = scheduleAdapter.onItemClick;
                if (scheduleCallback != null) {
                    // The product and its index are passed element-first, as in case 3.
                    scheduleCallback.invoke(scheduleAdapter.products.get(scheduleHolder.e()), Integer.valueOf(scheduleHolder.e()));
                    return;
                }
                return;
            case 7:
                BankStatementAdapter dataAdapter = (BankStatementAdapter) this.target;
                BankStatementAdapter.BankStatementViewHolder statementHolder = (BankStatementAdapter.BankStatementViewHolder) this.extra;
                int statementViewType = BankStatementAdapter.BankStatementViewHolder.viewType;
                Intrinsics.checkNotNullParameter(dataAdapter, "this$0");
                Intrinsics.checkNotNullParameter(statementHolder, "this$1");
                // Case 7 deletes the clicked statement row. A -1 value returns before the removal,
                // so nothing is deleted.
                if (statementHolder.e() == -1) return;
                // Removing by index shifts later rows down. For example, items [A, B, C] with
                // `e()` of 1 become [A, C], so `g()` is called only after the list has changed.
                dataAdapter.items.remove(statementHolder.e());
                dataAdapter.g();
                return;
            case 8:
                FamilyMemberAdapter familyMemberAdapter = (FamilyMemberAdapter) this.target;
                FamilyMemberAdapter.FamilyMemberViewHolder memberHolder = (FamilyMemberAdapter.FamilyMemberViewHolder) this.extra;
                int memberViewType = FamilyMemberAdapter.FamilyMemberViewHolder.viewType;
                Intrinsics.checkNotNullParameter(familyMemberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memberHolder, "this$1");
                if (memberHolder.e() == -1) return;
                // The member is removed first, then the optional `onRefresh` callback runs, then
                // `g()`. A null `onRefresh` is skipped and `g()` still runs.
                familyMemberAdapter.members.remove(memberHolder.e());
                kotlin.jvm.functions.Function0<Unit> refreshCallback = familyMemberAdapter.onRefresh;
                if (refreshCallback != null) {
                    refreshCallback.invoke();
                }
                familyMemberAdapter.g();
                return;
            case 9:
                DateSelectionAdapter.DateViewHolder dateViewHolder = (DateSelectionAdapter.DateViewHolder) this.target;
                DateSelectionAdapter dateSelectionAdapter = (DateSelectionAdapter) this.extra;
                int dateViewType = DateSelectionAdapter.DateViewHolder.viewType;
                Intrinsics.checkNotNullParameter(dateViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(dateSelectionAdapter, "this$1");
                // The position is read once and reused by every mode below, and it is stored in
                // `selectedPosition` at the end.
                int datePosition = dateViewHolder.e();
                // The mode is the ordinal of `selectionMode`. Ordinal 0 and every ordinal above 2
                // take the same `selectItem`/`onItemSelected` path.
                int mode = EnumOrdinals.ordinal(dateSelectionAdapter.selectionMode);
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            dateSelectionAdapter.selectItem(datePosition);
                            dateSelectionAdapter.onItemSelected();
                        } else {
                            // Mode 2 toggles membership in `selectedItems`. For example, clicking
                            // position 3 when the key 3 is present deletes it; clicking again puts
                            // (3, true) back.
                            if (dateSelectionAdapter.selectedItems.indexOfKey(datePosition) >= 0) {
                                dateSelectionAdapter.selectedItems.delete(datePosition);
                            } else {
                                dateSelectionAdapter.selectedItems.put(datePosition, true);
                            }
                            // After the toggle, `h` is called with just the clicked position.
                            dateSelectionAdapter.h(datePosition);
                            int size = dateSelectionAdapter.selectedItems.size();
                            ArrayList selectedEcommerces = new ArrayList(size);
                            int checkedCount = dateSelectionAdapter.selectedItems.size();
                            for (int index = 0; index < checkedCount; index++) {
                                int ecommerceId = ((EcommercesWithDalbeRen) dateSelectionAdapter.ecommerces.get(dateSelectionAdapter.selectedItems.keyAt(index))).getId();
                                String ecommerceName = ((EcommercesWithDalbeRen) dateSelectionAdapter.ecommerces.get(dateSelectionAdapter.selectedItems.keyAt(index))).getName();
                                selectedEcommerces.add(new EcommercesWithDalbeRen(ecommerceId, ecommerceName, 12));
                            }
                        }
                    } else {
                        // Mode 1 keeps only the text: the element at the position must be a
                        // `String` or the cast throws, and no toggle or `selectItem` call happens.
                        Object selectedItem = dateSelectionAdapter.items.get(datePosition);
                        Intrinsics.checkNotNullParameter(selectedItem, "<set-?>");
                        dateSelectionAdapter.selectedText = (String) selectedItem;
                    }
                } else {
                    dateSelectionAdapter.selectItem(datePosition);
                    dateSelectionAdapter.onItemSelected();
                }
                // Every mode ends by recording the clicked position and calling `g()`, including
                // mode 2 where the position may just have been deselected.
                dateSelectionAdapter.selectedPosition = datePosition;
                dateSelectionAdapter.g();
                return;
            case 10:
                FragmentBankInfo bankInfoFragment = (FragmentBankInfo) this.target;
                BankStatementAdapter bankStatementAdapter = (BankStatementAdapter) this.extra;
                int bankInfoValue = FragmentBankInfo.defaultValue;
                Intrinsics.checkNotNullParameter(bankInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bankStatementAdapter, "$dataAdapter");
                // Case 10 adds a bank statement from the form. `binding` is re-read and checked
                // before each access; a null binding throws an uninitialized-property error naming
                // "binding" instead of a plain NullPointerException.
                FormViews formViews = bankInfoFragment.binding;
                if (formViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String bankName = String.valueOf(((TextInputEditText) ((ScreenViewsAlt) formViews.statusBinding.variant).bankNameInput).getText());
                FormViews formViews2 = bankInfoFragment.binding;
                if (formViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String accountName = String.valueOf(((TextInputEditText) ((ScreenViewsAlt) formViews2.statusBinding.variant).accountNameInput).getText());
                FormViews formViews3 = bankInfoFragment.binding;
                if (formViews3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String accountNumber = String.valueOf(((TextInputEditText) ((ScreenViewsAlt) formViews3.statusBinding.variant).accountNumberInput).getText());
                FormViews formViews4 = bankInfoFragment.binding;
                if (formViews4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner's selected item is turned into text here and parsed with
                // `Integer.parseInt` when the statement is built, so a non-numeric entry throws
                // `NumberFormatException` at that point.
                String spinnerValue = ((AppCompatSpinner) ((ScreenViewsAlt) formViews4.statusBinding.variant).numberSpinner).getSelectedItem().toString();
                // All four values must be non-empty. If any one is empty, control drops out of the
                // nested ifs to the toast below and nothing is added or cleared.
                if (bankName.length() > 0) {
                    if (accountName.length() > 0) {
                        if (accountNumber.length() > 0) {
                            if (spinnerValue.length() > 0) {
                                // This check comes after validation. With null preferences the
                                // branch throws an error naming "pref" before anything is added to
                                // the list.
                                SharedPreferences sharedPreferences = AppPrefs.preferences;
                                if (sharedPreferences != null) {
                                    // A missing dalbeRenIdKey entry gives survey id 0.
                                    bankStatementAdapter.items.add(new BankStatement(sharedPreferences.getInt("dalbeRenIdKey", 0), Integer.parseInt(spinnerValue), bankName, accountName, accountNumber, 192));
                                    // The new row is added and `g()` is called before the inputs
                                    // are cleared, so the list change happens even if a later
                                    // binding access throws.
                                    bankStatementAdapter.g();
                                    FormViews formViews5 = bankInfoFragment.binding;
                                    if (formViews5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextInputEditText) ((ScreenViewsAlt) formViews5.statusBinding.variant).bankNameInput).setText("");
                                    FormViews formViews6 = bankInfoFragment.binding;
                                    if (formViews6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextInputEditText) ((ScreenViewsAlt) formViews6.statusBinding.variant).accountNameInput).setText("");
                                    FormViews formViews7 = bankInfoFragment.binding;
                                    if (formViews7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextInputEditText) ((ScreenViewsAlt) formViews7.statusBinding.variant).accountNumberInput).setText("");
                                    FormViews formViews8 = bankInfoFragment.binding;
                                    if (formViews8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatSpinner) ((ScreenViewsAlt) formViews8.statusBinding.variant).numberSpinner).setSelection(0);
                                    // Clearing before `addAll` keeps the view model's list equal
                                    // to the adapter's items rather than appending the whole list
                                    // again. For example, an adapter holding 3 rows after this add
                                    // leaves `bankStatements` with 3 entries, not 2 + 3 = 5.
                                    bankInfoFragment.getViewModel().bankStatements.clear();
                                    bankInfoFragment.getViewModel().bankStatements.addAll(bankStatementAdapter.items);
                                    // `loanData` is given the adapter's own list, and then the
                                    // updated `loanData` is passed to `saveLoanData`.
                                    bankInfoFragment.getViewModel().loanData.setBankStatements(bankStatementAdapter.items);
                                    bankInfoFragment.getViewModel().saveLoanData(bankInfoFragment.getViewModel().loanData);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                        }
                    }
                }
                // Shown when any of the four fields is empty. `m0()` on the fragment supplies the
                // first argument to `showToast`.
                DialogUtils.showToast(bankInfoFragment.m0(), "সদস্যদের সকল তথ্য দিন", 0);
                return;
            case 11:
                FragmentFamilyMemberInfo familyMemberFragment = (FragmentFamilyMemberInfo) this.target;
                FamilyMemberAdapter memberDataAdapter = (FamilyMemberAdapter) this.extra;
                int familyMemberValue = FragmentFamilyMemberInfo.defaultValue;
                Intrinsics.checkNotNullParameter(familyMemberFragment, "this$0");
                Intrinsics.checkNotNullParameter(memberDataAdapter, "$dataAdapter");
                // Case 11 adds a family member from the form, using the same re-check of `binding`
                // before every access as case 10.
                ProfileFormBinding profileFormBinding = familyMemberFragment.binding;
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String address = String.valueOf(profileFormBinding.addressInput.getText());
                // The relation is found in two steps: `relationNames` at `selectedRelation` gives
                // a key, and `bengaliToEnglishRelations` maps that key to the stored value. A key
                // missing from the map gives null here.
                String relation = (String) familyMemberFragment.bengaliToEnglishRelations.get(familyMemberFragment.relationNames.get(familyMemberFragment.selectedRelation));
                ProfileFormBinding profileFormBinding2 = familyMemberFragment.binding;
                if (profileFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int parsedNumber;
                // An empty `nameInput` gives 0, which then fails the `parsedNumber > 0` test
                // below. Non-numeric text throws `NumberFormatException` here, before any
                // validation runs.
                if (String.valueOf(profileFormBinding2.nameInput.getText()).length() == 0) {
                    parsedNumber = 0;
                } else {
                    ProfileFormBinding profileFormBinding3 = familyMemberFragment.binding;
                    if (profileFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    parsedNumber = Integer.parseInt(String.valueOf(profileFormBinding3.nameInput.getText()));
                }
                ProfileFormBinding profileFormBinding4 = familyMemberFragment.binding;
                if (profileFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phone = String.valueOf(profileFormBinding4.phoneInput.getText());
                ProfileFormBinding profileFormBinding5 = familyMemberFragment.binding;
                if (profileFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = String.valueOf(profileFormBinding5.emailInput.getText());
                int marriageStatus = familyMemberFragment.selectedMarriageStatus;
                ProfileFormBinding profileFormBinding6 = familyMemberFragment.binding;
                if (profileFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String city = String.valueOf(profileFormBinding6.cityInput.getText());
                // Only a status of exactly 1 sets `isMarried`. A status of 2 still passes the
                // `marriageStatus > 0` test but stores false.
                boolean isMarried = familyMemberFragment.selectedMarriageStatus == 1;
                if (address.length() > 0) {
                    // This check is reached only when the address is non-empty, and it throws if
                    // the relation lookup above returned null.
                    Intrinsics.checkNotNull(relation);
                    // Validation order is address, relation, number, phone, email, marriage
                    // status, city, then both display texts. Failing any of them leads to the
                    // toast at the end.
                    if ((relation.length() > 0) && parsedNumber > 0) {
                        if (phone.length() > 0) {
                            if (email.length() > 0) {
                                if (marriageStatus > 0) {
                                    if (city.length() > 0) {
                                        if ((familyMemberFragment.relationText.length() > 0) && (familyMemberFragment.marriageText.length() > 0)) {
                                            String relationText = familyMemberFragment.relationText;
                                            String marriageText = familyMemberFragment.marriageText;
                                            // Stores the parsed number, the form texts, the
                                            // boolean `isMarried`, the mapped relation, and the
                                            // two display strings `relationText` and
                                            // `marriageText`.
                                            memberDataAdapter.members.add(new FamilyMembersInformation(parsedNumber, phone, address, isMarried, email, relation, city, relationText, marriageText, 74));
                                            memberDataAdapter.g();
                                            ProfileFormBinding profileFormBinding7 = familyMemberFragment.binding;
                                            if (profileFormBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            profileFormBinding7.addressInput.setText("");
                                            ProfileFormBinding profileFormBinding8 = familyMemberFragment.binding;
                                            if (profileFormBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Both spinners are reset to index 0 along with the
                                            // text fields, so the form is empty for the next
                                            // member.
                                            profileFormBinding8.stateSpinner.setSelection(0);
                                            ProfileFormBinding profileFormBinding9 = familyMemberFragment.binding;
                                            if (profileFormBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatSpinner) profileFormBinding9.footerView).setSelection(0);
                                            ProfileFormBinding profileFormBinding10 = familyMemberFragment.binding;
                                            if (profileFormBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            profileFormBinding10.nameInput.setText("");
                                            ProfileFormBinding profileFormBinding11 = familyMemberFragment.binding;
                                            if (profileFormBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            profileFormBinding11.phoneInput.setText("");
                                            ProfileFormBinding profileFormBinding12 = familyMemberFragment.binding;
                                            if (profileFormBinding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            profileFormBinding12.emailInput.setText("");
                                            ProfileFormBinding profileFormBinding13 = familyMemberFragment.binding;
                                            if (profileFormBinding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            profileFormBinding13.cityInput.setText("");
                                            // `loadNidImage$default` is called once with 1 and
                                            // once with 2, each with a null argument and an empty
                                            // string.
                                            FragmentFamilyMemberInfo.loadNidImage$default(familyMemberFragment, 1, null, "", 2);
                                            FragmentFamilyMemberInfo.loadNidImage$default(familyMemberFragment, 2, null, "", 2);
                                            // The same clear-then-`addAll` sync as in case 10
                                            // keeps `familyMembers` equal to the adapter's list
                                            // before `loanData` is updated and saved.
                                            familyMemberFragment.getViewModel().familyMembers.clear();
                                            familyMemberFragment.getViewModel().familyMembers.addAll(memberDataAdapter.members);
                                            familyMemberFragment.getViewModel().loanData.setFamilyMembers(memberDataAdapter.members);
                                            familyMemberFragment.getViewModel().saveLoanData(familyMemberFragment.getViewModel().loanData);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The same toast as in case 10, reached when any check in the chain above fails.
                DialogUtils.showToast(familyMemberFragment.m0(), "সদস্যদের সকল তথ্য দিন", 0);
                return;
            case 12:
                CheckBox checkBox = (CheckBox) this.target;
                TextInputLayout eT = (TextInputLayout) this.extra;
                int generalInfoValue = FragmentGeneralInfo.defaultValue;
                Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
                Intrinsics.checkNotNullParameter(eT, "$eT");
                // Case 12 shows the layout while the box is checked. `GONE`, unlike `INVISIBLE`,
                // also frees the layout's space when it is unchecked.
                if (checkBox.isChecked()) {
                    eT.setVisibility(View.VISIBLE);
                    return;
                } else {
                    eT.setVisibility(View.GONE);
                    return;
                }
            case 13:
                BooleanHolder passwordHidden = (BooleanHolder) this.target;
                BankAccountFragment bankAccountFragment = (BankAccountFragment) this.extra;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(passwordHidden, "$tempSwitch2");
                Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
                // A true value means the text was masked before this click. This branch reveals
                // it: the icon changes, the flag becomes false, and a null transformation method
                // shows plain text.
                if (passwordHidden.value) {
                    LayoutViews layoutViews = bankAccountFragment.binding;
                    // A null binding is tolerated here: each view lookup yields null and the step
                    // is skipped instead of throwing.
                    ImageButton eyeButton = layoutViews != null ? (ImageButton) layoutViews.separatorView : null;
                    if (eyeButton != null) {
                        eyeButton.setImageDrawable(bankAccountFragment.A().getDrawable(R.drawable.ic_eye_hidden));
                    }
                    passwordHidden.value = false;
                    LayoutViews layoutViews2 = bankAccountFragment.binding;
                    EditText passwordInput = layoutViews2 != null ? (EditText) layoutViews2.listCard : null;
                    if (passwordInput != null) {
                        passwordInput.setTransformationMethod(null);
                        return;
                    }
                    return;
                }
                // The opposite transition: mark the field as masked, apply a new
                // `PasswordTransformationMethod`, and switch the icon to `ic_eye_visible`.
                passwordHidden.value = true;
                LayoutViews layoutViews3 = bankAccountFragment.binding;
                EditText passwordInput2 = layoutViews3 != null ? (EditText) layoutViews3.listCard : null;
                if (passwordInput2 != null) {
                    passwordInput2.setTransformationMethod(new PasswordTransformationMethod());
                }
                LayoutViews layoutViews4 = bankAccountFragment.binding;
                ImageButton eyeButton2 = layoutViews4 != null ? (ImageButton) layoutViews4.separatorView : null;
                if (eyeButton2 != null) {
                    eyeButton2.setImageDrawable(bankAccountFragment.A().getDrawable(R.drawable.ic_eye_visible));
                    return;
                }
                return;
            case 14:
                MTBSubmitFragment mtbSubmitFragment = (MTBSubmitFragment) this.target;
                SaveMtbLogResponse saveMtbLogResponse = (SaveMtbLogResponse) this.extra;
                int mtbSubmitValue = MTBSubmitFragment.defaultValue;
                Intrinsics.checkNotNullParameter(mtbSubmitFragment, "this$0");
                // Case 14 dismisses the dialog first, and a null dialog throws an error naming
                // "dialog" before any request is built.
                AppDialog appDialog = mtbSubmitFragment.dialog;
                if (appDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                appDialog.dismiss();
                SharedPreferences mtbPreferences = AppPrefs.preferences;
                if (mtbPreferences != null) {
                    // A missing "mobile" entry gives "", so the request is built with an empty
                    // number rather than failing at the `checkNotNull`.
                    String mobile = mtbPreferences.getString("mobile", "");
                    Intrinsics.checkNotNull(mobile);
                    MobileNumRequest mobileNumRequest = new MobileNumRequest(mobile);
                    // `extra` may be null here. The request id is then null, and the mobile-number
                    // payload is still sent.
                    GenerateOTPForMTBRequest generateOtpForMtbRequest = new GenerateOTPForMTBRequest(mobileNumRequest, saveMtbLogResponse != null ? saveMtbLogResponse.getRequestId() : null);
                    FragmentLoanApplyBinding fragmentLoanApplyBinding = mtbSubmitFragment.binding;
                    ProgressBar progressBar = fragmentLoanApplyBinding != null ? (ProgressBar) fragmentLoanApplyBinding.errorView : null;
                    if (progressBar != null) {
                        // The value 0 is `View.VISIBLE`, so the progress bar is shown while the
                        // request runs.
                        progressBar.setVisibility(0);
                    }
                    DalbeRenViewModel viewModel = mtbSubmitFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The `MutableLiveData` is built from the view model's `uiState` and then
                    // passed both to the background task and to the observer set up below, linking
                    // the two.
                    androidx.lifecycle.MutableLiveData liveData = androidx.fragment.app.t0.j(true, 0, 2, null, viewModel.uiState);
                    // Starts `GenerateOtpMtbSuspend` in the view model's scope on
                    // `CoroutineDispatchers.io`, with the request and the shared `liveData`.
                    Extensions.launch(ViewModelScope.get(viewModel), CoroutineDispatchers.io, new GenerateOtpMtbSuspend(viewModel, generateOtpForMtbRequest, liveData, null), 2);
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = mtbSubmitFragment.C();
                    OtpRequestHandler otpRequestHandler = new OtpRequestHandler(mtbSubmitFragment);
                    // The fragment's `C()` value and an `OtpRequestHandler` wrapped in a
                    // `ForwardingObserver` are passed to `f` on the same `liveData` the task was
                    // given.
                    liveData.f(lifecycleOwner, new ForwardingObserver(otpRequestHandler, 18));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            case 15:
                NotificationAdapter.NotificationViewHolder notificationHolder = (NotificationAdapter.NotificationViewHolder) this.target;
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.extra;
                int notificationViewType = NotificationAdapter.NotificationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(notificationHolder, "this$0");
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$1");
                // Case 15 reads the position once and reuses it for the -1 check, the list index
                // and the callback argument.
                int notificationPosition = notificationHolder.e();
                if (notificationPosition != -1) {
                    kotlin.jvm.functions.Function2 notificationCallback = notificationAdapter.onItemClick;
                    if (notificationCallback != null) {
                        notificationCallback.invoke(notificationAdapter.notifications.get(notificationPosition), Integer.valueOf(notificationPosition));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                PaymentMethodAdapter.PaymentMethodViewHolder paymentMethodHolder = (PaymentMethodAdapter.PaymentMethodViewHolder) this.target;
                PaymentMethodAdapter paymentMethodAdapter = (PaymentMethodAdapter) this.extra;
                int paymentMethodViewType = PaymentMethodAdapter.PaymentMethodViewHolder.viewType;
                Intrinsics.checkNotNullParameter(paymentMethodHolder, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethodAdapter, "this$1");
                if (paymentMethodHolder.e() != -1) {
                    // The selection is stored before the callback and `g()`, so both run after
                    // `selectedPosition` already points at the clicked row.
                    paymentMethodAdapter.selectedPosition = paymentMethodHolder.e();
                    kotlin.jvm.functions.Function2 paymentMethodCallback = paymentMethodAdapter.onItemClick;
                    if (paymentMethodCallback != null) {
                        paymentMethodCallback.invoke(paymentMethodAdapter.paymentMethods.get(paymentMethodHolder.e()), Integer.valueOf(paymentMethodHolder.e()));
                    }
                    paymentMethodAdapter.g();
                    return;
                }
                return;
            case 17:
                PaymentStatementAdapter paymentStatementAdapter = (PaymentStatementAdapter) this.target;
                PaymentStatementAdapter.StatementViewHolder paymentStatementHolder = (PaymentStatementAdapter.StatementViewHolder) this.extra;
                int paymentStatementViewType = PaymentStatementAdapter.StatementViewHolder.viewType;
                Intrinsics.checkNotNullParameter(paymentStatementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentStatementHolder, "this$1");
                // Case 17 bounds-checks with `f()` instead of comparing to -1. For example, with
                // `lastIndex` at 4, an `f()` of 5 or -1 is ignored while 0 to 4 reach the
                // callback.
                int lastIndex = Extensions.lastIndex(paymentStatementAdapter.statements);
                int holderPosition = paymentStatementHolder.f();
                if (holderPosition >= 0 && holderPosition <= lastIndex) {
                    kotlin.jvm.functions.Function1 paymentStatementCallback = paymentStatementAdapter.onItemClick;
                    if (paymentStatementCallback != null) {
                        // The callback receives only the statement, with no position.
                        paymentStatementCallback.invoke(paymentStatementAdapter.statements.get(paymentStatementHolder.f()));
                        return;
                    }
                    return;
                }
                return;
            case 18:
                OptionAdapter optionAdapter = (OptionAdapter) this.target;
                OptionAdapter.OptionViewHolder optionHolder = (OptionAdapter.OptionViewHolder) this.extra;
                int optionViewType = OptionAdapter.OptionViewHolder.viewType;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionHolder, "this$1");
                kotlin.jvm.functions.Function2 optionCallback = optionAdapter.onItemClick;
                if (optionCallback != null) {
                    // The callback gets the option at `f()` together with the adapter's current
                    // `selectedValue`, not a position.
                    optionCallback.invoke(optionAdapter.options.get(optionHolder.f()), optionAdapter.selectedValue);
                    return;
                }
                return;
            case 19:
                PaymentTypeFragment paymentTypeFragment = (PaymentTypeFragment) this.target;
                androidx.appcompat.app.AlertDialog accountDialog = (androidx.appcompat.app.AlertDialog) this.extra;
                int paymentTypeValue = PaymentTypeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(paymentTypeFragment, "this$0");
                BankBkashModel bankBkashModel = paymentTypeFragment.accountInfo;
                // Case 19: a null `accountInfo` and an empty account number both lead to the alert
                // below instead of the highlight.
                if (bankBkashModel != null && !Intrinsics.areEqual(bankBkashModel.getAccountNo(), "")) {
                    Context context = paymentTypeFragment.m0();
                    Object lock = ContextDrawables.lock;
                    // The clicked view gets `bg_collector_contact`, and the two other layouts in
                    // `accountDialog` are reset to `bg_cod_collection`. A layout that
                    // `findViewById` does not find is skipped.
                    view.setBackground(ContextDrawables.Loader.getDrawable(context, R.drawable.bg_collector_contact));
                    View bkashLayout = (ConstraintLayout) accountDialog.findViewById(R.id.bkashTV);
                    if (bkashLayout != null) {
                        bkashLayout.setBackground(ContextDrawables.Loader.getDrawable(paymentTypeFragment.m0(), R.drawable.bg_cod_collection));
                    }
                    View cashLayout = (ConstraintLayout) accountDialog.findViewById(R.id.cash_layout);
                    if (cashLayout != null) {
                        cashLayout.setBackground(ContextDrawables.Loader.getDrawable(paymentTypeFragment.m0(), R.drawable.bg_cod_collection));
                    }
                    // After the backgrounds change, `d(3)` is called on `paymentRequestState`.
                    paymentTypeFragment.paymentRequestState.d(3);
                    return;
                }
                // A yes/no alert built with `createAlertDialog`. Its `AddAccountListener` holds
                // both the open account dialog and the fragment, so the reply can act on either.
                DialogUtils.createAlertDialog(paymentTypeFragment, "নির্দেশনা ", R.drawable.ic_alert, "আপনার কোনো ব্যাংক একাউন্ট নাই , ব্যাংক একাউন্ট যুক্ত করতে চান?", true, "হ্যাঁ চাই", "না চাইনা", new PaymentTypeFragment.AddAccountListener(accountDialog, paymentTypeFragment)).show();
                return;
            case 20:
                TimeSlotAdapter.TimeSlotViewHolder timeSlotViewHolder = (TimeSlotAdapter.TimeSlotViewHolder) this.target;
                TimeSlotAdapter timeSlotAdapter = (TimeSlotAdapter) this.extra;
                int timeSlotViewType = TimeSlotAdapter.TimeSlotViewHolder.viewType;
                Intrinsics.checkNotNullParameter(timeSlotViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(timeSlotAdapter, "this$1");
                if (timeSlotViewHolder.e() != -1) {
                    // As in case 16, the position is stored before the callback and `g()`.
                    timeSlotAdapter.selectedPosition = timeSlotViewHolder.e();
                    kotlin.jvm.functions.Function2 timeSlotCallback = timeSlotAdapter.onItemClick;
                    if (timeSlotCallback != null) {
                        timeSlotCallback.invoke(timeSlotAdapter.timeSlots.get(timeSlotViewHolder.e()), Integer.valueOf(timeSlotViewHolder.e()));
                    }
                    timeSlotAdapter.g();
                    return;
                }
                return;
            case 21:
                QuickOrderAdapter.QuickOrderViewHolder quickOrderHolder = (QuickOrderAdapter.QuickOrderViewHolder) this.target;
                QuickOrderAdapter quickOrderAdapter = (QuickOrderAdapter) this.extra;
                int quickOrderViewType = QuickOrderAdapter.QuickOrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(quickOrderHolder, "this$0");
                Intrinsics.checkNotNullParameter(quickOrderAdapter, "this$1");
                if (quickOrderHolder.e() != -1) {
                    kotlin.jvm.functions.Function2 quickOrderCallback = quickOrderAdapter.onItemClick;
                    if (quickOrderCallback != null) {
                        quickOrderCallback.invoke(quickOrderAdapter.orders.get(quickOrderHolder.e()), Integer.valueOf(quickOrderHolder.e()));
                        return;
                    }
                    return;
                }
                return;
            case 22:
                NumberAdapter numberAdapter = (NumberAdapter) this.target;
                // Case 22 passes the model string, parsed as an integer. For example, "12" becomes
                // 12, and non-numeric text throws `NumberFormatException` before the callback
                // runs.
                String model = (String) this.extra;
                Intrinsics.checkNotNullParameter(numberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                kotlin.jvm.functions.Function1 numberCallback = numberAdapter.onItemClick;
                if (numberCallback != null) {
                    numberCallback.invoke(Integer.valueOf(Integer.parseInt(model)));
                    return;
                }
                return;
            case 23:
                AmountAdapter.AmountViewHolder amountHolder = (AmountAdapter.AmountViewHolder) this.target;
                AmountAdapter amountAdapter = (AmountAdapter) this.extra;
                int amountViewType = AmountAdapter.AmountViewHolder.viewType;
                Intrinsics.checkNotNullParameter(amountHolder, "this$0");
                Intrinsics.checkNotNullParameter(amountAdapter, "this$1");
                int amountPosition = amountHolder.e();
                if (amountPosition != -1) {
                    // Stores a quarter of the chosen amount. For example, an amount of 400 at the
                    // clicked position gives 100.0; `selectedPosition` and `g()` follow only after
                    // the value is set.
                    amountAdapter.calculatedAmount = ((Number) amountAdapter.amounts.get(amountPosition)).doubleValue() * 0.25d;
                    amountAdapter.selectedPosition = amountPosition;
                    amountAdapter.g();
                    return;
                }
                return;
            case 24:
                // Case 24: the action may be null and is then skipped, but `b(3)` on the snackbar
                // still runs after the action in both cases.
                kotlin.jvm.functions.Function1 snackbarAction = (kotlin.jvm.functions.Function1) this.target;
                BaseTransientBottomBar snackbar = (Snackbar) this.extra;
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                if (snackbarAction != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    snackbarAction.invoke(view);
                }
                snackbar.b(3);
                return;
            default:
                // Reached for any action number without its own case. It calls the adapter's
                // `listener` with the item, and a null listener makes the click do nothing.
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                Item item = (Item) this.extra;
                ItemClickListener itemListener = itemAdapter.listener;
                if (itemListener != null) {
                    itemListener.onItemClick(item);
                    return;
                }
                return;
        }
    }
}
