/*
 * Runs one of 29 numbered tasks as a Runnable. The constructor stores a kind, a target and an
 * argument, and run() switches on the kind, casts the target and argument to the types that task
 * expects, and acts on them. Kinds 0 to 12 mostly handle camera capture requests, images and
 * surfaces. Kind 20 builds a preview and an image capture and binds them to the front camera.
 * Kinds 16–18, 21, 26–28 and every other kind size bottom sheets from their content views, 22–25
 * pass typed text to sheet filters, and 19 wires two spinners. Instances share no state, and any
 * throwable a task raises leaves run() unwrapped.
 */
package q;

import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.strictmode.Violation;

import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment;
import com.bd.deliverytiger.app.ui.ekyc.CameraActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.addorder.AddProductBottomSheet;
import app.billhistory2.BillHistoryDetailsSheet;
import app.binding.LoadingBinding;
import app.binding.PopupBankBinding;
import app.binding.ProgressRecyclerBinding;
import app.binding.ProviderFactory;
import app.binding.ReportFactory;
import app.binding.ScreenFactory;
import app.binding.ServiceProvider;
import app.binding.SpinnerTabBinding;
import categoryselection.CategorySelectionSheet;
import app.leads.CODCollectionDropdownListener;
import app.leads.CODCollectionPositionSpinnerListener;
import app.customerdetails.CustomerDetailsBottomSheet;
import dokanselection.DokanSelectionBottomSheet;
import ekyc.CallTimes;
import live.ZaltaNiaAddBottomSheet;
import live.LiveScheduleOptionBottomSheet;
import app.brarotro.click.ProductNumberDialog;
import app.group.ui.PhonebookGroupSheet;
import app.reattempt.ReattemptBottomSheetFragment;
import app.search.SearchSuggestionView;
import unitselection.UnitSelectionSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import w.g1_2$b;
import w.p0_2$b;
import w.p0_2$c;

import app.codec.l6_2;

/**
 * Runs one of several small tasks on a target and an argument; {@code s} selects the task.
 */
public final class h implements Runnable {
    /**
     * Selects the task run() performs. Values 0 to 28 pick a numbered case, and any other value,
     * including a negative one, falls to the default sheet-sizing case.
     */
    public final int s;
    /**
     * The object the chosen case acts on. Its runtime type must match that case's cast, or run()
     * throws ClassCastException.
     */
    public final Object t;
    /**
     * Second input of the chosen case. Case 8 never reads it, and several cases only check it
     * through Intrinsics.m with a name such as "$violation".
     */
    public final Object u;

    @Override
    public final void run() {
        try {
            // Each case casts t and u itself, so the same field pair carries unrelated types
            // depending on s.
            switch (s) {
                case 0:
                    m_2 control = (m_2) t;
                    k0.b_2.a_2 completer = (k0.b_2.a_2) u;
                    w0_2 focusControl = control.h;
                    // When focusControl.b is false, no request is built. A non-null completer gets
                    // an OperationCanceledException, and a null completer is skipped without
                    // error.
                    if (!focusControl.b) {
                        if (completer != null) {
                            completer.d(new CameraControl.OperationCanceledException("Camera is not active."));
                        }
                        return;
                    }

                    // The builder copies focusControl.c and has e set to true before the trigger
                    // options are attached.
                    x.p_2.a_2 builder = new x.p_2.a_2();
                    builder.c = focusControl.c;
                    builder.e = true;
                    x.i0_2 options = x.i0_2.y();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AF_TRIGGER;
                    // The option key is the Camera2 key name with a fixed prefix, so the request
                    // carries CONTROL_AF_TRIGGER set to 1, which is
                    // CaptureRequest.CONTROL_AF_TRIGGER_START in the Camera2 API.
                    options.A(new x.b_2<>("camera2.captureRequest.option." + key.getName(), Object.class, key), 1);
                    builder.c(new p.a_2(x.m0_2.x(options)));
                    // The completer travels with the request inside u0_2, so this case does not
                    // complete it on the active path.
                    builder.b(new u0_2(completer));
                    // The single request is handed to focusControl.a.u as a one-element list.
                    focusControl.a.u(Collections.singletonList(builder.e()));
                    return;
                case 1:
                    m_2.b_2 listenerSet = (m_2.b_2) t;
                    TotalCaptureResult captureResult = (TotalCaptureResult) u;
                    // Matching listeners are gathered first and removed after the loop, because
                    // removing from the HashSet while iterating it would throw
                    // ConcurrentModificationException. Example: of three listeners, the one whose
                    // a(result) returns true is removed and the other two stay for later results.
                    HashSet set = new HashSet();
                    for (m_2.c_2 listener : (HashSet<m_2.c_2>) listenerSet.a) {
                        if (listener.a(captureResult)) {
                            set.add(listener);
                        }
                    }
                    if (!set.isEmpty()) {
                        listenerSet.a.removeAll(set);
                    }
                    return;
                case 2:
                    s_2 camera = (s_2) t;
                    Collection useCases = (Collection) u;
                    try {
                        // camera.y.l() runs in the finally block, so it happens even when
                        // y(useCases) throws, and that throwable then propagates.
                        camera.y(useCases);
                    } finally {
                        camera.y.l();
                    }
                    return;
                case 3:
                    s_2 releasingCamera = (s_2) t;
                    k0.b_2.a_2 releaseCompleter = (k0.b_2.a_2) u;
                    // F is created only on the first call, and later calls reuse the stored
                    // future. When v is 8, F comes from a0.e_2.d(null) instead of k0.b_2.a with a
                    // q_2.
                    if (releasingCamera.F == null) {
                        if (releasingCamera.v != 8) {
                            releasingCamera.F = k0.b_2.a(new q_2(releasingCamera, 1));
                        } else {
                            releasingCamera.F = a0.e_2.d(null);
                        }
                    }

                    bm.b_2 releaseFuture = releasingCamera.F;
                    // Results 0 and 1 check that B is null, move to state 7, check q() and call
                    // o(). Result 3 moves to 7 and calls l(). Results 2, 4, 5 and 6 move to 7 and
                    // call o() only when z.a() was true. Any other result only logs the state name
                    // through n().
                    switch (t_2.c(releasingCamera.v)) {
                        case 0:
                        case 1:
                            l6_2.i(releasingCamera.B != null ? false : true, null);
                            releasingCamera.w(7);
                            l6_2.i(releasingCamera.q(), null);
                            releasingCamera.o();
                            break;
                        case 3:
                            releasingCamera.w(7);
                            releasingCamera.l();
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                            // z.a() is read before w(7) changes the state, and its result alone
                            // decides whether q() is checked and o() is called.
                            boolean shouldFinish = releasingCamera.z.a();
                            releasingCamera.w(7);
                            if (shouldFinish) {
                                l6_2.i(releasingCamera.q(), null);
                                releasingCamera.o();
                            }
                            break;
                        default:
                            releasingCamera.n("release() ignored due to being in state: " + androidx.activity.result.d_2.q(releasingCamera.v), null);
                            break;
                    }

                    // This runs after every branch, including the logging one, so the completer is
                    // always paired with the same F future.
                    a0.e_2.f(releaseFuture, releaseCompleter);
                    return;
                case 4:
                    ((v.b_2) t).b((k0.b_2.a_2) u);
                    return;
                case 5:
                    w.c_2 image = (w.c_2) t;
                    x.c0_2.a_2 imageListener = (x.c0_2.a_2) u;
                    // getClass() throws NullPointerException when t is null, before the listener
                    // is reached.
                    image.getClass();
                    imageListener.a(image);
                    return;
                case 6:
                    b0.j_2 processor = (b0.j_2) t;
                    w.z_2 requestState = (w.z_2) u;
                    // Below API 26 this case does nothing. From 26 on, processor.d() runs first,
                    // then a pending image in requestState.e, when present, gets c() and then
                    // close().
                    if (Build.VERSION.SDK_INT >= 26) {
                        processor.d();
                        w.c_2 pendingImage = requestState.e;
                        if (pendingImage != null) {
                            pendingImage.c();
                            requestState.e.close();
                        }
                    }
                    return;
                case 7:
                    w.p0_2 capture = (w.p0_2) t;
                    w.p0_2.l_2 captureCallback = (w.p0_2.l_2) u;
                    capture.getClass();
                    // The message embeds capture's toString(), and the exception is delivered to
                    // the callback's val$d.b rather than thrown.
                    ImageCaptureException imageCaptureException = new ImageCaptureException("Not bound to a valid Camera [" + capture + "]", null);
                    ((p0_2$c) captureCallback).val$d.b(imageCaptureException);
                    return;
                case 8:
                    w.a1_2.a_2 pendingCallback = ((w.a1_2) t).w_3;
                    // A new w.p0_2.o_2 goes to the callback held in the target's w_3 field. This
                    // case never reads u.
                    w.p0_2.o_2 outputResults = new w.p0_2.o_2();
                    ((p0_2$b) pendingCallback).val$a.a(outputResults);
                    return;
                case 9:
                    w.f1_2.d_2 surfaceProvider = (w.f1_2.d_2) t;
                    w.p1_2 surfaceRequest = (w.p1_2) u;
                    ((PreviewView$a) surfaceProvider).a(surfaceRequest);
                    return;
                case 10:
                    ((x.c0_2.a_2) u).a(((g1_2$b) t).this$0);
                    return;
                case 11:
                    ((e0.g_2) ((w.p1_2.h) t)).a((w.p1_2.g_2) u);
                    return;
                case 12:
                    ((f1.a_2) t).a(new w.h(3, (Surface) u));
                    return;
                case 13:
                    ((x0.f_2.e_2) t).e((Typeface) u);
                    return;
                case 14:
                    s1.a_2.c_2 policy = (s1.a_2.c_2) t;
                    Violation violation = (Violation) u;
                    // Both inputs are checked, but only policy is used afterwards: policy.b.a()
                    // runs and the violation is not read again.
                    app.ui.common.Intrinsics.m(policy, "$policy");
                    app.ui.common.Intrinsics.m(violation, "$violation");
                    policy.b.a();
                    return;
                case 15:
                    // The observer comes from the target's s field, and calling its a() is the
                    // only effect of this case.
                    d2.r_2.d_2 observer = ((d2.o_2) t).s;
                    new ArrayList<>(0);
                    observer.a();
                    return;
                case 16:
                    AddProductBottomSheet productSheet = (AddProductBottomSheet) t;
                    FrameLayout productSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(productSheet, "this$0");
                    // 500 is used when the binding or its content view is null. Otherwise the
                    // content's current height is used, which View.getHeight() reports as 0 before
                    // layout. Example: content laid out at 720 pixels gives 720, and no binding
                    // gives 500.
                    int height = 500;
                    LoadingBinding binding = productSheet.binding;
                    if (binding != null) {
                        LinearLayout content = (LinearLayout) binding.contentLayout;
                        if (content != null) {
                            height = content.getHeight();
                        }
                    }

                    // The chosen height goes to C on the behavior that BottomSheetBehavior.y
                    // returns for the sheet's FrameLayout.
                    BottomSheetBehavior.y(productSheetView).C(height);
                    return;
                case 17:
                    ReattemptBottomSheetFragment reattemptSheet = (ReattemptBottomSheetFragment) t;
                    FrameLayout reattemptSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(reattemptSheet, "this$0");
                    // Same 500 fallback and sizing as case 16, reading the ConstraintLayout from
                    // the SpinnerTabBinding.
                    int height1 = 500;
                    SpinnerTabBinding binding1 = reattemptSheet.binding;
                    if (binding1 != null) {
                        ConstraintLayout root = (ConstraintLayout) binding1.contentLayout;
                        if (root != null) {
                            height1 = root.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(reattemptSheetView).C(height1);
                    return;
                case 18:
                    BillHistoryDetailsSheet billSheet = (BillHistoryDetailsSheet) t;
                    FrameLayout billSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(billSheet, "this$0");
                    // Same sizing rule, reading the LinearLayout from the PopupBankBinding.
                    int height2 = 500;
                    PopupBankBinding binding2 = billSheet.binding;
                    if (binding2 != null) {
                        LinearLayout content = (LinearLayout) binding2.contentLayout;
                        if (content != null) {
                            height2 = content.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(billSheetView).C(height2);
                    return;
                case 19:
                    CODCollectionFragment fragment = (CODCollectionFragment) t;
                    List yearList = (List) u;
                    app.ui.common.Intrinsics.m(fragment, "this$0");
                    app.ui.common.Intrinsics.m(yearList, "$yearList");
                    // The binding is read once for each spinner, and a null binding or spinner
                    // view leaves that spinner without a listener instead of failing.
                    ReportFactory national = fragment.binding;
                    AdapterView firstSpinner;
                    if (national != null) {
                        firstSpinner = (AppCompatSpinner) national.dependencyG;
                    } else {
                        firstSpinner = null;
                    }

                    if (firstSpinner != null) {
                        // dependencyG gets the position listener, and dependencyI gets the
                        // dropdown listener that carries yearList.
                        firstSpinner.setOnItemSelectedListener(new CODCollectionPositionSpinnerListener(fragment));
                    }

                    AppCompatSpinner yearSpinner = null;
                    ReportFactory nationalLater = fragment.binding;
                    if (nationalLater != null) {
                        yearSpinner = (AppCompatSpinner) nationalLater.dependencyI;
                    }

                    if (yearSpinner != null) {
                        yearSpinner.setOnItemSelectedListener(new CODCollectionDropdownListener(fragment, yearList));
                    }

                    return;
                case 20:
                    Future cameraProviderFuture = (bm.b_2) t;
                    CameraActivity activity = (CameraActivity) u;
                    app.ui.common.Intrinsics.m(cameraProviderFuture, "$cameraProviderFuture");
                    app.ui.common.Intrinsics.m(activity, "this$0");

                    // get() blocks the calling thread until the provider is ready.
                    // ExecutionException or InterruptedException from it leaves run() unchanged
                    // through the outer catch.
                    Object providerResult = cameraProviderFuture.get();
                    app.ui.common.Intrinsics.l(providerResult, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.b_2 cameraProvider = (androidx.camera.lifecycle.b_2) providerResult;

                    w.f1_2 preview = new w.f1_2.b_2().c();
                    CallTimes cameraBinding = activity.binding;
                    if (cameraBinding != null) {
                        // The preview receives the PreviewView's surface provider before any
                        // capture option is checked.
                        preview.z(((PreviewView) cameraBinding.previewView).getSurfaceProvider());
                        x.i0_2 captureOptions = x.i0_2.y();
                        w.p0_2.e_2 captureBuilder = new w.p0_2.e_2(captureOptions);

                        // c() throws IllegalArgumentException when the option is not set
                        Object aspectRatio = null;
                        try {
                            // An aspect ratio read from captureOptions together with a resolution
                            // in captureBuilder.a throws IllegalArgumentException. An absent
                            // option makes c() throw, and the empty catch turns that into null.
                            aspectRatio = captureOptions.c(x.a0_2.g);
                        } catch (IllegalArgumentException e) {
                        }

                        if (aspectRatio != null) {
                            Object resolution = null;
                            try {
                                resolution = captureBuilder.a.c(x.a0_2.i);
                            } catch (IllegalArgumentException e) {
                            }
                            if (resolution != null) {
                                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                            }
                        }

                        Object bufferFormatValue = null;
                        try {
                            bufferFormatValue = captureBuilder.a.c(x.x_2.y);
                        } catch (IllegalArgumentException e) {
                        }

                        Integer bufferFormat = (Integer) bufferFormatValue;
                        // If a buffer format is stored, a capture processor must be absent and the
                        // format is written to x.z_2.f. If none is stored, x.z_2.f gets 35 when a
                        // processor is present and 256 when it is not.
                        if (bufferFormat != null) {
                            Object captureProcessor = null;
                            try {
                                captureProcessor = captureBuilder.a.c(x.x_2.x_3);
                            } catch (IllegalArgumentException e) {
                            }

                            l6_2.d(captureProcessor == null, "Cannot set buffer format with CaptureProcessor defined.");
                            captureBuilder.a.A(x.z_2.f, bufferFormat);
                        } else {
                            Object captureProcessor = null;
                            try {
                                captureProcessor = captureBuilder.a.c(x.x_2.x_3);
                            } catch (IllegalArgumentException e) {
                            }

                            if (captureProcessor != null) {
                                captureBuilder.a.A(x.z_2.f, 35);
                            } else {
                                captureBuilder.a.A(x.z_2.f, 256);
                            }
                        }

                        // The w.p0_2 is built before the remaining checks, so a later failed check
                        // throws before activity.imageCapture is assigned.
                        w.p0_2 imageCapture = new w.p0_2(captureBuilder.b());
                        Object resolutionValue = null;
                        try {
                            resolutionValue = captureBuilder.a.c(x.a0_2.i);
                        } catch (IllegalArgumentException e) {
                        }

                        Size targetResolution = (Size) resolutionValue;
                        // A stored 1280x720 resolution sets imageCapture.s to Rational(1280, 720),
                        // and with no resolution s is left as it was.
                        if (targetResolution != null) {
                            imageCapture.s = new Rational(targetResolution.getWidth(), targetResolution.getHeight());
                        }

                        // Defaults to 2 when the option is unset, and a stored value below 1 fails
                        // the l6_2.d check with that message.
                        Object maxImages = 2;
                        try {
                            maxImages = captureBuilder.a.c(x.x_2.z);
                        } catch (IllegalArgumentException e) {
                        }

                        l6_2.d(((Integer) maxImages).intValue() >= 1, "Maximum outstanding image count must be at least 1");
                        // Falls back to bu.f_2.P() when no executor option is stored, then goes to
                        // l6_2.h with the null message.
                        Object ioExecutor = bu.f_2.P();
                        try {
                            ioExecutor = captureBuilder.a.c(b0.d_2.a);
                        } catch (IllegalArgumentException e) {
                        }

                        l6_2.h((Executor) ioExecutor, "The IO executor can't be null");
                        // Only a stored flash mode is checked. 0, 1 and 2 pass, and any other
                        // value, such as 3, throws IllegalArgumentException.
                        if (captureBuilder.a.d(x.x_2.v)) {
                            int flashMode = (Integer) captureBuilder.a.c(x.x_2.v);
                            if ((flashMode != 0) && (flashMode != 1) && (flashMode != 2)) {
                                throw new IllegalArgumentException(androidx.activity.result.d_2.l("The flash mode is not allowed to set: ", flashMode));
                            }
                        }

                        activity.imageCapture = imageCapture;
                        w.o_2 frontCamera = w.o_2.b;
                        app.ui.common.Intrinsics.l(frontCamera, "DEFAULT_FRONT_CAMERA");
                        try {
                            // c() runs before a(...) binds preview and capture to the activity
                            // with the default front camera. An Exception from either call is
                            // logged under "CameraXGFG" and does not leave run().
                            cameraProvider.c();
                            cameraProvider.a(activity, frontCamera, preview, activity.imageCapture);
                        } catch (Exception e) {
                            Log.e("CameraXGFG", "Use case binding failed", e);
                        }
                        return;
                    } else {
                        // Reached when activity.binding is null, with the property name "binding"
                        // passed to Intrinsics.y.
                        app.ui.common.Intrinsics.y("binding");
                        // Reached only if app.ui.common.Intrinsics.y returns normally, and then throw null raises a
                        // NullPointerException.
                        throw null;
                    }
                case 21:
                    ProductNumberDialog numberDialog = (ProductNumberDialog) t;
                    FrameLayout dialogSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(numberDialog, "this$0");
                    // Same 500 fallback, using the view returned by getLayout() on the
                    // ScreenFactory.
                    int height3 = 500;
                    ScreenFactory mf = numberDialog.binding;
                    if (mf != null) {
                        View dialogRoot = mf.getLayout();
                        if (dialogRoot != null) {
                            height3 = dialogRoot.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(dialogSheetView).C(height3);
                    return;
                case 22:
                    CharSequence categoryQuery = (CharSequence) t;
                    CategorySelectionSheet categorySheet = (CategorySelectionSheet) u;
                    app.ui.common.Intrinsics.m(categorySheet, "this$0");
                    // String.valueOf on a null CharSequence returns the text "null", so a null
                    // query filters for that string instead of throwing.
                    String categoryText = String.valueOf(categoryQuery);
                    categorySheet.filterPlaces(categoryText);
                    return;
                case 23:
                    CharSequence unitQuery = (CharSequence) t;
                    UnitSelectionSheet unitSheet = (UnitSelectionSheet) u;
                    app.ui.common.Intrinsics.m(unitSheet, "this$0");
                    // Same conversion as case 22, so a null query reaches filterUnits as "null".
                    String unitText = String.valueOf(unitQuery);
                    unitSheet.filterUnits(unitText);
                    return;
                case 24:
                    CharSequence suggestionQuery = (CharSequence) t;
                    SearchSuggestionView suggestionView = (SearchSuggestionView) u;
                    app.ui.common.Intrinsics.m(suggestionView, "this$0");
                    // Same conversion, so a null query reaches filterSuggestions as "null".
                    String suggestionText = String.valueOf(suggestionQuery);
                    suggestionView.filterSuggestions(suggestionText);
                    return;
                case 25:
                    CharSequence dokanQuery = (CharSequence) t;
                    DokanSelectionBottomSheet dokanSheet = (DokanSelectionBottomSheet) u;
                    app.ui.common.Intrinsics.m(dokanSheet, "this$0");
                    // Same conversion, so a null query reaches filterPlaces as "null".
                    String dokanText = String.valueOf(dokanQuery);
                    dokanSheet.filterPlaces(dokanText);
                    return;
                case 26:
                    CustomerDetailsBottomSheet customerSheet = (CustomerDetailsBottomSheet) t;
                    FrameLayout customerSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(customerSheet, "this$0");
                    // Same sizing rule, here reading contentLayout as a plain View without a cast.
                    int height4 = 500;
                    ProgressRecyclerBinding binding3 = customerSheet.binding;
                    if (binding3 != null) {
                        View content = binding3.contentLayout;
                        if (content != null) {
                            height4 = content.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(customerSheetView).C(height4);
                    return;
                case 27:
                    PhonebookGroupSheet groupSheet = (PhonebookGroupSheet) t;
                    FrameLayout groupSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(groupSheet, "this$0");
                    // Same sizing rule, reading the LinearLayout from the PopupBankBinding.
                    int height5 = 500;
                    PopupBankBinding binding4 = groupSheet.binding;
                    if (binding4 != null) {
                        LinearLayout content = (LinearLayout) binding4.contentLayout;
                        if (content != null) {
                            height5 = content.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(groupSheetView).C(height5);
                    return;
                case 28:
                    LiveScheduleOptionBottomSheet scheduleSheet = (LiveScheduleOptionBottomSheet) t;
                    FrameLayout scheduleSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(scheduleSheet, "this$0");
                    // Same sizing rule, reading the LinearLayout from the ProviderFactory binding.
                    int height6 = 500;
                    ProviderFactory binding5 = scheduleSheet.binding;
                    if (binding5 != null) {
                        LinearLayout content = (LinearLayout) binding5.contentLayout;
                        if (content != null) {
                            height6 = content.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(scheduleSheetView).C(height6);
                    return;
                default:
                    ZaltaNiaAddBottomSheet productAddSheet = (ZaltaNiaAddBottomSheet) t;
                    FrameLayout productAddSheetView = (FrameLayout) u;
                    app.ui.common.Intrinsics.m(productAddSheet, "this$0");
                    // Same sizing rule for every unlisted kind, reading the LinearLayout from the
                    // ServiceProvider binding.
                    int height7 = 500;
                    ServiceProvider binding6 = productAddSheet.binding;
                    if (binding6 != null) {
                        LinearLayout content = (LinearLayout) binding6.contentLayout;
                        if (content != null) {
                            height7 = content.getHeight();
                        }
                    }

                    BottomSheetBehavior.y(productAddSheetView).C(height7);
            }
        } catch (Throwable thrown) {
            // Any throwable from a case is passed on as is, which lets checked exceptions such as
            // those from Future.get escape despite Runnable's signature.
            throw rethrow(thrown);
        }
    }

    /**
     * Arguments arrive as target, argument, kind but are stored as t, u and s.
     */
    public h(Object target, Object argument, int kind) {
        s = kind;
        t = target;
        u = argument;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so it never fails. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
