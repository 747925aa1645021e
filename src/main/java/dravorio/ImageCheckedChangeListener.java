/*
 * Ties a check box to the visibility of an image view on the address form: checking shows the view
 * (0, VISIBLE), and unchecking hides it (8, GONE) and clears the stored image of the given
 * imageType.
 */
package dravorio;

import android.widget.CompoundButton;
import android.widget.ImageView;

import checks.EnumChecks;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;

public final class ImageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentAddressInfo fragment;
    public final int imageType;
    public final ImageView imageView;

    public ImageCheckedChangeListener(ImageView imageView2, FragmentAddressInfo fragmentAddressInfo, int i) {
        this.imageView = imageView2;
        this.fragment = fragmentAddressInfo;
        this.imageType = i;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ImageView imageView2 = this.imageView;
        FragmentAddressInfo fragmentAddressInfo = this.fragment;
        int i = this.imageType;
        int i2 = FragmentAddressInfo.DEFAULT_INDEX;
        app.ui.common.Intrinsics.m(imageView2, "$imageView");
        app.ui.common.Intrinsics.m(fragmentAddressInfo, "this$0");
        EnumChecks.checkParameter(i, "$imageType");
        if (z) {
            imageView2.setVisibility(0);
            return;
        }
        imageView2.setVisibility(8);
        // Only unchecking touches the stored image, passing empty strings for imageType; checking
        // again reveals the view without setting any image.
        fragmentAddressInfo.setBillImage(i, "", "");
    }
}
