/*
 * Routes clicks from several home-screen controls to a HomeActivity, with the index given at
 * construction choosing the action: opening the hub view, a quick action with true or false, the
 * add-order sheet, the profile screen, or this app's settings page. Each branch null-checks the
 * activity and then reads its state, so the fields a branch uses must be set before the click
 * arrives.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.home.HomeActivity;

import app.account.AddOrderItemBottomSheet;
import app.binding.TaggedHolder;
import app.ui.common.DialogUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeActionClickListener implements View.OnClickListener {
	/**
	 * Fixed in the constructor; 0 to 4 pick the branches below and any other value falls to the
	 * default branch.
	 */
	public final int caseIndex;
	public final HomeActivity activity;

	@Override
	public final void onClick(View view) {
		switch (this.caseIndex) {
			case 0:
				HomeActivity homeActivity = (HomeActivity) this.activity;
				int i = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				homeActivity.openHubView();
				return;
			case 1:
				HomeActivity homeActivity2 = (HomeActivity) this.activity;
				int i2 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity2, "this$0");
				homeActivity2.onQuickAction(true);
				return;
			case 2:
				HomeActivity homeActivity3 = (HomeActivity) this.activity;
				int i3 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity3, "this$0");
				homeActivity3.onQuickAction(false);
				return;
			case 3:
				HomeActivity homeActivity4 = (HomeActivity) this.activity;
				int i4 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity4, "this$0");
				// The sheet is filled from orderTypeList, so until the order types are marked
				// loaded a message is shown instead and nothing opens.
				if (!homeActivity4.isOrderTypeLoaded) {
					DialogUtils.showMessage(homeActivity4, "অর্ডার সার্ভিস টাইপ লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", 0);
					return;
				}
				AddOrderItemBottomSheet.CREATOR creator = AddOrderItemBottomSheet.Companion;
				AddOrderItemBottomSheet.CREATOR creator2 = AddOrderItemBottomSheet.Companion;
				String str = AddOrderItemBottomSheet.TAG;
				ArrayList arrayList = homeActivity4.orderTypeList;
				Intrinsics.checkNotNullParameter(arrayList, "orderTypeList");
				AddOrderItemBottomSheet addOrderItemBottomSheet = new AddOrderItemBottomSheet();
				ArrayList list = addOrderItemBottomSheet.getPendingOrderTypes();
				// All order types except the first one
				List remaining;
				// Everything after index 0 goes to the sheet; e.g. four order types give
				// remainingCount 3 and the loop copies indices 1 to 3, one type gives an empty
				// list, and two give just the last one.
				int remainingCount = arrayList.size() - 1;
				if (remainingCount <= 0) {
					remaining = EmptyList.INSTANCE;
				} else if (remainingCount == 1) {
					remaining = CollectionsKt.listOf(CollectionsKt.last(arrayList));
				} else {
					ArrayList copy = new ArrayList(remainingCount);
					int size = arrayList.size();
					for (int i5 = 1; i5 < size; i5++) {
						copy.add(arrayList.get(i5));
					}
					remaining = copy;
				}
				list.addAll(remaining);
				// Shown under AddOrderItemBottomSheet.TAG through the activity's fragment manager.
				addOrderItemBottomSheet.show(homeActivity4.getSupportFragmentManager(), str);
				return;
			case 4:
				HomeActivity homeActivity5 = (HomeActivity) this.activity;
				int i6 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity5, "this$0");
				NavController navController = homeActivity5.navController;
				// navController is a late-initialized property; if it was never set, the Kotlin
				// runtime throws an uninitialized-property exception instead of navigating.
				if (navController != null) {
					navController.navigate(R.id.nav_profile, null, null);
					TaggedHolder taggedHolder = homeActivity5.binding;
					DrawerLayout drawerLayout;
					if (!(taggedHolder == null || (drawerLayout = (DrawerLayout) taggedHolder.secondary) == null)) {
						// 8388611 is START gravity, closing the side drawer after navigating; when
						// the binding or its drawer is null this step is skipped.
						drawerLayout.closeDrawer(8388611);
						return;
					}
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			default:
				Context context = this.activity;
				int i7 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(context, "this$0");
				// Opens the system details page for this app, addressed by a package: URI built
				// from its own package name.
				Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), (String) null));
				context.startActivity(intent);
				return;
		}
	}

	public HomeActionClickListener(HomeActivity homeActivity, int i) {
		this.caseIndex = i;
		this.activity = homeActivity;
	}
}
