/*
 * Resolves data-binding objects for the app's layouts. The static layoutIdToCode table turns a
 * layout resource id into a code from 1 to 20. getDataBinder switches on that code, checks the
 * root view's tag against the one string expected for that layout, and constructs the matching
 * binding class. The layoutTagToId table runs the other way, from root tag string to layout id,
 * and getLayoutId reads it. collectDependencies returns the androidx base-adapters mapper as this
 * mapper's single dependency, and both tables are filled in static initializers before any method
 * can run.
 */
package com.bd.deliverytiger.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.WebViewFragmentBinding;
import app.binding.OrderTotalBinding;
import app.binding.ContentBinding;
import app.binding.ChargeListBinding;
import app.binding.OrderItemBinding;
import app.binding.OrderChargesBinding;
import app.binding.InfoItemBinding;
import app.binding.CollectionCardBinding;
import app.binding.PlaceOrderFormBinding;
import app.binding.PaymentRequestBindingImpl;
import app.binding.RecyclerBinding;
import app.binding.StatementBinding;
import app.binding.OrderDetailBinding;
import app.binding.OrderDetailBinding2;
import app.binding.ProfileFormBindingImpl;
import app.binding.OrderDetailsBinding2;
import app.binding.ListBindingImpl;
import app.binding.SummaryBindingImpl;
import app.binding.PaymentSummaryBinding;
import app.binding.OtpBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no instance fields, so every instance reads the same two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the codes handled in getDataBinder
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(20);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as a layout this mapper does not handle. A new layout needs a fresh code here, a
    // matching case in the switch, and an entry in layoutTagToId.
    layoutIdToCode.put(R.layout.dialog_order_change_details, 1);
    layoutIdToCode.put(R.layout.fragment_add_order_fragment_one, 2);
    layoutIdToCode.put(R.layout.fragment_dashboard, 3);
    layoutIdToCode.put(R.layout.fragment_insta_cod, 4);
    layoutIdToCode.put(R.layout.fragment_payment_statement, 5);
    layoutIdToCode.put(R.layout.fragment_payment_statement_detail, 6);
    layoutIdToCode.put(R.layout.fragment_profile, 7);
    layoutIdToCode.put(R.layout.fragment_service_bill_pay, 8);
    layoutIdToCode.put(R.layout.fragment_web_view, 9);
    layoutIdToCode.put(R.layout.instant_payment_charge_layout, 10);
    layoutIdToCode.put(R.layout.item_view_all_order, 11);
    layoutIdToCode.put(R.layout.item_view_all_quick_order, 12);
    layoutIdToCode.put(R.layout.item_view_dashboard_return, 13);
    layoutIdToCode.put(R.layout.item_view_delivery_details, 14);
    layoutIdToCode.put(R.layout.item_view_lead_management_customer_info, 15);
    layoutIdToCode.put(R.layout.item_view_payment_history_details, 16);
    layoutIdToCode.put(R.layout.item_view_payment_statement, 17);
    layoutIdToCode.put(R.layout.item_view_service_bill_pay, 18);
    layoutIdToCode.put(R.layout.layout_header, 19);
    layoutIdToCode.put(R.layout.otp_selection_dialog, 20);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new library mapper are created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Given a layout id and its inflated root view, this builds a new binding object on each
   * successful call and never reuses one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as a layout this mapper does not list, gives 0, so the
    // switch is skipped and the method returns null.
    int tag = layoutIdToCode.get(layoutId);
    if(tag > 0) {
      // The tag is read only for known layouts. A known layout whose root has no tag throws here
      // instead of returning null as an unknown id would.
      final Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one "layout/<name>_0" string, the same one stored
      // in layoutTagToId. Calling equals on the literal means a null-safe, non-String tag simply
      // fails the match. The binding class built in each case does not follow the layout name; for
      // example, code 18, item_view_service_bill_pay, yields OrderTotalBinding. Check this switch
      // rather than the names before changing a pairing.
      switch(tag) {
        case  1: {
          if ("layout/dialog_order_change_details_0".equals(tagObj)) {
            return new OrderChargesBinding(component, view);
          }
          // This is reached when a tag is present but belongs to another layout, e.g. a root
          // tagged "layout/fragment_dashboard_0" passed with the id of
          // dialog_order_change_details. The message names the expected layout and the tag
          // received.
          throw new IllegalArgumentException("The tag for dialog_order_change_details is invalid. Received: " + tagObj);
        }
        case  2: {
          if ("layout/fragment_add_order_fragment_one_0".equals(tagObj)) {
            return new PlaceOrderFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_fragment_one is invalid. Received: " + tagObj);
        }
        case  3: {
          if ("layout/fragment_dashboard_0".equals(tagObj)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tagObj);
        }
        case  4: {
          if ("layout/fragment_insta_cod_0".equals(tagObj)) {
            return new PaymentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insta_cod is invalid. Received: " + tagObj);
        }
        case  5: {
          if ("layout/fragment_payment_statement_0".equals(tagObj)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_statement is invalid. Received: " + tagObj);
        }
        case  6: {
          if ("layout/fragment_payment_statement_detail_0".equals(tagObj)) {
            return new StatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_statement_detail is invalid. Received: " + tagObj);
        }
        case  7: {
          if ("layout/fragment_profile_0".equals(tagObj)) {
            return new ProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tagObj);
        }
        case  8: {
          if ("layout/fragment_service_bill_pay_0".equals(tagObj)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_bill_pay is invalid. Received: " + tagObj);
        }
        case  9: {
          if ("layout/fragment_web_view_0".equals(tagObj)) {
            return new WebViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tagObj);
        }
        case  10: {
          if ("layout/instant_payment_charge_layout_0".equals(tagObj)) {
            return new ChargeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_payment_charge_layout is invalid. Received: " + tagObj);
        }
        case  11: {
          if ("layout/item_view_all_order_0".equals(tagObj)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_order is invalid. Received: " + tagObj);
        }
        case  12: {
          if ("layout/item_view_all_quick_order_0".equals(tagObj)) {
            return new CollectionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_quick_order is invalid. Received: " + tagObj);
        }
        case  13: {
          if ("layout/item_view_dashboard_return_0".equals(tagObj)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_dashboard_return is invalid. Received: " + tagObj);
        }
        case  14: {
          if ("layout/item_view_delivery_details_0".equals(tagObj)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_delivery_details is invalid. Received: " + tagObj);
        }
        case  15: {
          if ("layout/item_view_lead_management_customer_info_0".equals(tagObj)) {
            return new OrderDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_lead_management_customer_info is invalid. Received: " + tagObj);
        }
        case  16: {
          if ("layout/item_view_payment_history_details_0".equals(tagObj)) {
            return new SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payment_history_details is invalid. Received: " + tagObj);
        }
        case  17: {
          if ("layout/item_view_payment_statement_0".equals(tagObj)) {
            return new PaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_payment_statement is invalid. Received: " + tagObj);
        }
        case  18: {
          if ("layout/item_view_service_bill_pay_0".equals(tagObj)) {
            return new OrderTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_service_bill_pay is invalid. Received: " + tagObj);
        }
        case  19: {
          if ("layout/layout_header_0".equals(tagObj)) {
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tagObj);
        }
        case  20: {
          if ("layout/otp_selection_dialog_0".equals(tagObj)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_selection_dialog is invalid. Received: " + tagObj);
        }
      }
    }
    // This is also the result if a code were in the table without a matching case, since the
    // switch has no default.
    return null;
  }

  /**
   * This variant takes an array of root views for one layout id instead of a single root.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no ArrayIndexOutOfBoundsException
    // can occur on that path.
    if(views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view method: an unknown id yields 0 and skips the tag
    // check entirely.
    int tag = layoutIdToCode.get(layoutId);
    if(tag > 0) {
      // Only the first view's tag is examined, and only for null. No code is switched on here, so
      // every path that does not throw reaches the null below.
      final Object tagObj = views[0].getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an empty array, an unknown layout id, and a known layout whose first view is
    // tagged alike.
    return null;
  }

  /** The layouts' root tags ("layout/<name>_0") and their ids, for getLayoutId. */
  private static final java.util.HashMap<String, Integer> layoutTagToId = new java.util.HashMap<String, Integer>(20);

  static {
    // Keys must stay identical to the strings compared in getDataBinder. A layout present in one
    // table but not the other would either bind without resolving by tag, or resolve by tag
    // without binding.
    layoutTagToId.put("layout/dialog_order_change_details_0", R.layout.dialog_order_change_details);
    layoutTagToId.put("layout/fragment_add_order_fragment_one_0", R.layout.fragment_add_order_fragment_one);
    layoutTagToId.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
    layoutTagToId.put("layout/fragment_insta_cod_0", R.layout.fragment_insta_cod);
    layoutTagToId.put("layout/fragment_payment_statement_0", R.layout.fragment_payment_statement);
    layoutTagToId.put("layout/fragment_payment_statement_detail_0", R.layout.fragment_payment_statement_detail);
    layoutTagToId.put("layout/fragment_profile_0", R.layout.fragment_profile);
    layoutTagToId.put("layout/fragment_service_bill_pay_0", R.layout.fragment_service_bill_pay);
    layoutTagToId.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
    layoutTagToId.put("layout/instant_payment_charge_layout_0", R.layout.instant_payment_charge_layout);
    layoutTagToId.put("layout/item_view_all_order_0", R.layout.item_view_all_order);
    layoutTagToId.put("layout/item_view_all_quick_order_0", R.layout.item_view_all_quick_order);
    layoutTagToId.put("layout/item_view_dashboard_return_0", R.layout.item_view_dashboard_return);
    layoutTagToId.put("layout/item_view_delivery_details_0", R.layout.item_view_delivery_details);
    layoutTagToId.put("layout/item_view_lead_management_customer_info_0", R.layout.item_view_lead_management_customer_info);
    layoutTagToId.put("layout/item_view_payment_history_details_0", R.layout.item_view_payment_history_details);
    layoutTagToId.put("layout/item_view_payment_statement_0", R.layout.item_view_payment_statement);
    layoutTagToId.put("layout/item_view_service_bill_pay_0", R.layout.item_view_service_bill_pay);
    layoutTagToId.put("layout/layout_header_0", R.layout.layout_header);
    layoutTagToId.put("layout/otp_selection_dialog_0", R.layout.otp_selection_dialog);
  }

  /** The app declares no bindable variables, so only BR._all (0) has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Every other id, positive or negative, yields null.
    return localId == 0 ? "_all" : null;
  }

  /** The layout id whose root carries this tag, or 0 for an unknown tag. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. "layout/fragment_dashboard_0" gives
    // R.layout.fragment_dashboard, while "layout/fragment_dashboard" or a tag with different
    // casing gives null and so 0. Unboxing happens only after the null check, so a missing key
    // never throws.
    Integer id = layoutTagToId.get(tag);
    return id == null ? 0 : id;
  }
}
