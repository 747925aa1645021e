/*
 * Packs five untyped slots and a variant id into one object that serves as either a factory or a
 * view holder. As a factory, provide() builds a Filter and get() builds a ServiceHub, each taking
 * its dependencies from fixed slots through Provider or InstanceProvider casts. The other
 * constructors store views or screen objects in the slots, and the as...Layout methods cast the
 * first slot back. A slot that holds the wrong kind of object fails with ClassCastException when
 * it is read.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import oblanex.Deferred;
import oblanex.Deferreds;
import oblanex.Provider;
import banner.BannerImageLoader;
import banner.TypeSpinnerState;
import config.Settings;
import delivery.DeliveryRepository;
import delivery.DeliveryStore;
import inject.InstanceProvider;
import dalberen.DalbeRenBusinessDataViewModel;
import services.ServiceHub;
import time.Clock;
import app.util2.AssetPackStorage;
import app.util2.ConfigProvider;
import app.util2.Filter;
import app.util2.LoggerProvider;

public final class ProviderFactory implements InstanceProvider, Provider {

    // variant number; the layout accessors switch on it
    public final int id;
    /**
     * In the view-holding variants this is the root view; for provide() and get() it must be a
     * Provider or an InstanceProvider.
     */
    public Object first;
    public Object second;
    public Object third;

    public Object fourth;
    public Object fifth;

    /**
     * Leaves every slot null. The slots are public and must be filled before provide() or get(),
     * because calling through a null slot throws NullPointerException.
     */
    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object provide() {
        AssetPackStorage packStorage = (AssetPackStorage) ((Provider) first).provide();
        // second and third are handed to Deferreds.lazy rather than called here, while first,
        // fifth and fourth are called at once.
        Deferred provider = Deferreds.lazy((Provider) second);
        Deferred deferred = Deferreds.lazy((Provider) third);
        // The configuration comes from fifth and the logger from fourth. The six-argument
        // constructor swaps those two slots, so its argument order matches Filter's.
        ConfigProvider configProvider = (ConfigProvider) ((Provider) fifth).provide();
        LoggerProvider loggerProvider = (LoggerProvider) ((Provider) fourth).provide();
        Filter filter = new Filter(packStorage, provider, deferred, configProvider, loggerProvider);
        return filter;
    }

    public ProviderFactory(ViewGroup root, View firstView, View secondView, TextView textView, View lastView, int id) {
        this.id = id;
        this.first = root;
        this.second = firstView;
        this.third = secondView;
        this.fourth = textView;
        this.fifth = lastView;
    }

    /**
     * Fills the same slots as the constructor above; only the parameter order differs.
     */
    public ProviderFactory(ViewGroup root, TextView textView, View firstView, View secondView, ViewGroup container, int id) {
        this.id = id;
        this.first = root;
        this.fourth = textView;
        this.second = firstView;
        this.third = secondView;
        this.fifth = container;
    }

    /**
     * Both branches cast first, so id does not change the result. A first slot that is not a
     * LinearLayout throws ClassCastException.
     */
    public LinearLayout asLinearLayout() {
        switch(this.id) {
            case 5:
                LinearLayout linearLayout = (LinearLayout)this.first;
                return linearLayout;
            default:
                linearLayout = (LinearLayout)this.first;
                return linearLayout;
        }
    }

    /**
     * textView goes to fourth and view goes to third, the reverse of their parameter order.
     */
    public ProviderFactory(ViewGroup root, Object content, TextView textView, View view, ViewGroup container, int id) {
        this.id = id;
        this.first = root;
        this.second = content;
        this.third = view;
        this.fourth = textView;
        this.fifth = container;
    }


    public ConstraintLayout asConstraintLayout() {
        switch(this.id) {
            case 2:
                ConstraintLayout constraintLayout = (ConstraintLayout)this.first;
                return constraintLayout;
            case 3:
                constraintLayout = (ConstraintLayout)this.first;
                return constraintLayout;
            default:
                constraintLayout = (ConstraintLayout)this.first;
                return constraintLayout;
        }
    }

    @Override
    public final Object get() {
        Clock providerInstance = (Clock) ((InstanceProvider) first).get();
        Clock providerInstance1 = (Clock) ((InstanceProvider) second).get();
        Settings providerInstance2 = (Settings) ((InstanceProvider) third).get();
        // The repository comes from fifth and the store from fourth, matching ServiceHub's
        // argument order when the six-argument constructor filled the slots.
        DeliveryRepository providerInstance3 = (DeliveryRepository) ((InstanceProvider) fifth).get();
        DeliveryStore deliveryStore = (DeliveryStore) ((InstanceProvider) fourth).get();
        ServiceHub hub = new ServiceHub(providerInstance, providerInstance1, providerInstance2, providerInstance3, deliveryStore);
        return hub;
    }

    /**
     * second must be set before fourth and fifth are built, because both read the binding back
     * from it.
     */
    public ProviderFactory(Fragment context, DalbeRenBusinessDataBinding binding, DalbeRenBusinessDataViewModel viewModel) {
        this.id = 9;
        this.first = context;
        this.second = binding;
        this.third = viewModel;
        Context ctx = context.m0();
        AppCompatSpinner spinner = ((DalbeRenBusinessDataBinding) this.second).spinnerAccountType;
        this.fourth = new TypeSpinnerState(ctx, spinner);
        DalbeRenBusinessDataBinding surveyBinding = (DalbeRenBusinessDataBinding)this.second;
        Fragment fragment = (Fragment)this.first;
        this.fifth = new BannerImageLoader(surveyBinding, fragment);
    }

    /**
     * Sets id to 0, the case that asCoordinatorLayout names. coordinator goes to second and
     * container to third, the reverse of their parameter order.
     */
    public ProviderFactory(CoordinatorLayout root, FrameLayout container, CoordinatorLayout coordinator, PreviewView previewView, TextView textView) {
        this.id =  0;
        this.first = root;
        this.third = container;

        this.second = coordinator;
        this.fifth = previewView;
        this.fourth = textView;
    }

    public CoordinatorLayout asCoordinatorLayout() {
        switch (this.id) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                return coordinatorLayout;
            default:
                coordinatorLayout = (CoordinatorLayout) this.first;
                return coordinatorLayout;
        }
    }

    /**
     * Worked example: new ProviderFactory(a, b, c, d, e, 1) stores d in fifth and e in fourth.
     * Passing (storage, lazy1, lazy2, config, logger) therefore gives provide() exactly Filter's
     * argument order, and passing (clock, clock, settings, repository, store) does the same for
     * get() and ServiceHub.
     */
    public ProviderFactory(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            int id
    ) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fourth;
        this.fourth = fifth;
    }
}
