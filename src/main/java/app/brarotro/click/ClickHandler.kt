/*
 * Handles taps on the fragment's form, with the action set by the mode fixed at construction: 0
 * opens the photo source dialog, 1 submits the product, 2 loads units, 3 to 5 toggle optional
 * fields, and any other value reloads categories. Every branch works on state the fragment shares
 * with the spinner and selection callbacks, such as binding, viewModel, adapter, unit_id, brandId
 * and mColor. Each network call returns LiveData that is observed with an ObserverHandler, whose
 * mode decides the follow-up: going back after submit, or opening a unit or category sheet.
 */
package app.brarotro.click

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment
import prefs.AppPrefs
import app.ui.common.DialogUtils

class ClickHandler(
    val fragment: BraroTroDetailsFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    // New photos are offered only while fewer than imageLimit items are shown;
                    // e.g. with imageLimit 6 and 6 items shown, only a toast appears.
                    if (adapter.itemCount < imageLimit) {
                        val showImagePicker = ImagePickerLambda(this)
                        val builder = AlertDialog.Builder(requireContext())
                        val dialogView = layoutInflater.inflate(R.layout.dialog_picker_wellera, null)
                        builder.setView(dialogView)
                        val action1 = dialogView.findViewById<View>(R.id.action1) as LinearLayout
                        val action2 = dialogView.findViewById<View>(R.id.action2) as LinearLayout
                        // A new dialog is built on each tap, and each action dismisses it before
                        // calling ImagePickerLambda with 1 for the camera or 2 for the gallery
                        // picker.
                        val dialog = builder.create()
                        action1.setOnClickListener {
                            dialog.dismiss()
                            showImagePicker.invoke(1)
                        }
                        action2.setOnClickListener {
                            dialog.dismiss()
                            showImagePicker.invoke(2)
                        }
                        dialog.show()
                    } else {
                        // The toast is skipped when the fragment has no context.
                        context?.let {
                            DialogUtils.toast(
                                it,
                                "৫টি ছবির বেশি আপলোড করা যাবে না",
                                Toast.LENGTH_SHORT
                            )
                        }

                    }
                }
            }
            1 -> {
                with(fragment) {
                    // SubmitTime grows by one on each submit tap and goes with the request, so a
                    // second tap sends 2. The result is observed with ObserverHandler mode 0,
                    // which leaves the screen on the first emitted value.
                    SubmitTime += 1
                    // The image list is turned into JSON just before the call, so it holds every
                    // image added up to this tap.
                    imgBody = gson.toJson(imageListForApi)
                    // Arguments are positional, so their order must match addShopProduct. Each
                    // toInt() throws NumberFormatException on an empty or non-numeric field. A
                    // null binding becomes the text "null", which also throws. The three fields a
                    // switch can hide (editText3, editText13, editText6) give 0 instead. The shop
                    // id falls back to 0 when not stored.
                    viewModel.addShopProduct(
                        AppPrefs.pref.getInt("welleraShopId", 0),
                        categoryId,
                        binding?.editText8?.text.toString(),
                        binding?.editText10?.text.toString().toInt(),
                        binding?.editText7?.text.toString(),
                        unit,
                        binding?.editText11?.text.toString().toInt(),
                        binding?.editText2?.text.toString().toInt(),
                        false,
                        binding?.labelText6?.text.toString(),
                        unit_id,
                        binding?.editText14?.text.toString().toInt(),
                        enableCostPrice,
                        binding?.editText3?.text.toString().toIntOrNull() ?: 0,
                        binding?.editText15?.text.toString().toInt(),
                        binding?.editText5?.text.toString().toInt(),
                        imgBody,
                        binding?.editText13?.text.toString().toIntOrNull() ?: 0,
                        mColor,
                        binding?.editText6?.text.toString().toIntOrNull() ?: 0,
                        binding?.editText4?.text.toString().toInt(),
                        brandId,
                        modelNumber,
                        modelNumber,
                        SubmitTime,
                        editable_attribute.toString(),
                        "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
                    ).observe(viewLifecycleOwner, ObserverHandler(this, 0))
                }
            }
            2 -> {
                with(fragment) {
                    // Units are fetched for the stored user id, or 0 when none is stored;
                    // ObserverHandler mode 2 then opens the unit sheet.
                    viewModel.getAllUnit(
                        AppPrefs.pref.getInt("welleraUserId", 0)
                    ).observe(viewLifecycleOwner, ObserverHandler(this, 2))
                }
            }
            3 -> {
                with(fragment) {
                    // The check "!= false" is also true when binding is null, so a missing binding
                    // takes the visible branch. Hiding editText3 does not clear its text, so a
                    // number typed earlier is still sent.
                    if (binding?.switch2?.isChecked != false) {
                        enableCostPrice = true
                        binding?.labelText1?.visibility = View.VISIBLE
                        binding?.editText3?.visibility = View.VISIBLE
                    } else {
                        enableCostPrice = false
                        binding?.labelText1?.visibility = View.GONE
                        binding?.editText3?.visibility = View.GONE
                    }
                }
            }
            4 -> {
                with(fragment) {
                    // Unlike mode 3, no flag is stored here; only the visibility of labelText4 and
                    // editText6 changes.
                    if (binding?.switch3?.isChecked != false) {
                        binding?.labelText4?.visibility = View.VISIBLE
                        binding?.editText6?.visibility = View.VISIBLE
                    } else {
                        binding?.labelText4?.visibility = View.GONE
                        binding?.editText6?.visibility = View.GONE
                    }
                }
            }
            5 -> {
                with(fragment) {
                    // editText13 and spinner1 are shown or hidden together as one group.
                    if (binding?.switch5?.isChecked != false) {
                        binding?.labelText8?.visibility = View.VISIBLE
                        binding?.editText13?.visibility = View.VISIBLE
                        binding?.spinner1?.visibility = View.VISIBLE
                    } else {
                        binding?.labelText8?.visibility = View.GONE
                        binding?.editText13?.visibility = View.GONE
                        binding?.spinner1?.visibility = View.GONE
                    }
                }
            }
            else -> {
                with(fragment) {
                    // Clears editText12, which UnitSelectedCallback fills with a subcategory name,
                    // before categories are loaded for the stored user id; ObserverHandler mode 1
                    // then shows the category sheet.
                    DialogUtils.hideKeyboard(this)
                    binding?.editText12?.text?.clear()
                    viewModel.getAllCategory(
                        AppPrefs.pref.getInt("welleraUserId", 0)
                    ).observe(viewLifecycleOwner, ObserverHandler(this, 1))
                }
            }
        }

    }
}
