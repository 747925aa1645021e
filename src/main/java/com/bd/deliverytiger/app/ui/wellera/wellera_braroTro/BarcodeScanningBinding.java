/*
 * Holds the barcode scanner screen's root coordinator layout and four child views, all handed in
 * through the constructor and fixed from then on; callers read the children through the public
 * fields and the root only through asCoordinatorLayout.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The barcode scanner's views (layout activity_barcode_scanning); BarcodeScanningActivity imports
 * it as ProviderFactory, the R8-merged binding its first commit names.
 */
public final class BarcodeScanningBinding {
    @NonNull private final CoordinatorLayout rootView;
    @NonNull public final FrameLayout container;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final PreviewView previewView;
    @NonNull public final TextView textView;

    /**
     * Each argument is stored as given; the constructor looks up no views itself, so the caller
     * must find them in the inflated layout first.
     */
    public BarcodeScanningBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
                                  @NonNull CoordinatorLayout coordinatorLayout, @NonNull PreviewView previewView,
                                  @NonNull TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.previewView = previewView;
        this.textView = textView;
    }

    /** The screen's root view. */
    @NonNull
    public CoordinatorLayout asCoordinatorLayout() {
        return rootView;
    }
}
