/*
 * Reacts to two LiveData streams for a HomeActivity, picked by the index given at construction.
 * Index 0 takes a courier info model, stores seven of its values in the shared preferences held by
 * AppPrefs, then copies six settings and an info value onto the activity. Any other index takes a
 * list and sets isOrderTypeLoaded, the flag HomeActionClickListener checks before opening the
 * add-order sheet.
 */
package app.home;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.home.HomeActivity;

import app.admin.CourierInfoModel;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import java.util.List;

public final class HomeLiveDataObserver implements Observer {
	/**
	 * 0 selects the courier info handler; any other value selects the list handler.
	 */
	public final int caseIndex;
	public final HomeActivity activity;

	@Override
	public final void onChanged(Object t) {
		boolean z;
		switch (this.caseIndex) {
			case 0:
				HomeActivity homeActivity = (HomeActivity) this.activity;
				// The value is cast without a check, so anything other than a CourierInfoModel on
				// this stream throws ClassCastException.
				CourierInfoModel courierInfoModel2 = (CourierInfoModel) t;
				int i = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				// Each value gets its own editor and apply(); apply() updates the in-memory
				// preferences at once and writes to disk in the background.
				boolean isDorroLix = courierInfoModel2.isDorroLix();
				SharedPreferences sharedPreferences = AppPrefs.pref;
				// AppPrefs.pref is read again before every write; if it is null at any step an
				// uninitialized-property exception is thrown, the keys already written stay saved,
				// and the later keys and helper settings are skipped.
				if (sharedPreferences != null) {
					SharedPreferences.Editor edit = sharedPreferences.edit();
					Intrinsics.checkNotNullExpressionValue(edit, "editor");
					edit.putBoolean("isDorroLix", isDorroLix);
					edit.apply();
					int merchantDistrict = courierInfoModel2.getMerchantDistrict();
					SharedPreferences sharedPreferences2 = AppPrefs.pref;
					if (sharedPreferences2 != null) {
						SharedPreferences.Editor edit2 = sharedPreferences2.edit();
						Intrinsics.checkNotNullExpressionValue(edit2, "editor");
						edit2.putInt("merchantDistrict", merchantDistrict);
						edit2.apply();
						boolean isBreakAble = courierInfoModel2.isBreakAble();
						SharedPreferences sharedPreferences3 = AppPrefs.pref;
						if (sharedPreferences3 != null) {
							SharedPreferences.Editor edit3 = sharedPreferences3.edit();
							Intrinsics.checkNotNullExpressionValue(edit3, "editor");
							edit3.putBoolean("isBreakAble", isBreakAble);
							edit3.apply();
							boolean isOpenBox = courierInfoModel2.isOpenBox();
							SharedPreferences sharedPreferences4 = AppPrefs.pref;
							if (sharedPreferences4 != null) {
								SharedPreferences.Editor edit4 = sharedPreferences4.edit();
								Intrinsics.checkNotNullExpressionValue(edit4, "editor");
								edit4.putBoolean("isOpenBox", isOpenBox);
								edit4.apply();
								boolean isHeavyWeight = courierInfoModel2.isHeavyWeight();
								SharedPreferences sharedPreferences5 = AppPrefs.pref;
								if (sharedPreferences5 != null) {
									SharedPreferences.Editor edit5 = sharedPreferences5.edit();
									Intrinsics.checkNotNullExpressionValue(edit5, "editor");
									edit5.putBoolean("isHeavyWeight", isHeavyWeight);
									edit5.apply();
									boolean isEligibleForSpecialService = courierInfoModel2.isEligibleForSpecialService();
									SharedPreferences sharedPreferences6 = AppPrefs.pref;
									if (sharedPreferences6 != null) {
										SharedPreferences.Editor edit6 = sharedPreferences6.edit();
										Intrinsics.checkNotNullExpressionValue(edit6, "editor");
										edit6.putBoolean("isEligibleForSpecialService", isEligibleForSpecialService);
										edit6.apply();
										boolean isEkycVerified = courierInfoModel2.isEkycVerified();
										SharedPreferences sharedPreferences7 = AppPrefs.pref;
										if (sharedPreferences7 != null) {
											SharedPreferences.Editor edit7 = sharedPreferences7.edit();
											Intrinsics.checkNotNullExpressionValue(edit7, "editor");
											edit7.putBoolean("isEkycVerified", isEkycVerified);
											edit7.apply();
											// Reached only after all seven preference writes; the
											// six settings are then copied onto the helper
											// returned by getCourierInfoHelper().
											homeActivity.getCourierInfoHelper().firstSetting = courierInfoModel2.getFirstSetting();
											homeActivity.getCourierInfoHelper().secondSetting = courierInfoModel2.getSecondSetting();
											homeActivity.getCourierInfoHelper().thirdSetting = courierInfoModel2.getThirdSetting();
											homeActivity.getCourierInfoHelper().fourthSetting = courierInfoModel2.getFourthSetting();
											homeActivity.getCourierInfoHelper().fifthSetting = courierInfoModel2.getFifthSetting();
											homeActivity.getCourierInfoHelper().sixthSetting = courierInfoModel2.getSixthSetting();
											homeActivity.courierInfoValue = String.valueOf(courierInfoModel2.getInfoValue());
											return;
										}
										Intrinsics.throwUninitializedPropertyAccessException("pref");
										throw null;
									}
									Intrinsics.throwUninitializedPropertyAccessException("pref");
									throw null;
								}
								Intrinsics.throwUninitializedPropertyAccessException("pref");
								throw null;
							}
							Intrinsics.throwUninitializedPropertyAccessException("pref");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("pref");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("pref");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("pref");
				throw null;
			default:
				HomeActivity homeActivity2 = (HomeActivity) this.activity;
				List list = (List) t;
				int i2 = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(homeActivity2, "this$0");
				// The list must be non-null; a null value makes the Kotlin check throw rather than
				// clear the flag.
				Intrinsics.checkNotNullExpressionValue(list, "list");
				// An empty list leaves isOrderTypeLoaded false, so the add-order sheet keeps
				// showing its wait message; any non-empty list enables it.
				if (!list.isEmpty()) {
					z = true;
				} else {
					z = false;
				}
				homeActivity2.isOrderTypeLoaded = z;
				return;
		}
	}

	public HomeLiveDataObserver(HomeActivity homeActivity, int i) {
		this.caseIndex = i;
		this.activity = homeActivity;
	}
}
