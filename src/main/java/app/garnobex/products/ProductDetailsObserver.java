/*
 * Fills the product details screen from observed results, choosing by kind. Kind 0 takes a loaded
 * product. With no product or no variation it hides the subtitle and header card. Otherwise it
 * shows them and writes the first variation's image, title, description, stock count and first
 * attribute into the views, each only when its binding and view exist. Any other kind ignores the
 * value and pops the back stack.
 */
package app.garnobex.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentLazyChatProductDetailsBinding;
import app.product6.ProductResponse;
import app.ui.common.NumberFormatter;
import collections.Lists;
import product.ProductAttributeResponse;
import product.VariationProductResponseModel;

import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment;
import com.bumptech.glide.Glide;

public final class ProductDetailsObserver implements Observer {
    // Selects which of the fragment's observed results this observer handles.
    public final int kind;
    /**
     * The fragment whose view binding is read on each emission; every access checks the binding
     * for null before touching a view.
     */
    public final GarnoBexProductDetailsFragment fragment;

    public ProductDetailsObserver(GarnoBexProductDetailsFragment garnoBexProductDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = garnoBexProductDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                int defaultValue = GarnoBexProductDetailsFragment.DEFAULT_VALUE;
                ProductResponse productResponse = (ProductResponse) obj;
                // Hiding happens when the response is null, has no products, or its first product
                // has no variations; the subtitle and card are then set to GONE (8).
                if (productResponse == null || productResponse.getData().getProducts().isEmpty() || Lists.first(productResponse.getData().getProducts()).getVariations().isEmpty()) {
                    FragmentLazyChatProductDetailsBinding binding = this.fragment.binding;
                    View view = null;
                    View subtitleView = binding != null ? binding.subtitleView : null;
                    if (subtitleView != null) {
                        subtitleView.setVisibility(8);
                    }
                    FragmentLazyChatProductDetailsBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        view = (CardView) binding2.headerCard;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                // Only the first variation of the first product is shown; later products and
                // variations are ignored.
                VariationProductResponseModel variationProductResponseModel = Lists.first(Lists.first(productResponse.getData().getProducts()).getVariations());
                FragmentLazyChatProductDetailsBinding binding3 = this.fragment.binding;
                View subtitleView2 = binding3 != null ? binding3.subtitleView : null;
                if (subtitleView2 != null) {
                    // 0 is View.VISIBLE, which undoes a hide from an earlier empty result when a
                    // later emission brings data.
                    subtitleView2.setVisibility(0);
                }
                FragmentLazyChatProductDetailsBinding binding4 = this.fragment.binding;
                CardView cardView = binding4 != null ? (CardView) binding4.headerCard : null;
                if (cardView != null) {
                    cardView.setVisibility(0);
                }
                // With no images the image view is left untouched and keeps whatever it showed
                // before; Glide's into replaces any earlier load on the same view.
                if (!variationProductResponseModel.getImages().isEmpty()) {
                    FragmentLazyChatProductDetailsBinding binding5 = this.fragment.binding;
                    ImageView imageView = binding5 != null ? (ImageView) binding5.dividerView : null;
                    if (imageView != null) {
                        Glide.with(imageView).load(Lists.first(variationProductResponseModel.getImages())).into(imageView);
                    }
                }
                FragmentLazyChatProductDetailsBinding binding6 = this.fragment.binding;
                TextView textView = binding6 != null ? binding6.totalView : null;
                if (textView != null) {
                    textView.setText(variationProductResponseModel.getTitle());
                }
                FragmentLazyChatProductDetailsBinding binding7 = this.fragment.binding;
                TextView textView2 = binding7 != null ? binding7.noteInput : null;
                if (textView2 != null) {
                    textView2.setText(variationProductResponseModel.getDescription());
                }
                // A count is shown only when stock status is exactly 1 and at least one stock
                // entry exists; otherwise the fixed zero text is shown, even when stock entries
                // exist alongside another status.
                if (variationProductResponseModel.getStockStatus() != 1 || !(!variationProductResponseModel.getStocks().isEmpty())) {
                    FragmentLazyChatProductDetailsBinding binding8 = this.fragment.binding;
                    TextView textView3 = binding8 != null ? binding8.chargeView : null;
                    if (textView3 != null) {
                        textView3.setText("স্টক সংখ্যা: ০ পিস");
                    }
                } else {
                    FragmentLazyChatProductDetailsBinding binding9 = this.fragment.binding;
                    TextView textView4 = binding9 != null ? binding9.chargeView : null;
                    if (textView4 != null) {
                        StringBuilder stockText = new StringBuilder();
                        stockText.append("স্টক সংখ্যা: ");
                        // Only the first stock entry's quantity is shown, for example 25 is
                        // formatted and placed between the fixed prefix and suffix; other entries
                        // are not added up.
                        stockText.append(NumberFormatter.DateUtils.formatNumber(Integer.valueOf(Lists.first(variationProductResponseModel.getStocks()).getQuantity()), false));
                        stockText.append(" পিস");
                        textView4.setText(stockText.toString());
                    }
                }
                FragmentLazyChatProductDetailsBinding binding10 = this.fragment.binding;
                TextView textView5 = binding10 != null ? binding10.confirmButton : null;
                if (textView5 != null) {
                    StringBuilder attributeText = new StringBuilder("এট্রিবিউট: ");
                    // firstOrNull keeps an empty attribute list from throwing here, unlike
                    // Lists.first.
                    ProductAttributeResponse productAttributeResponse = Lists.firstOrNull(variationProductResponseModel.getAttributes());
                    attributeText.append(productAttributeResponse != null ? productAttributeResponse.getTitle() : null);
                    textView5.setText(attributeText.toString());
                }
                FragmentLazyChatProductDetailsBinding binding11 = this.fragment.binding;
                TextView textView6 = binding11 != null ? binding11.nameView : null;
                if (textView6 != null) {
                    StringBuilder valueText = new StringBuilder("এট্রিবিউট ভ্যালু: ");
                    // The value line reads the same first attribute as the title line above.
                    ProductAttributeResponse productAttributeResponse2 = Lists.firstOrNull(variationProductResponseModel.getAttributes());
                    valueText.append(productAttributeResponse2 != null ? productAttributeResponse2.getValue() : null);
                    textView6.setText(valueText.toString());
                    return;
                }
                return;
            }
            default: {
                // Any emission, whatever its content, pops the back stack.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
        }
    }
}
