/*
 * Receives the outcome of a permission request as a Boolean and, when it was refused on API 33 or
 * later, shows a Snackbar offering to open this app's settings page.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bd.deliverytiger.app.ui.home.HomeActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import app.binding.TaggedHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNotificationPermissionHandler implements ActivityResultCallback {
	public final HomeActivity activity;

	@Override
	public final void onActivityResult(Object obj) {
		HomeActivity homeActivity = this.activity;
		Boolean bool = (Boolean) obj;
		int i = HomeActivity.$r8$clinit;
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		// A granted result, or an API level below 33, ends here with nothing shown.
		if (!bool.booleanValue() && Build.VERSION.SDK_INT >= 33) {
			TaggedHolder taggedHolder = homeActivity.binding;
			// Throws if the activity's binding is null, so the layout must already be bound when
			// the result arrives.
			Intrinsics.checkNotNull(taggedHolder);
			// Anchored to the drawer layout in the binding's primary slot; duration 0 is
			// Snackbar.LENGTH_LONG.
			Snackbar snackbar = Snackbar.make((DrawerLayout) taggedHolder.primary, "Please grant Notification permission from App Settings", 0);
			// Written back from HomeActionClickListener's index 5 (its default branch): this app's
			// details page in the system settings.
			snackbar.setAction("Setting", v -> homeActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", homeActivity.getPackageName(), (String) null))));
			snackbar.show();
		}
	}

	public HomeNotificationPermissionHandler(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
}
