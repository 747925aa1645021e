/*
 * Packs two arbitrary objects and an integer selector into one Runnable, so that twenty-five
 * distinct deferred actions can be posted to an executor, handler or view without a class for each
 * action. The constructor stores the pair and the selector once. run() casts first and second to
 * the types the selected branch expects, then does that branch's work. Branches cover sizing
 * bottom sheets to their content, forwarding errors and events, Firestore credential and view
 * bookkeeping, stream logging, performance sampling, and starting or routing audio and video in a
 * call. Any selector outside 0 to 24 falls to the default branch.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import auth.User;

import app.booking.ui.QuickBookingFragment;
import app.booking.ui.TimeSlotBottomSheet;

import bytes.ByteSequence;

import call.ApplicationCallImpl;
import call.CallQueue;
import call.CameraVideoNotifier;
import call.OfferObserver;
import call.OutgoingCall;
import call.ReleaseTask;
import call.ScreenShareNotifier;

import checks.Assert;

import cleanup.Cleaner;

import collection.ImmutableSet;

import com.bd.deliverytiger.app.ui.unpaid_cod.TorreVoFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.VideoRemovalReason;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;

import components.DeferredSet;

import core.FirestoreClient;
import core.LifecycleScope;
import core.SyncEngine;

import databinding.FragmentSurveyBinding;
import app.binding.PickupBinding;
import app.binding.ScreenFactory;
import app.binding.ScreenViewsAlt;
import app.binding.TaggedHolder;

import details.DetailsBottomSheet;

import errors.ErrorForwarder;
import errors.ErrorHandler;

import events.Event;
import events.EventSubscriber;

import gauges.MetricCollector;
import gauges.SampleCollector;

import app.dispatch.BitFlags;
import app.dispatch.DispatchRunnable2;

import inject.ValueProvider;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;

import app.ui.common.Intrinsics;

import local.DocumentsView;
import local.LocalStore;
import local.QueryEngine;
import local.TargetRecord;
import local.ViewChanges;

import logging.Logger;

import logs.LogListener;
import logs.SdkLogger;

import media.AudioSession;

import metrics.MetricReading;
import metrics.SampleReading;

import model.DocumentKey;
import model.Version;

import app.mutation.Mutation;
import mutation.MutationBatch;

import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

import peer.PeerConnectionObserver;

import perf.PreferenceCache;

import perflog.PerfLogger;

import registry.Registry;

import remote.RemoteHeaders;
import remote.RemoteStore;
import remote.StreamBase;
import remote.StreamState;

import rpc.CallStatus;
import rpc.Headers;

import session.Session;

import app.sms.share.SmsShareDialog;

import tasks.Response;

import text.StringSplitter;

import app.util.Timestamp;

import tracks.TrackInfo;

/* Runs one of several deferred actions on two captured objects, chosen by kind. */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Because the field is final, one instance always performs the
     * same action however often it runs. Values 0 through 24 each have their own branch; every
     * other value, negatives included, takes the default.
     */
    public final int kind;
    /**
     * Owner or target of the action. Its runtime type must match what the branch chosen by kind
     * expects, or the cast in run() throws ClassCastException.
     */
    public final Object first;
    /**
     * Argument of the action, cast per branch like first. Branch 5 swaps the roles: second holds
     * the fragment and first holds the text.
     */
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Fallback of 500, in the same units getHeight() returns, used when a sheet's binding or
        // content view is null. Branches 0 to 4 replace it with the content's measured height when
        // that view exists.
        int height = 500;
        switch (kind) {
            case 0:
                PickupLocationSheet pickupLocationSheet = (PickupLocationSheet) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                Intrinsics.m(pickupLocationSheet, "this$0");
                ScreenViewsAlt screenViewsAlt = pickupLocationSheet.binding;
                LinearLayout linearLayout;
                // The cast and assignment run only after the binding passes its null check, so a
                // released binding keeps the 500 fallback. A content view not yet laid out reports
                // 0. For example, content laid out at 820 pixels passes 820 to the behavior below.
                if (screenViewsAlt != null && (linearLayout = (LinearLayout) screenViewsAlt.contentLayout) != null) {
                    height = linearLayout.getHeight();
                }
                // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout
                // params carry no BottomSheetBehavior, so second must be the sheet's container
                // frame.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                behavior.C(height);
                return;
            case 1:
                // Same sizing steps as branch 0, except that this fragment's binding exposes a
                // ConstraintLayout as its content view.
                QuickBookingFragment quickBookingFragment = (QuickBookingFragment) this.first;
                FrameLayout frameLayout2 = (FrameLayout) this.second;
                Intrinsics.m(quickBookingFragment, "this$0");
                PickupBinding pickupBinding = quickBookingFragment.binding;
                ConstraintLayout constraintLayout;
                if (pickupBinding != null && (constraintLayout = (ConstraintLayout) pickupBinding.contentLayout) != null) {
                    height = constraintLayout.getHeight();
                }
                BottomSheetBehavior behavior2 = BottomSheetBehavior.from(frameLayout2);
                behavior2.C(height);
                return;
            case 2:
                // Same as branch 1 for the time-slot sheet; only the binding type differs.
                TimeSlotBottomSheet timeSlotBottomSheet = (TimeSlotBottomSheet) this.first;
                FrameLayout frameLayout3 = (FrameLayout) this.second;
                Intrinsics.m(timeSlotBottomSheet, "this$0");
                ScreenFactory screenFactory = timeSlotBottomSheet.binding;
                ConstraintLayout constraintLayout2;
                if (screenFactory != null && (constraintLayout2 = (ConstraintLayout) screenFactory.contentLayout) != null) {
                    height = constraintLayout2.getHeight();
                }
                BottomSheetBehavior behavior3 = BottomSheetBehavior.from(frameLayout3);
                behavior3.C(height);
                return;
            case 3:
                // Same sizing steps for the dialog, falling back to 500 when its binding is gone.
                SmsShareDialog smsShareDialog = (SmsShareDialog) this.first;
                FrameLayout frameLayout4 = (FrameLayout) this.second;
                Intrinsics.m(smsShareDialog, "this$0");
                FragmentSurveyBinding fragmentSurveyBinding = smsShareDialog.binding;
                ConstraintLayout constraintLayout3;
                if (fragmentSurveyBinding != null && (constraintLayout3 = (ConstraintLayout) fragmentSurveyBinding.contentLayout) != null) {
                    height = constraintLayout3.getHeight();
                }
                BottomSheetBehavior behavior4 = BottomSheetBehavior.from(frameLayout4);
                behavior4.C(height);
                return;
            case 4:
                DetailsBottomSheet detailsBottomSheet = (DetailsBottomSheet) this.first;
                FrameLayout frameLayout5 = (FrameLayout) this.second;
                Intrinsics.m(detailsBottomSheet, "this$0");
                TaggedHolder taggedHolder = detailsBottomSheet.binding;
                ConstraintLayout constraintLayout4;
                // Unlike branches 1 to 3, the measured view here is the binding's quinary field
                // rather than contentLayout.
                if (taggedHolder != null && (constraintLayout4 = (ConstraintLayout) taggedHolder.quinary) != null) {
                    height = constraintLayout4.getHeight();
                }
                BottomSheetBehavior behavior5 = BottomSheetBehavior.from(frameLayout5);
                behavior5.C(height);
                return;
            case 5:
                TorreVoFragment torreVoFragment = (TorreVoFragment) this.second;
                Intrinsics.m(torreVoFragment, "this$0");
                // With a CharSequence argument, String.valueOf resolves to the Object overload, so
                // a null text becomes the four characters "null" before StringSplitter.trim. The
                // resulting string is what search receives.
                String trimmedText = StringSplitter.trim(String.valueOf((CharSequence) this.first)).toString();
                int counter = TorreVoFragment.counter;
                torreVoFragment.search(trimmedText);
                return;
            case 6:
                ErrorForwarder errorForwarder = (ErrorForwarder) this.first;
                Throwable throwable = (Throwable) this.second;
                ((ErrorHandler) errorForwarder.owner.handler).onError(throwable);
                return;
            case 7:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int serviceFlag = JobInfoSchedulerService.s;
                // Passing false to jobFinished reports the job as done and asks JobScheduler not
                // to reschedule it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 8:
                DeferredSet deferredSet = (DeferredSet) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // The null check on result and the add after it run under the set's own monitor,
                // so they cannot interleave with other code that locks the same set. While result
                // is null, the provider is queued in pending. Once result exists, the provider's
                // value is fetched immediately and added.
                synchronized (deferredSet) {
                    if (deferredSet.result == null) {
                        deferredSet.pending.add(valueProvider);
                    } else {
                        deferredSet.result.add(valueProvider.get());
                    }
                }
                return;
            case 9:
                ((EventSubscriber) ((Map.Entry) this.first).getKey()).handle((Event) this.second);
                return;
            case 10:
                Activity activity = (Activity) this.first;
                Runnable runnable = (Runnable) this.second;
                FragmentManager fragmentManager = activity.getFragmentManager();
                // Looks the headless fragment up by its tag, so repeated registrations on one
                // activity share a single fragment.
                LifecycleScope.StopObserverFragment observerFragment = (LifecycleScope.StopObserverFragment) LifecycleScope.findFragment(LifecycleScope.StopObserverFragment.class, fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                // A fragment that is being removed is not reused; a fresh one is added in its
                // place.
                if (observerFragment == null || observerFragment.isRemoving()) {
                    observerFragment = new LifecycleScope.StopObserverFragment();
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state. executePendingTransactions applies it at once, so a lookup
                    // right after this finds the fragment instead of adding a second one.
                    fragmentManager.beginTransaction().add(observerFragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
                LifecycleScope.CallbackList callbackList = observerFragment.callbackList;
                // Callbacks are appended under the list's lock, so concurrent registrations on the
                // same fragment do not overwrite each other.
                synchronized (callbackList) {
                    callbackList.callbacks.add(runnable);
                }
                return;
            case 11:
                FirestoreClient firestoreClient = (FirestoreClient) this.first;
                User user = (User) this.second;
                // Fails with the given message if the credential changes before the sync engine
                // exists.
                Assert.check(firestoreClient.syncEngine != null, "SyncEngine not yet initialized", new Object[0]);
                Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine syncEngine = firestoreClient.syncEngine;
                // The comparison happens before the assignment below. When the same user arrives
                // again, the cancellations and the queue swap are skipped, but the network restart
                // further down still happens.
                boolean userChanged = true ^ syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (userChanged) {
                    // Every waiter on pending writes, across all batch ids, fails with CANCELLED.
                    // The map is cleared afterwards so that no waiter is completed a second time.
                    Iterator<Map.Entry<Integer, List<Response<Void>>>> it = syncEngine.pendingWriteCallbacks.entrySet().iterator();
                    while (it.hasNext()) {
                        for (Response<Void> response : it.next().getValue()) {
                            response.setError(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    syncEngine.pendingWriteCallbacks.clear();
                    LocalStore localStore = syncEngine.localStore;
                    // The old queue's batches are read before the swap, because afterwards only
                    // the new user's queue is reachable through the store.
                    List<MutationBatch> oldBatches = localStore.mutationQueue.getAllBatches();
                    localStore.mutationQueue = localStore.persistence.getMutationQueue(user);
                    // A transaction labelled "Start MutationQueue" runs on the new queue before
                    // its batches are read.
                    localStore.persistence.runTransaction("Start MutationQueue", new DispatchRunnable2(localStore, 17));
                    List<MutationBatch> newBatches = localStore.mutationQueue.getAllBatches();
                    // The documents view is rebuilt over the new queue and also given to the query
                    // engine, so both read through the same view.
                    DocumentsView documentsView = new DocumentsView(localStore.documentCache, localStore.mutationQueue, localStore.persistence.getIndexManager());
                    localStore.documentsView = documentsView;
                    ((QueryEngine) localStore.queryEngine).documentsView = documentsView;
                    // Keys touched by either user's batches are unioned; insert returns a new set,
                    // hence the reassignment. For example, old batches touching a and b plus a new
                    // batch touching b and c give {a, b, c}. Only those documents are read and
                    // emitted.
                    ImmutableSet<DocumentKey> changedKeys = DocumentKey.EMPTY_KEY_SET;
                    for (List list : Arrays.asList(oldBatches, newBatches)) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Iterator<Mutation> it3 = ((MutationBatch) it2.next()).mutations.iterator();
                            while (it3.hasNext()) {
                                changedKeys = changedKeys.insert(it3.next().key);
                            }
                        }
                    }
                    syncEngine.emitSnapshots(localStore.documentsView.getDocuments(changedKeys), null);
                }
                RemoteStore remoteStore = syncEngine.remoteStore;
                // Streams restart only while the network is enabled; otherwise this branch ends
                // without touching them.
                if (remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for new credential.", new Object[0]);
                    remoteStore.restartNetwork();
                    return;
                }
                return;
            case 12:
                LocalStore targetStore = (LocalStore) this.first;
                List<ViewChanges> viewChangesList = (List) this.second;
                int sequence = LocalStore.sequence;
                Objects.requireNonNull(targetStore);
                for (ViewChanges viewChanges : viewChangesList) {
                    int targetId = viewChanges.targetId;
                    // Added keys gain a reference for this target id before any removal is
                    // processed.
                    targetStore.viewReferences.addReferences(viewChanges.addedKeys, targetId);
                    ImmutableSet<DocumentKey> removedKeys = viewChanges.removedKeys;
                    // Each removed key is first released through the persistence reference
                    // delegate. Then the whole removed set is dropped from the view references for
                    // this target.
                    Iterator<DocumentKey> keyIterator = removedKeys.iterator();
                    while (true) {
                        ImmutableSet.SetIterator setIterator = (ImmutableSet.SetIterator) keyIterator;
                        if (!setIterator.hasNext()) {
                            break;
                        }
                        targetStore.persistence.getReferenceDelegate().removeReference((DocumentKey) setIterator.next());
                    }
                    targetStore.viewReferences.removeReferences(removedKeys, targetId);
                    // Only snapshots that did not come from cache update the target record. A
                    // missing record for the id fails the assertion.
                    if (!viewChanges.fromCache) {
                        TargetRecord targetRecord = targetStore.targetsById.get(targetId);
                        Assert.check(targetRecord != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));
                        Version snapshotVersion = targetRecord.snapshotVersion;
                        // The record is rebuilt with snapshotVersion passed in both version
                        // positions, keeping target, id, sequence number, purpose and resume
                        // token. For example, a target at snapshot version 7 gets 7 in both.
                        TargetRecord updatedRecord = new TargetRecord(targetRecord.target, targetRecord.targetId, targetRecord.sequenceNumber, targetRecord.purpose, snapshotVersion, snapshotVersion, targetRecord.resumeToken);
                        targetStore.targetsById.put(targetId, updatedRecord);
                    }
                }
                return;
            case 13:
                ((LocalStore) this.first).mutationQueue.setStreamToken((ByteSequence) this.second);
                return;
            case 14:
                StreamBase.StreamObserver streamObserver = (StreamBase.StreamObserver) this.first;
                CallStatus callStatus = (CallStatus) this.second;
                Objects.requireNonNull(streamObserver);
                // A normal close logs at level 1 and any other status at level 2. Both messages
                // include the stream's identity hash in hex, which tells apart streams of the same
                // class.
                if (callStatus.isOk()) {
                    Logger.log(1, streamObserver.this$0.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(streamObserver.this$0)));
                } else {
                    Logger.log(2, streamObserver.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(streamObserver.this$0)), callStatus);
                }
                StreamBase stream = streamObserver.this$0;
                // A server close is accepted only on a started stream. Even an OK status moves the
                // stream to the Error state, carrying that status.
                Assert.check(stream.isStarted(), "Can't handle server close on non-started stream!", new Object[0]);
                stream.close(StreamState.Error, callStatus);
                return;
            case 15:
                StreamBase.StreamObserver headerObserver = (StreamBase.StreamObserver) this.first;
                Headers headers = (Headers) this.second;
                Objects.requireNonNull(headerObserver);
                HashMap hashMap = new HashMap();
                Set<String> headerNames;
                if (headers.isEmpty()) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet<String> names = new HashSet<>(headers.size);
                    for (int i = 0; i < headers.size; i++) {
                        // The constructor that takes a high byte of 0 maps each byte to the char
                        // with the same value, one char per byte.
                        names.add(new String(headers.nameAt(i), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String str : headerNames) {
                    // Names are lower-cased with a fixed locale, so the match does not depend on
                    // the device's default locale. Only names found in LOGGED_HEADERS are
                    // collected.
                    if (RemoteHeaders.LOGGED_HEADERS.contains(str.toLowerCase(Locale.ENGLISH))) {
                        Headers.AsciiMarshaller marshaller = Headers.ASCII_MARSHALLER;
                        BitSet validChars = Headers.Key.VALID_CHARS;
                        // The value is read back through an ASCII key built from the name in its
                        // original case.
                        hashMap.put(str, (String) headers.get(new Headers.AsciiKey<>(str, marshaller)));
                    }
                }
                // Nothing is logged when none of the listed headers arrived.
                if (!hashMap.isEmpty()) {
                    Logger.log(1, headerObserver.this$0.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(headerObserver.this$0)), hashMap);
                    return;
                }
                return;
            case 16:
                Response pendingResponse = (Response) this.first;
                try {
                    // The callable's result completes the response. On failure the response
                    // receives the exception, and the exception is also rethrown wrapped in a
                    // RuntimeException, so the thread running this sees it as well.
                    pendingResponse.setResult(((Callable) this.second).call());
                    return;
                } catch (Exception e) {
                    pendingResponse.setError(e);
                    throw new RuntimeException(e);
                }
            case 17:
                PreferenceCache preferenceCache = (PreferenceCache) this.first;
                Context context = (Context) this.second;
                // Preferences are opened at most once, in private mode (0), and only when a
                // context was supplied. Later runs leave an existing instance untouched.
                if (preferenceCache.preferences == null && context != null) {
                    preferenceCache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 18:
                MetricCollector metricCollector = (MetricCollector) this.first;
                Timestamp timestamp = (Timestamp) this.second;
                PerfLogger metricLogger = MetricCollector.logger;
                // A reading is kept only when collect returns one, so null results never enter
                // readings.
                MetricReading reading = metricCollector.collect(timestamp);
                if (reading != null) {
                    metricCollector.readings.add(reading);
                    return;
                }
                return;
            case 19:
                SampleCollector sampleCollector = (SampleCollector) this.first;
                Timestamp sampleTimestamp = (Timestamp) this.second;
                PerfLogger sampleLogger = SampleCollector.logger;
                // Same pattern as branch 18: null samples are dropped and only real ones are
                // appended.
                SampleReading sample = sampleCollector.collect(sampleTimestamp);
                if (sample != null) {
                    sampleCollector.samples.add(sample);
                    return;
                }
                return;
            case 20:
                Registry registry = (Registry) this.first;
                Object item = this.second;
                Objects.requireNonNull(registry);
                // A null item fails here with the message "null reference" before the lock is
                // taken.
                Objects.requireNonNull(item, "null reference");
                // Removal from pending and active and the release happen under the parent's lock
                // as one step, so other code holding that lock never sees the item in one set but
                // not the other.
                synchronized (registry.parent.lock) {
                    registry.pending.remove(item);
                    registry.active.remove(item);
                    Cleaner.INSTANCE.release(item);
                }
                return;
            case 21:
                ApplicationCallImpl applicationCall = (ApplicationCallImpl) this.first;
                RtpTransceiver rtpTransceiver = (RtpTransceiver) this.second;
                SdkLogger callLogger = ApplicationCallImpl.LOG;
                Objects.requireNonNull(applicationCall);
                // The transceiver's mid keys the track table. The TrackInfo for that mid gives the
                // participant and the kind flags used below.
                String mid = rtpTransceiver.getMid();
                RTCVideoTrack videoTrack = new RTCVideoTrack((VideoTrack) rtpTransceiver.getReceiver().track());
                TrackInfo trackInfo = applicationCall.tracksByMid.get(mid);
                Participant participant = trackInfo.participant;
                RemoteVideo remoteVideo = (RemoteVideo) applicationCall.remoteVideos.get(participant.getEndpoint().identifier());
                // Flag 1 leads to a camera event and flag 2 to a screen-share event; a kind
                // matching neither does nothing. Camera is tested first, so a kind matching both
                // is handled as camera.
                if (BitFlags.matches(trackInfo.kind, 1)) {
                    // A participant's first video creates a RemoteVideo holding only this track in
                    // the camera slot. Later tracks fill that slot on the existing entry.
                    if (remoteVideo == null) {
                        applicationCall.remoteVideos.put(participant.getEndpoint().identifier(), new RemoteVideo(videoTrack, null));
                    } else {
                        remoteVideo.setCamera(videoTrack);
                    }
                    applicationCall.emit(CameraVideoNotifier.INSTANCE, new ParticipantCameraVideoAddedEvent(participant, videoTrack));
                    return;
                } else if (!BitFlags.matches(trackInfo.kind, 2)) {
                    return;
                } else {
                    if (remoteVideo == null) {
                        applicationCall.remoteVideos.put(participant.getEndpoint().identifier(), new RemoteVideo(null, videoTrack));
                    } else {
                        remoteVideo.setScreenShare(videoTrack);
                    }
                    // An existing screen share is removed with ACTIVE_PRESENTER_CHANGED before the
                    // new one is announced.
                    if (applicationCall.hasScreenShare()) {
                        applicationCall.removeScreenShare(VideoRemovalReason.ACTIVE_PRESENTER_CHANGED);
                    }
                    applicationCall.emit(ScreenShareNotifier.INSTANCE, new ParticipantScreenShareAddedEvent(participant, videoTrack));
                    return;
                }
            case 22:
                CallQueue.Gate gate = (CallQueue.Gate) this.first;
                Runnable task = (Runnable) this.second;
                // Blocks, ignoring interrupts, until the gate's semaphore grants a permit. A
                // ReleaseTask for the gate is then scheduled on a new Timer 20 ms later, before
                // the task runs, so it is scheduled even if the task throws.
                gate.semaphore.acquireUninterruptibly();
                new Timer().schedule(new ReleaseTask(gate), 20L);
                task.run();
                return;
            case 23:
                OutgoingCall outgoingCall = (OutgoingCall) this.first;
                ApplicationCallOptions applicationCallOptions = (ApplicationCallOptions) this.second;
                SdkLogger outgoingLogger = OutgoingCall.LOG;
                // Options are applied before any media is added; isVideo() on the same options
                // decides below whether video starts.
                outgoingCall.applyOptions(applicationCallOptions);
                AudioSession audioSession = outgoingCall.audioSession;
                if (audioSession != null) {
                    // Only the first audio track of the local stream is sent, through a new
                    // transceiver set to send and receive.
                    AudioTrack audioTrack = audioSession.localStream.audioTracks.get(0);
                    audioSession.sender.transceiver = audioSession.peerConnection.addTransceiver(audioTrack);
                    audioSession.sender.transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
                }
                if (applicationCallOptions.isVideo()) {
                    outgoingCall.startVideo();
                }
                // The offer is created only on an open audio connection, and its outcome goes to
                // an OfferObserver holding the call and its options. A closed connection is logged
                // at level 4 and nothing else happens.
                if (!outgoingCall.isClosed(outgoingCall.connections.audioConnection)) {
                    outgoingCall.connections.audioConnection.createOffer(new OfferObserver(outgoingCall, applicationCallOptions), new MediaConstraints());
                    return;
                } else {
                    OutgoingCall.LOG.log(4, "[OUTGOING APPLICATION CALL] Cannot create offer. Audio peer connection closed.");
                    return;
                }
            case 24:
                PeerConnectionObserver peerObserver = (PeerConnectionObserver) this.first;
                MediaStream[] mediaStreams = (MediaStream[]) this.second;
                EventListener<MediaStream> eventListener = peerObserver.streamListener;
                if (eventListener != null) {
                    // Only the first stream of the array is forwarded, and only when a listener is
                    // set.
                    eventListener.onEvent(mediaStreams[0]);
                    return;
                }
                return;
            default:
                LogListener logListener = (LogListener) this.first;
                Session session = (Session) this.second;
                SdkLogger listenerLogger = LogListener.LOG;
                Objects.requireNonNull(logListener);
                // Registers the listener with the session. This branch serves every kind outside 0
                // to 24.
                session.listeners().add(logListener);
                return;
        }
    }

    /**
     * Arguments come in the order first, second, kind, which differs from the field order; all
     * three are stored unchanged.
     */
    public SwitchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
