/*
 * Routes each LiveData value to a dashboard handler picked by a fixed integer given at
 * construction, and casts the untyped value to the type that handler expects. Handlers write
 * shared state into the fragment, its HomeViewModel and the AppPrefs SharedPreferences. They then
 * show, hide or fill views reached through the fragment's nullable binding. Some handlers read
 * what others wrote: the payable handler uses isPohAvailable from the availability handler and
 * paymentServiceCharge from the courier-info handler, so its output depends on which updates
 * arrived first.
 */
package app.dashboard;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;
import app.addorder.ClickHandler;
import app.banner.BannerResponse;
import app.home.HomeViewModel;
import app.payment.MerchantPayableDetailResponse;
import app.garberia.PohAndPodAvailabilityResponse;
import collector.CollectorInformation;
import app.admin.AdminUser;
import app.admin.CourierInfoModel;
import app.delivery2.DeliveredReturnCountResponseItem;
import app.courier.pickup.PickupLocation;
import app.binding.HomeScreenBinding;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Handles one of the dashboard's LiveData updates, selected by {@link #caseId}.
 */
public final class DashboardObserver implements Observer<Object> {

    /**
     * Selects the branch in onChanged; values 0 to 9 have their own cases, and any other value
     * falls to the default branch, which treats the value as a POH/POD availability response.
     */
    public final int caseId;
    /**
     * The screen whose fields, view model and binding every branch reads and writes; one observer
     * instance serves exactly one branch for this fragment.
     */
    public final DashboardFragment fragment;

    /**
     * The cast in each branch assumes the LiveData feeding this observer emits the matching type;
     * a mismatched pairing of caseId and source throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object o) {
        // Declared outside the switch because case 0 assigns it inside a compound condition.
        String mobile;
        switch (caseId) {
            // Courier profile update: persists settings to preferences, copies payment settings
            // into the view model and fills the admin contact card.
            case 0: {
                DashboardFragment dashboardFragment = fragment;
                CourierInfoModel courierInfoModel = (CourierInfoModel) o;

                // Each preference below gets its own editor and apply(), so every value is queued
                // as a separate asynchronous write rather than one batch.
                int defaultTimeSlotId = courierInfoModel.getDefaultTimeSlotId();
                SharedPreferences sharedPreferences = AppPrefs.pref;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("defaultTimeSlotId", defaultTimeSlotId);
                editor.apply();

                boolean isActiveOfficeReceive = courierInfoModel.isActiveOfficeReceive();
                SharedPreferences officeReceivePreferences = AppPrefs.pref;
                SharedPreferences.Editor officeReceiveEditor = officeReceivePreferences.edit();
                officeReceiveEditor.putBoolean("isActiveOfficeReceive", isActiveOfficeReceive);
                officeReceiveEditor.apply();

                boolean isShortTermLoanAvailable = courierInfoModel.isShortTermLoanAvailable();
                SharedPreferences loanPreferences = AppPrefs.pref;
                SharedPreferences.Editor loanEditor = loanPreferences.edit();
                loanEditor.putBoolean("isShortTermLoanAvailable", isShortTermLoanAvailable);
                loanEditor.apply();

                // Narrowed with an int cast before storing, while the fragment field below keeps
                // the value as the model returns it, so the stored and in-memory amounts can
                // differ.
                int approvedAmount = (int) courierInfoModel.getPreApprovedAmount();
                SharedPreferences amountPreferences = AppPrefs.pref;
                SharedPreferences.Editor amountEditor = amountPreferences.edit();
                amountEditor.putInt("preApprovedAmount", approvedAmount);
                amountEditor.apply();

                dashboardFragment.preApprovedAmount = courierInfoModel.getPreApprovedAmount();
                Log.d("TAG", "getCourierUsersInformation: " + dashboardFragment.preApprovedAmount + " and " + courierInfoModel.getPreApprovedAmount());

                AppPrefs.setCompanyName(courierInfoModel.getCompanyName());
                AppPrefs.setAddress(courierInfoModel.getAddress());
                AppPrefs.setAlterMobile(courierInfoModel.getAlterMobile());
                boolean hasEmail = courierInfoModel.getHasEmail();
                SharedPreferences hasEmailPreferences = AppPrefs.pref;
                SharedPreferences.Editor hasEmailEditor = hasEmailPreferences.edit();
                hasEmailEditor.putBoolean("hasEmail", hasEmail);
                hasEmailEditor.apply();
                String emailAddress = courierInfoModel.getEmailAddress();
                SharedPreferences emailPreferences = AppPrefs.pref;
                SharedPreferences.Editor emailEditor = emailPreferences.edit();
                emailEditor.putString("emailAddress", emailAddress);
                emailEditor.apply();

                // Only a positive type shows the payment service block; zero or a negative value
                // hides it. Layout and divider always switch together, between VISIBLE (0) and
                // GONE (8).
                if (courierInfoModel.getPaymentServiceType() > 0) {
                    // Every view access re-reads fragment.binding and skips the view when it is
                    // null, so the data above is still saved when no view is attached.
                    HomeScreenBinding layoutBinding = dashboardFragment.binding;
                    View layoutView = layoutBinding != null ? layoutBinding.paymentServiceLayout : null;
                    if (layoutView != null) {
                        layoutView.setVisibility(0);
                    }
                    HomeScreenBinding dividerBinding = dashboardFragment.binding;
                    View dividerView = dividerBinding != null ? dividerBinding.paymentServiceDivider : null;
                    if (dividerView != null) {
                        dividerView.setVisibility(0);
                    }
                } else {
                    HomeScreenBinding layoutBinding = dashboardFragment.binding;
                    View layoutView = layoutBinding != null ? layoutBinding.paymentServiceLayout : null;
                    if (layoutView != null) {
                        layoutView.setVisibility(8);
                    }
                    HomeScreenBinding dividerBinding = dashboardFragment.binding;
                    View dividerView = dividerBinding != null ? dividerBinding.paymentServiceDivider : null;
                    if (dividerView != null) {
                        dividerView.setVisibility(8);
                    }
                }
                if (courierInfoModel.isOfferActive()) {
                    HomeScreenBinding offerBinding = dashboardFragment.binding;
                    View offerView = offerBinding != null ? offerBinding.offerLayout : null;
                    if (offerView != null) {
                        offerView.setVisibility(0);
                    }
                } else {
                    HomeScreenBinding offerBinding = dashboardFragment.binding;
                    View offerView = offerBinding != null ? offerBinding.offerLayout : null;
                    if (offerView != null) {
                        offerView.setVisibility(8);
                    }
                }
                if (courierInfoModel.isCampaignActive()) {
                    HomeScreenBinding campaignBinding = dashboardFragment.binding;
                    View campaignView = campaignBinding != null ? campaignBinding.campaignLayout : null;
                    if (campaignView != null) {
                        campaignView.setVisibility(0);
                    }
                } else {
                    HomeScreenBinding campaignBinding = dashboardFragment.binding;
                    View campaignView = campaignBinding != null ? campaignBinding.campaignLayout : null;
                    if (campaignView != null) {
                        campaignView.setVisibility(8);
                    }
                }

                AppPrefs.setPaymentNumber(courierInfoModel.getPaymentNumber());

                // These three view-model fields are read later by other handlers; for example,
                // case 6 formats paymentServiceCharge into the charge notice.
                dashboardFragment.getViewModel().paymentServiceType = courierInfoModel.getPaymentServiceType();
                dashboardFragment.getViewModel().paymentServiceCharge = courierInfoModel.getPaymentServiceCharge();
                dashboardFragment.getViewModel().paymentServiceLimit = courierInfoModel.getPaymentServiceLimit();
                Objects.requireNonNull(dashboardFragment.getViewModel());
                // Stores the admin as returned, which may be null; the locals below fall back
                // separately so the card always gets non-null text.
                dashboardFragment.adminUser = courierInfoModel.getAdminUser();
                AdminUser idSource = courierInfoModel.getAdminUser();
                // A missing admin gives id 0, and that id still goes into the image request built
                // below.
                int adminId = idSource != null ? idSource.getId() : 0;
                AdminUser nameSource = courierInfoModel.getAdminUser();
                String adminName = nameSource != null ? nameSource.getName() : null;
                if (adminName == null) {
                    adminName = "";
                }
                AdminUser mobileSource = courierInfoModel.getAdminUser();
                // Covers both a missing admin and an admin with no mobile; either way mobile
                // becomes an empty string.
                if (mobileSource == null || (mobile = mobileSource.getMobile()) == null) {
                    mobile = "";
                }
                HomeScreenBinding imageBinding = dashboardFragment.binding;
                if (imageBinding != null) {
                    ImageView imageView = imageBinding.adminImage;
                    if (imageView != null) {
                        // The image address is built by joining the admin id into a fixed path, so
                        // the picture tracks the id and not the name.
                        Glide.with(imageView).load("https://static.courier.example/images/admin_users/dt/" + adminId + ".jpg").apply(q.t_2.b(R.drawable.ic_avater_demo).k(R.drawable.ic_avater_demo).d()).h(uf.l_2.a).A().into(imageView);
                    }
                }
                HomeScreenBinding nameBinding = dashboardFragment.binding;
                TextView textView = nameBinding != null ? nameBinding.adminName : null;
                if (textView != null) {
                    textView.setText(adminName);
                }
                TextView mobileText = dashboardFragment.binding != null ? dashboardFragment.binding.adminMobile : null;
                if (mobileText != null) {
                    mobileText.setText(mobile);
                }

                HomeScreenBinding callBinding = dashboardFragment.binding;
                View callButton = callBinding != null ? callBinding.adminCallButton : null;
                if (callButton != null) {
                    // The listener captures the mobile value from this update; a later update
                    // replaces the listener, so the call button always uses the newest number.
                    callButton.setOnClickListener(new ClickHandler(mobile, dashboardFragment, 15));
                }
                HomeScreenBinding infoBinding = dashboardFragment.binding;
                View infoButton = infoBinding != null ? infoBinding.adminInfoButton : null;
                if (infoButton != null) {
                    infoButton.setOnClickListener(new DashboardClickListener(dashboardFragment, 8));
                }

                break;
            }
            // Pickup locations: the layout is shown only when at least one entry has an id greater
            // than zero.
            case 1: {
                DashboardFragment dashboardFragment = fragment;
                List list = (List) o;

                // An empty list returns early and leaves the layout's visibility as it was. A
                // non-empty list made only of ids of 0 or below hides it. For example, ids [0, 3]
                // show it and [0] hides it.
                if (!list.isEmpty()) {
                    List arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    View pickupLocationView = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((PickupLocation) next).getId() > 0) {
                            arrayList.add(next);
                        }
                    }
                    if (arrayList.isEmpty()) {
                        HomeScreenBinding binding = dashboardFragment.binding;
                        if (binding != null) {
                            pickupLocationView = binding.pickupLocationLayout;
                        }
                        if (pickupLocationView != null) {
                            pickupLocationView.setVisibility(8);
                        }
                    } else {
                        HomeScreenBinding binding = dashboardFragment.binding;
                        if (binding != null) {
                            pickupLocationView = binding.pickupLocationLayout;
                        }
                        if (pickupLocationView != null) {
                            pickupLocationView.setVisibility(0);
                        }
                    }
                }
                break;
            }
            case 2: {
                DashboardFragment dashboardFragment = fragment;
                PohAndPodAvailabilityResponse availability = (PohAndPodAvailabilityResponse) o;

                // Only the exact string "1" counts as available; null or any other text yields
                // false. case 6 reads isPohAvailable to decide whether withdrawal is offered.
                dashboardFragment.isPohAvailable = Objects.equals(availability.getPohAvailable(), "1");
                dashboardFragment.isPodAvailable = Objects.equals(availability.getPodAvailable(), "1");
                break;
            }
            case 3: {
                DashboardFragment dashboardFragment = fragment;
                List items = (List) o;

                // Assigns the emitted list itself, not a copy, so later changes to that list are
                // visible through the fragment field.
                dashboardFragment.itemList = items;
                break;
            }
            case 4: {
                DashboardFragment dashboardFragment = fragment;
                BannerResponse bannerResponse = (BannerResponse) o;

                // A null response is ignored, and the preferences and view-model lists keep their
                // previous contents.
                if (bannerResponse != null) {
                    AppPrefs.setShowPopupBanner(bannerResponse.getShowPopupBanner());
                    AppPrefs.setPopupBannerUrl(bannerResponse.getPopupBannerUrl());
                    AppPrefs.setBannerUrl(bannerResponse.getBannerUrl());
                    AppPrefs.setBannerLink(bannerResponse.getBannerLink());
                    AppPrefs.setPopupBannerLink(bannerResponse.getPopupBannerLink());
                    HomeViewModel viewModel = dashboardFragment.getViewModel();
                    String currentDay = bannerResponse.getCurrentDay();
                    Objects.requireNonNull(viewModel);
                    viewModel.currentDay = currentDay;
                    HomeViewModel scheduleViewModel = dashboardFragment.getViewModel();
                    // The schedule id is stored as a string. getCurrentSchedule() must be non-null
                    // here, or this line throws.
                    String valueOf = String.valueOf(bannerResponse.getCurrentSchedule().getId());
                    Objects.requireNonNull(scheduleViewModel);
                    scheduleViewModel.scheduleId = valueOf;
                    // Clearing before addAll replaces the banner and offer lists instead of
                    // appending to the previous response's entries.
                    dashboardFragment.getViewModel().bannerList.clear();
                    dashboardFragment.getViewModel().bannerList.addAll(bannerResponse.getBannerList());
                    dashboardFragment.getViewModel().offerList.clear();
                    dashboardFragment.getViewModel().offerList.addAll(bannerResponse.getOfferList());
                }
                break;
            }
            case 5: {
                DashboardFragment dashboardFragment = fragment;
                CollectorInformation collectorInformation = (CollectorInformation) o;

                // A non-null value replaces the stored collector info. A null value leaves the old
                // info in place and only shows a short toast when a context is available.
                if (collectorInformation != null) {
                    dashboardFragment.collectorInformation = collectorInformation;
                } else {
                    Context context = dashboardFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "কোনো তথ্য নেই", 0);
                    }
                }
                break;
            }
            // Merchant payable summary: works out the withdrawable amount, then updates the amount
            // text, the charge notice, the withdraw block and the pending notice.
            case 6: {
                DashboardFragment dashboardFragment = fragment;
                MerchantPayableDetailResponse merchantPayableDetailResponse = (MerchantPayableDetailResponse) o;

                if (merchantPayableDetailResponse != null) {
                    // Type 0 computes from the response, type 1 forces zero, and any other type
                    // keeps the payableAmount already on the fragment.
                    int payableType = dashboardFragment.payableType;
                    if (payableType != 0) {
                        if (payableType == 1) {
                            dashboardFragment.payableAmount = 0;
                        }
                    } else {
                        // With no positive total, the pending amount is used directly. For
                        // example, total 0 and pending 150 give 150, while total 500 and pending
                        // 200 give 500 - 200 = 300.
                        if (merchantPayableDetailResponse.getTotalPayableAmount() <= 0) {
                            dashboardFragment.payableAmount = merchantPayableDetailResponse.getPendingAmount();
                        } else {
                            dashboardFragment.payableAmount = merchantPayableDetailResponse.getTotalPayableAmount() - merchantPayableDetailResponse.getPendingAmount();
                        }
                    }

                    HomeScreenBinding amountBinding = dashboardFragment.binding;
                    TextView payableAmountText = amountBinding != null ? amountBinding.payableAmountText : null;
                    if (payableAmountText != null) {
                        payableAmountText.setText("৳ " + NumberFormatter.INSTANCE.format(Integer.valueOf(dashboardFragment.payableAmount), true));
                    }

                    HomeScreenBinding chargeBinding = dashboardFragment.binding;
                    TextView chargeInfoText = chargeBinding != null ? chargeBinding.chargeInfoText : null;
                    if (chargeInfoText != null) {
                        // The charge comes from the view model set by case 0; if this update
                        // arrives first, it shows whatever value the view model already held.
                        chargeInfoText.setText(androidx.core.text.HtmlCompat.fromHtml("<font color='#E84545'><b>* " + NumberFormatter.INSTANCE.format(Double.valueOf(dashboardFragment.getViewModel().paymentServiceCharge), true) + " টাকা </b></font>চার্জ প্রযোজ্য (COD ও টাকা উত্তোলন চার্জ সহ)", 0));
                    }
                    // Withdrawal is offered only when POH is available and the computed amount is
                    // positive, so a type-1 payable (forced to 0) always hides it.
                    if (!dashboardFragment.isPohAvailable || dashboardFragment.payableAmount <= 0) {
                        HomeScreenBinding withdrawBinding = dashboardFragment.binding;
                        View withdrawView = withdrawBinding != null ? withdrawBinding.withdrawLayout : null;
                        if (withdrawView != null) {
                            withdrawView.setVisibility(8);
                        }
                    } else {
                        HomeScreenBinding withdrawBinding = dashboardFragment.binding;
                        View withdrawView = withdrawBinding != null ? withdrawBinding.withdrawLayout : null;
                        if (withdrawView != null) {
                            withdrawView.setVisibility(0);
                        }
                    }
                    // The pending notice depends on the response's total, not on payableAmount, so
                    // it can appear even when the withdraw block is hidden.
                    if (merchantPayableDetailResponse.getTotalPayableAmount() > 0) {
                        HomeScreenBinding pendingBinding = dashboardFragment.binding;
                        View pendingView = pendingBinding != null ? pendingBinding.pendingAmountText : null;
                        if (pendingView != null) {
                            pendingView.setVisibility(0);
                        }
                        HomeScreenBinding pendingTextBinding = dashboardFragment.binding;
                        TextView pendingAmountText = pendingTextBinding != null ? pendingTextBinding.pendingAmountText : null;
                        if (pendingAmountText != null) {
                            pendingAmountText.setText("আপনার " + NumberFormatter.INSTANCE.format(Integer.valueOf(merchantPayableDetailResponse.getPendingAmount()), true) + " টাকা অর্ডার ডেলিভারির পর উত্তোলন করতে পারবেন");
                        }
                    } else {
                        HomeScreenBinding pendingBinding = dashboardFragment.binding;
                        View pendingView = pendingBinding != null ? pendingBinding.pendingAmountText : null;
                        if (pendingView != null) {
                            pendingView.setVisibility(8);
                        }
                    }
                }
                break;
            }
            case 7: {
                DashboardFragment dashboardFragment = fragment;
                List list = (List) o;

                // An empty list leaves the fragment's list and all four texts unchanged.
                if (!list.isEmpty()) {
                    // The fragment list is cleared and refilled with the new entries. Only its
                    // first element feeds the delivered and returned figures below; later elements
                    // are kept but not shown here.
                    dashboardFragment.deliveredReturnCountList.clear();
                    dashboardFragment.deliveredReturnCountList.addAll(list);
                    DeliveredReturnCountResponseItem deliveredReturnCountResponseItem = (DeliveredReturnCountResponseItem) CollectionsKt.first(dashboardFragment.deliveredReturnCountList);

                    HomeScreenBinding deliveredAmountBinding = dashboardFragment.binding;
                    TextView deliveredAmountText = deliveredAmountBinding != null ? deliveredAmountBinding.deliveredAmountText : null;
                    if (deliveredAmountText != null) {
                        // Amounts are formatted with false as the second flag, unlike the payable
                        // texts above, which pass true.
                        deliveredAmountText.setText(NumberFormatter.INSTANCE.format(Integer.valueOf(deliveredReturnCountResponseItem.getDeliveredAmount()), false));
                    }

                    HomeScreenBinding deliveredCountBinding = dashboardFragment.binding;
                    TextView deliveredCountText = deliveredCountBinding != null ? deliveredCountBinding.deliveredCountText : null;
                    if (deliveredCountText != null) {
                        // Counts get a fixed suffix appended after formatting; the amounts do not.
                        deliveredCountText.setText(NumberFormatter.INSTANCE.format(Integer.valueOf(deliveredReturnCountResponseItem.getDeliveredCount()), false) + " টি");
                    }

                    HomeScreenBinding returnAmountBinding = dashboardFragment.binding;
                    TextView returnAmountText = returnAmountBinding != null ? returnAmountBinding.returnAmountText : null;
                    if (returnAmountText != null) {
                        returnAmountText.setText(NumberFormatter.INSTANCE.format(Integer.valueOf(deliveredReturnCountResponseItem.getReturnAmount()), false));
                    }
                    HomeScreenBinding returnCountBinding = dashboardFragment.binding;
                    TextView returnCountText = returnCountBinding != null ? returnCountBinding.returnCountText : null;
                    if (returnCountText != null) {
                        returnCountText.setText(NumberFormatter.INSTANCE.format(Integer.valueOf(deliveredReturnCountResponseItem.getReturnCount()), false) + " টি");
                    }
                }
                break;
            }
            case 8: {
                DashboardFragment dashboardFragment = fragment;
                String message = (String) o;

                // Clears the in-progress flag before showing the dialog, so another OTP request
                // can be started even if the dialog is dismissed.
                dashboardFragment.isOtpRequestInProgress = false;
                SharedPreferences sharedPreferences = AppPrefs.pref;
                // The number shown comes from stored preferences, not from the emitted value; with
                // nothing stored the message contains an empty string.
                String savedMobile = sharedPreferences.getString("mobile", "");
                // The third argument true and the two button labels are passed through to
                // DialogUtils.alert; the OtpSheetLauncher receives the fragment so the confirming
                // button can act on it.
                DialogUtils.alert(dashboardFragment, "নির্দেশনা",
                        "আপনার অ্যাকাউন্ট ভেরিফিকেশন কোড " + savedMobile + " এই মোবাইল নম্বরে পাঠানো হয়েছে",
                        true, "ভেরিফাই", "ক্যানসেল", new OtpSheetLauncher(dashboardFragment)).show();
                break;
            }
            case 9: {
                DashboardFragment dashboardFragment = fragment;
                Boolean bool = (Boolean) o;

                // Unboxes the emitted value. true shows a confirmation toast and then calls
                // onOtpVerified; false shows a different toast and makes no further call.
                if (bool.booleanValue()) {
                    Context context = dashboardFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "OTP কোড ভেরিফাইড", 0);
                    }
                    // Runs even when no context is available and the toast was skipped.
                    dashboardFragment.onOtpVerified();
                } else {
                    Context context = dashboardFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "OTP কোড সঠিক নয়", 0);
                    }
                }
                break;
            }
            // Repeats case 2's handling, so any caseId outside 0 to 9 updates the POH/POD
            // availability flags.
            default: {
                DashboardFragment dashboardFragment = fragment;
                PohAndPodAvailabilityResponse availability = (PohAndPodAvailabilityResponse) o;
                dashboardFragment.isPohAvailable = Objects.equals(availability.getPohAvailable(), "1");
                dashboardFragment.isPodAvailable = Objects.equals(availability.getPodAvailable(), "1");
                break;
            }
        }

    }

    /**
     * Arguments are in the opposite order to the field declarations: the fragment first, then the
     * branch selector.
     */
    public DashboardObserver(DashboardFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
