/*
 * Static helpers for several unrelated jobs: scaling bitmaps, finding views, creating a
 * lifecycle's coroutine scope, resuming continuations, wiring a toolbar to navigation, calling
 * functions on script objects, checking SQLite tables and file permissions, bulk set removal, null
 * checks and little-endian byte reads. The class also carries instance methods for the four
 * interfaces it implements, exposed through the shared static instances near the end. The helpers
 * call one another only where noted. The lifecycle scope is the one piece of state kept between
 * calls, cached in the lifecycle's own atomic reference.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.bd.deliverytiger.app.R;
import com.google.common.base.VerifyException;
import com.google.gson.internal.ObjectConstructor;

import measurement.DatabaseMonitor;
import measurement.Keys;
import measurement.TypedKey;
import measurement.ValueSupplier;

import app.binding.ScreenComponent;

import scaling.Scaling;

import service.ServiceFactory;


import support.ImageBinder;

import app.ui.common.Intrinsics;

import layout.shape.MiscUtils;

import provider.AssetModuleService;
import provider.AssetModuleServiceProxy;
import provider.AssetPackConstants;
import provider.BinderAdapter;

import script.ScriptEvaluator;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import app.measurement.internal.FunctionValue;
import app.measurement.internal.LazySupplier;
import app.measurement.internal.MemoizingSupplier;
import app.measurement.internal.ResultSupplier;
import app.measurement.internal.RuntimeConfig;
import app.measurement.internal.ScriptReference;
import app.measurement.internal.ScriptScope;
import app.measurement.internal.ScriptValue;
import app.measurement.internal.SentinelTypeA;
import app.measurement.internal.SentinelTypeB;

import analytics.Analytics;
import coroutines.CompletedWithCancellation;
import coroutines.CoroutineContexts;
import coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import coroutines.EventLoop;
import coroutines.Job;
import coroutines.MainCoroutineDispatcher;
import coroutines.SupervisorJobImpl;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedCoroutine;
import coroutines.internal.DispatchedContinuation;
import coroutines.internal.MainDispatcherLoader;
import coroutines.internal.Symbol;
import coroutines.internal.ThreadContext;
import coroutines.scheduling.DefaultScheduler;
import continuations.Continuation;
import continuations.CoroutineContext;
import shared.SharedHelpers;

import request.RequestState;
import collect.DelegatingCollection;
import navui.AppBarConfiguration;
import navui.NavigateUpClickListener;
import navui.ToolbarOnDestinationChangedListener;

/**
 * Each instance method serves one implemented interface: value supply, object construction, and
 * binder adaptation.
 */
public class CommonUtils implements ObjectConstructor, ValueSupplier, ServiceFactory, BinderAdapter {
    public static final int[] scaleAttrs = {R.attr.implementationMode, R.attr.scaleType};

    /**
     * Fits the source inside maxWidth by maxHeight while keeping its aspect ratio, and may enlarge
     * as well as shrink. For a 400x200 source into 100x100, the ratio 2 is above 1, so the target
     * is 100x50. For a 100x400 source the ratio 0.25 is below 1, so the target is 25x100.
     */
    public static final Bitmap scaleBitmap(Bitmap source, int maxWidth, int maxHeight) {
        Scaling.requireMode(2, "scalingLogic");
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        Rect rect2;
        // Despite the name, this holds the source aspect ratio, width divided by height.
        float width = (float) source.getWidth() / source.getHeight();
        if (width > (float) maxWidth / maxHeight) {
            rect2 = new Rect(0, 0, maxWidth, (int) (maxWidth / width));
        } else {
            rect2 = new Rect(0, 0, (int) (maxHeight * width), maxHeight);
        }
        Bitmap createBitmap = Bitmap.createBitmap(rect2.width(), rect2.height(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          …onfig.ARGB_8888\n        )");
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which turns on bitmap filtering so the scaled copy
        // is smoothed rather than pixelated.
        new Canvas(createBitmap).drawBitmap(source, rect, rect2, new Paint(2));
        return createBitmap;
    }

    /**
     * Decodes in two passes. The first reads only the image size, and the second decodes with a
     * sample size picked from the dimension that limits the fit. The result is only roughly
     * bounded. For 4000x3000 into 1000x1000, the ratio 1.33 beats 1, so the sample size is
     * 4000/1000 = 4, giving about 1000x750.
     */
    public static final Bitmap decodeScaledBitmap(String path, int maxWidth, int maxHeight) {
        Scaling.requireMode(2, "scalingLogic");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In bounds-only mode no pixels are allocated; only outWidth and outHeight are filled in,
        // which the second pass depends on.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        // Integer division truncates, so a source smaller than the bounds yields 0. BitmapFactory
        // treats any value up to 1 as 1 and rounds others down to a power of two, so 6 acts as 4.
        options.inSampleSize = ((float) sourceWidth / sourceHeight) > ((float) maxWidth / maxHeight) ? sourceWidth / maxWidth : sourceHeight / maxHeight;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(path, options)");
        return decodeFile;
    }

    /**
     * Searches only the children of root, each through its own findViewById, and returns the first
     * hit in child order. The root itself is never matched. A root that is not a ViewGroup returns
     * null even if its own id is viewId.
     */
    public static View findViewByIdRecursive(View root, int viewId) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) root;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);
            View findViewById = childAt.findViewById(viewId);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * Returns one scope per lifecycle, created lazily and cached in the lifecycle's atomic
     * reference. The compare-and-set loop means concurrent callers all end up with the same
     * instance. A caller that loses the race drops its own scope and returns the winner's on the
     * next pass.
     */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainCoroutineDispatcher mainDispatcher;
        do {
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            SupervisorJobImpl supervisorJob = new SupervisorJobImpl(null);
            DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
            mainDispatcher = MainDispatcherLoader.dispatcher;
            // The scope's context combines a new supervisor job with the immediate main
            // dispatcher.
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(supervisorJob, mainDispatcher.getImmediate());
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.a_5.compareAndSet(null, lifecycleCoroutineScopeImpl));
        // Only the caller whose compare-and-set succeeded gets here, so this coroutine is launched
        // once per cached scope.
        SharedHelpers.launch(lifecycleCoroutineScopeImpl, mainDispatcher.getImmediate(), new androidx.lifecycle.o_2(lifecycleCoroutineScopeImpl, null), 2);
        return lifecycleCoroutineScopeImpl;
    }

    /**
     * Lowercasing with Locale.ENGLISH keeps the comparison from depending on the device locale's
     * casing rules, such as the Turkish dotless i.
     */
    public static boolean isLgeOrSamsungDevice() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    // Resumes through the dispatcher when it needs a dispatch, otherwise on the current thread's event loop.
    public static final void dispatchResume(Continuation resumeWith, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        boolean cancelled;
        // Only a DispatchedContinuation gets the dispatch logic. Any other continuation is resumed
        // directly in the final else branch.
        if (resumeWith instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) resumeWith;
            // The result is combined with the cancellation handler into the state that a later
            // dispatched run will read.
            Object invokeSuspend = MiscUtils.resultOf(result, onCancellation);
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            CoroutineContext context = dispatched.getContext();
            if (dispatcher.isDispatchNeeded()) {
                // State and resume mode are written before dispatch, because the dispatched
                // continuation reads them when it runs.
                dispatched.state = invokeSuspend;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop eventLoopHolder = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
                // When an unconfined loop is already running on this thread, the continuation is
                // queued on it instead of being resumed inside the current call.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched.state = invokeSuspend;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // The use count is raised before resuming and lowered on both the normal and
                    // the fatal path, so the loop stays marked active while nested work runs.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) context.get(Job.Key.INSTANCE);
                        // A missing Job or an active Job allows a normal resume. A cancelled Job
                        // instead runs any cancellation handler carried by the state, then resumes
                        // with a failure built from the cancellation exception.
                        if (job == null || job.isActive()) {
                            cancelled = false;
                        } else {
                            CancellationException cancellation = job.getCancellationException();
                            if (invokeSuspend instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) invokeSuspend).onCancellation.invoke(cancellation);
                            }
                            dispatched.resumeWith(androidx.navigation.u_2.k(cancellation));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            Continuation delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext delegateContext = delegate.getContext();
                            // The delegate's thread-context elements are installed for the resume
                            // and restored in finally. When an undispatched coroutine is tracking
                            // them, it decides whether that restore happens now.
                            Object oldValue = ThreadContext.updateThreadContext(delegateContext, countOrElement);
                            UndispatchedCoroutine undispatched = oldValue != ThreadContext.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(delegate, delegateContext, oldValue) : null;
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContext.restoreThreadContext(delegateContext, oldValue);
                                }
                            }
                        }
                        // Drains every unconfined event queued during the resume before the loop's
                        // use count is released.
                        do {
                        } while (eventLoop.processUnconfinedEvent());
                    } catch (Throwable th) {
                        // Any throwable goes to handleFatalException. If that call itself throws,
                        // the use count is lowered before rethrowing. Otherwise control falls
                        // through to the normal decrement below.
                        try {
                            dispatched.handleFatalException(th, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            resumeWith.resumeWith(result);
        }
    }

    /**
     * Registers a destination-change listener built from the toolbar and configuration, and sends
     * the toolbar's navigation-icon click to a listener holding the controller and the same
     * configuration.
     */
    public static final void setupToolbarWithNavController(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
        navController.a(new ToolbarOnDestinationChangedListener(toolbar, configuration));
        toolbar.setNavigationOnClickListener(new NavigateUpClickListener(navController, configuration));
    }

    /**
     * The value must be a ScriptReference, and list must be an ArrayList, or the casts fail. A
     * property with the given name must hold a FunctionValue, or the call fails with "name is not
     * a function". Without such a property, only hasOwnProperty is built in. It takes exactly one
     * argument, evaluates it to a string, and answers with the shared TRUE_VALUE or FALSE_VALUE.
     */
    public static ScriptValue invokeObjectFunction(ScriptScope scope, ScriptValue value, ScriptEvaluator evaluator, List list) {
        String functionName = ((ScriptReference) value).name;
        if (scope.hasProperty(functionName)) {
            ScriptValue property = scope.getProperty(functionName);
            if (property instanceof FunctionValue) {
                return ((FunctionValue) property).call(evaluator, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", new Object[]{functionName}));
        }
        if ("hasOwnProperty".equals(functionName)) {
            Analytics.checkArgumentCount("hasOwnProperty", 1, list);
            return scope.hasProperty(evaluator.evaluate((ScriptValue) ((ArrayList) list).get(0)).asString()) ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{functionName}));
    }

    /**
     * Suppliers already wrapped come back unchanged, so repeated wrapping adds no layers. Others
     * are wrapped in MemoizingSupplier when Serializable, or in LazySupplier otherwise.
     */
    public static ResultSupplier wrapSerializable(ResultSupplier supplier) {
        if ((supplier instanceof LazySupplier) || (supplier instanceof MemoizingSupplier)) {
            return supplier;
        }
        return supplier instanceof Serializable ? new MemoizingSupplier(supplier) : new LazySupplier(supplier);
    }

    // Creates the table when it is missing, then checks its columns; optional columns come as name/statement pairs.
    public static void verifyTable(DatabaseMonitor monitor, SQLiteDatabase database, String tableName, String createTableSql, String requiredColumns, String[] optionalColumns) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        Cursor cursorQuery = null;
        boolean tableExists = false;
        try {
            // Looks the name up in SQLITE_MASTER. A failed query is logged and the table is
            // treated as missing, so the CREATE statement is still tried, and an error from it
            // propagates.
            cursorQuery = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
            tableExists = cursorQuery.moveToFirst();
        } catch (SQLiteException e) {
            monitor.logger.logWithValues("Error querying for table", tableName, e);
        } finally {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createTableSql);
        }
        try {
            HashSet hashSet = new HashSet();
            // LIMIT 0 returns no rows, but the cursor still reports the column names. The capacity
            // 22 is the length of "SELECT * FROM " (14) plus " LIMIT 0" (8).
            Cursor cursorRawQuery = database.rawQuery(new StringBuilder(tableName.length() + 22).append("SELECT * FROM ").append(tableName).append(" LIMIT 0").toString(), null);
            try {
                Collections.addAll(hashSet, cursorRawQuery.getColumnNames());
            } finally {
                cursorRawQuery.close();
            }
            // requiredColumns is split on commas with no trimming, so surrounding spaces become
            // part of a name. Each name is removed from the set, so a name listed twice fails on
            // its second removal and throws.
            for (String column : requiredColumns.split(",")) {
                if (!hashSet.remove(column)) {
                    // 35 is the length of "Table " (6) plus " is missing required column: " (29).
                    throw new SQLiteException(new StringBuilder(tableName.length() + 35 + String.valueOf(column).length()).append("Table ").append(tableName).append(" is missing required column: ").append(column).toString());
                }
            }
            if (optionalColumns != null) {
                // optionalColumns alternates a column name and the SQL that adds it. The SQL runs
                // only when that column is absent, and a column it adds is not checked again
                // afterwards.
                for (int index = 0; index < optionalColumns.length; index += 2) {
                    if (!hashSet.remove(optionalColumns[index])) {
                        database.execSQL(optionalColumns[index + 1]);
                    }
                }
            }
            // Whatever remains after removing the required and optional names are extra columns.
            // These are only logged and do not fail the check.
            if (!hashSet.isEmpty()) {
                monitor.logger.logWithValues("Table has extra columns. table, columns", tableName, TextUtils.join(", ", hashSet));
            }
        } catch (SQLiteException e) {
            // Any SQLite error in the column checks is logged here and then rethrown to the
            // caller.
            monitor.errorLogger.logWithValue("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    /**
     * Removes every element of collection from set and returns whether anything was removed. It
     * iterates whichever side keeps the work bounded by the set's size. For a 3-element set and a
     * 1000-element Set argument, only 3 contains checks run. A non-Set argument is always
     * iterated, since its contains may be slow.
     */
    public static boolean removeAllFromSet(Set set, Collection collection) {
        Objects.requireNonNull(collection);
        boolean changed = false;
        if (collection instanceof DelegatingCollection) {
            // A DelegatingCollection is replaced by its elementSet before the size comparison.
            collection = ((DelegatingCollection) collection).elementSet();
        }
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                changed |= set.remove(it.next());
            }
        } else {
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                if (collection.contains(it2.next())) {
                    it2.remove();
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Checks only the first count entries and returns the same array. A count above the array
     * length throws ArrayIndexOutOfBoundsException before any null is found.
     */
    public static Object[] checkElementsNotNull(Object[] elements, int count) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(ImageBinder.concat(20, "at index ", index));
            }
        }
        return elements;
    }

    /**
     * First clears read and write for everyone (ownerOnly false), then grants them back to the
     * owner only, which leaves owner-only access. Reversing the order would let the clearing step
     * also remove the owner's rights. Every failure is logged, never thrown.
     */
    public static void restrictDatabaseFilePermissions(DatabaseMonitor monitor, SQLiteDatabase database) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            monitor.logger.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            monitor.logger.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            monitor.logger.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            monitor.logger.log("Failed to turn on database write permission for owner");
        }
    }

    @Override
    public Object getValue() {
        TypedKey<Long> key = Keys.longKey;
        return RuntimeConfig.INSTANCE.get().value();
    }

    /**
     * A null binder gives null. A binder living in this process returns its local implementation
     * without wrapping, and any other binder gets a proxy that makes the remote calls.
     */
    @Override
    public Object asInterface(IBinder binder) {
        int version = AssetPackConstants.VERSION;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
        return localInterface instanceof AssetModuleService ? (AssetModuleService) localInterface : new AssetModuleServiceProxy(binder);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates toward zero. For 10dp at
     * density 2.75, 27.5 becomes 27 pixels.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean objectsEqual(Object first, Object second) {
        // The reference check makes two nulls equal, and a null first argument is never
        // dereferenced.
        return first == second || (first != null && first.equals(second));
    }

    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        // Every bit of source must be set in the event's source, not just one. A mask combining
        // two input classes needs both present.
        return (motionEvent.getSource() & source) == source;
    }

    public static void unreachable() {
        throw new IllegalStateException("This should not happen. Please open an issue!");
    }

    /**
     * With variant set, states 2 and 3 count. Without it, states 2 and 4 count. Every other state
     * returns false.
     */
    public static boolean isInPreferredState(RequestState request, boolean variant) {
        int state = request.state;
        if (variant) {
            if (state == 2 || state == 3) {
                return true;
            }
            return false;
        }
        if (state == 2 || state == 4) {
            return true;
        }
        return false;
    }

    public static void verifyCondition(boolean condition, String template, Object arg) {
        if (!condition) {
            // The message is formatted only when the condition fails.
            throw new VerifyException(SharedHelpers.lenientFormat(template, arg));
        }
    }

    /**
     * Little-endian 16-bit read giving 0 to 65535. Bytes 0x34, 0x12 give 0x1234, which is 4660.
     */
    public static int readUnsignedShort(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }

    public static long readUnsignedInt(byte[] bytes, int offset) {
        // Shifting the high half by 16 can set the int's sign bit, so the masking after widening
        // to long keeps the value unsigned. Four 0xFF bytes form int -1, which becomes 4294967295.
        return (readUnsignedShort(bytes, offset) | (readUnsignedShort(bytes, offset + 2) << 16)) & 4294967295L;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty TreeSet with natural ordering, so elements must be
        // mutually comparable.
        return new TreeSet();
    }

    public static final CommonUtils defaultInstance = new CommonUtils();
    public static final CommonUtils secondInstance = new CommonUtils();
    public static final CommonUtils thirdInstance = new CommonUtils();
    public static ScreenComponent holder;
    public static final Symbol undefinedSymbol = new Symbol("UNDEFINED");
    public static final SentinelTypeA sentinelA = new SentinelTypeA();
    public static final SentinelTypeB sentinelB = new SentinelTypeB();
    public static final Symbol reusableClaimedSymbol = new Symbol("REUSABLE_CLAIMED");
    public static final int[] mapAttrs = {R.attr.ambientEnabled, R.attr.cameraBearing, R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
}
