/*
 * Serves two roles under one type, chosen by variant. In variant 4 the Object fields hold Provider
 * instances, and get() builds a Report from them. Providers come in through the constructor that
 * takes a variant; the no-argument constructor sets variant 4 and leaves every field null until it
 * is assigned. In variants 0, 1 and 2 the same fields hold the widgets of three layouts, and
 * getContainer returns the LinearLayout in containerView. The casts fail with ClassCastException
 * when a field holds the other kind of object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import core.Container;
import app.util2.AssetPackStorage;
import app.util2.ConfigProvider;
import app.util2.Header;
import app.util2.LoggerProvider;
import model.Report;
import model.ReportContext;
import model.ReportSource;
import oblanex.Deferred;
import oblanex.Deferreds;
import oblanex.Provider;
import settings.Settings2;

// Variant 4 acts as a Report provider; the other variants hold layout views.
public final class ReportFactory implements Provider {
    /**
     * 0, 1 and 2 mark the three widget layouts and 4 marks the provider role. The constructor that
     * takes a variant stores whatever value it is given.
     */
    public final int variant;
    /**
     * A LinearLayout in the widget variants, but a Provider whose result is cast to Container in
     * the provider role.
     */
    public Object containerView;
    public Object dependencyB;
    public Object dependencyC;
    public Object dependencyD;
    public Object dependencyE;
    public Object dependencyF;
    public Object dependencyA;
    public Object dependencyG;
    public Object dependencyH;
    public Object dependencyI;

    /**
     * Both branches cast containerView to LinearLayout, so this works for variants 0 to 2 and
     * throws ClassCastException when containerView holds a provider instead.
     */
    public final LinearLayout getContainer() {
        switch (variant) {
            case 1:
                return (LinearLayout) containerView;
            default:
                return (LinearLayout) containerView;
        }
    }

    public ReportFactory() {
        this.variant = 4;
    }

    @Override
    public final Object get() {
        Object storage = ((Provider) dependencyA).get();
        Deferred deferredB = Deferreds.of((Provider) dependencyB);
        Object valueC = ((Provider) dependencyC).get();
        Container container = (Container) ((Provider) containerView).get();
        Object valueD = ((Provider) dependencyD).get();
        Object valueE = ((Provider) dependencyE).get();
        Object valueF = ((Provider) dependencyF).get();
        Deferred deferredH = Deferreds.of((Provider) dependencyH);
        Settings2 settings = (Settings2) ((Provider) dependencyG).get();
        Object valueI = ((Provider) dependencyI).get();
        Object defaultValue = Report.defaultValue;
        AssetPackStorage assetPackStorage = (AssetPackStorage) storage;
        ReportSource pValue = (ReportSource) valueC;
        Header header = (Header) valueD;
        ConfigProvider configProvider = (ConfigProvider) valueE;
        ReportContext reportContext = (ReportContext) valueF;
        LoggerProvider loggerProvider = (LoggerProvider) valueI;
        // The Report takes four inputs: the AssetPackStorage from dependencyA, the Deferred over
        // dependencyB, the ReportSource from dependencyC and the Deferred over dependencyH.
        return new Report(assetPackStorage, deferredB, pValue, deferredH);
    }

    /**
     * The parameter order differs from the field order: containerView comes fourth and dependencyH
     * comes before dependencyG. Match by name when adding arguments.
     */
    public ReportFactory(Object dependencyA, Object dependencyB, Object dependencyC,
            Object containerView, Object dependencyD, Object dependencyE, Object dependencyF, Object dependencyH,
            Object dependencyG, Object dependencyI, int variant) {
        this.variant = variant;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.containerView = containerView;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyH = dependencyH;
        this.dependencyG = dependencyG;
        this.dependencyI = dependencyI;
    }

    /**
     * Variant 0 layout: containerView is a LinearLayout, and the other fields hold a
     * FilterBarBinding, two spinners, a RecyclerView, a ProgressBar, an ImageView and three
     * ConstraintLayouts.
     */
    public ReportFactory(ConstraintLayout dependencyA, LinearLayout containerView,
            ImageView dependencyD, FilterBarBinding dependencyE, ProgressBar dependencyF,
            RecyclerView dependencyH, AppCompatSpinner dependencyG, ConstraintLayout dependencyB,
            AppCompatSpinner dependencyI, ConstraintLayout dependencyC) {
        this.variant = 0;
        this.dependencyA = dependencyA;
        this.containerView = containerView;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyH = dependencyH;
        this.dependencyG = dependencyG;
        this.dependencyB = dependencyB;
        this.dependencyI = dependencyI;
        this.dependencyC = dependencyC;
    }

    /**
     * Variant 1 layout: four TextViews, two LinearLayouts, a ConstraintLayout, a spinner and a
     * plain View, alongside containerView.
     */
    public ReportFactory(LinearLayout containerView, TextView dependencyB, TextView dependencyC,
            TextView dependencyD, LinearLayout dependencyE, LinearLayout dependencyF,
            ConstraintLayout dependencyA, AppCompatSpinner dependencyG, View dependencyH,
            TextView dependencyI) {
        this.variant = 1;
        this.containerView = containerView;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyA = dependencyA;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
    }

    /**
     * Variant 2 layout: eight TextViews and a plain View in dependencyG, alongside containerView.
     */
    public ReportFactory(LinearLayout containerView, TextView dependencyA, TextView dependencyB,
            TextView dependencyC, TextView dependencyD, TextView dependencyE, TextView dependencyF,
            TextView dependencyH, View dependencyG, TextView dependencyI) {
        this.variant = 2;
        this.containerView = containerView;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyH = dependencyH;
        this.dependencyG = dependencyG;
        this.dependencyI = dependencyI;
    }
}
