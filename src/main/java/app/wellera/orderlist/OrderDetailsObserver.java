/*
 * Fills an order-details screen from live data and reacts to order updates, with one class serving
 * two roles chosen by the constructor's kind argument. With kind 0 it receives an order details
 * model, stores it and its URL-encoded id on the fragment, and writes amounts, dates, the product
 * list, the next-status label and the customer fields parsed from the JSON shipping address into
 * the fragment's binding. It also wires the action, call and address buttons. Any other kind
 * receives an update response and asks the fragment to reload both the details and the order list.
 * In both roles the shared progress dialog is dismissed last.
 */
package app.wellera.orderlist;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.OrderDetailsBinding;
import collections.Lists;
import com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details.WelleraOrderDetailsFragment;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


import order.OrderUpdateResponse;

import app.product3.OrderDetail;
import app.product3.OrderDetailsModel;

import text.StringSplitter;

import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;

public final class OrderDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 means the value is an order details model, and any other
     * value means an update response.
     */
    public final int kind;
    /**
     * The fragment whose binding, adapter and stored order fields each callback reads and writes.
     */
    public final WelleraOrderDetailsFragment fragment;
    /**
     * Shown by the caller while a request is running; each branch of onChanged dismisses it as its
     * final step.
     */
    public final ProgressDialog progressDialog;

    public OrderDetailsObserver(WelleraOrderDetailsFragment fragment, ProgressDialog progressDialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    /**
     * Called with the observed value, which is cast to the type that kind implies, so pairing a
     * kind with the wrong data source fails with a ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        String encodedId;
        View view;
        View view2;
        View view4;
        switch (this.kind) {
            case 0:
                WelleraOrderDetailsFragment welleraOrderDetailsFragment = this.fragment;
                ProgressDialog progressDialog = this.progressDialog;
                // Every later read goes through getOrder(), so the model must hold an order or the
                // first such call fails.
                OrderDetailsModel orderDetailsModel = (OrderDetailsModel) obj;
                Intrinsics.checkNotNullParameter(welleraOrderDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                try {
                    // UTF-8 is a charset every Java platform must support, so the checked
                    // exception cannot occur here in practice; a plain numeric id such as 1234
                    // encodes to the same text.
                    encodedId = URLEncoder.encode(String.valueOf(orderDetailsModel.getOrder().getId()), "utf-8");
                } catch (UnsupportedEncodingException exception) {
                    // Written as a throw so the compiler sees that encodedId is definitely
                    // assigned after the try block.
                    throw sneakyThrow(exception);
                }
                Intrinsics.checkNotNullExpressionValue(encodedId, "encode(\"${model.order.id}\", \"utf-8\")");
                welleraOrderDetailsFragment.encodedOrderId = encodedId;
                // Storing the model must come before the status switch below, which reads the
                // order back through the fragment's field and not through the local variable.
                welleraOrderDetailsFragment.orderDetails = orderDetailsModel;
                OrderDetailsBinding orderDetailsBinding = welleraOrderDetailsFragment.binding;
                // The binding is re-read before each view and may be null once the fragment's view
                // is gone; in that case each update is skipped without error.
                TextView textView = orderDetailsBinding == null ? null : orderDetailsBinding.totalAmountText;
                if (textView != null) {
                    // The total amount feeds this field and the subtotal and payable fields, which
                    // differ only in the suffix appended after the formatted number.
                    textView.setText(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(orderDetailsModel.getOrder().getTotalAmount()), false) + " ৳");
                }
                OrderDetailsBinding orderDetailsBinding2 = welleraOrderDetailsFragment.binding;
                TextView textView2 = orderDetailsBinding2 == null ? null : orderDetailsBinding2.subtotalText;
                if (textView2 != null) {
                    textView2.setText(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(orderDetailsModel.getOrder().getTotalAmount()), false) + " টাকা");
                }
                OrderDetailsBinding orderDetailsBinding3 = welleraOrderDetailsFragment.binding;
                TextView textView3 = orderDetailsBinding3 == null ? null : orderDetailsBinding3.subtotalText;
                if (textView3 != null) {
                    textView3.setText(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(orderDetailsModel.getOrder().getTotalAmount()), false) + " টাকা");
                }
                OrderDetailsBinding orderDetailsBinding4 = welleraOrderDetailsFragment.binding;
                TextView textView4 = orderDetailsBinding4 == null ? null : orderDetailsBinding4.discountText;
                if (textView4 != null) {
                    // The discount is always shown as a formatted zero, so the payable amount
                    // equals the total.
                    textView4.setText(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(0), false) + " টাকা");
                }
                OrderDetailsBinding orderDetailsBinding5 = welleraOrderDetailsFragment.binding;
                TextView textView5 = orderDetailsBinding5 == null ? null : orderDetailsBinding5.payableText;
                if (textView5 != null) {
                    textView5.setText(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(orderDetailsModel.getOrder().getTotalAmount()), false) + " টাকা");
                }
                OrderDetailsBinding orderDetailsBinding6 = welleraOrderDetailsFragment.binding;
                TextView textView6 = orderDetailsBinding6 == null ? null : orderDetailsBinding6.noteText;
                if (textView6 != null) {
                    textView6.setText(orderDetailsModel.getOrder().getNote());
                }
                OrderDetailsBinding orderDetailsBinding7 = welleraOrderDetailsFragment.binding;
                // Listener kind 2 is handed the fragment so the click can act on the order just
                // stored there.
                if (orderDetailsBinding7 != null && (view = orderDetailsBinding7.orderActionButton) != null) {
                    view.setOnClickListener(new OrderDetailsClickListener2(welleraOrderDetailsFragment, 2));
                }
                // Only the first line item's creation time is used for the order's date and time.
                String createdAt = Lists.first(orderDetailsModel.getOrder().getDetails()).getCreatedAt();
                boolean createdAtMissing = true;
                // A null or empty timestamp leaves the date and time fields as they were.
                if (createdAt != null && createdAt.length() != 0) {
                    createdAtMissing = false;
                }
                if (!createdAtMissing) {
                    // The timestamp is split at "T" into its date and time parts
                    String date = (String) Lists.first(StringSplitter.split(Lists.first(orderDetailsModel.getOrder().getDetails()).getCreatedAt(), new String[]{"T"}));
                    // Taking the first and last pieces of the same split means a timestamp without
                    // a "T" yields one piece, and both fields then show the whole string.
                    String time = (String) Lists.last(StringSplitter.split(Lists.first(orderDetailsModel.getOrder().getDetails()).getCreatedAt(), new String[]{"T"}));
                    OrderDetailsBinding orderDetailsBinding8 = welleraOrderDetailsFragment.binding;
                    TextView textView7 = orderDetailsBinding8 == null ? null : orderDetailsBinding8.orderDateText;
                    if (textView7 != null) {
                        textView7.setText(date);
                    }
                    OrderDetailsBinding orderDetailsBinding9 = welleraOrderDetailsFragment.binding;
                    TextView textView8 = orderDetailsBinding9 == null ? null : orderDetailsBinding9.orderTimeText;
                    if (textView8 != null) {
                        textView8.setText(time);
                    }
                }
                OrderedProductAdapter orderedProductAdapter = welleraOrderDetailsFragment.productAdapter;
                List<OrderDetail> details = orderDetailsModel.getOrder().getDetails();
                // Throws NullPointerException if the fragment has no adapter yet, so the adapter
                // must be created before this observer gets data.
                Objects.requireNonNull(orderedProductAdapter);
                Intrinsics.checkNotNullParameter(details, "list");
                // Clearing before adding replaces the whole list rather than appending, so a
                // repeated callback does not duplicate rows; notifyDataSetChanged then redraws
                // every row.
                orderedProductAdapter.products.clear();
                orderedProductAdapter.products.addAll(details);
                orderedProductAdapter.notifyDataSetChanged();
                // The action label names the status the order moves to next
                switch (Lists.first(welleraOrderDetailsFragment.orderDetails.getOrder().getDetails()).getStatus()) {
                    case "accepted": {
                        OrderDetailsBinding orderDetailsBinding12 = welleraOrderDetailsFragment.binding;
                        TextView textView11 = orderDetailsBinding12 == null ? null : orderDetailsBinding12.statusActionText;
                        if (textView11 != null) {
                            textView11.setText("PROCESSING");
                        }
                        break;
                    }
                    case "completed": {
                        OrderDetailsBinding orderDetailsBinding13 = welleraOrderDetailsFragment.binding;
                        if (!(orderDetailsBinding13 == null || (view2 = orderDetailsBinding13.statusActionContainer) == null)) {
                            // 8 is View.GONE, so for finished orders the action container takes no
                            // space and no further status step is offered.
                            view2.setVisibility(8);
                        }
                        break;
                    }
                    case "pending": {
                        OrderDetailsBinding orderDetailsBinding16 = welleraOrderDetailsFragment.binding;
                        TextView textView13 = orderDetailsBinding16 == null ? null : orderDetailsBinding16.statusActionText;
                        if (textView13 != null) {
                            textView13.setText("ACCEPTED");
                        }
                        break;
                    }
                    case "delivered": {
                        OrderDetailsBinding orderDetailsBinding11 = welleraOrderDetailsFragment.binding;
                        TextView textView10 = orderDetailsBinding11 == null ? null : orderDetailsBinding11.statusActionText;
                        if (textView10 != null) {
                            textView10.setText("COMPLETED");
                        }
                        break;
                    }
                    case "canceled": {
                        OrderDetailsBinding orderDetailsBinding14 = welleraOrderDetailsFragment.binding;
                        // Canceled orders hide the same container as completed ones.
                        View view3 = orderDetailsBinding14 == null ? null : orderDetailsBinding14.statusActionContainer;
                        if (view3 != null) {
                            view3.setVisibility(8);
                        }
                        break;
                    }
                    case "processing": {
                        OrderDetailsBinding orderDetailsBinding10 = welleraOrderDetailsFragment.binding;
                        TextView textView9 = orderDetailsBinding10 == null ? null : orderDetailsBinding10.statusActionText;
                        if (textView9 != null) {
                            textView9.setText("SHIPPED");
                        }
                        break;
                    }
                    case "shipped": {
                        OrderDetailsBinding orderDetailsBinding15 = welleraOrderDetailsFragment.binding;
                        TextView textView12 = orderDetailsBinding15 == null ? null : orderDetailsBinding15.statusActionText;
                        if (textView12 != null) {
                            textView12.setText("DELIVERED");
                        }
                        break;
                    }
                    // An unrecognized status leaves the label and container as they were from any
                    // earlier state.
                    default:
                        break;
                }
                String shippingAddress = orderDetailsModel.getOrder().getShippingAddress();
                boolean addressMissing = true;
                // A null or empty shipping address skips parsing and leaves every customer field
                // and both address-related buttons untouched.
                if (shippingAddress != null && shippingAddress.length() != 0) {
                    addressMissing = false;
                }
                if (!addressMissing) {
                    // Gson parses the JSON object into a plain HashMap; as a map entry, a JSON
                    // number becomes a Double, so the field shows in that form rather than as the
                    // original digits.
                    Object parsed = new Gson().fromJson(orderDetailsModel.getOrder().getShippingAddress(), new HashMap().getClass());
                    Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(model.or…ngAddress, map.javaClass)");
                    Map map = (Map) parsed;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Copying only the entries whose key matches leaves a map with at most one
                    // value, since JSON object keys parse to unique map keys.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry.getKey(), "mobile_number")) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // A single match prints as "[value]" and the two replacements strip the
                    // brackets, giving "value"; a missing key prints "[]" and becomes an empty
                    // string.
                    String mobileNumber = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry2.getKey(), "name")) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    String customerName = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap2.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry3.getKey(), "email")) {
                            linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                        }
                    }
                    String email = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap3.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                    for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry4.getKey(), "address")) {
                            linkedHashMap4.put(entry4.getKey(), entry4.getValue());
                        }
                    }
                    String address = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap4.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                    for (Map.Entry entry5 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry5.getKey(), "subdistrict")) {
                            linkedHashMap5.put(entry5.getKey(), entry5.getValue());
                        }
                    }
                    String subdistrict = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap5.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                    for (Map.Entry entry6 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry6.getKey(), "division")) {
                            linkedHashMap6.put(entry6.getKey(), entry6.getValue());
                        }
                    }
                    String division = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap6.values().toString(), "[", "", false), "]", "", false);
                    LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                    for (Map.Entry entry7 : (Set<Map.Entry>) map.entrySet()) {
                        if (Intrinsics.areEqual(entry7.getKey(), "district")) {
                            linkedHashMap7.put(entry7.getKey(), entry7.getValue());
                        }
                    }
                    // All seven fields are extracted before any view is touched, so a failure
                    // while parsing leaves the customer views unchanged.
                    String district = text.StringExtensions.replace(text.StringExtensions.replace(linkedHashMap7.values().toString(), "[", "", false), "]", "", false);
                    OrderDetailsBinding orderDetailsBinding17 = welleraOrderDetailsFragment.binding;
                    TextView textView14 = orderDetailsBinding17 == null ? null : orderDetailsBinding17.customerNameText;
                    if (textView14 != null) {
                        textView14.setText(customerName);
                    }
                    OrderDetailsBinding orderDetailsBinding18 = welleraOrderDetailsFragment.binding;
                    TextView textView15 = orderDetailsBinding18 == null ? null : orderDetailsBinding18.mobileText;
                    if (textView15 != null) {
                        textView15.setText(mobileNumber);
                    }
                    OrderDetailsBinding orderDetailsBinding19 = welleraOrderDetailsFragment.binding;
                    TextView textView16 = orderDetailsBinding19 == null ? null : orderDetailsBinding19.emailText;
                    if (textView16 != null) {
                        textView16.setText(email);
                    }
                    OrderDetailsBinding orderDetailsBinding20 = welleraOrderDetailsFragment.binding;
                    TextView textView17 = orderDetailsBinding20 == null ? null : orderDetailsBinding20.addressText;
                    if (textView17 != null) {
                        textView17.setText(address);
                    }
                    OrderDetailsBinding orderDetailsBinding21 = welleraOrderDetailsFragment.binding;
                    TextView textView18 = orderDetailsBinding21 == null ? null : orderDetailsBinding21.subdistrictText;
                    if (textView18 != null) {
                        textView18.setText(subdistrict);
                    }
                    OrderDetailsBinding orderDetailsBinding22 = welleraOrderDetailsFragment.binding;
                    TextView textView19 = orderDetailsBinding22 == null ? null : orderDetailsBinding22.divisionText;
                    if (textView19 != null) {
                        textView19.setText(division);
                    }
                    OrderDetailsBinding orderDetailsBinding23 = welleraOrderDetailsFragment.binding;
                    TextView textView20 = orderDetailsBinding23 == null ? null : orderDetailsBinding23.districtText;
                    if (textView20 != null) {
                        textView20.setText(district);
                    }
                    OrderDetailsBinding orderDetailsBinding24 = welleraOrderDetailsFragment.binding;
                    // The call button is wired only when the address JSON was present, so without
                    // it any earlier listener stays in place.
                    if (orderDetailsBinding24 != null && (view4 = orderDetailsBinding24.callButton) != null) {
                        // The call button receives the bracket-stripped mobile number, which is
                        // empty when the key is absent.
                        // ClickDispatcher2 kind 14, written back: calls the number.
                        final String number = mobileNumber;
                        view4.setOnClickListener(v -> app.ui.common.DialogUtils.callNumber(welleraOrderDetailsFragment, number));
                    }
                    OrderDetailsBinding orderDetailsBinding25 = welleraOrderDetailsFragment.binding;
                    View view5 = orderDetailsBinding25 == null ? null : orderDetailsBinding25.addressButton;
                    if (view5 != null) {
                        // Listener kind 3 receives the fragment, which holds the model stored
                        // above; this listener is also set only when an address exists.
                        view5.setOnClickListener(new OrderDetailsClickListener2(welleraOrderDetailsFragment, 3));
                    }
                }
                // Reached only after every view and listener is set, so the dialog stays up while
                // the screen fills.
                progressDialog.dismiss();
                return;
            default:
                // Reached for every kind other than 0.
                WelleraOrderDetailsFragment welleraOrderDetailsFragment2 = this.fragment;
                ProgressDialog progressDialog2 = this.progressDialog;
                OrderUpdateResponse response = (OrderUpdateResponse) obj;
                Intrinsics.checkNotNullParameter(welleraOrderDetailsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(progressDialog2, "$progressDialog");
                // Details are reloaded before the list, both through the fragment, so the screen
                // shows the server's state after the update rather than anything built from this
                // response.
                welleraOrderDetailsFragment2.refreshOrderDetails();
                welleraOrderDetailsFragment2.refreshOrderList();
                // Dismissed right after starting the reloads; any later progress is left to those
                // calls.
                progressDialog2.dismiss();
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original exception is thrown
        // unchanged and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
