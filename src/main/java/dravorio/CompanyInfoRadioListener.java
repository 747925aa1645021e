/*
 * Copies radio-group selections on the company-info screen into the view model's requestBody. Kind
 * 0 handles the business-type group and also shows or hides the document layout. Any other kind
 * handles the business-nature group. Checked ids that match no case leave requestBody unchanged.
 * This includes -1, which RadioGroup reports when a check is cleared, so an earlier choice is
 * never reset here.
 */
package dravorio;

import android.widget.RadioGroup;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;

public final class CompanyInfoRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final FragmentCompanyInfo fragment;

    public CompanyInfoRadioListener(FragmentCompanyInfo fragmentCompanyInfo, int kind) {
        this.kind = kind;
        this.fragment = fragmentCompanyInfo;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FragmentCompanyInfo fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                switch (checkedId) {
                    case R.id.businessTypeRBJointOwnership: {
                        // 0 is View.VISIBLE; both the joint and limited types show the content
                        // layout and set titleText to a different caption.
                        fragment.getBinding().contentLayout.setVisibility(0);
                        fragment.getBinding().titleText.setText("\u09af\u09cc\u09a5 \u09ae\u09be\u09b2\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u099a\u09c1\u0995\u09cd\u09a4\u09bf\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u099b\u09ac\u09bf");
                        fragment.getViewModel().requestBody.setCompanyType("Partnership");
                        break;
                    }
                    case R.id.businessTypeRBLtd: {
                        fragment.getBinding().contentLayout.setVisibility(0);
                        fragment.getBinding().titleText.setText("\u0987\u09a8\u0995\u09b0\u09cd\u09aa\u09cb\u09b0\u09c7\u09b6\u09a8 \u09b8\u09be\u09b0\u09cd\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u099f ");
                        fragment.getViewModel().requestBody.setCompanyType("Limited");
                        break;
                    }
                    case R.id.businessTypeRBProprietor: {
                        // 8 is View.GONE; titleText is left as it was, so the last caption stays
                        // until a joint or limited type shows the layout again.
                        fragment.getBinding().contentLayout.setVisibility(8);
                        fragment.getViewModel().requestBody.setCompanyType("Proprietorship");
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // The nested negated checks amount to a three-way match: BuyAndSell, Production or
                // Service. Any other id writes nothing.
                if (checkedId != R.id.businessNatureBuyAndSell) {
                    if (checkedId != R.id.businessNatureProduction) {
                        if (checkedId == R.id.businessNatureServices) {
                            fragment.getViewModel().requestBody.setBusinessNature("Service");
                        }
                    } else {
                        fragment.getViewModel().requestBody.setBusinessNature("Production");
                    }
                } else {
                    fragment.getViewModel().requestBody.setBusinessNature("BuyAndSell");
                }
                return;
            }
        }
    }
}
