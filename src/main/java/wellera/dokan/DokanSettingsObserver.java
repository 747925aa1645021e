/*
 * Binds shop data from the view model to the shop settings screen. Mode 0 takes an
 * OnlineShopInfoModel: it stores the model in fragment.shopInfo, sets the publish switch and
 * status text, then subscribes to the view model's shop types. When the types arrive, onShopTypes
 * fills the remaining text fields, resolves the shop type name and wires the buttons. Any other
 * mode takes an OnlineShopPublishModel from a publish request and only updates the status text.
 * Each view access reads fragment.binding again and skips the update when the binding or view is
 * null, so values arriving after the view is gone change nothing.
 */
package wellera.dokan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.clicks.ActionClickListener;
import app.shoptype.ShopType;
import collections.Lists;
import kotlin.Pair;

import com.bd.deliverytiger.app.R;
import app.model.OnlineShopInfoModel;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import shop.model.OnlineShopPublishModel;

public final class DokanSettingsObserver implements Observer {
    public final int mode;
    public final DokanSettingsFragment fragment;
    public DokanSettingsObserver(DokanSettingsFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        int mode = this.mode;
        switch(mode){
            // The cast must match the LiveData this observer was registered on; a value of the
            // other model type fails here.
            case 0:onShopInfo(fragment,(OnlineShopInfoModel) o);
            break;
            default:DokanSettings(fragment,(OnlineShopPublishModel) o);
            break;
        }

    }

    /**
     * Refreshes only the status label after a publish request. A published shop shows PUBLISHED in
     * colorPrimary; otherwise it shows UNPUBLISHED in a fixed ARGB color. The switch is left
     * untouched.
     */
    private static final void DokanSettings(DokanSettingsFragment fragment, OnlineShopPublishModel it) {
        DokanSettingsBinding binding;
        TextView statusText;
        if (it.getShop().isPublished()) {
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
            } else {
                statusText = null;
            }

            if (statusText != null) {
                statusText.setText("PUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
                if (statusText != null) {
                    // Unlike the binding null checks around it, requireContext throws if the
                    // fragment is no longer attached.
                    statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                }
            }
        } else {
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
            } else {
                statusText = null;
            }

            if (statusText != null) {
                statusText.setText("UNPUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
                if (statusText != null) {
                    statusText.setTextColor(-65536);
                }
            }
        }

    }

    /**
     * shopInfo is stored first because onShopTypes and DokanSettingsClickListener read it later
     * without a null check.
     */
    private static final void onShopInfo(DokanSettingsFragment fragment, OnlineShopInfoModel it) {
        fragment.shopInfo = it;
        TextView statusText;
        DokanSettingsBinding binding = fragment.binding;

        SwitchCompat publishSwitch;
        if (binding != null) {
            publishSwitch = binding.publishSwitch;


        } else {
            publishSwitch = null;
        }

        if (publishSwitch != null) {
            // The switch and the status text are both set from the same isPublished flag, so they
            // agree after each shop info value.
            publishSwitch.setChecked(it.getShop().isPublished());
        }

        if (it.getShop().isPublished()) {
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
            } else {
                statusText = null;
            }

            if (statusText != null) {
                statusText.setText("PUBLISHED");
            }
            DokanSettingsBinding colorBinding = fragment.binding;
            if (colorBinding != null) {
                TextView colorText = colorBinding.publishStatusText;

                if (colorText != null) {

                    colorText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                }
            }
        } else {
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
            } else {
                statusText = null;
            }

            if (statusText != null) {
                statusText.setText("UNPUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                TextView colorText = binding.publishStatusText;


                if (colorText != null) {
                    colorText.setTextColor(-65536);
                }
            }
        }

        // Each call to onShopInfo registers another observer on whatever shopTypes() returns. The
        // lambda captures the fragment, not this model, so onShopTypes reads whichever shopInfo
        // the fragment holds when the types arrive.
        fragment.getViewModel().shopTypes().observe(fragment.getViewLifecycleOwner(), list -> onShopTypes(fragment, (List) list));

    }

    /**
     * The shop types' answer (the branch ObserverDispatcher kind 19 holds, written back here): fills
     * the settings from shopInfo, names the shop's type and sets the cards' and buttons' clicks.
     */
    private static void onShopTypes(DokanSettingsFragment this_run, List list4) {
        // The list is replaced rather than merged, so pendingItems always mirrors the latest type
        // list.
        this_run.pendingItems.clear();
        this_run.pendingItems.addAll(list4);
        DokanSettingsBinding binding = this_run.binding;
        if (binding != null && binding.urlText != null) {
            // The URL label gets only the fixed prefix; no slug is appended here.
            binding.urlText.setText("wellera.market/shop/");
        }
        binding = this_run.binding;
        if (binding != null && binding.nameText != null) {
            binding.nameText.setText(this_run.shopInfo.getShop().getDomain());
        }
        binding = this_run.binding;
        if (binding != null && binding.addressText != null) {
            binding.addressText.setText(this_run.shopInfo.getShop().getFacebookLink());
        }
        binding = this_run.binding;
        if (binding != null && binding.typeText != null) {
            binding.typeText.setText(this_run.shopInfo.getShop().getShopName());
        }
        binding = this_run.binding;
        if (binding != null && binding.areaText != null) {
            binding.areaText.setText(this_run.shopInfo.getShop().getShopAddress());
        }
        // The first type whose id, as text, equals shopTypeId names the shop's type ("" if none).
        ArrayList itemList = new ArrayList();
        for (Object element : this_run.pendingItems) {
            // Ids are compared as text. A type with id 3 matches shopTypeId "3" but not "03" or "
            // 3". A null shopTypeId makes equals false for every type, which leaves the name
            // empty.
            if (String.valueOf(((ShopType) element).getId()).equals(this_run.shopInfo.getShop().getShopTypeId())) {
                itemList.add(element);
            }
        }
        String type = itemList.isEmpty() ? "" : ((ShopType) Lists.first(itemList)).getName();
        // shopBaseUrl ends up holding the type name, which is later sent as "shopType" in the
        // update form's arguments.
        this_run.shopBaseUrl = type;
        binding = this_run.binding;
        if (binding != null && binding.typeValueText != null) {
            binding.typeValueText.setText(type);
        }
        binding = this_run.binding;
        if (binding != null && binding.phoneText != null) {
            binding.phoneText.setText(this_run.shopInfo.getShop().getShopPublicNumber());
        }
        // The bundle is built once here, so the social links screen gets the links as they were
        // when the types arrived.
        Bundle analyticsHolder = Analytics.bundleOf(new Pair[]{
            new Pair("facebookLink", this_run.shopInfo.getShop().getFacebookLink()),
            new Pair("instagramLink", this_run.shopInfo.getShop().getInstagramLink()),
            new Pair("youtubeLink", this_run.shopInfo.getShop().getYoutubeLink())
        });
        binding = this_run.binding;
        if (binding != null && binding.facebookButton != null) {
            // ClickHandler kind 24: the social links screen, the bundle as its arguments.
            binding.facebookButton.setOnClickListener(v -> NavHostFragment.findNavController(this_run)
                    .navigate(R.id.nav_wellera_onlineSocialStoreLink, analyticsHolder, null));
        }
        // An empty shopTypeId or shopArea counts as 0; other text must be a plain decimal int.
        String shopTypeIdText = this_run.shopInfo.getShop().getShopTypeId();
        String shopAreaText = this_run.shopInfo.getShop().getShopArea();
        // A shopTypeId of "03" parses to 3 here even though it matched no type above, so the form
        // can get an id whose name was left empty.
        int shopTypeId = (shopTypeIdText == null || shopTypeIdText.length() == 0) ? 0 : Integer.parseInt(shopTypeIdText);
        int shopArea = (shopAreaText == null || shopAreaText.length() == 0) ? 0 : Integer.parseInt(shopAreaText);
        Bundle analyticsHolder2 = Analytics.bundleOf(new Pair[]{
            new Pair("shopName", this_run.shopInfo.getShop().getShopName()),
            new Pair("shopAddress", this_run.shopInfo.getShop().getShopAddress()),
            new Pair("shopType", this_run.shopBaseUrl),
            new Pair("shopTypeId", Integer.valueOf(shopTypeId)),
            new Pair("shopArea", Integer.valueOf(shopArea)),
            new Pair("shopPublicNumber", this_run.shopInfo.getShop().getShopPublicNumber()),
            new Pair("imageUrl", this_run.shopInfo.getShop().getImageUrl())
        });
        binding = this_run.binding;
        if (binding != null && binding.saveButton != null) {
            // ClickDispatcher2 kind 17: the shop update form, the bundle as its arguments.
            binding.saveButton.setOnClickListener(v -> NavHostFragment.findNavController(this_run)
                    .navigate(R.id.nav_wellera_dokanupdate, analyticsHolder2, null));
        }
        binding = this_run.binding;
        if (binding != null && binding.editButton != null) {
            // The edit button reuses DokanSettingsClickListener mode 1, the store link sheet,
            // which reads the shopInfo stored above.
            binding.editButton.setOnClickListener(new DokanSettingsClickListener(this_run, 1));
        }
        binding = this_run.binding;
        if (binding != null && binding.actionButton != null) {
            binding.actionButton.setOnClickListener(new ActionClickListener(this_run, 10));
        }
    }

}
