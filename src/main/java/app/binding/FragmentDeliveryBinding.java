/*
 * Binds the payment request layout, storing its root and each named child view, all looked up once
 * by id when the binding is built. Unlike the other bindings here, it does not implement
 * ViewBinding and carries no nullability annotations. inflate passes the attach flag straight to
 * LayoutInflater, and bind then wraps whatever view comes back, so the meaning of root depends on
 * that flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;

/** Holds the views of the payment request screen (layout fragment_delivery). */
public final class FragmentDeliveryBinding {
  /**
   * Public, and also returned by getRoot(); both give the same reference.
   */
  public final View root;
  public final View shimmerView;
  public final View superExpressView;
  public final View torteTixView;
  public final View bankTransferView;
  public final View bankDetailsView;
  public final View expressBankView;
  public final View instantBankView;
  public final View expressPaymentLayout;
  public final TextView payableText;
  public final TextView amountText;
  public final TextView accountNoText;
  public final TextView timeLimitText;
  public final TextView expressChargeText;
  public final TextView instantChargeText;
  public final TextView noteText;
  public final TextView regularPaymentMessage;
  public final ImageView bannerImage;
  /**
   * The three day options use the app's CustomRadioButton type and are assigned through
   * findViewById's generic return. A view of another class under one of these ids therefore fails
   * with ClassCastException in the constructor.
   */
  public final com.bd.deliverytiger.app.utils.CustomRadioButton sameDayButton;
  public final com.bd.deliverytiger.app.utils.CustomRadioButton nextDayButton;
  public final com.bd.deliverytiger.app.utils.CustomRadioButton threeFourDayButton;
  public final CheckBox speedOneCheck;
  public final CheckBox speedTwoCheck;
  public final CheckBox speedThreeCheck;
  public final RecyclerView paymentMethodList;
  public final TextView submitButton;

  /**
   * Each findViewById searches root and all its descendants and returns the first match. An id
   * absent from the tree leaves that field null, and nothing here checks for it.
   */
  private FragmentDeliveryBinding(View root) {
    this.root = root;
    shimmerView = root.findViewById(R.id.shimmerView);
    superExpressView = root.findViewById(R.id.superExpressView);
    torteTixView = root.findViewById(R.id.torteTixView);
    bankTransferView = root.findViewById(R.id.bankTransferView);
    bankDetailsView = root.findViewById(R.id.bankDetailsView);
    expressBankView = root.findViewById(R.id.expressBankView);
    instantBankView = root.findViewById(R.id.instantBankView);
    expressPaymentLayout = root.findViewById(R.id.expressPaymentLayout);
    payableText = root.findViewById(R.id.payableText);
    amountText = root.findViewById(R.id.amountText);
    accountNoText = root.findViewById(R.id.accountNoText);
    timeLimitText = root.findViewById(R.id.timeLimitText);
    expressChargeText = root.findViewById(R.id.expressChargeText);
    instantChargeText = root.findViewById(R.id.instantChargeText);
    noteText = root.findViewById(R.id.noteText);
    regularPaymentMessage = root.findViewById(R.id.regularPaymentMessage);
    bannerImage = root.findViewById(R.id.bannerImage);
    sameDayButton = root.findViewById(R.id.sameDayButton);
    nextDayButton = root.findViewById(R.id.nextDayButton);
    threeFourDayButton = root.findViewById(R.id.threeFourDayButton);
    speedOneCheck = root.findViewById(R.id.speedOneCheck);
    speedTwoCheck = root.findViewById(R.id.speedTwoCheck);
    speedThreeCheck = root.findViewById(R.id.speedThreeCheck);
    paymentMethodList = root.findViewById(R.id.paymentMethodList);
    submitButton = root.findViewById(R.id.submitButton);
  }

  public View getRoot() {
    return root;
  }

  /**
   * No cast is made, so any View works as root, and every lookup searches that view's subtree.
   */
  public static FragmentDeliveryBinding bind(View root) {
    return new FragmentDeliveryBinding(root);
  }

  public static FragmentDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // With attach true and a non-null parent, LayoutInflater returns the parent, so root becomes
    // that ViewGroup and each lookup searches the whole parent. With attach false, root is the
    // layout's own top view.
    return bind(inflater.inflate(R.layout.fragment_delivery, parent, attach));
  }
}
