/*
 * Routes clicks from many list rows and screens through one View.OnClickListener. The constructor
 * stores two context objects and an integer, and each click switches on that integer. The branch
 * then casts owner and holder to the types it expects and does one of these: passes the clicked
 * item to a callback field on an adapter, updates an adapter's selection field, shows a dialog or
 * toast, places a call, or navigates. Only the three final fields are kept between clicks. The
 * caseId must match the owner and holder types, because each cast happens only when the click
 * arrives, not at construction.
 */
package app.addorder;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.account.LoanStatusSheet;
import app.balance.history.BalanceHistoryAdapter;
import app.billhistory.BillHistoryAdapter;
import app.billpay.MonthBillAdapter;
import app.chat.ChatAdapter;
import app.chat2.ChatHistoryAdapter;
import app.customer.CustomerInfo;
import app.dashboard.ReturnTypeAdapter;
import app.delivery.WeightRangeWiseData;
import app.deliverydetails.DeliveryDetailsAdapter;
import app.dynamicinput.DanaOptionAdapter;
import app.dynamicinput.DependentInputAdapter;
import app.dynamicinput.DynamicInputAdapter;
import app.dynamicinput.MultiImageAdapter;
import app.emi.collection.EmiCollectionAdapter;
import app.wellera.themes.ThemeListAdapter;
import app.leads.LeadsAdapter;
import app.loan.details.WalletListAdapter;
import app.loan.model2.EmiListData;
import app.drarovio.AnswerOptionsAdapter;
import app.brarotro.click.ProductAdapter;
import app.brarotro.click.ProductImageAdapter;
import app.brarotro.click.ProductListAdapter;
import app.order.add.AddOrderAdapter;
import app.search.OptionAdapter;
import app.ui.bank_selection.BankListAdapter;
import app.ui.bank_selection.BranchListAdapter;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import categoryselection.CategorySelectionAdapter;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import dokanselection.DokanSelectionAdapter;
import unitselection.UnitSelectionAdapter;

// Shared click listener; caseId selects which screen's click behaviour runs.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the switch branch. Values 0 to 28 have their own branch, and every other value runs
     * the default branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId. In most row branches it is the view holder, but in branches 6,
     * 7, 8, 10, 11, 13, 14, 20 and 28 it is the adapter, and elsewhere it is a fragment, a
     * phone-number string or loan data.
     */
    public final Object owner;
    /**
     * The partner of owner for the same branch. Where owner is the view holder this is the
     * adapter, and the reverse also holds.
     */
    public final Object holder;

    /**
     * Each branch casts owner and holder, checks them with app.ui.common.Intrinsics.m, then acts. Every listener or
     * callback is null-checked, so a click with nothing registered has no effect beyond selection
     * changes.
     */
    @Override
    public void onClick(View view) {
        // A caseId outside 0 to 28 falls to default, which casts owner to EmiListData and holder
        // to LoanStatusSheet. A mismatched pair throws ClassCastException on the first click, not
        // when the handler is built.
        switch(this.caseId) {
        case 0: {
            AddOrderFragmentOne fragment = (AddOrderFragmentOne)this.owner;
            CustomerInfo customerInfo = (CustomerInfo)this.holder;
            app.ui.common.Intrinsics.m(fragment, "this$0");
            // Wraps the formatted return suggestion in a coloured font tag and parses it with
            // HtmlCompat flag 0 (legacy mode). The resulting text is the alert message, alongside
            // a title, an alert icon and a button label, and the returned dialog is shown at once.
            DialogUtils.alert(fragment, "নির্দেশনা", R.drawable.ic_alert, androidx.core.text.HtmlCompat.fromHtml("<font color='#E84545'> " + NumberFormatter.DateUtils.format(customerInfo.getReturnSuggest(), false) + "</font>", 0), "ঠিক আছে", null, 96).show();
            break;
        }
        case 1: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            ServiceTypeAdapter adapter = (ServiceTypeAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((ServiceTypeAdapter.ServiceTypeViewHolder)viewHolder).f();
            // A value of -1 skips the whole block, so neither the listener call nor the selection
            // write nor the g() call happens.
            if (position != -1) {
                et.p_2 listener = adapter.onItemClickListener;
                if (listener != null) {
                    // The listener receives the position first and then the item at that position.
                    listener.m(position, adapter.items.get(position));
                }

                // The selection is written after the listener runs, so a listener reading
                // adapter.selectedPosition still sees the previous value.
                adapter.selectedPosition = position;
                Object item = adapter.items.get(position);
                // The cast throws ClassCastException if the list holds anything other than
                // WeightRangeWiseData at this position.
                WeightRangeWiseData selectedItem = (WeightRangeWiseData)item;
                // Called only on the valid-position path, after the selection field is updated.
                adapter.g();
            }
            break;
        }
        case 2: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            BankListAdapter adapter = (BankListAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((BankListAdapter.BankListViewHolder)viewHolder).e();
            if (position != -1) {
                // Unlike branch 1, no selection field is written here; the adapter only forwards
                // the position and the item.
                et.p_2 listener = adapter.onItemSelected;
                if (listener != null) {
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 3: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            BranchListAdapter adapter = (BranchListAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((BranchListAdapter.BranchListViewHolder)viewHolder).e();
            if (position != -1) {
                // Same pattern as the bank list: the position and the item go to onItemSelected,
                // and nothing else changes.
                et.p_2 listener = adapter.onItemSelected;
                if (listener != null) {
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 4: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            BalanceHistoryAdapter adapter = (BalanceHistoryAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            ((BalanceHistoryAdapter.ViewHolder)viewHolder).e();
            break;
        }
        case 5: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            MonthBillAdapter adapter = (MonthBillAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((MonthBillAdapter.MonthViewHolder)viewHolder).f();
            if (position != -1) {
                // This listener type takes the item alone, with no position.
                et.l_2 listener = adapter.onPayClicked;
                if (listener != null) {
                    listener.o(adapter.items.get(position));
                }
            }
            break;
        }
        case 6: {
            BillHistoryAdapter adapter = (BillHistoryAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            List items = adapter.items;
            boolean inRange = false;
            // getLastIndex is size minus one, so an empty list gives -1 and no position can pass
            // the range test below.
            int lastIndex = CollectionsKt.getLastIndex(items);
            int position = ((BillHistoryAdapter.BillHistoryViewHolder)viewHolder).f();
            // Both bounds must hold. With 3 items, lastIndex is 2: position 2 passes, while 3 and
            // -1 leave inRange false.
            if (0 <= position) {
                if (position <= lastIndex) {
                    inRange = true;
                }
            }

            if (inRange) {
                et.l_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // The index is read again from f() rather than reusing position, and the item
                    // at that index is passed on its own.
                    listener.o(adapter.items.get(((BillHistoryAdapter.BillHistoryViewHolder)viewHolder).f()));
                }
            }
            break;
        }
        case 7: {
            ChatAdapter adapter = (ChatAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            List messages = adapter.messages;
            boolean inRange = false;
            // Same range test as branch 6, applied to the messages list. With 5 messages, only
            // positions 0 to 4 reach the listener.
            int lastIndex = CollectionsKt.getLastIndex(messages);
            int position = ((ChatAdapter.SenderViewHolder)viewHolder).e();
            if (0 <= position) {
                if (position <= lastIndex) {
                    inRange = true;
                }
            }

            if (inRange) {
                et.l_2 listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.o(adapter.messages.get(((ChatAdapter.SenderViewHolder)viewHolder).e()));
                }
            }
            break;
        }
        case 8: {
            ChatHistoryAdapter adapter = (ChatHistoryAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            List items = adapter.items;
            boolean inRange = false;
            // Same bounds test as branches 6 and 7, against this adapter's items.
            int lastIndex = CollectionsKt.getLastIndex(items);
            int position = ((ChatHistoryAdapter.ChatHistoryViewHolder)viewHolder).e();
            if (0 <= position) {
                if (position <= lastIndex) {
                    inRange = true;
                }
            }

            if (inRange) {
                et.l_2 listener = adapter.onItemClickListener;
                if (listener != null) {
                    listener.o(adapter.items.get(((ChatHistoryAdapter.ChatHistoryViewHolder)viewHolder).e()));
                }
            }
            break;
        }
        case 9: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            LeadsAdapter adapter = (LeadsAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((LeadsAdapter.LeadsViewHolder)viewHolder).f();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // The argument order is reversed from most branches: the item comes first and
                    // the position second.
                    listener.m(adapter.items.get(position), position);
                }
            }
            break;
        }
        case 10: {
            DependentInputAdapter adapter = (DependentInputAdapter)this.owner;
            DependentInputAdapter.InputViewHolder viewHolder = (DependentInputAdapter.InputViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            // Unlike most branches there is no -1 check on the index; only a null callback stops
            // the work.
            et.q_2 callback = adapter.imagePickCallback;
            if (callback != null) {
                // The item is looked up with the index from e(). The add and picked ImageViews
                // from the row binding go to the callback with it.
                Object item = adapter.items.get(viewHolder.e());
                ImageView addImageView = (ImageView)viewHolder.binding.imageIdAddIV;
                // Intrinsics.l is given the binding field name, so a failing check can report
                // which view was missing.
                app.ui.common.Intrinsics.l(addImageView, "binding.imageIdAddIV");
                ImageView pickedImageView = (ImageView)viewHolder.binding.imageIdPickedIV;
                app.ui.common.Intrinsics.l(pickedImageView, "binding.imageIdPickedIV");
                callback.k(item, addImageView, pickedImageView);
            }
            break;
        }
        case 11: {
            DynamicInputAdapter adapter = (DynamicInputAdapter)this.owner;
            DynamicInputAdapter.DynamicInputViewHolder viewHolder = (DynamicInputAdapter.DynamicInputViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            et.r_2 callback = adapter.onMultiImageAdd;
            if (callback != null) {
                // The item, the row's multi-image RecyclerView and add ImageView, and the
                // adapter's shared imageAdapter go to the callback together.
                Object item = adapter.items.get(viewHolder.e());
                RecyclerView recycler = (RecyclerView)viewHolder.binding.multiImageRecycler;
                app.ui.common.Intrinsics.l(recycler, "binding.multiImageRecycler");
                // This is one field on the outer adapter, not a per-row adapter, so every row
                // passes the same instance.
                MultiImageAdapter imageAdapter = adapter.imageAdapter;
                ImageView addImageView = (ImageView)viewHolder.binding.multiImageIdAddIV;
                app.ui.common.Intrinsics.l(addImageView, "binding.multiImageIdAddIV");
                callback.r(item, recycler, imageAdapter, addImageView);
            }
            break;
        }
        case 12: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            DanaOptionAdapter adapter = (DanaOptionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((DanaOptionAdapter.DanaOptionViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onOptionSelected;
                if (listener != null) {
                    // This listener receives the selected item and the adapter's slug, not the
                    // position.
                    listener.m(adapter.items.get(position), adapter.slug);
                }

                // The selection index is written after the listener call, and g() then runs
                // whether or not a listener was set.
                adapter.selectedIndex = position;
                adapter.g();
            }
            break;
        }
        case 13: {
            WalletListAdapter adapter = (WalletListAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            // selectedPosition is written before the name is read, so the selection changes even
            // when the listener is then skipped.
            adapter.selectedPosition = ((WalletListAdapter.WalletViewHolder)viewHolder).e();
            String name = adapter.wallets.get(((WalletListAdapter.WalletViewHolder)viewHolder).e()).getName();
            // A null wallet name skips only the listener. The name, when present, is passed as the
            // second argument alongside the wallet.
            if (name != null) {
                et.p_2 listener = adapter.onWalletSelected;
                if (listener != null) {
                    listener.m(adapter.wallets.get(((WalletListAdapter.WalletViewHolder)viewHolder).e()), name);
                }
            }

            // Runs on every click in this branch, including when the name was null or no listener
            // was set.
            adapter.g();
            break;
        }
        case 14: {
            AnswerOptionsAdapter adapter = (AnswerOptionsAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            // Same order as the wallet branch: selection first, then the value lookup, listener
            // only when the value is non-null, and g() always last.
            adapter.selectedPosition = ((AnswerOptionsAdapter.OptionViewHolder)viewHolder).e();
            String value = adapter.options.get(((AnswerOptionsAdapter.OptionViewHolder)viewHolder).e()).getValue();
            if (value != null) {
                et.p_2 listener = adapter.onOptionSelected;
                if (listener != null) {
                    listener.m(adapter.options.get(((AnswerOptionsAdapter.OptionViewHolder)viewHolder).e()), value);
                }
            }

            adapter.g();
            break;
        }
        case 15: {
            String retentionManagerNumber = (String)this.owner;
            Fragment fragment = (DashboardFragment)this.holder;
            app.ui.common.Intrinsics.m(retentionManagerNumber, "$retentionManagerNumber");
            app.ui.common.Intrinsics.m(fragment, "this$0");
            boolean isEmpty = true;
            // Only the length decides the path. "" takes the toast path, and any non-empty string
            // is dialled as given.
            if (retentionManagerNumber.length() > 0) {
                isEmpty = false;
            }

            if (isEmpty) {
                // When r() yields null, the click does nothing visible.
                Context context = fragment.r();
                if (context != null) {
                    DialogUtils.toast(context, "\u0995\u09cb\u09a8\u09cb \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf", 0);
                }
            } else {
                // Reached only for a non-empty number; the string is passed unchanged, with no
                // format check here.
                DialogUtils.callNumber(fragment, retentionManagerNumber);
            }
            break;
        }
        case 16: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            ReturnTypeAdapter adapter = (ReturnTypeAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            // The index from e() is read up to three times, once for this check and twice for the
            // listener arguments.
            if (((ReturnTypeAdapter.ReturnTypeViewHolder)viewHolder).e() != -1) {
                et.p_2 listener = adapter.onMapClick;
                if (listener != null) {
                    listener.m(((ReturnTypeAdapter.ReturnTypeViewHolder)viewHolder).e(), adapter.items.get(((ReturnTypeAdapter.ReturnTypeViewHolder)viewHolder).e()));
                }
            }
            break;
        }
        case 17: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            DeliveryDetailsAdapter adapter = (DeliveryDetailsAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            ((DeliveryDetailsAdapter.DeliveryViewHolder)viewHolder).f();
            break;
        }
        case 18: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            EmiCollectionAdapter adapter = (EmiCollectionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((EmiCollectionAdapter.EmiViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // The position and the item at that position are passed, as in the bank and
                    // category branches.
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 19: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            ProductAdapter adapter = (ProductAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((ProductAdapter.ProductViewHolder)viewHolder).f();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // The -1 test uses f(), while the listener arguments use e() for both the
                    // index and the product lookup.
                    listener.m(((ProductAdapter.ProductViewHolder)viewHolder).e(), adapter.products.get(((ProductAdapter.ProductViewHolder)viewHolder).e()));
                }
            }
            break;
        }
        case 20: {
            ProductImageAdapter adapter = (ProductImageAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            // The image at the row's index is removed from the adapter's list first. The same
            // index from e() is then passed to j().
            adapter.images.remove(((ProductImageAdapter.ProductImageViewHolder)viewHolder).e());
            adapter.j(((ProductImageAdapter.ProductImageViewHolder)viewHolder).e());
            break;
        }
        case 21: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            ProductListAdapter adapter = (ProductListAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            ((ProductListAdapter.ProductViewHolder)viewHolder).e();
            break;
        }
        case 22: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            CategorySelectionAdapter adapter = (CategorySelectionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((CategorySelectionAdapter.CategoryViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onCategoryClick;
                if (listener != null) {
                    // The listener gets the position and the category at that position; no
                    // selection state is kept in this branch.
                    listener.m(position, adapter.categories.get(position));
                }
            }
            break;
        }
        case 23: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            UnitSelectionAdapter adapter = (UnitSelectionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((UnitSelectionAdapter.UnitViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 24: {
            DokanSettingsFragment fragment = (DokanSettingsFragment)this.owner;
            Bundle socialLinkBundle = (Bundle)this.holder;
            app.ui.common.Intrinsics.m(fragment, "this$0");
            app.ui.common.Intrinsics.m(socialLinkBundle, "$socialLinkBundle");
            // Navigates from the settings fragment to the social store link destination, passing
            // the captured bundle as arguments and null NavOptions.
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_wellera_onlineSocialStoreLink, socialLinkBundle, null);
            break;
        }
        case 25: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            OptionAdapter adapter = (OptionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((OptionAdapter.OptionViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // Same position-then-item contract as the category and unit branches, guarded
                    // by the -1 test.
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 26: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            DokanSelectionAdapter adapter = (DokanSelectionAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            int position = ((DokanSelectionAdapter.PlaceViewHolder)viewHolder).e();
            if (position != -1) {
                et.p_2 listener = adapter.onItemClick;
                if (listener != null) {
                    // The listener receives the position and the place item at that position.
                    listener.m(position, adapter.items.get(position));
                }
            }
            break;
        }
        case 27: {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.owner;
            ThemeListAdapter adapter = (ThemeListAdapter)this.holder;
            app.ui.common.Intrinsics.m(viewHolder, "this$0");
            app.ui.common.Intrinsics.m(adapter, "this$1");
            if (((ThemeListAdapter.ThemeViewHolder)viewHolder).e() != -1) {
                et.p_2 listener = adapter.onThemeSelected;
                if (listener != null) {
                    // The listener gets the position and the theme at that position; nothing on
                    // the adapter is changed.
                    listener.m(((ThemeListAdapter.ThemeViewHolder)viewHolder).e(), adapter.themes.get(((ThemeListAdapter.ThemeViewHolder)viewHolder).e()));
                }
            }
            break;
        }
        case 28: {
            AddOrderAdapter adapter = (AddOrderAdapter)this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.holder;
            app.ui.common.Intrinsics.m(adapter, "this$0");
            app.ui.common.Intrinsics.m(viewHolder, "this$1");
            et.l_2 listener = adapter.onItemClick;
            if (listener != null) {
                // The item alone goes to the listener, indexed by f(), as in the bill history and
                // chat branches.
                listener.o(adapter.items.get(((AddOrderAdapter.AddOrderViewHolder)viewHolder).f()));
            }
            break;
        }
        default: {
            EmiListData activeLoan = (EmiListData)this.owner;
            LoanStatusSheet sheet = (LoanStatusSheet)this.holder;
            app.ui.common.Intrinsics.m(activeLoan, "$activeLoan");
            app.ui.common.Intrinsics.m(sheet, "this$0");
            // The active loan is paired with the key "emiListData" in a us.f_2 and handed to
            // tj.s_2.g. Its result becomes the navigation argument bundle.
            Bundle bundle = tj.s_2.g(new us.f_2[]{new us.f_2<>("emiListData", activeLoan)});
            // w0() on the sheet runs before the nav controller is looked up from that same sheet.
            sheet.w0();
            // Navigates to the EMI list and final approval destination with the loan bundle and
            // null NavOptions.
            NavHostFragment.findNavController(sheet).navigate(R.id.emiListAndFinalUserApprovalFragment, bundle, null);
        }
        }
    }

    /**
     * The parameter order (owner, holder, caseId) differs from the field declaration order, so
     * callers must pass the integer last.
     */
    public ClickHandler(Object owner, Object holder, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.holder = holder;
    }
}
