package wellera.dokan;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import app.dynamicinput.MultiImageAdapter;
import app.model.OnlineShopInfoModel;
import com.bd.deliverytiger.app.observers.FragmentObserver;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import shop.model.OnlineShopPublishModel;

/**
 * Mode 0 takes an OnlineShopInfoModel, and any other mode takes an OnlineShopPublishModel.
 */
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
            case 0:onShopInfo(fragment,(OnlineShopInfoModel) o);
            break;
            default:DokanSettings(fragment,(OnlineShopPublishModel) o);
            break;
        }

    }

    /**
     * Updates only the status label after a publish result. The switch is set only in onShopInfo.
     * binding is checked before each use because it can be null.
     */
    private static final void DokanSettings(DokanSettingsFragment fragment, OnlineShopPublishModel it) {
        MultiImageAdapter binding;
        TextView statusText;
        if (it.getShop().isPublished()) {
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
            } else {
                statusText = null;
            }

            if (statusText != null) {
                statusText.setText((CharSequence)"PUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
                if (statusText != null) {
                    // requireContext() throws if the fragment is no longer attached.
                    statusText.setTextColor(v0.a_2.b(fragment.requireContext(), R.color.colorPrimary));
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
                statusText.setText((CharSequence)"UNPUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                statusText = binding.publishStatusText;
                if (statusText != null) {
                    // -65536 is 0xFFFF0000, opaque red (Color.RED).
                    statusText.setTextColor(-65536);
                }
            }
        }

    }

    private static final void onShopInfo(DokanSettingsFragment fragment, OnlineShopInfoModel it) {
        // Stored first, because onStoreLinkClick reads the slug from it.
        fragment.shopInfo = it;
        TextView statusText;
        MultiImageAdapter binding = fragment.binding;

        SwitchCompat publishSwitch;
        if (binding != null) {
            publishSwitch = binding.publishSwitch;


        } else {
            publishSwitch = null;
        }

        if (publishSwitch != null) {
            // The switch mirrors the published flag of the loaded shop.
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
                statusText.setText((CharSequence)"PUBLISHED");
            }
            MultiImageAdapter colorBinding = fragment.binding;
            if (colorBinding != null) {
                TextView colorText = colorBinding.publishStatusText;

                if (colorText != null) {

                    colorText.setTextColor(v0.a_2.b(fragment.requireContext(), R.color.colorPrimary));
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
                statusText.setText((CharSequence)"UNPUBLISHED");
            }
            binding = fragment.binding;
            if (binding != null) {
                TextView colorText = binding.publishStatusText;


                if (colorText != null) {
                    // -65536 is Color.RED, the same colour the publish result uses for
                    // unpublished.
                    colorText.setTextColor(-65536);
                }
            }
        }

        // Shop types are observed only after shop info has arrived. FragmentObserver mode 19
        // handles them.
        fragment.getViewModel().getShopTypes().observe(fragment.getViewLifecycleOwner(), new FragmentObserver(fragment, 19));

    }

}
