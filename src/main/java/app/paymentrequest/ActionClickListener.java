/*
 * Handles clicks from several buttons on a PaymentFragment, picking a branch by the integer action
 * fixed at construction, so one listener class serves every button. Each branch reads and writes
 * state held on the fragment: its view binding (which can be null), accountInfo, config, and the
 * paymentSpeed, paymentType and paymentTypeSelected fields. Actions 0 and 1 choose a payment speed
 * and keep the speed checkboxes from being checked together. Actions 2 and 3 run a chain of checks
 * and open a confirm dialog only when every check passes; the dialog's positive button hands off
 * to another listener. Actions 4 and 5 show an info sheet, and any other action dials a fixed
 * number.
 */
package app.paymentrequest;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import app.dynamicinput.ResultObserver;
import text.HtmlTextFormatter;
import text.StringSplitter;

import java.util.List;

/**
 * Keeps no state besides the action code and the fragment, both set once, so one instance can
 * handle any number of clicks.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 5 have their own handlers and every other
     * value falls to the default dial branch.
     */
    public final int action;
    public final PaymentFragment fragment;

    /**
     * The fragment comes first and the action code second, the reverse of the field order.
     */
    public ActionClickListener(PaymentFragment paymentFragment, int i) {
        this.action = i;
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentFragment fragment = this.fragment;
                CompoundButton checkBox = null;
                // The binding is read again before each checkbox and guarded, because it is null
                // when the fragment has no view; in that case the checkbox steps do nothing, while
                // the speed and observer logic below still runs.
                CompoundButton checkBox2 = fragment.binding != null ? fragment.binding.speedOneCheck : null;
                if (checkBox2 != null) {
                    checkBox2.setChecked(false);
                }
                CompoundButton checkBox3 = fragment.binding != null ? fragment.binding.speedTwoCheck : null;
                if (checkBox3 != null) {
                    checkBox3.setChecked(false);
                }
                // Key and value are read before the observer is built, so the ResultObserver
                // receives the string references held at the time of the click.
                String lookupKey = fragment.accountInfo.getLookupKey();
                String lookupValue = fragment.accountInfo.getLookupValue();
                // Existing observers for this lifecycle owner are removed first, so repeated
                // clicks leave a single ResultObserver attached to the result source instead of
                // adding one more each time.
                fragment.viewModel().result().removeObservers(fragment.getViewLifecycleOwner());
                fragment.viewModel().result().observe(fragment.getViewLifecycleOwner(), new ResultObserver(lookupKey, fragment, lookupValue));
                // Speed 3 is set only once data has loaded and speedThreeAvailable is true; in
                // every other case paymentSpeed goes back to 0 and the box is unchecked, so the
                // checkbox and paymentSpeed stay in step.
                if (fragment.dataLoaded) {
                    if (fragment.speedThreeAvailable) {
                        fragment.paymentSpeed = 3;
                        CompoundButton checkBox4 = fragment.binding != null ? fragment.binding.speedThreeCheck : null;
                        if (checkBox4 != null) {
                            checkBox = checkBox4;
                        }
                        if (checkBox != null) {
                            checkBox.setChecked(true);
                        }
                    } else {
                        // The unavailable notice is optional; with speedNoticeEnabled false the
                        // speed is cleared without a message.
                        if (fragment.speedNoticeEnabled) {
                            fragment.showMessage(fragment.config.speedUnavailableMessage());
                        }
                        fragment.paymentSpeed = 0;
                        CompoundButton checkBox5 = fragment.binding != null ? fragment.binding.speedThreeCheck : null;
                        if (checkBox5 != null) {
                            checkBox = checkBox5;
                        }
                        if (checkBox != null) {
                            checkBox.setChecked(false);
                        }
                    }
                } else {
                    fragment.paymentSpeed = 0;
                    CompoundButton checkBox6 = fragment.binding != null ? fragment.binding.speedThreeCheck : null;
                    if (checkBox6 != null) {
                        checkBox = checkBox6;
                    }
                    if (checkBox != null) {
                        checkBox.setChecked(false);
                    }
                    Context context = fragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..", 0);
                        return;
                    }
                    return;
                }
                return;
            // Action 1 selects speed 2 by clearing the other two boxes; it leaves speedTwoCheck as
            // it is.
            case 1:
                PaymentFragment fragment2 = this.fragment;
                CompoundButton checkBox7 = fragment2.binding != null ? fragment2.binding.speedThreeCheck : null;
                if (checkBox7 != null) {
                    checkBox7.setChecked(false);
                }
                CompoundButton checkBox8 = fragment2.binding != null ? fragment2.binding.speedOneCheck : null;
                if (checkBox8 != null) {
                    checkBox8.setChecked(false);
                }
                fragment2.paymentSpeed = 2;
                return;
            case 2:
                PaymentFragment fragment3 = this.fragment;
                boolean canProceed;
                // A zero balance is treated as data still loading, so the loading toast is shown
                // rather than a balance error.
                if (fragment3.accountInfo.getBalance() == 0) {
                    Context context2 = fragment3.getContext();
                    if (context2 != null) {
                        DialogUtils.showToast(context2, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..", 0);
                    }
                    canProceed = false;
                } else if (fragment3.accountInfo.getBkashStatus() != 1) {
                    fragment3.promptAccountSetup(1);
                    canProceed = false;
                } else {
                    String currentTime = fragment3.config.currentTime();
                    String startTime = fragment3.accountInfo.getStartTime();
                    String endTime = fragment3.accountInfo.getEndTime();
                    // Each time string must have an hour part and a minute part separated by a
                    // colon; a shorter or non-numeric string makes get or parseInt throw.
                    List currentParts = StringSplitter.split(currentTime, new String[]{":"});
                    List startParts = StringSplitter.split(startTime, new String[]{":"});
                    List endParts = StringSplitter.split(endTime, new String[]{":"});
                    boolean withinHours;
                    // Example: start 09:00 and end 22:00 give lastHour 21, so 21:59 passes and
                    // 22:05 fails, because only hours are compared here.
                    if (Integer.parseInt((String) endParts.get(1)) == 0) {
                        // end time on the full hour: the last allowed hour is the one before it
                        int lastHour = Integer.parseInt((String) endParts.get(0)) - 1;
                        int startHour = Integer.parseInt((String) startParts.get(0));
                        int currentHour = Integer.parseInt((String) currentParts.get(0));
                        withinHours = startHour <= currentHour && currentHour <= lastHour;
                    } else {
                        int startHour = Integer.parseInt((String) startParts.get(0));
                        int endHour = Integer.parseInt((String) endParts.get(0));
                        int currentHour = Integer.parseInt((String) currentParts.get(0));
                        // Example: start 09:00, end 21:30. At 20:50 the hour is below the end hour
                        // and passes; at 21:45 the hour equals the end hour and 45 is above 30, so
                        // it fails.
                        if (startHour <= currentHour && currentHour <= endHour) {
                            int endMinute = Integer.parseInt((String) endParts.get(1));
                            int currentMinute = Integer.parseInt((String) currentParts.get(1));
                            // the minute limit only applies within the last hour
                            withinHours = currentHour < endHour || (currentMinute >= 0 && currentMinute <= endMinute);
                        } else {
                            withinHours = false;
                        }
                    }
                    if (!withinHours) {
                        // The end hour minus 12 gives the evening hour on a 12-hour clock for the
                        // message; for example, an end time of 22:00 shows 10.
                        int eveningHour = Integer.parseInt((String) StringSplitter.split(fragment3.accountInfo.getEndTime(), new String[]{":"}).get(0)) - 12;
                        StringBuilder builder = android.support.v4.media.b_2.f("আমাদের এই সার্ভিসটি নিতে সকাল <font color='#e11f27'>");
                        NumberFormatter formatter = NumberFormatter.INSTANCE;
                        // The start time string goes to the formatter whole, while the end is
                        // passed as the computed integer; the dialog offers only an OK button.
                        DialogUtils.showInfoDialog(fragment3, "", HtmlTextFormatter.fromHtml(builder.append(formatter.format(fragment3.accountInfo.getStartTime(), true)).append(" টা</font> থেকে রাত <font color='#e11f27'>").append(formatter.format(Integer.valueOf(eveningHour), true)).append(" টার</font> মধ্যে রিকোয়েস্ট করুন।").toString(), 0), false, "ঠিক আছে", OkButtonAction.INSTANCE, 32).show();
                        canProceed = false;
                    } else if (fragment3.accountInfo.getBalance() < fragment3.accountInfo.getMinimumAmount()) {
                        fragment3.showMessage(fragment3.config.minimumAmountMessage());
                        canProceed = false;
                    } else if (fragment3.accountInfo.getBalance() > fragment3.accountInfo.getMaximumAmount()) {
                        fragment3.showMessage(fragment3.config.maximumAmountMessage());
                        canProceed = false;
                    } else {
                        canProceed = true;
                    }
                }
                if (canProceed) {
                    // The confirm dialog shows the type-1 account number, and
                    // TorteTixTransferClick receives the fragment and handles the answer.
                    DialogUtils.showConfirmDialog(fragment3, "", HtmlTextFormatter.fromHtml(android.support.v4.media.b_2.f("<font><b>আপনি কি এখনই আপনার বিকাশ একাউন্টে (").append(fragment3.accountInfo.getBkashNumber()).append(") পেমেন্ট নিতে চান?</b></font>").toString(), 0), true, "হ্যাঁ", "না", new TorteTixTransferClick(fragment3)).show();
                    return;
                }
                return;
            case 3:
                PaymentFragment fragment4 = this.fragment;
                // blocked starts true and only the branch where every check passes clears it; each
                // earlier branch shows its own message and leaves it true.
                boolean blocked = true;
                // An empty payment method list also counts as still loading and returns at once,
                // before any selection checks.
                if (fragment4.accountInfo.getBalance() == 0 || fragment4.accountInfo.getPaymentMethods().isEmpty()) {
                    Context context3 = fragment4.getContext();
                    if (context3 != null) {
                        DialogUtils.showToast(context3, "আপনার তথ্য লোড হচ্ছে । অনুগ্রহ করে অপেক্ষা করুন ।", 0);
                        return;
                    }
                    return;
                }
                if (!fragment4.paymentTypeSelected) {
                    Context context4 = fragment4.getContext();
                    if (context4 != null) {
                        DialogUtils.showToast(context4, "পেমেন্ট টাইপ নির্বাচন করুন", 0);
                    }
                } else if (fragment4.paymentTypeSelected && fragment4.paymentType == 1 && fragment4.accountInfo.getBkashStatus() <= 0) {
                    fragment4.promptAccountSetup(1);
                } else if (fragment4.paymentTypeSelected && fragment4.paymentType == 5 && fragment4.accountInfo.getWalletStatus() <= 0) {
                    fragment4.promptAccountSetup(5);
                } else if (fragment4.paymentTypeSelected && fragment4.paymentType == 3 && fragment4.accountInfo.getBankStatus() <= 0) {
                    fragment4.promptAccountSetup(3);
                } else if (fragment4.paymentType == 3 && fragment4.paymentSpeed == 0) {
                    Context context5 = fragment4.getContext();
                    if (context5 != null) {
                        DialogUtils.showToast(context5, "পেমেন্ট স্পিড নির্বাচন করুন", 0);
                    }
                } else if (fragment4.paymentType == 3 && fragment4.paymentSpeed == 3 && fragment4.accountInfo.getSpeedThreeBalance() < fragment4.accountInfo.getSpeedThreeMinimum()) {
                    fragment4.showMessage(fragment4.config.speedThreeLimitMessage());
                } else if (fragment4.paymentType == 3 && fragment4.paymentSpeed == 1 && fragment4.accountInfo.getSpeedOneAmount() < fragment4.accountInfo.getSpeedOneMinimum()) {
                    fragment4.showMessage(fragment4.config.speedOneMinimumMessage());
                } else if (fragment4.paymentType == 3 && fragment4.paymentSpeed == 2 && fragment4.accountInfo.getBalance() < fragment4.accountInfo.getSpeedTwoMinimum()) {
                    fragment4.showMessage(fragment4.config.speedTwoMinimumMessage());
                } else if (fragment4.paymentType != 3 || fragment4.paymentSpeed != 1 || fragment4.accountInfo.getSpeedOneAmount() <= fragment4.accountInfo.getSpeedOneMaximum()) {
                    blocked = false;
                } else {
                    fragment4.showMessage(fragment4.config.speedOneMaximumMessage());
                }
                if (!blocked) {
                    int type = fragment4.paymentType;
                    String message = "";
                    // The message names the target account for types 1 and 3, type 5 gets a fixed
                    // line, and any other type leaves the body empty.
                    if (type == 1) {
                        message = android.support.v4.media.b_2.f("আপনি কি বিকাশ অ্যাকাউন্টে (").append(fragment4.accountInfo.getBkashNumber()).append(") পেমেন্ট নিতে চান?").toString();
                    } else if (type == 3) {
                        StringBuilder builder = android.support.v4.media.b_2.f("আপনি কি ব্যাংক অ্যাকাউন্টে (");
                        String bankName = fragment4.accountInfo.getBankName();
                        // A null bank name becomes the empty string, so the literal "null" is
                        // never appended to the message.
                        if (bankName != null) {
                            message = bankName;
                        }
                        message = builder.append(message).append(" অ্যাকাউন্ট নাম্বারঃ ").append(fragment4.accountInfo.getBankAccountNumber()).append(") পেমেন্ট নিতে চান?").toString();
                    } else if (type == 5) {
                        message = "আপনি কি নগদ অ্যাকাউন্টে পেমেন্ট নিতে চান?";
                    }
                    // The message is wrapped in bold font tags before HTML parsing;
                    // PaymentConfirmLambda receives the fragment and handles the dialog's answer.
                    DialogUtils.showConfirmDialog(fragment4, "", HtmlTextFormatter.fromHtml("<font><b>" + message + "</b></font>", 0), true, "হ্যাঁ", "না", new PaymentConfirmLambda(fragment4)).show();
                    return;
                }
                return;
            case 4:
                PaymentFragment fragment5 = this.fragment;
                // The sheet needs both keys and values to be non-empty; if either is empty, a
                // no-data toast is shown instead.
                if (!fragment5.orangeInfo.getKeys().isEmpty() && !fragment5.orangeInfo.getValues().isEmpty()) {
                    fragment5.showInfoSheet(fragment5.orangeInfo, fragment5.config.orangeInfoText(), "orange");
                    return;
                }
                Context context6 = fragment5.getContext();
                if (context6 != null) {
                    DialogUtils.showToast(context6, "কোন তথ্য পাওয়া যায়নি!", 0);
                    return;
                }
                return;
            case 5:
                PaymentFragment fragment6 = this.fragment;
                if (!fragment6.greenInfo.getKeys().isEmpty() && !fragment6.greenInfo.getValues().isEmpty()) {
                    // The same as action 4 but with greenInfo, its own text and the "green" tag.
                    fragment6.showInfoSheet(fragment6.greenInfo, fragment6.config.greenInfoText(), "green");
                    return;
                }
                Context context7 = fragment6.getContext();
                if (context7 != null) {
                    DialogUtils.showToast(context7, "কোন তথ্য পাওয়া যায়নি!", 0);
                    return;
                }
                return;
            default:
                PaymentFragment fragment7 = this.fragment;
                // Every action code without a case of its own ends here and dials the fixed number
                // through the fragment.
                DialogUtils.callNumber(fragment7, "01000000000");
                return;
        }
    }
}
