/*
 * Applies list updates from a map fragment, and the observer type picks the branch: 0 stores a
 * collector list on the fragment, and any other type handles pickup locations. The pickup branch
 * replaces the fragment's pickupLocations and may stop with a message. Otherwise it either draws
 * every location and reveals the locations button, or focuses the single location.
 */
package app.tracking2;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.binding.FilterItemBinding;
import collections.Lists;
import app.ui.common.DialogUtils;
import app.courier.pickup.PickupLocation;

import com.bd.deliverytiger.app.ui.collector_tracking.MapFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public final class TrackingRouteObserver implements Observer {

	// Selects which of the fragment's observed values this instance handles.
	public final int observerType;
	public final MapFragment fragment;

	public TrackingRouteObserver(MapFragment obj, int i) {
		this.observerType = i;
		this.fragment = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		MapFragment mapFragment;
		switch (observerType) {
			case 0:
				mapFragment = this.fragment;
				List locations = (List) obj;
				int i = MapFragment.INIT_FLAG;
				// The list is only stored; nothing is redrawn here.
				mapFragment.collectorList = locations;
				break;
			default:
				mapFragment = this.fragment;
				List pickupList = (List) obj;
				int i2 = MapFragment.INIT_FLAG;
				// An empty list shows a message and leaves the previous pickupLocations untouched.
				if (!pickupList.isEmpty()) {
					mapFragment.pickupLocations.clear();
					mapFragment.pickupLocations.addAll(pickupList);
					if (!mapFragment.showAllPickups) {
						// When not showing all pickups, the accepted-count filter only acts as a
						// gate. If no location has an accepted order, a message is shown and
						// nothing is drawn; otherwise the full list, not the filtered one, is used
						// below.
						List<PickupLocation> pickupLocations = mapFragment.pickupLocations;
						ArrayList arrayList = new ArrayList();
						for (Object obj2 : pickupLocations) {
							if (((PickupLocation) obj2).getAcceptedOrderCount() > 0) {
								arrayList.add(obj2);
							}
						}
						if (arrayList.isEmpty()) {
							Context context = mapFragment.getContext();
							if (context != null) {
								DialogUtils.showMessage(context, "\u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0995\u09cb\u09a8\u09cb \u0995\u09be\u09b2\u09c7\u0995\u09cd\u099f\u09b0 \u09a8\u09bf\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf", 0);
								return;
							}
							return;
						}
					}
					if (mapFragment.showAllPickups) {
						mapFragment.showPickupLocations(mapFragment.pickupLocations);
						FilterItemBinding binding = mapFragment.binding;
						MaterialButton materialButton = binding != null ? (MaterialButton) binding.locationsButton : null;
						if (materialButton != null) {
							materialButton.setVisibility(0);
						}
					} else {
						// For example, three stored locations are all drawn even if only one of
						// them has accepted orders. A single location is focused instead, and
						// Lists.first on pickupList picks that same element, because both lists
						// hold the same items.
						if (mapFragment.pickupLocations.size() > 1) {
							mapFragment.showPickupLocations(mapFragment.pickupLocations);
							FilterItemBinding binding2 = mapFragment.binding;
							MaterialButton materialButton2 = binding2 != null ? (MaterialButton) binding2.locationsButton : null;
							if (materialButton2 != null) {
								materialButton2.setVisibility(0);
							}
						} else {
							mapFragment.focusPickupLocation((PickupLocation) Lists.first(pickupList));
							return;
						}
					}
				} else {
					Context context2 = mapFragment.getContext();
					if (context2 != null) {
						DialogUtils.showMessage(context2, "প্রোফাইলে পিকআপ লোকেশন অ্যাড করুন", 0);
						return;
					}
					return;
				}
				break;
		}
	}
}
