/*
 * Holds five untyped slots plus a variant number and reuses them for unrelated roles: sets of
 * views from several layouts, providers that build a Payment or a BackgroundScheduler, and a
 * formatted record. Which role applies depends on how the object was built. create and get ignore
 * variant and cast every slot to a provider type, while toString formats the slots only for
 * variant 12.
 */
package app.binding;

import android.support.v4.media.StringBuilders;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import connectivity.ConnectivityChecker;
import logging.Logger2;
import app.util2.AssetPackStorage;
import app.util2.ConfigProvider;
import app.util2.Header;
import app.util2.Payment;
import network.NetworkClient;
import oblanex.Deferred;
import oblanex.Deferreds;
import provider.Provider;
import request.RequestBuilder;
import scheduling.BackgroundScheduler;
import scope.ScopeHandle;
import session.ChatSessionLauncher;
import snapshot.VersionStamp;
import supply.InstanceProvider;

public final class SlotHolder implements InstanceProvider, Provider {

    /**
     * Fixed at construction; the typed constructors use 0, 1, 3, 6 and 13, and the general
     * constructor accepts whatever value the caller passes.
     */
    public final int variant;
    /**
     * The five slots are public and mutable, so their contents can change after construction;
     * methods cast them on every call.
     */
    public Object primary;
    public Object quaternary;
    public Object quinary;
    public Object secondary;
    public Object tertiary;



    public SlotHolder(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Variant 13. The launcher is passed to app.ui.common.Intrinsics.checkParameter before it is stored. Primary
     * and secondary start as fresh empty HashMaps, and tertiary and quaternary stay null.
     */
    public SlotHolder(ChatSessionLauncher launcher) {
        variant = 13;
        app.ui.common.Intrinsics.checkParameter(launcher, "_koin");
        this.quinary = launcher;
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    /**
     * Every view constructor puts the root ConstraintLayout in primary, but the other widgets land
     * in different slots per variant. Here secondary holds a button, whereas in variant 3 it holds
     * an ImageView.
     */
    public SlotHolder(ConstraintLayout root, TextView firstText, TextView secondText, MaterialButton button, TextView thirdText) {
        variant = 6;
        primary = root;
        tertiary = firstText;
        quaternary = secondText;
        secondary = button;
        quinary = thirdText;
    }

    public SlotHolder(ConstraintLayout root, MaterialButton firstButton, ProgressBar progressBar, MaterialButton secondButton, ViewPager2 pager) {
        variant = 0;
        primary = root;
        secondary = firstButton;
        quaternary = progressBar;
        tertiary = secondButton;
        quinary = pager;
    }

    public SlotHolder(ConstraintLayout root, ProgressBar progressBar, ImageView image, TextView text, RecyclerView list) {
        variant = 3;
        primary = root;
        quaternary = progressBar;
        secondary = image;
        tertiary = text;
        quinary = list;
    }

    public SlotHolder(ConstraintLayout root, MaterialButton firstButton, ProgressBar progressBar, RecyclerView list, MaterialButton secondButton) {
        variant = 1;
        primary = root;
        secondary = firstButton;
        quaternary = progressBar;
        quinary = list;
        tertiary = secondButton;
    }

    @Override
    public final Object create() {
        // Requires all five slots to hold Provider instances; otherwise a ClassCastException is
        // thrown. Primary, tertiary and quinary are created immediately, while secondary and
        // quaternary are handed to Deferreds.lazy instead of being created here.
        AssetPackStorage cacheManager = (AssetPackStorage) ((Provider) this.primary).create();
        Deferred userRepoDeferred = Deferreds.lazy((Provider) this.secondary);
        Header appLogger = (Header) ((Provider) this.tertiary).create();
        Deferred shopRepoDeferred = Deferreds.lazy((Provider) this.quaternary);
        ConfigProvider analyticsProvider = (ConfigProvider) ((Provider) this.quinary).create();
        return new Payment(cacheManager, userRepoDeferred, appLogger, shopRepoDeferred, analyticsProvider);
    }

    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 5:
                return (LinearLayout) this.primary;
        }

        // Both paths return primary cast to LinearLayout, so this throws ClassCastException when
        // primary holds a ConstraintLayout, as it does after each typed view constructor.
        return (LinearLayout) this.primary;
    }

    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
                return (ConstraintLayout) this.primary;
        }

        return (ConstraintLayout) this.primary;
    }

    @Override
    public final Object get() {
        // Calls get on each slot from primary to quinary and passes the results as executor,
        // connectivity checker, request builder, network client and logger. Any slot that does not
        // hold an InstanceProvider throws ClassCastException.
        return new BackgroundScheduler(((Executor) ((InstanceProvider) this.primary).get()), ((ConnectivityChecker) ((InstanceProvider) this.secondary).get()), ((RequestBuilder) ((InstanceProvider) this.tertiary).get()), ((NetworkClient) ((InstanceProvider) this.quaternary).get()), ((Logger2) ((InstanceProvider) this.quinary).get()));
    }

    public final ScopeHandle requireRootScope() {
        // Reads quaternary as the root scope. In variant 13 the constructor leaves it null, so
        // this throws until something assigns the public field.
        ScopeHandle rootScope = ((ScopeHandle) this.quaternary);
        if(rootScope != null) {
            return rootScope;
        }
        throw new IllegalStateException("No root scope".toString());
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 12: {
                // Variant 12 prints the slots in order as RemoteEvent{snapshotVersion=...,
                // targetChanges=..., ...}. Each slot is cast before it is appended, so a slot of
                // the wrong type throws ClassCastException instead of printing.
                return StringBuilders.newBuilder("RemoteEvent{snapshotVersion=").append(((VersionStamp) this.primary)).append(", targetChanges=").append(((Map) this.secondary)).append(", targetMismatches=").append(((Set) this.tertiary)).append(", documentUpdates=").append(((Map) this.quaternary)).append(", resolvedLimboDocuments=").append(((Set) this.quinary)).append('}').toString();
            }
        }

        // Every other variant falls back to Object.toString.
        return super.toString();
    }
}
