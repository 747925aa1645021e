/*
 * Inflates item_view_themes_list_item, whose root must be a LinearLayout, and keeps the theme
 * name, theme image, selected-mark image and preview button as fields set once in the private
 * constructor. The three-argument inflate is its only factory.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;

/** Binding of one theme of the shop's theme list (layout item_view_themes_list_item). */
public final class ItemViewThemesListItemBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView themeName;

    @NonNull
    public final ImageView themeImage;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final Button previewBtn;

    private ItemViewThemesListItemBinding(@NonNull LinearLayout root) {
        this.root = root;
        themeName = root.findViewById(R.id.themeName);
        themeImage = root.findViewById(R.id.themeImage);
        // Each lookup searches the root's subtree once; views added or replaced under the root
        // afterwards are not picked up, as the fields are final.
        selectedImage = root.findViewById(R.id.selectedImage);
        previewBtn = root.findViewById(R.id.previewBtn);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewThemesListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_view_themes_list_item, parent, attachToParent);
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemViewThemesListItemBinding((LinearLayout) view);
    }
}
