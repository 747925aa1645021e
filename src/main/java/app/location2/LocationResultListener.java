/*
 * Completion listener for a location request: on a successful task with a non-null result it
 * stores the Location in the service and passes it to onNewLocation; otherwise it only writes
 * "Failed to get location" under LocationLog.
 */
package app.location2;

import android.location.Location;

import com.bd.deliverytiger.app.services.LocationUpdatesService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LocationResultListener implements OnCompleteListener {

    public final LocationUpdatesService service;

    public LocationResultListener(LocationUpdatesService service) {
        this.service = service;
    }

    @Override
    public final void onComplete(Task task) {
        LocationUpdatesService locationUpdatesService = this.service;
        LocationUpdatesService.Companion companion = LocationUpdatesService.companion;
        Intrinsics.checkNotNullParameter(locationUpdatesService, "this$0");
        // A successful task can still carry a null result, which takes the failure path and leaves
        // currentLocation unchanged.
        if (task.isSuccessful() && task.getResult() != null) {
            // Stored before the call, so onNewLocation and any reader of currentLocation see the
            // same new fix.
            locationUpdatesService.currentLocation = (Location) task.getResult();
            locationUpdatesService.onNewLocation(locationUpdatesService.currentLocation);
            return;
        }
        Timber.tag("LocationLog").d("Failed to get location");
    }
}
