/*
 * Observer shared by two observations on a BraroTroDetailsFragment, with kind choosing the branch
 * for every emitted value. For kind 0 each value is an upload result whose URL becomes the
 * fragment's current image and is appended to its image list, and then the images are redrawn. For
 * any other kind the emitted product is not read. Twelve text fields in the fragment's binding are
 * emptied one after another, and then the navigation back stack is popped. The fragment is held
 * for the observer's whole life, so its fields are read at the moment each value arrives.
 */
package app.brarotro.click;

import android.text.Editable;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.SettingsFormBinding;
import app.shop.product.AddShopProductModel;
import app.upload.ImageUploadItem;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment;

import app.ui.common.Intrinsics;

public final class DetailsObserver implements androidx.lifecycle.Observer {
    public final BraroTroDetailsFragment fragment;
    public final int kind; // 0 = image upload result, otherwise clear the form and navigate back

    public DetailsObserver(BraroTroDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The cast to ImageUploadItem or AddShopProductModel is unchecked at compile time. If the
     * observed data emits the other type for a given kind, onChanged throws ClassCastException
     * before any field changes.
     */
    @Override
    public final void onChanged(Object obj) {
        if (kind == 0) {
            BraroTroDetailsFragment fragment = this.fragment;
            ImageUploadItem item = (ImageUploadItem) obj;
            int i = BraroTroDetailsFragment.DEFAULT_MODE;
            Intrinsics.m(fragment, "this$0");
            String url = item.getUrl();
            // imageUrl keeps only the latest upload, while imageUrls gains one entry per emission.
            // Two uploads therefore leave imageUrl at the second URL and imageUrls two entries
            // longer.
            fragment.imageUrl = url;
            fragment.imageUrls.add(url);
            // showImages runs after both fields are updated, so whatever it reads from the
            // fragment already includes the new URL.
            fragment.showImages();
        } else {
        BraroTroDetailsFragment fragment2 = this.fragment;
        // Only the arrival of the saved product matters here; the object itself is never used
        // beyond the cast.
        AddShopProductModel addShopProductModel = (AddShopProductModel) obj;
        int i2 = BraroTroDetailsFragment.DEFAULT_MODE;
        Intrinsics.m(fragment2, "this$0");
        // Each field is reached through a fresh read of fragment.binding and is skipped when the
        // binding, the view or its text is null. Clearing after the view has been torn down
        // therefore does nothing instead of throwing, and a null binding skips all twelve fields.
        SettingsFormBinding settingsFormBinding = fragment2.binding;
        if (settingsFormBinding != null) {
            android.widget.EditText editText = settingsFormBinding.editText8;
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    // Editable.clear empties the text in place, so the EditText keeps the same
                    // Editable object and any text watchers on it see the change.
                    text.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding2 = fragment2.binding;
        if (settingsFormBinding2 != null) {
            android.widget.EditText editText2 = settingsFormBinding2.editText10;
            if (editText2 != null) {
                Editable text2 = editText2.getText();
                if (text2 != null) {
                    text2.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding3 = fragment2.binding;
        if (settingsFormBinding3 != null) {
            android.widget.EditText editText3 = settingsFormBinding3.editText7;
            if (editText3 != null) {
                Editable text3 = editText3.getText();
                if (text3 != null) {
                    text3.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding4 = fragment2.binding;
        if (settingsFormBinding4 != null) {
            android.widget.EditText editText4 = settingsFormBinding4.editText11;
            if (editText4 != null) {
                Editable text4 = editText4.getText();
                if (text4 != null) {
                    text4.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding5 = fragment2.binding;
        if (settingsFormBinding5 != null) {
            android.widget.EditText editText5 = settingsFormBinding5.editText2;
            if (editText5 != null) {
                Editable text5 = editText5.getText();
                if (text5 != null) {
                    text5.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding6 = fragment2.binding;
        if (settingsFormBinding6 != null) {
            android.widget.EditText editText6 = settingsFormBinding6.editText14;
            if (editText6 != null) {
                Editable text6 = editText6.getText();
                if (text6 != null) {
                    text6.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding7 = fragment2.binding;
        if (settingsFormBinding7 != null) {
            android.widget.EditText editText7 = settingsFormBinding7.editText3;
            if (editText7 != null) {
                Editable text7 = editText7.getText();
                if (text7 != null) {
                    text7.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding8 = fragment2.binding;
        if (settingsFormBinding8 != null) {
            android.widget.EditText editText8 = settingsFormBinding8.editText15;
            if (editText8 != null) {
                Editable text8 = editText8.getText();
                if (text8 != null) {
                    text8.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding9 = fragment2.binding;
        if (settingsFormBinding9 != null) {
            android.widget.EditText editText9 = settingsFormBinding9.editText5;
            if (editText9 != null) {
                Editable text9 = editText9.getText();
                if (text9 != null) {
                    text9.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding10 = fragment2.binding;
        if (settingsFormBinding10 != null) {
            android.widget.EditText editText10 = settingsFormBinding10.editText13;
            if (editText10 != null) {
                Editable text10 = editText10.getText();
                if (text10 != null) {
                    text10.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding11 = fragment2.binding;
        if (settingsFormBinding11 != null) {
            android.widget.EditText editText11 = settingsFormBinding11.editText6;
            if (editText11 != null) {
                Editable text11 = editText11.getText();
                if (text11 != null) {
                    text11.clear();
                }
            }
        }
        SettingsFormBinding settingsFormBinding12 = fragment2.binding;
        if (settingsFormBinding12 != null) {
            android.widget.EditText editText12 = settingsFormBinding12.editText4;
            if (editText12 != null) {
                Editable text12 = editText12.getText();
                if (text12 != null) {
                    text12.clear();
                }
            }
        }
            // The pop happens even when the binding is null, so leaving the screen does not depend
            // on any field being cleared. findNavController throws IllegalStateException if the
            // fragment is not inside a navigation host.
            NavHostFragment.findNavController(fragment2).popBackStack();
        }
    }
}
