package app.brarotro.click

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.smarteist.autoimageslider.SliderView

/**
 * The views of one product's details (layout fragment_online_product_one_item_details), as
 * BraroTroOneItemDetailsFragment looks them up.
 */
class ProductDetailsBinding(
    val root: NestedScrollView,
    val constraintLayout: ConstraintLayout,
    val deleteIv: ImageView,
    val editIv: ImageView,
    val editLinearLayout: LinearLayout,
    val outlinedProductTf: TextInputEditText,
    val productDetailsRv1: RecyclerView,
    val productDetailsRv2: RecyclerView,
    val productNameTv: TextView,
    val productNumberBtn: MaterialButton,
    val productPriceTv: TextView,
    val separator: View,
    val shareBtn: MaterialButton,
    val sliderView: SliderView
)
