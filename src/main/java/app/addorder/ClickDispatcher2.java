/*
 * Sends each click to one of many behaviours, picked by an integer kind fixed at construction,
 * with host and payload holding the two objects that behaviour needs. Most branches pair a list
 * adapter with one of its view holders: they read a position from the holder, often drop the click
 * when it is -1 or out of range, fetch the item at that index and pass it to a callback field on
 * the adapter when that field is set. Other branches dial a stored number from a fragment,
 * navigate with a Bundle, check a typed order code before reporting it, or remove a view from a
 * layout. The branches differ in which object they expect in host and which in payload, so a
 * creator must pass them in the order the chosen branch casts them; a wrong pairing throws
 * ClassCastException only when the view is clicked.
 */
package app.addorder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import app.account.LoanStatusSheet;
import app.account.TrackBottomSheet;
import analytics.Analytics;
import app.loan.ui.BankStatementAdapter;
import app.billpay.MonthBillAdapter;
import app.binding.CheckoutBinding;
import app.binding.ItemBinding;
import app.tordenor.CategoryAdapter;
import app.chat.ChatAdapter;
import galtator.GaltaTorAdapter;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details.WelleraOrderDetailsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment;
import app.ui.common.DialogUtils;
import app.ui.common.PhoneValidator;
import complain.ComplaintAdapter;
import app.complain.history.ComplainHistoryAdapter;
import coroutines.CoroutineBuildersKt;
import app.dana.dashboard.TenorAdapter;
import app.dashboard.DashboardItemAdapter;
import jd.DeliveryAreaAdapter;
import app.dokan.area.DokanAreaAdapter;
import app.dynamicinput.DynamicInputAdapter;
import app.sysator.GarnoBexOrderAdapter;
import app.garnobex.products.BraroTroAdapter;
import app.lead.CustomerLeadAdapter;
import app.loan.model2.EmiListData;
import app.drarovio.QuestionsAdapter;
import app.loanrepay.RepayOptionAdapter;
import app.brarotro.click.ProductAdapter;
import app.wellera.orderlist.OrderedProductAdapter;
import app.wellera.orders.OrderListAdapter;
import app.place.search.DokanDivisionAdapter;
import refs.ValueRef;
import selectable.SelectableAdapter;
import app.subcategory.SubCategoryAdapter;
import text.StringSplitter;
import app.wellera.themes.ThemeListAdapter;
import tuples.Pair;

/**
 * One instance serves one view. The three fields are final, so the branch and its objects are
 * settled when the listener is built and cannot change between clicks.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Holds the view holder in kinds 0, 1, 2, 6, 11, 12, 13, 15, 16, 18, 19, 20 and 24 to 27. It
     * holds the adapter in kinds 3, 4, 5, 7, 8, 9, 10, 28 and in the default branch. Kinds 14, 17,
     * 21, 22 and 23 put a fragment, sheet or loan object here.
     */
    public final Object host;
    /**
     * The second object cast by the branch. It is the phone string in kind 14, the navigation
     * Bundle in 17, the sheet in 21, the ValueRef that receives the order code in 22 and the
     * layout to remove in 23.
     */
    public final Object payload;
    /**
     * Values 0 to 28 select a named case. Every other value, negative ones included, runs the
     * default branch, which casts host to BankStatementAdapter.
     */
    public final int kind;

    /**
     * The clicked view v is never read, so all data come from the fields. Each branch ends in
     * return or is the last branch, so no case falls through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:

                TimeSlotAdapter.SlotViewHolder _holder = (TimeSlotAdapter.SlotViewHolder) host;
                TimeSlotAdapter _adapter = (TimeSlotAdapter) payload;
                // A value of -1 drops the click, so the slot list is never indexed with -1. e() is
                // called again for each use rather than being cached in a local.
                if (_holder.e() != -1) {
                    // The selection is written before the callback runs, so the callback already
                    // sees the new selectedPosition. g() is called after the callback, and it runs
                    // even when onSlotClick is null.
                    _adapter.selectedPosition = _holder.e();
                    kotlin.jvm.functions.Function2 onSlotClick = _adapter.onSlotClick;
                    if (onSlotClick != null) {
                        // The arguments are (slot, position). The position is boxed to Integer
                        // because Function2 takes objects.
                        onSlotClick.invoke(_adapter.slots.get(
                                _holder.e()), Integer.valueOf(_holder.e()));
                    }
                    _adapter.g();
                }
                return;

            case 1:

                SelectableAdapter.SelectableViewHolder _holder2 = (SelectableAdapter.SelectableViewHolder) host;
                SelectableAdapter _adapter2 = (SelectableAdapter) payload;
                // Reading the position once into a local makes the -1 check and the list lookup
                // use the same value.
                int _pos1 = _holder2.e();
                if (_pos1 != -1) {
                    kotlin.jvm.functions.Function2 onItemClick2 = _adapter2.onItemClick;
                    if (onItemClick2 != null) {
                        // The argument order here is (position, item), the reverse of kind 0.
                        onItemClick2.invoke(_pos1, _adapter2.items.get(
                                _pos1));
                    }
                }
                return;

            case 2:

                MonthBillAdapter.MonthViewHolder _holder3 = (MonthBillAdapter.MonthViewHolder) host;
                MonthBillAdapter _adapter3 = (MonthBillAdapter) payload;
                // This branch checks and indexes with f(), not e(), and passes only the item to
                // the one-argument callback.
                if (_holder3.f() != -1) {
                    kotlin.jvm.functions.Function1 onItemClicked = _adapter3.onItemClicked;
                    if (onItemClicked != null) {
                        onItemClicked.invoke(_adapter3.items.get(
                                _holder3.f()));
                    }
                }
                return;

            case 3:

                ChatAdapter _adapter4 = (ChatAdapter) host;
                ChatAdapter.ReceiverViewHolder _holder4 = (ChatAdapter.ReceiverViewHolder) payload;
                // Instead of a -1 check, the position must lie between 0 and the value lastIndex
                // gives for messages. For example, with an upper bound of 2, positions 0, 1 and 2
                // reach the listener, while -1 and 3 do not.
                int _last1 = CoroutineBuildersKt.lastIndex(_adapter4.messages);
                int _pos2 = _holder4.e();
                boolean _inRange1 = (_pos2 >= 0 && _pos2 <= _last1);
                if (_inRange1 && _adapter4.itemClickListener != null) {
                    _adapter4.itemClickListener.invoke(
                            _adapter4.messages.get(_holder4.e()));
                }
                return;

            case 4:

                GaltaTorAdapter _adapter5 = (GaltaTorAdapter) host;
                GaltaTorAdapter.HistoryViewHolder _holder5 = (GaltaTorAdapter.HistoryViewHolder) payload;
                CoroutineBuildersKt.lastIndex(_adapter5.items);
                _holder5.f();
                return;

            case 5:

                ComplaintAdapter _adapter6 = (ComplaintAdapter) host;
                ComplaintAdapter.ComplaintViewHolder _holder6 = (ComplaintAdapter.ComplaintViewHolder) payload;
                int _last3 = CoroutineBuildersKt.lastIndex(_adapter6.items);
                int _pos4 = _holder6.f();
                // This is the same bounds test as kind 3, using f() for the position. The listener
                // receives the item alone.
                boolean _inRange3 = (_pos4 >= 0 && _pos4 <= _last3);
                if (_inRange3 && _adapter6.onItemClick != null) {
                    _adapter6.onItemClick.invoke(_adapter6.items.get(
                            _holder6.f()));
                }
                return;

            case 6:

                ComplainHistoryAdapter.ViewHolder _holder7 = (ComplainHistoryAdapter.ViewHolder) host;
                ComplainHistoryAdapter _adapter7 = (ComplainHistoryAdapter) payload;
                _holder7.e();
                return;

            case 7:

                TenorAdapter _adapter8 = (TenorAdapter) host;
                TenorAdapter.TenorViewHolder _holder8 = (TenorAdapter.TenorViewHolder) payload;
                // The steps run in the same order as kind 0: store the selection, call the
                // optional listener, then call g(). g() runs whether or not a listener is set.
                _adapter8.selectedPosition = _holder8.e();
                kotlin.jvm.functions.Function1 onItemClickListener = _adapter8.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(
                            _adapter8.tenors.get(_holder8.e()));
                }
                _adapter8.g();
                return;

            case 8:

                DynamicInputAdapter _adapter9 = (DynamicInputAdapter) host;
                DynamicInputAdapter.DynamicInputViewHolder _holder9 = (DynamicInputAdapter.DynamicInputViewHolder) payload;
                // The item is fetched only when onFileClick is set. The callback then receives the
                // item, then imageIdAddIV, then imageIdPickedIV from the holder's binding, in that
                // order.
                kotlin.jvm.functions.Function3 onFileClick = _adapter9.onFileClick;
                if (onFileClick != null) {
                    Object _item = _adapter9.items.get(_holder9.e());
                    ImageView iv1 = (ImageView) _holder9.binding.imageIdAddIV;
                    ImageView iv2 = (ImageView) _holder9.binding.imageIdPickedIV;
                    onFileClick.invoke(_item, iv1, iv2);
                }
                return;

            case 9:

                QuestionsAdapter _adapter10 = (QuestionsAdapter) host;
                QuestionsAdapter.QuestionViewHolder _holder10 = (QuestionsAdapter.QuestionViewHolder) payload;
                // The argument order is (item, position), as in kinds 10 and 28. Kinds 1, 11, 13,
                // 16, 18 to 20 and 24 to 27 use (position, item).
                if (_adapter10.onAnswerSelected != null) {
                    _adapter10.onAnswerSelected.invoke(
                            _adapter10.questions.get(_holder10.e()),
                            _holder10.e());
                }
                return;

            case 10:

                RepayOptionAdapter _adapter11 = (RepayOptionAdapter) host;
                RepayOptionAdapter.RepayOptionViewHolder _holder11 = (RepayOptionAdapter.RepayOptionViewHolder) payload;
                // The listener is copied into a local, so the null check and the call use the same
                // reference.
                kotlin.jvm.functions.Function2 onItemSelected = _adapter11.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(
                            _adapter11.items.get(_holder11.e()),
                            _holder11.e());
                }
                return;

            case 11:

                DashboardItemAdapter.DashboardViewHolder _holder12 = (DashboardItemAdapter.DashboardViewHolder) host;
                DashboardItemAdapter _adapter12 = (DashboardItemAdapter) payload;
                // Clicks at -1 are dropped. Otherwise the boxed position and the item at that
                // index are passed on.
                if (_holder12.e() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick3 = _adapter12.onItemClick;
                    if (onItemClick3 != null) {
                        onItemClick3.invoke(Integer.valueOf(_holder12.e()),
                                _adapter12.items.get(
                                _holder12.e()));
                    }
                }
                return;

            case 12:

                ProductAdapter.ProductViewHolder _holder13 = (ProductAdapter.ProductViewHolder) host;
                ProductAdapter _adapter13 = (ProductAdapter) payload;
                if (_holder13.f() != -1) {
                    // The product comes from the products list, not items. The arguments are
                    // (position, product).
                    kotlin.jvm.functions.Function2 onItemAction = _adapter13.onItemAction;
                    if (onItemAction != null) {
                        onItemAction.invoke(Integer.valueOf(_holder13.e()),
                                _adapter13.products.get(
                                _holder13.e()));
                    }
                }
                return;

            case 13:

                SubCategoryAdapter.SubCategoryViewHolder _holder14 = (SubCategoryAdapter.SubCategoryViewHolder) host;
                SubCategoryAdapter _adapter14 = (SubCategoryAdapter) payload;
                // Follows the same pattern as kind 1: the position is read once, -1 is skipped,
                // and the call is (position, item) when the callback is set.
                int _pos5 = _holder14.e();
                if (_pos5 != -1) {
                    kotlin.jvm.functions.Function2 onItemSelected2 = _adapter14.onItemSelected;
                    if (onItemSelected2 != null) {
                        onItemSelected2.invoke(_pos5, _adapter14.items.get(
                                _pos5));
                    }
                }
                return;

            case 14:

                WelleraOrderDetailsFragment _fragment1 = (WelleraOrderDetailsFragment) host;
                String _mobile1 = (String) payload;
                // The number was fixed when the listener was built. Edits made to the shown number
                // after construction do not change what is dialled.
                DialogUtils.callNumber(_fragment1, _mobile1);
                return;

            case 15:

                OrderedProductAdapter.ProductViewHolder _holder15 = (OrderedProductAdapter.ProductViewHolder) host;
                OrderedProductAdapter _adapter15 = (OrderedProductAdapter) payload;
                _holder15.f();
                return;

            case 16:

                OrderListAdapter.OrderViewHolder _holder16 = (OrderListAdapter.OrderViewHolder) host;
                OrderListAdapter _adapter16 = (OrderListAdapter) payload;
                if (_holder16.f() != -1) {
                    // Same guard-then-call shape as kind 11, with (position, item) from the
                    // adapter's items.
                    kotlin.jvm.functions.Function2 onItemClick4 = _adapter16.onItemClick;
                    if (onItemClick4 != null) {
                        onItemClick4.invoke(Integer.valueOf(_holder16.e()),
                                _adapter16.items.get(
                                _holder16.e()));
                    }
                }
                return;

            case 17:

                DokanSettingsFragment _fragment2 = (DokanSettingsFragment) host;
                Bundle _shopInfoBundle1 = (Bundle) payload;
                // Opens the nav_wellera_dokanupdate destination with the Bundle given at
                // construction as its arguments. NavOptions are null, so the navigation uses no
                // extra options.
                NavHostFragment.findNavController(_fragment2).navigate(
                        R.id.nav_wellera_dokanupdate, _shopInfoBundle1,
                        null);
                return;

            case 18:

                DokanAreaAdapter.DokanAreaViewHolder _holder17 = (DokanAreaAdapter.DokanAreaViewHolder) host;
                DokanAreaAdapter _adapter17 = (DokanAreaAdapter) payload;
                int _pos6 = _holder17.e();
                if (_pos6 != -1) {
                    // The callback is named onPlaceClick and reads from the places list, but
                    // otherwise follows the shape of kinds 1 and 13.
                    kotlin.jvm.functions.Function2 onPlaceClick = _adapter17.onPlaceClick;
                    if (onPlaceClick != null) {
                        onPlaceClick.invoke(_pos6, _adapter17.places.get(
                                _pos6));
                    }
                }
                return;

            case 19:

                DokanDivisionAdapter.PlaceViewHolder _holder18 = (DokanDivisionAdapter.PlaceViewHolder) host;
                DokanDivisionAdapter _adapter18 = (DokanDivisionAdapter) payload;
                int _pos7 = _holder18.e();
                if (_pos7 != -1) {
                    // Same pattern as kind 18, reading from the adapter's items list.
                    kotlin.jvm.functions.Function2 onItemClick5 = _adapter18.onItemClick;
                    if (onItemClick5 != null) {
                        onItemClick5.invoke(_pos7, _adapter18.items.get(
                                _pos7));
                    }
                }
                return;

            case 20:

                ThemeListAdapter.ThemeViewHolder _holder19 = (ThemeListAdapter.ThemeViewHolder) host;
                ThemeListAdapter _adapter19 = (ThemeListAdapter) payload;
                if (_holder19.e() != -1) {
                    // The theme at the holder's position is passed with the boxed position.
                    // Nothing runs for -1 or when no onPreviewClicked is set.
                    kotlin.jvm.functions.Function2 onPreviewClicked = _adapter19.onPreviewClicked;
                    if (onPreviewClicked != null) {
                        onPreviewClicked.invoke(Integer.valueOf(_holder19.e()),
                                _adapter19.themes.get(_holder19.e()));
                    }
                }
                return;

            case 21:

                EmiListData _activeLoan1 = (EmiListData) host;
                LoanStatusSheet _this1 = (LoanStatusSheet) payload;
                // Builds the destination arguments from two pairs: "emiListData" mapped to the
                // loan object and "disburse" mapped to the Integer 1.
                Pair[] pairArr = {new Pair<>("emiListData", _activeLoan1),
                        new Pair<>("disburse", 1)};
                Bundle _obj1 = Analytics.bundleOf(pairArr);
                NavHostFragment.findNavController(_this1).navigate(
                        R.id.emiListAndFinalUserApprovalFragment, _obj1,
                        null);
                // w0() is called only after navigate returns, so it runs after the navigation
                // request has been made.
                _this1.w0();
                return;

            case 22:

                TrackBottomSheet _this2 = (TrackBottomSheet) host;
                ValueRef _orderCode1 = (ValueRef) payload;
                // Hides the keyboard before the input is read or any toast is shown.
                DialogUtils.hideKeyboard(_this2);
                // text stays null when either the binding or its actionView is null.
                // String.valueOf then gives the four-character string "null", which is not empty,
                // so it goes on to the format checks below.
                Editable text = null;
                ItemBinding _binding1 = _this2.binding;
                if (_binding1 != null) {
                    EditText inputView = (EditText) _binding1.actionView;
                    if (inputView != null) {
                        text = inputView.getText();
                    }
                }
                String _input1 = StringSplitter.trim(String.valueOf(text)).toString();
                if (_input1 == null) {
                    _input1 = "";
                }
                // The trimmed text is stored in the shared ValueRef before validation. The ref
                // therefore holds the input even when it is rejected and onResult is never called.
                _orderCode1.value = _input1;
                boolean _valid1 = true;
                // There are two rejection rules. Input that is empty after trimming shows the
                // first toast. Non-empty input is also rejected when DialogUtils.isBangla returns
                // false for it and it either fails PhoneValidator or is shorter than 11
                // characters. For example, "0171" is not Bangla and has length 4, so it is
                // rejected. Input for which isBangla returns true skips the phone checks and
                // passes.
                if (StringSplitter.trim(_input1).toString().length() == 0) {
                    // The result of r() is used as the Context for the toast. When it is null the
                    // toast is skipped, but the input is still marked invalid.
                    Context ctx = _this2.r();
                    if (ctx != null) {
                        DialogUtils.showToast(ctx, "অর্ডার আইডি / মোবাইল নম্বর লিখুন", 0);
                    }
                    _valid1 = false;
                } else if (StringSplitter.trim(_input1).toString().length() > 0
                        && !DialogUtils.isBangla(_input1)
                        && (!PhoneValidator.validator.isValid(_input1) || _input1.length() < 11)) {
                    Context ctx2 = _this2.r();
                    if (ctx2 != null) {
                        DialogUtils.showToast(ctx2, "সঠিক অর্ডার আইডি / মোবাইল নম্বর লিখুন", 0);
                    }
                    _valid1 = false;
                }
                // onResult is called only when the input passed both rules and a callback is set.
                // It receives the value stored in the ValueRef, not the raw Editable.
                if (_valid1) {
                    kotlin.jvm.functions.Function1 onResult = _this2.onResult;
                    if (onResult != null) {
                        onResult.invoke(_orderCode1.value);
                    }
                }
                return;

            case 23:

                GarnoBexProductAttributeFragment _fragment3 = (GarnoBexProductAttributeFragment) host;
                View _itemLayout1 = (View) payload;
                CheckoutBinding checkoutBinding = _fragment3.binding;

                // Both the binding and its headerLayout are null-checked. When either is missing,
                // the click does nothing.
                if (checkoutBinding != null) {
                    ViewGroup _parent = checkoutBinding.headerLayout;
                    if (_parent != null) {
                        // Removes the item layout that was captured at construction from
                        // headerLayout.
                        _parent.removeView(_itemLayout1);
                    }
                }
                return;

            case 24:

                CategoryAdapter.CategoryViewHolder _holder20 = (CategoryAdapter.CategoryViewHolder) host;
                CategoryAdapter _adapter20 = (CategoryAdapter) payload;
                // Same guard-then-call shape as kind 11. Kinds 25 to 27 below repeat it with
                // callbacks named for delete and item actions.
                if (_holder20.e() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick6 = _adapter20.onItemClick;
                    if (onItemClick6 != null) {
                        onItemClick6.invoke(Integer.valueOf(_holder20.e()),
                                _adapter20.items.get(
                                _holder20.e()));
                    }
                }
                return;

            case 25:

                DeliveryAreaAdapter.DeliveryAreaViewHolder _holder21 = (DeliveryAreaAdapter.DeliveryAreaViewHolder) host;
                DeliveryAreaAdapter _adapter21 = (DeliveryAreaAdapter) payload;
                if (_holder21.e() != -1) {
                    // The boxed position and the item at that index are passed to
                    // onDeleteRequested. The list is not changed here; that is left to the
                    // callback.
                    kotlin.jvm.functions.Function2 onDeleteRequested = _adapter21.onDeleteRequested;
                    if (onDeleteRequested != null) {
                        onDeleteRequested.invoke(Integer.valueOf(_holder21.e()),
                                _adapter21.items.get(
                                _holder21.e()));
                    }
                }
                return;

            case 26:

                GarnoBexOrderAdapter.OrderViewHolder _holder22 = (GarnoBexOrderAdapter.OrderViewHolder) host;
                GarnoBexOrderAdapter _adapter22 = (GarnoBexOrderAdapter) payload;
                if (_holder22.e() != -1) {
                    // Same as kind 25, using the onDeleteClick field of this adapter.
                    kotlin.jvm.functions.Function2 onDeleteClick = _adapter22.onDeleteClick;
                    if (onDeleteClick != null) {
                        onDeleteClick.invoke(Integer.valueOf(_holder22.e()),
                                _adapter22.items.get(
                                _holder22.e()));
                    }
                }
                return;

            case 27:

                BraroTroAdapter.ProductViewHolder _holder23 = (BraroTroAdapter.ProductViewHolder) host;
                BraroTroAdapter _adapter23 = (BraroTroAdapter) payload;
                if (_holder23.e() != -1) {
                    // The callback reads from the products list. The arguments are (position,
                    // product), as in kind 12.
                    kotlin.jvm.functions.Function2 itemClickListener4 =
                            _adapter23.itemClickListener;

                    if (itemClickListener4 != null) {
                        itemClickListener4.invoke(Integer.valueOf(_holder23.e()),
                                _adapter23.products.get(
                                _holder23.e()));
                    }
                }
                return;

            case 28:

                CustomerLeadAdapter _adapter24 = (CustomerLeadAdapter) host;
                CustomerLeadAdapter.CustomerViewHolder _holder24 = (CustomerLeadAdapter.CustomerViewHolder) payload;
                // The item is taken from allItems, and the arguments are (item, position).
                if (_adapter24.onItemClickListener != null) {
                    _adapter24.onItemClickListener.invoke(
                            _adapter24.allItems.get(_holder24.e()),
                            _holder24.e());
                }
                return;
            default:

                BankStatementAdapter _adapter25 = (BankStatementAdapter) host;
                BankStatementAdapter.BankStatementViewHolder _holder25 = (BankStatementAdapter.BankStatementViewHolder) payload;
                // The entry is removed first, so onAddClick, which takes no arguments, and the
                // later g() both run with the list already shortened by one.
                _adapter25.items.remove(_holder25.e());
                if (_adapter25.onAddClick != null) {
                    _adapter25.onAddClick.invoke();
                }
                _adapter25.g();
        }
    }

    /**
     * The argument order is (host, payload, kind). Nothing is checked here, so a mismatch between
     * kind and the two objects only shows up as a cast failure inside onClick.
     */
    public ClickDispatcher2(Object host, Object payload, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }
}
