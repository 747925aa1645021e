/*
 * Feeds network results into the product-create fragment, choosing by kind. Kind 0 takes a loaded
 * product and, when every nested list it needs is non-empty, copies its first attribute into
 * selectedIndex and its first variation into the fragment's productState.
 * ProductCreateActionListener later sends that productState as the variation. Any other kind takes
 * a category list and rebuilds the fragment's parallel id and name lists with a placeholder first.
 * It then binds them to the category spinner and preselects the category whose id matches the
 * fragment's categoryId.
 */
package app.garnobex.products;

import android.widget.AbsSpinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.binding.LoanInfoBinding;
import app.product6.ProductResponse;
import app.ui.common.SpinnerAdapter;
import app.categorylist.CategoryList;
import category.ProductCategory;
import collections.Lists;
import product.ProductAttribute;
import product.VariationProductResponseModel;
import coroutines.CoroutineBuildersKt;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductCreateObserver implements Observer {
    // Selects which of the fragment's observed results this observer handles.
    public final int kind;
    /**
     * The fragment whose lists, ids and productState this observer overwrites.
     */
    public final GarnoBexBraroTroCreateFragment fragment;

    public ProductCreateObserver(GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment, int kind) {
        this.kind = kind;
        this.fragment = garnoBexBraroTroCreateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                boolean featured = true;
                ProductResponse productResponse = (ProductResponse) obj;
                // Each Lists.first call below relies on these checks: the products, the first
                // product's attributes and variations, and the first variation's attributes must
                // all be non-empty, otherwise nothing is copied.
                if (productResponse != null && !productResponse.getData().getProducts().isEmpty() && !Lists.first(productResponse.getData().getProducts()).getAttributes().isEmpty() && !Lists.first(productResponse.getData().getProducts()).getVariations().isEmpty() && !Lists.first(Lists.first(productResponse.getData().getProducts()).getVariations()).getAttributes().isEmpty()) {
                    GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment = this.fragment;
                    // The first attribute entry is cast to Number and used as the selected index,
                    // so a value such as 4 makes the submit send [4].
                    garnoBexBraroTroCreateFragment.selectedIndex = ((Number) Lists.first(Lists.first(productResponse.getData().getProducts()).getAttributes())).intValue();
                    VariationProductResponseModel variationProductResponseModel = Lists.first(Lists.first(productResponse.getData().getProducts()).getVariations());
                    garnoBexBraroTroCreateFragment.productState.setId(variationProductResponseModel.getId());
                    // The attributes list is replaced with one placeholder entry first, so the two
                    // Lists.first calls below have an element to set; without it they would act on
                    // whatever list productState held before.
                    garnoBexBraroTroCreateFragment.productState.setAttributes(CoroutineBuildersKt.listOf(new ProductAttribute(0, "")));
                    Lists.first(garnoBexBraroTroCreateFragment.productState.getAttributes()).setId(Lists.first(variationProductResponseModel.getAttributes()).getId());
                    Lists.first(garnoBexBraroTroCreateFragment.productState.getAttributes()).setValue(Lists.first(variationProductResponseModel.getAttributes()).getValue());
                    garnoBexBraroTroCreateFragment.productState.setDescription(variationProductResponseModel.getDescription());
                    garnoBexBraroTroCreateFragment.productState.setPrice(variationProductResponseModel.getPrice());
                    garnoBexBraroTroCreateFragment.productState.setTitle(variationProductResponseModel.getTitle());
                    garnoBexBraroTroCreateFragment.productState.setImages(variationProductResponseModel.getImages());
                    // Only a stock status of exactly 1 maps to true; any other value, such as 0 or
                    // 2, stores false.
                    if (variationProductResponseModel.getStockStatus() != 1) {
                        featured = false;
                    }
                    garnoBexBraroTroCreateFragment.productState.setStockStatus(featured);
                    garnoBexBraroTroCreateFragment.productState.setStocks(variationProductResponseModel.getStocks());
                    return;
                }
                return;
            }
            default: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                boolean hasCategoryId = true;
                List<ProductCategory> categories = ((CategoryList) obj).getData().getCategories();
                // Clearing both lists first keeps repeated emissions from appending duplicate
                // entries.
                this.fragment.categoryList.clear();
                this.fragment.attributeList.clear();
                // Index 0 of both lists is the placeholder, id -1 with a label, which keeps
                // categoryList and attributeList aligned: for categories (7, A) and (9, B) they
                // become [-1, 7, 9] and [label, A, B].
                this.fragment.categoryList.add(-1);
                this.fragment.attributeList.add("ক্যাটাগরি");
                for (ProductCategory next : categories) {
                    this.fragment.attributeList.add(next.getName());
                    this.fragment.categoryList.add(Integer.valueOf(next.getId()));
                }
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this.fragment.requireContext(), R.layout.item_view_spinner_item, (List) this.fragment.attributeList);
                LoanInfoBinding adapterBinding = this.fragment.binding;
                AppCompatSpinner appCompatSpinner = adapterBinding != null ? (AppCompatSpinner) adapterBinding.categorySpinner : null;
                if (appCompatSpinner != null) {
                    appCompatSpinner.setAdapter(spinnerAdapter);
                }
                LoanInfoBinding listenerBinding = this.fragment.binding;
                AppCompatSpinner appCompatSpinner2 = listenerBinding != null ? (AppCompatSpinner) listenerBinding.categorySpinner : null;
                if (appCompatSpinner2 != null) {
                    // The adapter and listener are attached even when categories is empty, leaving
                    // only the placeholder to choose.
                    appCompatSpinner2.setOnItemSelectedListener(new CategorySelectionListener(this.fragment));
                }
                // An empty categoryId means no category was preset, so no selection is made here.
                if (this.fragment.categoryId.length() <= 0) {
                    hasCategoryId = false;
                }
                if (hasCategoryId && !categories.isEmpty()) {
                    // Collects the categories whose id, as text, equals categoryId; only the first
                    // match is used.
                    ArrayList<ProductCategory> list = new ArrayList<>();
                    for (ProductCategory next2 : categories) {
                        if (String.valueOf(next2.getId()).equals(this.fragment.categoryId)) {
                            list.add(next2);
                        }
                    }
                    if (!list.isEmpty()) {
                        // Finds the position of the first match inside categories; with ids 7 then
                        // 9 and categoryId "9", index ends at 1 and the spinner is set to position
                        // 2.
                        Iterator<ProductCategory> iterator = categories.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            } else if (iterator.next().getId() == Lists.first(list).getId()) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        if (index != -1) {
                            // Both fields are rewritten from the matched category, so categoryName
                            // agrees with the id.
                            this.fragment.categoryName = Lists.first(list).getName();
                            this.fragment.categoryId = String.valueOf(Lists.first(list).getId());
                            LoanInfoBinding selectionBinding = this.fragment.binding;
                            AbsSpinner selectionSpinner = selectionBinding != null ? (AppCompatSpinner) selectionBinding.categorySpinner : null;
                            if (selectionSpinner != null) {
                                // The spinner's first entry is the placeholder, so shift by one.
                                selectionSpinner.setSelection(index + 1, false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
