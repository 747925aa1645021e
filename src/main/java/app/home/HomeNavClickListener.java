/*
 * Handles clicks for several home-screen controls, with the constructor's index picking the
 * branch: re-clicking the add-order button, navigating to order tracking, balance load or profile,
 * starting a statement download on the current screen, or opening the hub view with an analytics
 * event. The navigation branches use the activity's NavController and the drawer in its binding,
 * so those must be set up before a click. The download branch acts only when the primary fragment
 * under the nav host is a payment statement detail screen.
 */
package app.home;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.home.HomeActivity;
import com.bd.deliverytiger.app.ui.payment_statement.details.PaymentStatementDetailFragment;

import analytics.Analytics;
import app.binding.TaggedHolder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HomeNavClickListener implements View.OnClickListener {
	/**
	 * 0 to 4 select the branches below; any other value runs the default hub-view branch.
	 */
	public final int caseIndex;
	public final HomeActivity activity;

	@Override
	public final void onClick(View view) {
		int accountRequestCode;
		int productRequestCode;
		// Stays true unless a storage permission request is started, and that decides whether the
		// download runs now.
		boolean useFallback = true;
		Fragment fragment = null;
		switch (this.caseIndex) {
			case 0:
				HomeActivity homeActivity = this.activity;
				productRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				View view2 = homeActivity.addOrderFab;
				if (view2 != null) {
					// Forwards to the floating add-order button's own click handler, so both
					// controls behave alike; an unset addOrderFab throws an uninitialized-property
					// exception.
					view2.performClick();
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("addOrderFab");
					throw null;
				}
			case 1:
				HomeActivity homeActivity2 = this.activity;
				productRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity2, "this$0");
				NavController navController = homeActivity2.navController;
				if (navController != null) {
					navController.navigate(R.id.nav_order_tracking, null, null);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
			case 2:
				FragmentActivity fragmentActivity = this.activity;
				productRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
				// Finds the visible screen: the nav host fragment from the activity's manager,
				// then the primary navigation fragment of its child manager; if the host is
				// missing, fragment stays null and the instanceof test below fails.
				Fragment navHostFragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
				if (navHostFragment != null) {
					FragmentManager childManager = navHostFragment.getChildFragmentManager();
					if (childManager != null) {
						fragment = childManager.getPrimaryNavigationFragment();
					}
				}
				// On any other screen this click does nothing.
				if (fragment instanceof PaymentStatementDetailFragment) {
					PaymentStatementDetailFragment paymentStatementDetailFragment = (PaymentStatementDetailFragment) fragment;
					Objects.requireNonNull(paymentStatementDetailFragment);
					// Without the storage permission, ask for it (not from Android 13 on, where none is
					// needed); otherwise continue right away
					if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(paymentStatementDetailFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
						// Both outcomes of the rationale check make the same request with the
						// fragment's own permissions and request code, and no download starts from
						// this click.
						if (ActivityCompat.shouldShowRequestPermissionRationale(paymentStatementDetailFragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
							paymentStatementDetailFragment.requestPermissions(paymentStatementDetailFragment.permissions, paymentStatementDetailFragment.permissionRequestCode);
						} else {
							paymentStatementDetailFragment.requestPermissions(paymentStatementDetailFragment.permissions, paymentStatementDetailFragment.permissionRequestCode);
						}
						useFallback = false;
					}
					if (useFallback) {
						// Reached only when the permission is already held or the device is below
						// API 23 or from API 33 on, where storage permission needs no runtime request.
						paymentStatementDetailFragment.startDownload();
						return;
					}
					return;
				}
				return;
			case 3:
				HomeActivity homeActivity3 = this.activity;
				productRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity3, "this$0");
				NavController navController2 = homeActivity3.navController;
				if (navController2 != null) {
					navController2.navigate(R.id.nav_balance_load, null, null);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
			case 4:
				HomeActivity homeActivity4 = this.activity;
				accountRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity4, "this$0");
				NavController navController3 = homeActivity4.navController;
				if (navController3 != null) {
					navController3.navigate(R.id.nav_profile, null, null);
					TaggedHolder taggedHolder = homeActivity4.binding;
					DrawerLayout drawerLayout;
					if (!(taggedHolder == null || (drawerLayout = (DrawerLayout) taggedHolder.secondary) == null)) {
						drawerLayout.closeDrawer(8388611);
						return;
					}
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			default:
				HomeActivity homeActivity5 = this.activity;
				accountRequestCode = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity5, "this$0");
				// Logs one event with a single pair, isNearByHubView set to true, before the hub
				// view opens.
				Pair pair = new Pair<>("isNearByHubView", Boolean.TRUE);
				Pair[] pairs = new Pair[1];
				pairs[0] = pair;
				Analytics.logEvent(pairs);
				homeActivity5.openHubView();
				TaggedHolder taggedHolder2 = homeActivity5.binding;
				DrawerLayout drawerLayout2;
				if (!(taggedHolder2 == null || (drawerLayout2 = (DrawerLayout) taggedHolder2.secondary) == null)) {
					// 8388611 is START gravity; the drawer closes only when the binding and its
					// drawer view are present.
					drawerLayout2.closeDrawer(8388611);
					return;
				}
				return;
		}
	}

	public HomeNavClickListener(HomeActivity homeActivity, int i) {
		this.caseIndex = i;
		this.activity = homeActivity;
	}
}
