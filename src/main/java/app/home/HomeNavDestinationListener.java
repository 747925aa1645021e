/*
 * Adjusts HomeActivity's toolbar, bottom bar, add-order button and bottom menu whenever the
 * navigation destination changes. The dashboard shows the logo and its icon row; order tracking
 * keeps the bar and button; lead management and payment history details each change only one
 * thing; the web view and every other destination hide the bar and button. After the branch, the
 * bottom navigation item whose id matches the destination is checked.
 */
package app.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.home.HomeActivity;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.FragmentLoanApplyBinding;
import app.binding.TaggedHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavDestinationListener implements NavController.OnDestinationChangedListener {
	/**
	 * Its view fields are late-initialized; a branch that reaches an unset one throws an
	 * uninitialized-property exception.
	 */
	public final HomeActivity activity;

	@Override
	public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
		HomeActivity homeActivity = this.activity;
		int i = HomeActivity.$r8$clinit;
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// The destination id picks one branch; ids not listed fall to the final else.
		int i2 = destination.getId();
		int i3 = 0;
		if (i2 == R.id.nav_dashboard) {
			// Views are set in a fixed order, 0 being VISIBLE and 8 GONE; if a field is unset the
			// exception stops the chain there and the views after it keep their previous state.
			View view = homeActivity.logoIV;
			if (view != null) {
				view.setVisibility(0);
				View view2 = homeActivity.toolbarTitleTV;
				if (view2 != null) {
					view2.setVisibility(8);
					View view3 = homeActivity.actionBtn;
					if (view3 != null) {
						view3.setVisibility(0);
						View view4 = homeActivity.separetor;
						if (view4 != null) {
							view4.setVisibility(0);
							View view5 = homeActivity.searchIV;
							if (view5 != null) {
								view5.setVisibility(0);
								View view6 = homeActivity.balanceIV;
								if (view6 != null) {
									view6.setVisibility(0);
									View view7 = homeActivity.notificationIV;
									if (view7 != null) {
										view7.setVisibility(0);
										View view8 = homeActivity.trackingIV;
										if (view8 != null) {
											view8.setVisibility(8);
											View view9 = homeActivity.addProductIV;
											if (view9 != null) {
												view9.setVisibility(8);
												View view10 = homeActivity.downloadTV;
												if (view10 != null) {
													view10.setVisibility(8);
													TaggedHolder taggedHolder = homeActivity.binding;
													// The bottom app bar lives in the binding's tertiary
													// slot; when the binding or that slot is null,
													// bottomAppBar stays null and its visibility is left
													// unchanged.
													BottomAppBar bottomAppBar = null;
													FragmentLoanApplyBinding fragmentLoanApplyBinding;
													if (!(taggedHolder == null || (fragmentLoanApplyBinding = (FragmentLoanApplyBinding) taggedHolder.tertiary) == null)) {
														bottomAppBar = (BottomAppBar) fragmentLoanApplyBinding.buttonView;
													}
													if (bottomAppBar != null) {
														bottomAppBar.setVisibility(0);
													}
													FloatingActionButton floatingActionButton = homeActivity.addOrderFab;
													if (floatingActionButton != null) {
														// Unlike the bottom bar, a missing addOrderFab is
														// not skipped but throws.
														floatingActionButton.show();
													} else {
														Intrinsics.throwUninitializedPropertyAccessException("addOrderFab");
														throw null;
													}
												} else {
													Intrinsics.throwUninitializedPropertyAccessException("downloadTV");
													throw null;
												}
											} else {
												Intrinsics.throwUninitializedPropertyAccessException("addProductIV");
												throw null;
											}
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("trackingIV");
											throw null;
										}
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("notificationIV");
										throw null;
									}
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("balanceIV");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("searchIV");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("separetor");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("actionBtn");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("toolbarTitleTV");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("logoIV");
				throw null;
			}
		} else if (i2 == R.id.nav_order_tracking) {
			// Resets the toolbar through the activity, then keeps the bottom bar and add-order
			// button visible as on the dashboard.
			homeActivity.showDefaultToolbar();
			TaggedHolder taggedHolder2 = homeActivity.binding;
			BottomAppBar bottomAppBar2 = null;
			FragmentLoanApplyBinding fragmentLoanApplyBinding4;
			if (!(taggedHolder2 == null || (fragmentLoanApplyBinding4 = (FragmentLoanApplyBinding) taggedHolder2.tertiary) == null)) {
				bottomAppBar2 = (BottomAppBar) fragmentLoanApplyBinding4.buttonView;
			}
			if (bottomAppBar2 != null) {
				bottomAppBar2.setVisibility(0);
			}
			FloatingActionButton floatingActionButton2 = homeActivity.addOrderFab;
			if (floatingActionButton2 != null) {
				floatingActionButton2.show();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("addOrderFab");
				throw null;
			}
		} else if (i2 == R.id.nav_lead_management) {
			// Only the toolbar changes; the bottom bar and add-order button keep whatever state
			// the previous destination left.
			homeActivity.showDefaultToolbar();
		} else if (i2 == R.id.nav_payment_history_details) {
			// Only the download view is shown; toolbar, bar and button stay as before, and only
			// the dashboard branch hides downloadTV again.
			View view11 = homeActivity.downloadTV;
			if (view11 != null) {
				view11.setVisibility(0);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("downloadTV");
				throw null;
			}
		} else if (i2 == R.id.nav_web_view) {
			// Same outcome as the final else: default toolbar, bottom bar gone, add-order button
			// hidden.
			homeActivity.showDefaultToolbar();
			TaggedHolder taggedHolder3 = homeActivity.binding;
			BottomAppBar bottomAppBar3 = null;
			FragmentLoanApplyBinding fragmentLoanApplyBinding3;
			if (!(taggedHolder3 == null || (fragmentLoanApplyBinding3 = (FragmentLoanApplyBinding) taggedHolder3.tertiary) == null)) {
				bottomAppBar3 = (BottomAppBar) fragmentLoanApplyBinding3.buttonView;
			}
			if (bottomAppBar3 != null) {
				bottomAppBar3.setVisibility(8);
			}
			FloatingActionButton floatingActionButton3 = homeActivity.addOrderFab;
			if (floatingActionButton3 != null) {
				floatingActionButton3.hide();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("addOrderFab");
				throw null;
			}
		} else {
			// Fallback for every other id, so a new destination that needs the bottom bar must get
			// its own branch above.
			homeActivity.showDefaultToolbar();
			TaggedHolder taggedHolder4 = homeActivity.binding;
			BottomAppBar bottomAppBar4 = null;
			FragmentLoanApplyBinding fragmentLoanApplyBinding2;
			if (!(taggedHolder4 == null || (fragmentLoanApplyBinding2 = (FragmentLoanApplyBinding) taggedHolder4.tertiary) == null)) {
				bottomAppBar4 = (BottomAppBar) fragmentLoanApplyBinding2.buttonView;
			}
			if (bottomAppBar4 != null) {
				bottomAppBar4.setVisibility(8);
			}
			FloatingActionButton floatingActionButton4 = homeActivity.addOrderFab;
			if (floatingActionButton4 != null) {
				floatingActionButton4.hide();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("addOrderFab");
				throw null;
			}
		}
		TaggedHolder taggedHolder5 = homeActivity.binding;
		FragmentLoanApplyBinding fragmentLoanApplyBinding5;
		// Runs after every branch that did not throw; without a binding, tertiary slot, bottom
		// navigation view or menu, the selection is left as is.
		if (taggedHolder5 != null && (fragmentLoanApplyBinding5 = (FragmentLoanApplyBinding) taggedHolder5.tertiary) != null) {
			BottomNavigationView bottomNavigationView = (BottomNavigationView) fragmentLoanApplyBinding5.chipView;
			Menu menu = bottomNavigationView != null ? bottomNavigationView.getMenu() : null;
			if (menu != null) {
				int size = menu.size();
				if (size > 0) {
					// Check the bottom menu item that matches the new destination
					while (true) {
						int i4 = i3 + 1;
						MenuItem item = menu.getItem(i3);
						Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
						// Every item is visited; one whose id equals the destination id is set
						// checked, and on a destination with no menu item nothing is changed.
						if (item.getItemId() == destination.getId()) {
							item.setChecked(true);
						}
						// i4 is the next index; e.g. with 4 items the loop reads indices 0 to 3
						// and returns once i4 reaches 4.
						if (i4 < size) {
							i3 = i4;
						} else {
							return;
						}
					}
				}
			}
		}
	}

	public HomeNavDestinationListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
}
