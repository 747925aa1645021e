/*
 * Reacts to values observed by a map fragment, and the observer type chosen at construction picks
 * the branch: 0 handles a device location, and any other type handles a route response. A location
 * update redraws the map around the current position. It then either places the hub marker, frames
 * both points and requests a route to the hub, or asks the fragment to load locations. A route
 * response is decoded from its encoded polyline and drawn, so route drawing follows the fetchRoute
 * call made in the location branch. All state read and written lives on the shared fragment.
 */
package app.tracking2;

import android.location.Location;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.FilterItemBinding;
import collections.Lists;
import app.courier.HubInfo;
import app.home.HomeViewModel;
import logging.ErrorLogger;
import route.Route;
import route.RouteResponse;
import text.StringSplitter;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.collector_tracking.MapFragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class MapUpdateObserver implements Observer {

	// Selects which of the fragment's observed values this instance handles.
	public final int observerType;
	/**
	 * Fragment whose fields each callback reads and updates in place; the observer keeps no state
	 * of its own.
	 */
	public final MapFragment fragment;

	public MapUpdateObserver(MapFragment obj, int i) {
		this.observerType = i;
		this.fragment = obj;
	}

	@Override
	public final void onChanged(Object obj) {
		MapFragment mapFragment = this.fragment;
		switch (this.observerType) {
			case 0:
				Location location = (Location) obj;
				int i3 = MapFragment.INIT_FLAG;
				// A null location does nothing, which also absorbs the reset to null at the end of
				// this branch.
				if (location != null) {
					mapFragment.currentLatitude = location.getLatitude();
					mapFragment.currentLongitude = location.getLongitude();
					mapFragment.currentLocation = new LatLng(mapFragment.currentLatitude, mapFragment.currentLongitude);
					StringBuilder message = android.support.v4.media.b_2.f("debugMap currentLocation ");
					message.append(mapFragment.currentLatitude);
					message.append(' ');
					message.append(mapFragment.currentLongitude);
					ErrorLogger.log(message.toString());
					GoogleMap googleMap = mapFragment.googleMap;
					if (googleMap != null) {
						// Clearing first removes markers and polylines from earlier updates, so
						// each location redraws the map from scratch instead of piling up
						// overlays.
						googleMap.clear();
					}
					mapFragment.drawCurrentLocation();
					CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(mapFragment.currentLocation, 13.0f);
					GoogleMap googleMap2 = mapFragment.googleMap;
					if (googleMap2 != null) {
						googleMap2.moveCamera(newLatLngZoom);
					}
					if (mapFragment.showHub) {
						HubInfo hubInfo = mapFragment.hubInfo;
						if (hubInfo != null) {
							String snippet = "";
							String mobile = hubInfo.getHubMobile();
							// Missing hub fields fall back to defaults: an empty mobile, a fixed
							// title, and an empty snippet when there is no address.
							mapFragment.hubMobile = mobile == null ? "" : mobile;
							HubInfo hubInfo2 = mapFragment.hubInfo;
							String title;
							if (hubInfo2 == null || (title = hubInfo2.getHubName()) == null) {
								title = "DT Hub";
							}
							HubInfo hubInfo3 = mapFragment.hubInfo;
							if (hubInfo3 != null) {
								String address = hubInfo3.getHubAddress();
								if (address != null) {
									snippet = address;
								}
							}
							HubInfo hubInfo4 = mapFragment.hubInfo;
							String latitude;
							if (hubInfo4 != null) {
								latitude = hubInfo4.getLatitude();
							} else {
								latitude = null;
							}
							LatLng hubLocation;
							// A hub position is built only when both the latitude and longitude
							// strings are non-empty. Otherwise hubLocation stays null and no
							// marker, camera framing or route request follows, though the call
							// button below may still appear.
							if (!(latitude == null || latitude.length() == 0)) {
								HubInfo hubInfo5 = mapFragment.hubInfo;
								String longitude;
								if (hubInfo5 != null) {
									longitude = hubInfo5.getLongitude();
								} else {
									longitude = null;
								}
								if (!(longitude == null || longitude.length() == 0)) {
									HubInfo hubInfo6 = mapFragment.hubInfo;
									double hubLongitude = 0.0d;
									String latitudeText;
									double hubLatitude;
									if (hubInfo6 != null && (latitudeText = hubInfo6.getLatitude()) != null) {
										hubLatitude = Double.parseDouble(latitudeText);
									} else {
										hubLatitude = 0.0d;
									}
									HubInfo hubInfo7 = mapFragment.hubInfo;
									if (hubInfo7 != null) {
										String longitudeText = hubInfo7.getLongitude();
										if (longitudeText != null) {
											hubLongitude = Double.parseDouble(longitudeText);
										}
									}
									hubLocation = new LatLng(hubLatitude, hubLongitude);
								} else {
									hubLocation = null;
								}
							} else {
								hubLocation = null;
							}
							// Because of the trim, a mobile made only of spaces leaves the call
							// button and its label as they were.
							if (StringSplitter.trim(mapFragment.hubMobile).toString().length() > 0) {
								FilterItemBinding binding = mapFragment.binding;
								FloatingActionButton floatingActionButton = binding != null ? (FloatingActionButton) binding.hubCallButton : null;
								if (floatingActionButton != null) {
									floatingActionButton.setVisibility(0);
								}
								FilterItemBinding binding2 = mapFragment.binding;
								TextView textView = binding2 != null ? (TextView) binding2.hubCallLabel : null;
								if (textView != null) {
									textView.setText("কালেকশন হাবে\nফোন করুন");
								}
							}
							if (hubLocation != null) {
								GoogleMap googleMap3 = mapFragment.googleMap;
								Marker marker;
								if (googleMap3 != null) {
									MarkerOptions markerOptions = new MarkerOptions();
									markerOptions.position(hubLocation);
									markerOptions.title(title);
									markerOptions.snippet(snippet);
									markerOptions.icon(mapFragment.createMarkerIcon(mapFragment.requireContext(), R.drawable.ic_home_circle));
									marker = googleMap3.addMarker(markerOptions);
								} else {
									marker = null;
								}
								if (marker != null) {
									marker.showInfoWindow();
								}
								// The bounds cover both points, and padding 0 puts them at the map
								// edges. GoogleMap throws on a bounds update before the map view
								// is laid out, so the exception is caught and the earlier zoom-13
								// camera stays.
								LatLngBounds.Builder builder = new LatLngBounds.Builder();
								builder.include(mapFragment.currentLocation);
								builder.include(hubLocation);
								try {
									CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
									GoogleMap googleMap4 = mapFragment.googleMap;
									if (googleMap4 != null) {
										googleMap4.moveCamera(newLatLngBounds);
									}
								} catch (Exception e2) {
									e2.printStackTrace();
								}
								// Coordinates are passed longitude first, e.g. latitude 23.8 and
								// longitude 90.4 become "90.4,23.8".
								mapFragment.fetchRoute(mapFragment.currentLongitude + "," + mapFragment.currentLatitude, hubLocation.longitude + "," + hubLocation.latitude);
							}
						}
					} else if (mapFragment.showAllPickups) {
						mapFragment.loadLocations();
					} else {
						mapFragment.loadLocations();
					}
					((HomeViewModel) mapFragment.homeViewModel.getValue()).getLocation().setValue(null);
					// The location was just reset to null, so a re-delivery of that value stops at
					// the null check instead of redrawing.
					return;
				}
				return;
			default:
				// Only the first route's geometry is drawn; a null or empty route list or a null
				// geometry leaves the map unchanged.
				RouteResponse routeResponse = (RouteResponse) obj;
				int i4 = MapFragment.INIT_FLAG;
				Collection routes = routeResponse.getRoutes();
				if (!(routes == null || routes.isEmpty())) {
					List<Route> routeList = routeResponse.getRoutes();
					String geometry = Lists.first(routeList).getGeometry();
					if (geometry != null) {
						PolylineOptions polylineOptions = new PolylineOptions();
						polylineOptions.width(5.0f);
						polylineOptions.color(-16777216);
						Objects.requireNonNull(mapFragment.polylineDecoder);
						ArrayList<LatLng> arrayList = new ArrayList<>();
						// Decodes the encoded polyline geometry into points (1e-5 degree precision).
						int length = geometry.length();
						// lat and lng are running totals in units of 1e-5 degrees, because each
						// encoded value is a difference from the previous point.
						int index = 0;
						int lat = 0;
						int lng = 0;
						loop1:
						while (index < length) {
							int shift = 0;
							int result = 0;
							while (true) {
								int next = index + 1;
								try {
									// Each character minus 63 is a 6-bit chunk: its low 5 bits are
									// appended to result, least significant first, and a value of
									// 32 or more means another chunk follows. For example, 'A'
									// (65) gives 2, which is under 32, so the number is complete
									// at 2.
									int value = geometry.charAt(index) - 63;
									result |= (value & 0x1f) << shift;
									shift += 5;
									if (value < 32) {
										// The low bit holds the sign: 2 decodes to +1, and 3 (from
										// 'B') decodes to ~1 = -2, so a single character moves the
										// latitude by 1e-5 or -2e-5 degrees.
										lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
										int shift2 = 0;
										int result2 = 0;
										while (true) {
											// Longitude is read the same way right after latitude.
											// A string that ends inside a pair makes charAt throw,
											// which the catch below handles.
											index = next + 1;
											int value2 = geometry.charAt(next) - 63;
											result2 |= (value2 & 0x1f) << shift2;
											shift2 += 5;
											if (value2 < 32) {
												int delta = result2 >> 1;
												if ((result2 & 1) != 0) {
													delta ^= 0xffffffff;
												}
												lng += delta;
												arrayList.add(new LatLng(lat / 100000.0, lng / 100000.0));
												continue loop1;
											}
											next = index;
										}
									}
									index = next;
								} catch (Exception e3) {
									// On any exception the error is logged and both loops end, so
									// the polyline keeps only the points decoded before it.
									Log.e("tag", android.support.v4.media.b_2.f("PolyLineDecoder : ").append(e3.getMessage()).toString());
									break;
								}
							}
							break;
						}
						polylineOptions.addAll(arrayList);
						GoogleMap googleMap5 = mapFragment.googleMap;
						if (googleMap5 != null) {
							googleMap5.addPolyline(polylineOptions);
							return;
						}
						return;
					}
				}
				return;
		}
	}
}
