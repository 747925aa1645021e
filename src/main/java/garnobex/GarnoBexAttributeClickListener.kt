/*
 * Handles the clicks of the attribute form on GarnoBexProductAttributeFragment, with
 * attributeClickingType choosing the action. Type 0 copies the state of the amountText switch into
 * fragment.isLoading. Any other type validates the title and the rows added to headerLayout, then
 * saves the attribute. Both paths share state with the fragment: attributeList is refilled from
 * the row fields and sent as the values, and the status sent is whatever isLoading last held.
 */
package garnobex

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment
import app.ui.common.DialogUtils
import product.attribute.ProductAttributeCreateAndUpdateRequestBody

class GarnoBexAttributeClickListener(
    val fragment: GarnoBexProductAttributeFragment,
    val attributeClickingType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (attributeClickingType) {
            0 -> {
                var status = true
                // If binding is null, the block is skipped and status stays true.
                fragment.binding?.apply {
                    if (!amountText.isChecked) {
                        status = false
                    }
                }
                fragment.isLoading = status

            }
            else -> {

                DialogUtils.hideKeyboard(fragment)

                // Each check returns from the run block at its first failure, so only one toast is
                // shown and isValid is false. Reaching the end yields true.
                val isValid = run {
                    if (fragment.binding?.totalText?.text?.isEmpty() == true) {
                        fragment.context?.apply {
                            DialogUtils.showToast(
                                this,
                                "প্রোডাক্ট এট্রিবিউটের নাম লিখুন",
                                Toast.LENGTH_SHORT
                            )
                        }
                        return@run false
                    }

                    // The list is cleared first so that a retry after a failed check does not keep
                    // values collected earlier.
                    fragment.attributeList.clear()
                    val childCount = fragment.binding?.headerLayout?.childCount!!
                    // The range includes childCount, but the break at i == childCount stops before
                    // getChildAt goes past the last row. With three rows it reads children 0, 1
                    // and 2.
                    for (i in 0..childCount) {
                        if (i == fragment.binding?.headerLayout?.childCount!!) {
                            break;
                        }
                        val parent = fragment.binding?.headerLayout?.getChildAt(i)
                        val attributeEditText =
                            parent!!.findViewById<EditText>(R.id.attributeET)
                        // A blank row fails the whole form, even if earlier rows were already
                        // added to attributeList.
                        if (attributeEditText.text.toString() == "") {
                            fragment.context?.apply {
                                DialogUtils.showToast(
                                    this,
                                    "প্রোডাক্টের এট্রিবিউট লিখুন",
                                    Toast.LENGTH_SHORT
                                )
                            }
                            return@run false
                        } else {
                            fragment.attributeList.add(attributeEditText.text.toString())
                        }
                    }

                    // The list is empty here only when headerLayout has no rows.
                    if (fragment.attributeList.isEmpty()) {
                        fragment.context?.apply {
                            DialogUtils.showToast(
                                this,
                                "কমপক্ষে (০১) একটি এট্রিবিউটের আইটেম অ্যাড করুন",
                                Toast.LENGTH_SHORT
                            )
                        }
                        return@run false
                    }

                    return@run true

                }


                if (isValid) {
                    val loadingDialog = DialogUtils.showProgressDialog(
                        fragment,
                        "অনুগ্রহ করে অপেক্ষা করুন..."
                    )
                    // The user can cancel the dialog, but the observer below still runs and
                    // dismisses it when the response arrives.
                    loadingDialog.setCancelable(true)
                    loadingDialog.show()

                    val requestBody = ProductAttributeCreateAndUpdateRequestBody(
                        status = fragment.isLoading,
                        title =  fragment.binding?.totalText?.text.toString(),
                        values =  fragment.attributeList
                    )
                    val liveData = fragment.viewModel.saveNewAttribute(requestBody)
                    liveData.observe(fragment.viewLifecycleOwner) { response ->
                        // DialogDismissCallback 14: on 200 the form is cleared and the list loaded again.
                        if (response.statusCode == 200) {
                            loadingDialog.dismiss()
                            fragment.context?.let { DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8", 1) }
                            // isLoading is reset together with the switch so the next save starts
                            // from an unchecked status.
                            fragment.binding?.totalText?.text?.clear()
                            fragment.attributeList.clear()
                            fragment.binding?.headerLayout?.removeAllViews()
                            fragment.binding?.amountText?.isChecked = false
                            fragment.isLoading = false
                            fragment.loadAttributes()
                        } else {
                            loadingDialog.dismiss()
                            fragment.context?.let { DialogUtils.showToast(it, "কিছু ভুল হয়েছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT) }
                        }
                    }

                }
            }

        }
    }
}
