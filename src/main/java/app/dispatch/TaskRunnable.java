/*
 * Bundles many unrelated small callbacks into one Runnable: a constructor stores a target, a
 * payload and an integer kind, and run() casts the two objects to the types that kind expects and
 * performs that action. The camera branches detach or reset use cases and drive the camera
 * open/close state machine, trigger auto-exposure precapture, move saved image files into place,
 * and track surface lifetimes. Preview branches react to camera phase changes by starting or
 * cancelling a future chain. The remaining branches forward text to selection dialogs, rethrow
 * fragment policy violations, and size bottom sheets. A kind outside 0–28, including a negative
 * one, falls into the bottom-sheet default branch.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import addorder.AddOrderBottomSheet;
import async.FutureChain;
import async.Futures;
import app.ui.bank_selection.BankSelectionDialog;
import app.ui.bank_selection.BranchSelectionDialog;
import app.binding.DynamicFormBinding;
import app.binding.LayoutViewRefs;
import app.binding.ServiceProvider;
import teltanor.TeltaNorBottomSheet;
import callbacks.CallbackHolder;
import camera2.OptionsConfig;
import app.codec.SharedHelpers;
import app.ui.common.Intrinsics;
import core.CameraCapture;
import core.CameraNode;
import core.ImageCapture;
import core.ImageCaptureSaveCallback;
import core.ImageSaver;
import core.Logger;
import core.PreviewUseCase;
import core.SurfaceEvent;
import core.SurfaceRequest;
import core.UseCase;
import database.Database;
import database.DatabaseHolder;
import app.cod3.ExchangeConfirmationSheet;
import futures.CallbackToFuture;
import impl.Configs;
import impl.Handler;
import impl.MutableOptions;
import impl.Observable;
import impl.Observer;
import impl.Option;
import impl.Pipeline;
import impl.Request;
import impl.Slot;
import impl.Source;
import impl.State;
import impl.UseCaseAttachState;
import impl.utils.Releasable;
import placeselection.PlaceSelectionDialog;
import prefs.AppPrefs;
import strictmode.StrictModePolicy;
import surfaces.SurfaceSink;
import viewsupport.CancelTask;
import viewsupport.FinishCallback;
import viewsupport.ResultCallback;
import viewsupport.StartTask;

/** Runs one of several deferred actions, selected by {@code kind}, on the given target and payload. */
public final class TaskRunnable implements Runnable {

    /**
     * Meaning depends on kind: the object acted on in most branches, but the query text in kinds
     * 25–27 and the surface or listener in others.
     */
    public final Object target;
    /**
     * Second operand whose type also depends on kind, for example an Observer, a completer, a File
     * or a FrameLayout.
     */
    public final Object payload;
    /**
     * Selects the branch in run(); target and payload must match the types that branch casts to,
     * or a ClassCastException is thrown when run() executes.
     */
    public final int kind;

    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind; this.target = target; this.payload = payload;
    }

    /**
     * The argument order differs from the first constructor: the Observer comes first but is
     * stored as payload, and the second argument becomes target.
     */
    public TaskRunnable(Observer observer, Object target, int kind) {
        this.kind = kind; this.payload = observer; this.target = target;
    }

    /**
     * Acts immediately on the stored fields, so all threading is decided by whoever posts or
     * executes this runnable.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Unregisters the observer from both the callbacks and pending collections of the
            // call's listener set, so it gets neither current nor queued notifications.
            case 0: {
                BaseCall.ListenerSet listenerSet = ((BaseCall) target).listeners;
                listenerSet.callbacks.remove((Observer) payload);
                listenerSet.pending.remove((Observer) payload);
            }
            break;
            case 1:
                ((BaseCall) target).publish((List) payload);
                break;
            // Requests an auto-exposure precapture, completing or failing the optional completer
            // through the capture callback.
            case 2: {
                BaseCall call = (BaseCall) target;
                CallbackToFuture.Completer completer = (CallbackToFuture.Completer) payload;
                CameraState cameraState = call.cameraState;
                // When the camera is inactive no request is sent; a null completer means the
                // caller is not waiting, so nothing is reported.
                if (!cameraState.isActive) {
                    if (completer != null) {
                        completer.fail(new CameraControl.OperationCanceledException("Camera is not active."));
                    }
                    break;
                }
                Request.Builder builder = new Request.Builder();
                // The current crop region is copied so the precapture request covers the same area
                // as ongoing captures.
                builder.cropRegion = cameraState.cropRegion;
                builder.ready = true;
                MutableOptions options = MutableOptions.create();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                // The option id is the prefix plus the key name, giving
                // "camera2.captureRequest.option.android.control.aePrecaptureTrigger"; the value 1
                // equals CONTROL_AE_PRECAPTURE_TRIGGER_START.
                options.insertOption(new Option<>("camera2.captureRequest.option." + key.getName(), Object.class, key), 1);
                builder.addConfig(new OptionsConfig(Configs.fromOptions(options)));
                builder.addCallback(new CallbackAdapter(completer));
                // Sent as a one-element list through the camera controller's publish path.
                cameraState.controller.publish(Collections.singletonList(builder.build()));
                break;
            }
            // Passes the prefs object in target to the observer held in payload.
            case 3:
                ((Observer) payload).onPrefsChanged((AppPrefs) target);
                break;
            case 4:
                ((Observer) payload).onConfigChanged((androidx.camera.core.impl.a_2) target);
                break;
            case 5:
                ((Releasable) target).release();
                break;
            // Detaches each given use case that is attached, then closes the camera if none remain
            // or refreshes the session otherwise.
            case 6: {
                ClickListener camera = (ClickListener) target;
                Collection<?> useCases = (Collection<?>) payload;
                Objects.requireNonNull(camera);
                ArrayList<Object> detached = new ArrayList<>();
                for (UseCase useCase : (Collection<UseCase>) useCases) {
                    // Attachment is keyed by name plus hash code, so a use case named "Preview"
                    // with hash 12345 is looked up as "Preview12345"; unattached entries are
                    // skipped.
                    if (camera.useCaseState.isAttached(useCase.getName() + useCase.hashCode())) {
                        UseCaseAttachState attachState = camera.useCaseState;
                        String useCaseKey = useCase.getName() + useCase.hashCode();
                        attachState.attached.remove(useCaseKey);
                        detached.add(useCase);
                    }
                }
                // With nothing detached there is no state change, so no logging, refresh or close
                // happens.
                if (!detached.isEmpty()) {
                    camera.log("Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera", null);
                    for (Object item : detached) {
                        if (((UseCase) item) instanceof PreviewUseCase) {
                            Objects.requireNonNull(camera.controller);
                            break;
                        }
                    }
                    camera.refresh();
                    // The camera closes only when the last use case is gone.
                    if (camera.useCaseState.getAttachedUseCases().isEmpty()) {
                        camera.controller.stop();
                        camera.updateSession();
                        camera.controller.setEnabled(false);
                        // A fresh ClosingState is installed before the state switch, and only
                        // after the controller is stopped and disabled.
                        camera.closingState = new ClosingState();
                        camera.log("Closing camera.", null);
                        // The switch uses the index form of the state: index 1 requires no
                        // deferred task; 2 and 5 move to 5 and reopen if the camera is available;
                        // 3 moves to 5 and finishes closing; any other index only logs.
                        switch (BitFlags.toIndex(camera.state)) {
                            case 1:
                                SharedHelpers.checkState(camera.deferredTask == null, null);
                                camera.setState(1);
                                break;
                            case 2:
                            case 5: {
                                boolean available = camera.availability.isAvailable();
                                camera.setState(5);
                                // Availability is read before setState(5) changes the state.
                                if (available) {
                                    SharedHelpers.checkState(camera.getCameraIdentifier(), null);
                                    camera.reopen();
                                }
                                break;
                            }
                            case 3:
                                camera.setState(5);
                                camera.finishClose();
                                break;
                            default:
                                camera.log("close() ignored due to being in state: " + androidx.activity.result.d_2.q(camera.state), null);
                                break;
                        }
                    } else {
                        // Some use cases remain, so the session is rebuilt around them; openCamera
                        // runs only when the raw state is 4.
                        camera.openIfReady();
                        camera.updateSession();
                        if (camera.state == 4) {
                            camera.openCamera();
                        }
                    }
                }
            }
            break;
            case 7: {
                // Releases the Surface before the SurfaceTexture it was created from.
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                surface.release();
                surfaceTexture.release();
            }
            break;
            // Re-registers the use case's current stream spec under its name-plus-hash key, then
            // rebuilds the session and opens the camera as in the detach branch.
            case 8: {
                ClickListener camera = (ClickListener) target;
                UseCase useCase = (UseCase) payload;
                Objects.requireNonNull(camera);
                camera.log("Use case " + useCase + " RESET", null);
                camera.useCaseState.setStreamSpec(useCase.getName() + useCase.hashCode(), useCase.spec);
                camera.updateSession();
                camera.openIfReady();
                if (camera.state == 4) {
                    camera.openCamera();
                }
            }
            break;
            case 9:
                ((CallbackHolder) target).notifyResult((CallbackToFuture.Completer) payload);
                break;
            // Builds an ImageSaver from the values captured by the save callback and the rotation
            // in the node's config, and runs it on the outer object's executor.
            case 10: {
                ImageCapture.ImageSaveTask saveTask = (ImageCapture.ImageSaveTask) target;
                CameraNode node = (CameraNode) payload;
                ImageCaptureSaveCallback callback = (ImageCaptureSaveCallback) saveTask.context;
                Executor executor = callback.outer.mExecutor;
                ImageSaver imageSaver = new ImageSaver(node, callback.capturedA, node.getConfig().getRotation(), callback.capturedB, callback.outer.metadata, callback.capturedC);
                executor.execute(imageSaver);
            }
            break;
            // Moves the temporary image file to the requested destination and reports the outcome
            // through the saver.
            case 11: {
                ImageSaver imageSaver = (ImageSaver) target;
                File tempFile = (File) payload;
                Objects.requireNonNull(imageSaver);
                // Starts as a failure and is cleared only on a successful rename or when there is
                // no destination file.
                ImageSaver.SaveError error = ImageSaver.SaveError.FILE_IO_FAILED;
                Objects.requireNonNull(tempFile);
                String message = null;
                Exception exception = null;
                try {
                    Objects.requireNonNull(imageSaver.outputFile);
                    Objects.requireNonNull(imageSaver.outputFile);
                    File destination = imageSaver.outputFile.target;
                    if (destination != null) {
                        // An existing destination is deleted first because File.renameTo may fail
                        // when the target exists on some platforms.
                        if (destination.exists()) {
                            destination.delete();
                        }
                        if (!tempFile.renameTo(destination)) {
                            message = "Failed to rename file.";
                        } else {
                            error = null;
                        }
                    } else {
                        // With no destination file set, nothing is moved and the save counts as
                        // successful.
                        error = null;
                    }
                } catch (IllegalArgumentException e) {
                    message = "Failed to write destination file.";
                    exception = e;
                } finally {
                    // Runs on every path: after a successful rename the temp path no longer
                    // exists, and after a failure it removes the leftover file.
                    tempFile.delete();
                }
                if (error != null) {
                    imageSaver.notifyError(error, message, exception);
                } else {
                    try {
                        // Success is reported by posting a kind-8 DispatchRunnable to the saver's
                        // executor; if the executor rejects it the callback is skipped with only a
                        // warning.
                        imageSaver.executor.execute(new DispatchRunnable(imageSaver, null, 8));
                    } catch (RejectedExecutionException rejected) {
                        Logger.warn("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.", null);
                    }
                }
            }
            break;
            case 12: {
                CameraCapture capture = (CameraCapture) target;
                Handler.Task task = (Handler.Task) payload;
                Objects.requireNonNull(capture);
                // Completes the task with the capture object as its result.
                task.complete(capture);
            }
            break;
            case 13: {
                SurfaceRequest.Listener listener = (SurfaceRequest.Listener) target;
                SurfaceRequest.Result result = (SurfaceRequest.Result) payload;
                ((ResultCallback) listener).onResult(result);
            }
            break;
            case 14: {
                SurfaceSink sink = (SurfaceSink) target;
                Surface surface = (Surface) payload;
                // Hands the surface to the sink wrapped in an event with code 4.
                sink.provide(new SurfaceEvent(4, surface));
            }
            break;
            case 15: {
                Slot slot = (Slot) target;
                State state = (State) payload;
                // Removal and the empty check happen under the slot's lock so two concurrent
                // removals cannot both see a non-empty set.
                synchronized (slot.lock) {
                    slot.set.remove(state);
                    // When the last state leaves, the completer is completed with null and both
                    // completer and value are cleared; the completer must be non-null at that
                    // point.
                    if (slot.set.isEmpty()) {
                        Objects.requireNonNull(slot.completer);
                        slot.completer.complete(null);
                        slot.completer = null;
                        slot.value = null;
                    }
                }
            }
            break;
            case 16: {
                DeferrableSurface surface = (DeferrableSurface) target;
                String stackTrace = (String) payload;
                boolean debug = DeferrableSurface.f;
                Objects.requireNonNull(surface);
                try {
                    // Blocks on the surface's e future; if it completes normally the static
                    // counter h is decremented and the new count is passed to f with g's value.
                    surface.e.get();
                    int useCount = DeferrableSurface.h.decrementAndGet();
                    surface.f("Surface terminated", useCount, DeferrableSurface.g.get());
                } catch (Exception e) {
                    // The stack trace supplied in payload is logged so the failure can be traced
                    // to where this task was created.
                    Logger.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace, null);
                    // The exception message reads the c and b fields while holding the surface's a
                    // lock.
                    synchronized (surface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b)), e);
                    }
                }
            }
            break;
            case 17: {
                Pipeline pipeline = (Pipeline) target;
                Pipeline.Listener listener = (Pipeline.Listener) payload;
                // Registers the pipeline listener on the pipeline's source.
                pipeline.source.addListener(listener);
            }
            break;
            case 18: {
                Pipeline.Listener listener = (Pipeline.Listener) target;
                Pipeline.Result result = (Pipeline.Result) payload;
                PreviewView.e_2 idle = PreviewView.e_2.IDLE;
                // An inactive listener ignores results entirely.
                if (!listener.active.get()) {
                    break;
                }
                if (result.isSuccess()) {
                    Observable.ControllerListener controllerListener = listener.controller;
                    if (!result.isSuccess()) {
                        throw new IllegalStateException("Result contains an error. Does not contain a value.");
                    }
                    Object value = result.value;
                    androidx.camera.view.a_2 controller = (androidx.camera.view.a_2) controllerListener;
                    Objects.requireNonNull(controller);
                    State.Phase phase = (State.Phase) value;
                    // Closing or released phases set the controller to IDLE, and if f is set they
                    // clear it and cancel the pending future in e without interrupting it.
                    if (phase == State.Phase.CLOSING || phase == State.Phase.CLOSED || phase == State.Phase.RELEASING || phase == State.Phase.RELEASED) {
                        controller.a(idle);
                        if (controller.f) {
                            controller.f = false;
                            Future<?> pending = controller.e;
                            if (pending != null) {
                                pending.cancel(false);
                                controller.e = null;
                            }
                        }
                    } else {
                        // Opening phases start the chain only when f is false, so repeated OPEN
                        // results do not start a second chain; other phases leave the controller
                        // unchanged.
                        if (phase == State.Phase.OPENING || phase == State.Phase.OPEN || phase == State.Phase.PENDING_OPEN) {
                            if (!controller.f) {
                                Source source = controller.a;
                                controller.a(idle);
                                ArrayList list = new ArrayList<>();
                                StartTask startTask = new StartTask(controller, source, list);
                                // Chain order: the StartTask future, then CancelTask as a
                                // transform, then a kind-6 CallbackDispatcher as an async
                                // transform, with FinishCallback on completion; every step uses
                                // the direct executor, and the chain is stored in e for later
                                // cancellation.
                                Futures.addCallback(controller.e = (FutureChain) Futures.transformAsync(FutureChain.of(CallbackToFuture.from(startTask)).transform(new CancelTask(controller), AppPrefs.directExecutor()), new CallbackDispatcher(controller, 6), AppPrefs.directExecutor()), new FinishCallback(controller, list, source), AppPrefs.directExecutor());
                                controller.f = true;
                            }
                        }
                    }
                } else {
                    // A failed result cancels any pending chain and sets the controller to IDLE,
                    // whatever the previous phase.
                    Objects.requireNonNull(result.error);
                    androidx.camera.view.a_2 controller = (androidx.camera.view.a_2) listener.controller;
                    Future<?> pending = controller.e;
                    if (pending != null) {
                        pending.cancel(false);
                        controller.e = null;
                    }
                    controller.a(idle);
                }
            }
            break;
            case 19: {
                PreviewView$a provider = (PreviewView$a) target;
                SurfaceRequest request = (SurfaceRequest) payload;
                // Passes the surface request to the outer view's z member.
                provider.this$0.z.a(request);
            }
            break;
            case 20: {
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) target;
                SurfaceRequest request = (SurfaceRequest) payload;
                androidx.camera.view.d_2.b_2 surfaceState = implementation.e;
                // The state is reset before the new request and resolution are stored, and v is
                // cleared.
                surfaceState.a();
                surfaceState.t = request;
                Size resolution = request.resolution;
                surfaceState.s = resolution;
                surfaceState.v = false;
                // If b() reports false, the holder is resized to the request, for example
                // 1920×1080, so a new Surface of that size gets created.
                if (!surfaceState.b()) {
                    Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    surfaceState.this$0.d_4.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
            }
            break;
            case 21: {
                androidx.camera.view.e_2 implementation = (androidx.camera.view.e_2) target;
                SurfaceRequest request = (SurfaceRequest) payload;
                SurfaceRequest currentRequest = implementation.g;
                // The stored request and f are cleared only when the same request object is
                // passed; a different request leaves them unchanged.
                if (currentRequest != null && currentRequest == request) {
                    implementation.g = null;
                    implementation.f = null;
                }
                androidx.camera.view.c_2.a_2 callback = implementation.k;
                // Any pending k callback is cancelled and dropped whether or not the request
                // matched.
                if (callback != null) {
                    ((StartTask) callback).cancel();
                    implementation.k = null;
                }
            }
            break;
            case 22: {
                String location = (String) target;
                Violation violation = (Violation) payload;
                StrictModePolicy policy = StrictModePolicy.instance;
                Intrinsics.requireNonNullParameter(violation, "$violation");
                // Logs with the fragment location, then rethrows the violation so it propagates
                // out of run() on whatever thread runs this task.
                Log.e("FragmentStrictMode", Intrinsics.concat("Policy violation with PENALTY_DEATH in ", location), violation);
                throw violation;
            }
            case 23: {
                // Calls the holder's database callback dispatch directly.
                Database.Callback callback = ((DatabaseHolder) target).callback;
                Collections.emptyList();
                callback.dispatch();
            }
            break;
            case 24: {
                AddOrderBottomSheet sheet = (AddOrderBottomSheet) target;
                FrameLayout container = (FrameLayout) payload;
                Intrinsics.requireNonNullParameter(sheet, "this$0");
                LayoutViewRefs binding = sheet.binding;
                // Falls back to 500 pixels when the binding or footer is null; a footer not yet
                // laid out reports height 0, which becomes the peek height.
                int peekHeight = 500;
                if (binding != null) {
                    LinearLayout footer = binding.footerThree;
                    if (footer != null) {
                        peekHeight = footer.getHeight();
                    }
                }
                BottomSheetBehavior.from(container).setPeekHeight(peekHeight);
            }
            break;
            case 25: {
                CharSequence query = (CharSequence) target;
                BankSelectionDialog dialog = (BankSelectionDialog) payload;
                Intrinsics.requireNonNullParameter(dialog, "this$0");
                // String.valueOf turns a null query into the text "null", which is then used as
                // the filter.
                String text = String.valueOf(query);
                BankSelectionDialog.Companion companion = BankSelectionDialog.Companion;
                dialog.filterPlaces(text);
            }
            break;
            case 26: {
                CharSequence query = (CharSequence) target;
                BranchSelectionDialog dialog = (BranchSelectionDialog) payload;
                Intrinsics.requireNonNullParameter(dialog, "this$0");
                // Same conversion as the bank filter: a null query filters by "null".
                String text = String.valueOf(query);
                BranchSelectionDialog.Companion companion = BranchSelectionDialog.Companion;
                dialog.filterBranches(text);
            }
            break;
            case 27: {
                CharSequence query = (CharSequence) target;
                PlaceSelectionDialog dialog = (PlaceSelectionDialog) payload;
                Intrinsics.requireNonNullParameter(dialog, "this$0");
                // Null text becomes "null" before filtering places.
                String text = String.valueOf(query);
                PlaceSelectionDialog.Companion companion = PlaceSelectionDialog.Companion;
                dialog.filterPlaces(text);
            }
            break;
            case 28: {
                ExchangeConfirmationSheet sheet = (ExchangeConfirmationSheet) target;
                FrameLayout container = (FrameLayout) payload;
                Intrinsics.requireNonNullParameter(sheet, "this$0");
                DynamicFormBinding binding = sheet.binding;
                // Uses the title view's height as peek height, or 500 pixels when the binding or
                // title view is null.
                int peekHeight = 500;
                if (binding != null) {
                    ConstraintLayout titleView = binding.titleView;
                    if (titleView != null) {
                        peekHeight = titleView.getHeight();
                    }
                }
                BottomSheetBehavior.from(container).setPeekHeight(peekHeight);
            }
            break;
            default: {
                // Any unlisted kind lands here, so target must be a TeltaNorBottomSheet and
                // payload a FrameLayout or the casts throw.
                TeltaNorBottomSheet sheet = (TeltaNorBottomSheet) target;
                FrameLayout container = (FrameLayout) payload;
                Intrinsics.requireNonNullParameter(sheet, "this$0");
                ServiceProvider binding = sheet.binding;
                // Peek height comes from the fifthArg layout's height, with 500 pixels as the
                // fallback when the binding or layout is null.
                int peekHeight = 500;
                if (binding != null) {
                    LinearLayout layout = binding.fifthArg;
                    if (layout != null) {
                        peekHeight = layout.getHeight();
                    }
                }
                BottomSheetBehavior.from(container).setPeekHeight(peekHeight);
            }
            break;
        }
    }
}
