/*
 * Serves as an observer with two unrelated jobs picked by kind. Kind 0 is the second step of the
 * bank-list lookup that BankListObserver kind 0 starts. Any other kind handles an Integer result
 * for a Wellera form. The four Object fields hold different types per kind and are cast in d, so
 * constructor arguments must match the kind, or the casts fail with ClassCastException. In the
 * form branch, a result of 0 copies each cheque_book image URL into the form and then submits it.
 */
package app.dashboard;

import android.app.ProgressDialog;

import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;

import banner.BannerImageLoader;
import app.wellera.ui.WelleraFormBinder;
import app.wellera.ui.WelleraSubmitController;
import app.wellera.ui.LoadableImagesInformation;
import app.paymentrequest.TorteTixUpdateViewModel;
import app.reflect.BooleanRef;
import app.ui.common.Intrinsics;
import dalberen.DalbeRenBusinessDataViewModel;
import payment.PaymentExistenceRequestBody;
import prefs.AppPrefs;

import java.util.Iterator;
import java.util.List;

public final class ChainedObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the bank-list step, and any other value selects the form handler.
     */
    public final int kind;
    public final Object source;
    public final Object owner;
    /**
     * Despite its name, this holds a BooleanRef in kind 0 and a LifecycleOwner only in the other
     * kind.
     */
    public final Object lifecycleOwner;
    public final Object validation;

    @Override
    public final void d(Object obj) {
        switch(kind){
            case 0:
                {
                    DashboardFragment dashboardFragment = (DashboardFragment) source;
                    ProgressDialog progressDialog = (ProgressDialog) owner;
                    BooleanRef booleanRef = (BooleanRef) lifecycleOwner;
                    BooleanRef booleanRef2 = (BooleanRef) validation;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                    Intrinsics.checkNotNullParameter(booleanRef, "$isChecked");
                    Intrinsics.checkNotNullParameter(booleanRef2, "$isAlertShow");
                    Intrinsics.checkNotNullExpressionValue(list, "bankList");
                    if (!list.isEmpty()){
                        // Step number 2, between BankListObserver's steps 1 and 3.
                        DashboardFragment.showBankList(dashboardFragment, list, 2);
                        progressDialog.dismiss();
                        booleanRef.value = 1;
                    } else {
                        booleanRef2.value = 0;
                        progressDialog.dismiss();
                        TorteTixUpdateViewModel torteTixViewModel = (TorteTixUpdateViewModel) dashboardFragment.torteTixViewModel.getValue();
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // On an empty result, requests data with the values 3 and 3 and passes
                        // BankListObserver kind 1, the last step, which stops the chain if that
                        // list is also empty.
                        torteTixViewModel.getRequestedPaymentData(new PaymentExistenceRequestBody(AppPrefs.pref.getInt("userIdKey", 0), 3, 3)).f(dashboardFragment.C(), new BankListObserver(dashboardFragment, progressDialog, booleanRef, booleanRef2, 1));
                    }
                    return;
                }
            default:
                {
                    List listOfLoadableImage = (List) source;
                    WelleraSubmitController welleraSubmitController = (WelleraSubmitController) owner;
                    androidx.lifecycle.LifecycleOwner viewLifecycleOwner = (androidx.lifecycle.LifecycleOwner) lifecycleOwner;
                    WelleraFormBinder welleraFormBinder = (WelleraFormBinder) validation;
                    Integer num = (Integer) obj;
                    Intrinsics.checkNotNullParameter(listOfLoadableImage, "$listOfLoadableImage");
                    Intrinsics.checkNotNullParameter(welleraSubmitController, "this$0");
                    Intrinsics.checkNotNullParameter(viewLifecycleOwner, "$viewLifecycleOwner");
                    Intrinsics.checkNotNullParameter(welleraFormBinder, "$validationComponent");
                    // Only an exact 0 proceeds. A null or any other value leaves the form
                    // untouched, and nothing is submitted.
                    if (num != null && num.intValue() == 0) {
                        Iterator it = listOfLoadableImage.iterator();
                        while (it.hasNext()) {
                            LoadableImagesInformation loadableImagesInformation = (LoadableImagesInformation) it.next();
                            // Every entry typed cheque_book is applied, so with several such
                            // entries the last one's URL remains.
                            if (Intrinsics.areEqual(loadableImagesInformation.type, "cheque_book")) {
                                BannerImageLoader bannerImageLoader = (BannerImageLoader) welleraFormBinder.viewHolder.bannerImageLoader;
                                // The banner loader may be absent. The view model's business data
                                // is updated either way.
                                if (bannerImageLoader != null) {
                                    bannerImageLoader.setImageUrl(loadableImagesInformation.totalUrl);
                                }
                                ((DalbeRenBusinessDataViewModel) welleraFormBinder.viewHolder.dalbeRenViewModel).businessData.setChequeBookImageUrl(loadableImagesInformation.totalUrl);
                            }
                        }

                        // Submitted after the loop, once every cheque_book URL has been copied
                        // into the business data.
                        welleraSubmitController.submitRequest(viewLifecycleOwner, welleraFormBinder.viewHolder);
                    }
                    return;


                }
        }

    }

    /**
     * Arguments map in order to source, owner, lifecycleOwner and validation. The last argument is
     * the kind.
     */
    public ChainedObserver(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.source = obj;
        this.owner = obj2;
        this.lifecycleOwner = obj3;
        this.validation = obj4;
    }
}
