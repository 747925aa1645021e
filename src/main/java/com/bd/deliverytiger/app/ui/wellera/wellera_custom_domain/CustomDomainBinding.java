/*
 * Finds the custom domain screen's image and button inside an inflated root and keeps them with
 * that root; bind is the only way to build one, since the constructor is private, and getRoot and
 * asConstraintLayout return the same root.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * The custom domain screen's views (layout fragment_custom_domain_wellera); the screen imports it
 * as ProviderFactory, the R8-merged binding its first commit names.
 */
public final class CustomDomainBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    public final ImageView customDomainIV;
    public final MaterialButton customBtn;

    private CustomDomainBinding(@NonNull ConstraintLayout rootView, ImageView customDomainIV, MaterialButton customBtn) {
        this.rootView = rootView;
        this.customDomainIV = customDomainIV;
        this.customBtn = customBtn;
    }

    /** Binds the inflated layout; a missing view fails with its resource name. */
    @NonNull
    public static CustomDomainBinding bind(@NonNull View view) {
        // id always names the view being looked up, so a failed lookup's message names that view,
        // e.g. customBtn when the image was found but the button was not.
        int id = R.id.customDomainIV;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.customBtn;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                // The cast expects the bound view itself to be the layout's ConstraintLayout root;
                // any other view type fails here with a ClassCastException.
                return new CustomDomainBinding((ConstraintLayout) view, image, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout asConstraintLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
