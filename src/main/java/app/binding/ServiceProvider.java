/*
 * Serves either as a holder for screen views or as a factory for two service objects, depending on
 * which constructor built it. Seven Object slots and a kind code are shared. The widget
 * constructors set kinds 0 to 6 and fill the slots with views, read back through the layout
 * getters. The eight-argument constructor fills the slots with providers and takes its kind from
 * the caller. provide builds an app.util2.Adjustment from provider.Provider slots, and get builds
 * a delivery.DeliveryRepository from inject.Provider slots.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.Executor;

public final class ServiceProvider implements inject.Provider, provider.Provider {
    public Object seventhArg;
    public Object thirdArg;
    public Object fourthArg;
    // Selects which view layout or factory this instance stands for
    public final int kind;
    public Object secondArg;
    public Object sixthArg;
    public Object fifthArg;
    public Object firstArg;

    public ServiceProvider() {
        // Only the kind is set here. get and provide throw NullPointerException on the first slot
        // they read, unless a caller assigns the public slots first.
        this.kind = 8;
    }

    /**
     * Kind 1: fifthArg and secondArg are ConstraintLayouts and firstArg is a LinearLayout. The
     * text input widgets go to sixthArg and seventhArg.
     */
    public ServiceProvider(ConstraintLayout fifthArg, LinearLayout firstArg, ConstraintLayout secondArg, TextInputEditText sixthArg, TextInputLayout seventhArg, TextView fourthArg, MaterialButton thirdArg) {
        this.kind = 1;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 3: fifthArg is a ConstraintLayout, firstArg a LinearLayout and secondArg a spinner.
     * thirdArg and seventhArg hold the progress bar and the list.
     */
    public ServiceProvider(ConstraintLayout fifthArg, TextView fourthArg, TextView sixthArg, AppCompatSpinner secondArg, LinearLayout firstArg, ProgressBar thirdArg, RecyclerView seventhArg) {
        this.kind = 3;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
    }

    public ServiceProvider(LinearLayout firstArg, MaterialButton thirdArg, EditText secondArg, LinearLayout fifthArg, TextView fourthArg, View seventhArg, View sixthArg) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.sixthArg = sixthArg;
    }

    public ServiceProvider(ConstraintLayout firstArg, TextView fourthArg, TextView sixthArg, TextView fifthArg, ImageView secondArg, ImageView thirdArg, TextView seventhArg) {
        this.kind = 6;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
    }

    /**
     * As read by get, firstArg gives the Context, fifthArg the ConnectivityChecker, secondArg the
     * NetworkClient, thirdArg the RequestBuilder, fourthArg the Executor, sixthArg the Logger2 and
     * seventhArg the Clock. The kind is stored as given, and neither get nor provide checks it.
     */
    public ServiceProvider(Object context, Object utilsProvider, Object requestExecutor, Object requestBuilder, Object pagingSourceFactory, Object userProvider, Object networkMonitor, int kind) {
        this.kind = kind;
        this.firstArg = context;
        this.fifthArg = utilsProvider;
        this.secondArg = requestExecutor;
        this.thirdArg = requestBuilder;
        this.fourthArg = pagingSourceFactory;
        this.sixthArg = userProvider;
        this.seventhArg = networkMonitor;
    }

    public ServiceProvider(ConstraintLayout firstArg, MaterialButton thirdArg, ConstraintLayout fifthArg, TextView fourthArg, View seventhArg, TextInputEditText secondArg, TextInputLayout sixthArg) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
    }

    public ServiceProvider(LinearLayout firstArg, EditText secondArg, MaterialButton thirdArg, TextView fourthArg, LinearLayout fifthArg, TextView sixthArg, View seventhArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    public ServiceProvider(LinearLayout firstArg, MaterialButton thirdArg, MaterialButton secondArg, MaterialButton sixthArg, LinearLayout fifthArg, TextView fourthArg, View seventhArg) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * All three branches read firstArg. The cast succeeds for kinds 0 to 4, whose constructors
     * take a LinearLayout there. It throws ClassCastException for kinds 5 and 6, where firstArg is
     * a ConstraintLayout.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.firstArg;
            case 2:
                return (LinearLayout) this.firstArg;
            default:
                return (LinearLayout) this.firstArg;
        }
    }

    /**
     * Kinds 1 and 3 keep their ConstraintLayout in fifthArg, and kinds 5 and 6 keep it in
     * firstArg, reached by case 5 and the default. For kinds 0, 2 and 4 the default casts a
     * LinearLayout and throws ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 1:
                return (ConstraintLayout) this.fifthArg;
            case 3:
                return (ConstraintLayout) this.fifthArg;
            case 5:
                return (ConstraintLayout) this.firstArg;
            default:
                return (ConstraintLayout) this.firstArg;
        }
    }

    @Override
    public final Object provide() {
        // Each call invokes the five non-deferred providers again, in slot order, so each provide
        // call returns a new Adjustment.
        Object storage = ((provider.Provider) this.firstArg).provide();
        // The fifth and third slot providers are passed to oblanex.Deferreds.of rather than called
        // here, so Adjustment receives them wrapped rather than their results.
        oblanex.Deferred firstDeferred = oblanex.Deferreds.of((provider.Provider) this.fifthArg);
        Object header = ((provider.Provider) this.secondArg).provide();
        oblanex.Deferred secondDeferred = oblanex.Deferreds.of((provider.Provider) this.thirdArg);
        Object config = ((provider.Provider) this.fourthArg).provide();
        settings.Settings2 settings = (settings.Settings2) ((provider.Provider) this.sixthArg).provide();
        Object logger = ((provider.Provider) this.seventhArg).provide();
        // Each cast must match what its provider returned, or ClassCastException is thrown before
        // the Adjustment is built.
        return new app.util2.Adjustment((app.util2.AssetPackStorage) storage, firstDeferred, (app.util2.Header) header, secondDeferred, (app.util2.ConfigProvider) config, settings, (app.util2.LoggerProvider) logger);
    }

    @Override
    public final Object get() {
        // Each call asks all seven providers again, in the order first, fifth, second, third,
        // fourth, sixth, seventh, and returns a new DeliveryRepository; nothing is cached in this
        // object.
        Context context = (Context) ((inject.Provider) this.firstArg).get();
        connectivity.ConnectivityChecker connectivityChecker = (connectivity.ConnectivityChecker) ((inject.Provider) this.fifthArg).get();
        network.NetworkClient networkClient = (network.NetworkClient) ((inject.Provider) this.secondArg).get();
        delivery.RequestBuilder requestBuilder = (delivery.RequestBuilder) ((inject.Provider) this.thirdArg).get();
        Executor executor = (Executor) ((inject.Provider) this.fourthArg).get();
        logging.Logger2 logger = (logging.Logger2) ((inject.Provider) this.sixthArg).get();
        time.Clock clock = (time.Clock) ((inject.Provider) this.seventhArg).get();
        // Constructor argument order differs from slot order: fifthArg's ConnectivityChecker goes
        // second and fourthArg's Executor goes fifth.
        return new delivery.DeliveryRepository(context, connectivityChecker, networkClient, requestBuilder, executor, logger, clock);
    }
}
