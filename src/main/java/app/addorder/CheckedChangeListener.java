/*
 * Routes checkbox toggles on an order-entry screen and a dashboard screen to separate handling,
 * chosen by the index given at construction. For the order screen, each case updates flag or
 * charge fields on the fragment and may show a confirmation or warning dialog. The dialog's button
 * handler receives the fragment and carries out any follow-up. Dialogs do not block, so code after
 * show() runs before the user answers, and several cases then ask the fragment to recompute its
 * total. For the dashboard, checking the box starts a background update keyed by the stored user
 * id and observes the resulting live data.
 */
package app.addorder;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bd.deliverytiger.app.R;
import analytics.AnalyticsTracker;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import prefs.AppPrefs;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;
import app.dashboard.DashboardObserver2;
import com.bd.deliverytiger.app.dashboard.DashboardViewModel;
import app.dashboard.StatusLocationUpdater;

/**
 * One instance serves one checkbox, and the fragment's concrete type must match the index, because
 * each case casts it without checking.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * Cast to AddOrderFragmentOne for indices 0 to 4 and to DashboardFragment for any other index; a
   * fragment of the wrong type makes that cast throw ClassCastException on the first toggle.
   */
  public final Fragment fragment;
  /**
   * Fixed at construction, so the same class can be registered on several checkboxes with
   * different behaviour.
   */
  public final int index;

  public CheckedChangeListener(Fragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
  }

    /**
     * CompoundButton calls this with the new checked state z both when the user taps and when code
     * calls setChecked with a different state, so the setChecked(false) calls below re-enter this
     * method with z false.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        // Only the liquid case uses this, when no delivery type is selected: it drops to 0 when
        // the mobile number field is empty, which suppresses that case's dialog.
        int hasMobileNo = 1;
        // index selects which checkbox of which fragment this listener serves
        switch (i) {
            case 0:
                AddOrderFragmentOne addOrderFragmentOne = (AddOrderFragmentOne) this.fragment;
                app.ui.common.Intrinsics.m(addOrderFragmentOne, "this$0");
                // When selectedServiceId is 14 the toggle is ignored entirely: neither flag
                // changes and no total is recomputed, so the fragment keeps its previous
                // heavy-weight state although the box now shows the new one.
                if (addOrderFragmentOne.selectedServiceId != 14) {
                    // Both fields take the new state at once; what follows the user's answer is
                    // left to FlagsResultHandler rather than decided here.
                    addOrderFragmentOne.isHeavyWeight = z;
                    addOrderFragmentOne.isHeavyWeightChecked = z;
                    if (z) {
                        // A null view field leads to throw null, a NullPointerException; every
                        // view field read below is guarded the same way.
                        EditText editText = addOrderFragmentOne.etAddOrderMobileNo;
                        if (editText == null) {
                            app.ui.common.Intrinsics.y("etAddOrderMobileNo");
                            throw null;
                        } else if (editText.getText().toString().length() > 0) {
                            // Shows heavyWeightCharge, run through the amount formatter, inside a
                            // coloured HTML span; the two button labels and FlagsResultHandler
                            // decide what happens on answer.
                            DialogUtils.createHtmlAlert(addOrderFragmentOne, "", androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("<font color='#e11f27'>").append(NumberFormatter.DateUtils.formatAmount(Double.valueOf(addOrderFragmentOne.heavyWeightCharge), true)).append(" \u099f\u09be\u0995\u09be</font> '\u09ac\u09c7\u09b6\u09bf \u0993\u099c\u09a8\u09c7\u09b0 \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2' \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964").toString(), 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new FlagsResultHandler(addOrderFragmentOne)).show();
                        }
                    }
                    // These run as soon as show() returns, before the user answers, so the total
                    // is recomputed with the new state while the dialog is still open.
                    addOrderFragmentOne.onHeavyWeightChanged();
                    addOrderFragmentOne.calculateTotal();
                    return;
                }
                return;
            case 1:
                AddOrderFragmentOne addOrderFragmentOne2 = (AddOrderFragmentOne) this.fragment;
                app.ui.common.Intrinsics.m(addOrderFragmentOne2, "this$0");
                // Set before any validation, so even when a dialog below refuses the choice the
                // flag stays true unless a handler changes it.
                addOrderFragmentOne2.isLiquid = z;
                if (z) {
                    EditText editText2 = addOrderFragmentOne2.etAddOrderMobileNo;
                    if (editText2 == null) {
                        app.ui.common.Intrinsics.y("etAddOrderMobileNo");
                        throw null;
                    } else if (editText2.getText().toString().length() > 0) {
                        int selectedWeight = addOrderFragmentOne2.selectedWeightId;
                        // Weight ids are checked in order: 0 or less means none picked and
                        // ClearCheckboxAction handles the answer; above 3 is refused with
                        // ResetWeightSpinnerAction; ids 1 to 3 pass on to the delivery-type check.
                        // Example: selectedWeightId 4 shows the second alert, while 2 continues.
                        if (selectedWeight <= 0) {
                            DialogUtils.createAlert(addOrderFragmentOne2, "\u09b8\u09a4\u09b0\u09cd\u0995\u09c0\u0995\u09b0\u09a3 ", "\u0986\u0997\u09c7 \u0993\u099c\u09a8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "", new ClearCheckboxAction(addOrderFragmentOne2)).show();
                        } else if (selectedWeight > 3) {
                            DialogUtils.createAlert(addOrderFragmentOne2, "\u09b8\u09a4\u09b0\u09cd\u0995\u09c0\u0995\u09b0\u09a3 ", "\u0986\u09aa\u09a8\u09bf \u09e8 \u0995\u09c7\u099c\u09bf\u09b0 \u09ac\u09c7\u09b6\u09bf \u09a4\u09b0\u09b2 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "", new ResetWeightSpinnerAction(addOrderFragmentOne2)).show();
                        } else if (addOrderFragmentOne2.isDeliveryTypeSelected) {
                            if (addOrderFragmentOne2.isLiquidAvailable) {
                                // The amount shown is liquidChargeInside when
                                // liquidChargeDistrictId equals districtId and liquidChargeOutside
                                // otherwise; for example, both ids 5 picks the inside charge.
                                // UncheckOnCode2 handles the answer.
                                DialogUtils.createAlertWithIcon(addOrderFragmentOne2, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("<font color='#e11f27'>")
                                        .append(NumberFormatter.DateUtils.formatAmount(Double.valueOf(addOrderFragmentOne2.liquidChargeDistrictId == addOrderFragmentOne2.districtId ? addOrderFragmentOne2.liquidChargeInside : addOrderFragmentOne2.liquidChargeOutside), true))
                                        .append(" \u099f\u09be\u0995\u09be</font> \u09a4\u09b0\u09b2 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964").toString(), 0).toString(), true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new UncheckOnCode2(addOrderFragmentOne2)).show();
                            } else {
                                EditText postOfficeField = addOrderFragmentOne2.etAriaPostOffice;
                                if (postOfficeField == null) {
                                    app.ui.common.Intrinsics.y("etAriaPostOffice");
                                    throw null;
                                }
                                // An empty or null post office text selects the shorter area
                                // label.
                                CharSequence text = postOfficeField.getText();
                                String str;
                                // Two label shapes: without a post office the text is
                                // district(thana), with one it is district(thana)(post office).
                                // For example, D, T and P gives D(T)(P), and D and T with an empty
                                // post office gives D(T); each is followed by the same fixed
                                // message.
                                if (text == null || text.length() == 0) {
                                    StringBuilder builder = new StringBuilder();
                                    EditText districtField = addOrderFragmentOne2.etDistrict;
                                    if (districtField == null) {
                                        app.ui.common.Intrinsics.y("etDistrict");
                                        throw null;
                                    }
                                    StringBuilder districtPart = builder.append((Object) districtField.getText()).append('(');
                                    EditText thanaField = addOrderFragmentOne2.etThana;
                                    if (thanaField == null) {
                                        app.ui.common.Intrinsics.y("etThana");
                                        throw null;
                                    }
                                    str = districtPart.append((Object) thanaField.getText()).append(") \u098f\u09b0\u09bf\u09df\u09be\u09a4\u09c7 \u09a4\u09b0\u09b2 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7 \u09a8\u09be\u0964 ").toString();
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    EditText districtField = addOrderFragmentOne2.etDistrict;
                                    if (districtField == null) {
                                        app.ui.common.Intrinsics.y("etDistrict");
                                        throw null;
                                    }
                                    StringBuilder districtPart = builder.append((Object) districtField.getText()).append('(');
                                    EditText thanaField = addOrderFragmentOne2.etThana;
                                    if (thanaField == null) {
                                        app.ui.common.Intrinsics.y("etThana");
                                        throw null;
                                    }
                                    StringBuilder thanaPart = districtPart.append((Object) thanaField.getText()).append(")(");
                                    EditText postOfficeField2 = addOrderFragmentOne2.etAriaPostOffice;
                                    if (postOfficeField2 == null) {
                                        app.ui.common.Intrinsics.y("etAriaPostOffice");
                                        throw null;
                                    }
                                    str = thanaPart.append((Object) postOfficeField2.getText()).append(") \u098f\u09b0\u09bf\u09df\u09be\u09a4\u09c7 \u09a4\u09b0\u09b2 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7 \u09a8\u09be\u0964 ").toString();
                                }
                                // The box is left checked here; any unchecking is up to
                                // UncheckOnCode1.
                                DialogUtils.createAlertWithIcon(addOrderFragmentOne2, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, str, false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new UncheckOnCode1(addOrderFragmentOne2)).show();
                            }
                        } else {
                            // No delivery type chosen: the mobile number is read again, and the
                            // prompt is shown only when it is non-empty.
                            EditText editText3 = addOrderFragmentOne2.etAddOrderMobileNo;
                            if (editText3 == null) {
                                app.ui.common.Intrinsics.y("etAddOrderMobileNo");
                                throw null;
                            } else if (editText3.getText().toString().length() <= 0) {
                                hasMobileNo = 0;
                            }
                            if (hasMobileNo != 0) {
                                DialogUtils.createAlertWithIcon(addOrderFragmentOne2, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u099f\u09be\u0987\u09aa \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new ClearCheckboxOnResult(addOrderFragmentOne2)).show();
                            }
                        }
                    }
                }
                // Runs on every path of this case, including unchecking, and before any dialog is
                // answered.
                addOrderFragmentOne2.calculateTotal();
                return;
            case 2:
                AddOrderFragmentOne addOrderFragmentOne3 = (AddOrderFragmentOne) this.fragment;
                app.ui.common.Intrinsics.m(addOrderFragmentOne3, "this$0");
                // isPoh mirrors the box. The branches below either accept the choice with charge
                // and type from getPohConfig, or force the box off and clear pohCharge and
                // pohType.
                addOrderFragmentOne3.isPoh = z;
                // Unchecking, including the re-entrant calls caused by setChecked(false) below,
                // lands here and zeroes the charge and type.
                if (!z) {
                    addOrderFragmentOne3.pohCharge = 0.0;
                    addOrderFragmentOne3.pohType = 0;
                } else if (addOrderFragmentOne3.isServiceBlocked(1)) {
                    CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                    if (pohCheckBox == null) {
                        app.ui.common.Intrinsics.y("checkPoh");
                        throw null;
                    }
                    pohCheckBox.setChecked(false);
                } else if (addOrderFragmentOne3.getPohConfig().type == 1 && addOrderFragmentOne3.pohEnabled == 1 && addOrderFragmentOne3.collectionAmount > 0.0d) {
                    // The amount must fit both caps: at most getPohConfig().maxAmount and at most
                    // pohLimit. Example: with maxAmount 5000 and pohLimit 3000, a collection of
                    // 2500 is accepted, and 4000 is refused because it exceeds pohLimit.
                    if (addOrderFragmentOne3.collectionAmount <= addOrderFragmentOne3.getPohConfig().maxAmount && addOrderFragmentOne3.pohLimit >= addOrderFragmentOne3.collectionAmount) {
                        CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                        if (pohCheckBox == null) {
                            app.ui.common.Intrinsics.y("checkPoh");
                            throw null;
                        }
                        // The box is already checked at this point, so this call does not fire the
                        // listener again.
                        pohCheckBox.setChecked(true);
                        addOrderFragmentOne3.pohCharge = addOrderFragmentOne3.getPohConfig().charge;
                        addOrderFragmentOne3.pohType = addOrderFragmentOne3.getPohConfig().type;
                        // The charge is cast to int before formatting, so 12.75 is shown as 12
                        // while pohCharge keeps 12.75; PohResultHandler handles the answer.
                        DialogUtils.createHtmlAlert(addOrderFragmentOne3, "", androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("'\u0985\u0997\u09cd\u09b0\u09bf\u09ae' (\u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u09a8\u09cd\u09b8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f) \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8\u099f\u09bf\u09b0 \u099c\u09a8\u09cd\u09af<br/><font color='#e11f27'>").append(NumberFormatter.DateUtils.formatAmount(Integer.valueOf((int) addOrderFragmentOne3.getPohConfig().charge), false)).append(" \u099f\u09be\u0995\u09be</font> \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964<br/>(\u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 COD \u0993 \u099f\u09be\u0995\u09be \u0989\u09a4\u09cd\u09a4\u09cb\u09b2\u09a8 \u099a\u09be\u09b0\u09cd\u099c \u09a8\u09c7\u0987)").toString(), 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new PohResultHandler(addOrderFragmentOne3)).show();
                    } else {
                        // The refusal dialog's button does nothing; the unchecking and clearing
                        // below happen immediately, not on answer.
                        DialogUtils.createAlert(addOrderFragmentOne3, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", "POH \u09b2\u09bf\u09ae\u09bf\u099f \u0985\u09a8\u09c1\u09b8\u09be\u09b0\u09c7 \u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u099f\u09bf POH \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09af\u09bc\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "", NoOpIntConsumerA.INSTANCE).show();
                        CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                        if (pohCheckBox == null) {
                            app.ui.common.Intrinsics.y("checkPoh");
                            throw null;
                        }
                        pohCheckBox.setChecked(false);
                        addOrderFragmentOne3.pohCharge = 0.0;
                        addOrderFragmentOne3.pohType = 0;
                    }
                } else if (addOrderFragmentOne3.getPohConfig().type == 3 && addOrderFragmentOne3.pohEnabled == 1 && addOrderFragmentOne3.collectionAmount > 0.0d) {
                    if (addOrderFragmentOne3.collectionAmount <= addOrderFragmentOne3.getPohConfig().maxAmount && addOrderFragmentOne3.pohLimit >= addOrderFragmentOne3.collectionAmount) {
                        CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                        if (pohCheckBox == null) {
                            app.ui.common.Intrinsics.y("checkPoh");
                            throw null;
                        }
                        pohCheckBox.setChecked(true);
                        addOrderFragmentOne3.pohCharge = addOrderFragmentOne3.getPohConfig().charge;
                        addOrderFragmentOne3.pohType = addOrderFragmentOne3.getPohConfig().type;
                        DialogUtils.createHtmlAlert(addOrderFragmentOne3, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("'\u0985\u0997\u09cd\u09b0\u09bf\u09ae' (\u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u09a8\u09cd\u09b8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f) \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8\u099f\u09bf\u09b0 \u099c\u09a8\u09cd\u09af<br/><font color='#e11f27'>").append(NumberFormatter.DateUtils.formatAmount(Integer.valueOf((int) addOrderFragmentOne3.getPohConfig().charge), false)).append(" \u099f\u09be\u0995\u09be</font> \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964<br/>(\u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 COD \u0993 \u099f\u09be\u0995\u09be \u0989\u09a4\u09cd\u09a4\u09cb\u09b2\u09a8 \u099a\u09be\u09b0\u09cd\u099c \u09a8\u09c7\u0987)").toString(), 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new PohResultHandlerAlt(addOrderFragmentOne3)).show();
                    } else {
                        DialogUtils.createAlert(addOrderFragmentOne3, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", "POH \u09b2\u09bf\u09ae\u09bf\u099f \u0985\u09a8\u09c1\u09b8\u09be\u09b0\u09c7 \u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u099f\u09bf POH \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09af\u09bc\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "", NoOpIntConsumerB.INSTANCE).show();
                        CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                        if (pohCheckBox == null) {
                            app.ui.common.Intrinsics.y("checkPoh");
                            throw null;
                        }
                        // Re-enters with z false, so the charge is cleared there as well as on the
                        // next lines.
                        pohCheckBox.setChecked(false);
                        addOrderFragmentOne3.pohCharge = 0.0;
                        addOrderFragmentOne3.pohType = 0;
                    }
                } else {
                    // Reached for any other config type, for pohEnabled other than 1, or for a
                    // collectionAmount of zero or less.
                    DialogUtils.createAlert(addOrderFragmentOne3, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", "POH \u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09af\u09bc\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "", NoOpIntConsumerC.INSTANCE).show();
                    CompoundButton pohCheckBox = addOrderFragmentOne3.checkPoh;
                    if (pohCheckBox == null) {
                        app.ui.common.Intrinsics.y("checkPoh");
                        throw null;
                    }
                    pohCheckBox.setChecked(false);
                    addOrderFragmentOne3.pohCharge = 0.0;
                    addOrderFragmentOne3.pohType = 0;
                }
                // Runs after both the re-entrant call and the outer call, so a refused POH
                // recomputes the total twice.
                addOrderFragmentOne3.calculateTotal();
                return;
            case 3:
                AddOrderFragmentOne addOrderFragmentOne4 = (AddOrderFragmentOne) this.fragment;
                app.ui.common.Intrinsics.m(addOrderFragmentOne4, "this$0");
                // Checking only shows the notice for bigSizeCharge. isBigSize and
                // bigSizeAppliedCharge are not touched here, and DorroLixViewModel receives the
                // fragment and the new state for use on answer.
                if (z) {
                    DialogUtils.createHtmlAlert(addOrderFragmentOne4, "", androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("<font color='#e11f27'>")
                            .append(NumberFormatter.DateUtils.formatAmount(Integer.valueOf(addOrderFragmentOne4.bigSizeCharge), true))
                            .append(" \u099f\u09be\u0995\u09be</font> '\u09ac\u09bf\u0997 \u09b8\u09be\u0987\u099c \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2' \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964").toString(), 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new DorroLixViewModel(addOrderFragmentOne4, z)).show();
                } else {
                    // Unchecking clears the applied charge and the flag at once and recomputes,
                    // with no dialog.
                    addOrderFragmentOne4.bigSizeAppliedCharge = 0;
                    addOrderFragmentOne4.isBigSize = z;
                    addOrderFragmentOne4.calculateTotal();
                }
                return;
            case 4:
                AddOrderFragmentOne addOrderFragmentOne5 = (AddOrderFragmentOne) this.fragment;
                app.ui.common.Intrinsics.m(addOrderFragmentOne5, "this$0");
                // Unlike the big-size case, the flag is set before the dialog, so it is already
                // true while the notice is showing.
                addOrderFragmentOne5.isOpenBox = z;
                if (z) {
                    // The inside charge is used when districtId is 14 and the outside charge
                    // otherwise; OpenBoxCheckboxHandler handles the answer.
                    DialogUtils.createHtmlAlert(addOrderFragmentOne5, "", androidx.core.text.HtmlCompat.fromHtml(android.support.v4.media.b_2.f("<font color='#e11f27'>")
                            .append(NumberFormatter.DateUtils.formatAmount(Double.valueOf(addOrderFragmentOne5.districtId == 14 ? addOrderFragmentOne5.openBoxChargeInside : addOrderFragmentOne5.openBoxChargeOutside), true))
                            .append(" \u099f\u09be\u0995\u09be</font> '\u0993\u09aa\u09c7\u09a8 \u09ac\u0995\u09cd\u09b8' \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964").toString(), 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new OpenBoxCheckboxHandler(addOrderFragmentOne5)).show();
                    // No total is recomputed on this path within this method.
                    return;
                }
                // Unchecking delegates all clearing to resetOpenBox; this case never calls
                // calculateTotal itself.
                addOrderFragmentOne5.resetOpenBox();
                return;
            default:
                // Any index other than 0 to 4 treats the fragment as the dashboard; only checking
                // does anything, and unchecking returns at once.
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                app.ui.common.Intrinsics.m(dashboardFragment, "this$0");
                if (z) {
                    DashboardViewModel viewModel = dashboardFragment.getViewModel();
                    SharedPreferences sharedPreferences = AppPrefs.pref;
                    if (sharedPreferences != null) {
                        // A missing key yields user id 0, which is still passed on.
                        int userId = sharedPreferences.getInt("userIdKey", 0);
                        androidx.lifecycle.MutableLiveData liveData = androidx.fragment.app.t0.j(true, 0, 2, null, viewModel.viewState);
                        // StatusLocationUpdater runs on the IO dispatcher in the view model's
                        // scope, so it is cancelled when the view model is cleared. It receives
                        // the view model, the user id and the live data built on the line above.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatusLocationUpdater(viewModel, userId, liveData, null));
                        // The observer is registered after the launch; LiveData hands an active
                        // observer the latest value set, so an early result is still seen.
                        // DashboardObserver2 is built with 7 as its second argument.
                        liveData.f(dashboardFragment.C(), new DashboardObserver2(dashboardFragment, 7));
                        // The analytics event is logged right after the request starts, before any
                        // result arrives.
                        AnalyticsTracker.logEvent("Dashboard_CollectorAbsent");
                        return;
                    }
                    // Reached only when AppPrefs.pref is null; it ends in a NullPointerException
                    // from throw null.
                    app.ui.common.Intrinsics.y("pref");
                    throw null;
                }
                return;
        }
    }
}
