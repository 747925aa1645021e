package com.bd.deliverytiger.app.ui.live.live_product_insert

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import databinding.FragmentLiveProductInsertBinding as SlotHolder
import views.ViewLookup as ViewFinder
import logging.ErrorLogger
import app.live.productinsert.ImagePickAction
import app.live.productinsert.ZaltaNiaViewModel
import app.live.productinsert.ProductAdapter
import app.live.productinsert.ProductListVisibilityAction
import app.live.productinsert.ToastOnMaxProductAction
import app.zaltania.ZaltaNiaTemp

class ZaltaNiaInsertFragment : Fragment() {

    private val viewModelLazy: Lazy<ZaltaNiaViewModel> = inject()

    /**
     * Launchers must be registered while the fragment is being constructed, before it is created,
     * so both are fields rather than set up in a lifecycle method.
     */
    val pickLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) {
        // The result is null when the picker is dismissed without a choice, and nothing changes.
        it ?: return@registerForActivityResult
        // Sends the chosen image URI to the row stored in pendingPosition.
        productAdapter.onImageSelected(pendingPosition, it.toString())
    }

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        if (it) {
            // When permission is granted, the picker opens limited to images.
            pickLauncher.launch("image/*")
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // When the permission was denied but the system still allows asking, OK asks again.
            showPermissionDialog { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestStoragePermission()
                }
            }
        } else {
            // When the permission was denied and no rationale is allowed, asking again shows
            // nothing, so OK opens this app's system settings page instead.
            showPermissionDialog { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                    // Starts the settings screen in a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Nullable so the views are released in onDestroyView; the fragment can outlive its view.
     */
    private var binding: SlotHolder? = null
    private lateinit var productAdapter : ProductAdapter
    private var liveId: Int = DEFAULT_FLAG
    /**
     * Replaced in onViewCreated, which runs before any upload click.
     */
    private var suggestedPrice = "'"
    /**
     * Stays at -1 until a row asks for an image.
     */
    var pendingPosition: Int = -1

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn; missingId always names the one being checked,
        // so the exception reports the first missing view.
        val view = inflater.inflate(R.layout.fragment_live_product_insert, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.addProductBtn
        val addProductBtn = ViewFinder.findChildView(view, R.id.addProductBtn) as MaterialButton?
        if (addProductBtn != null) {
            missingId = R.id.progressBar
            val progressBar = ViewFinder.findChildView(view, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewFinder.findChildView(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.uploadBtn
                    val uploadBtn = ViewFinder.findChildView(view, R.id.uploadBtn) as MaterialButton?
                    if (uploadBtn != null) {
                        // The layout root must be a ConstraintLayout, otherwise this cast throws.
                        val holder = SlotHolder(view as ConstraintLayout, addProductBtn, progressBar, recyclerView, uploadBtn)
                        binding = holder
                        return holder.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state
     * has been restored in to the view.  This gives subclasses a chance to initialize themselves
     * once they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle and a missing key both fall back to DEFAULT_FLAG.
        liveId = arguments?.getInt("liveId", DEFAULT_FLAG) ?: DEFAULT_FLAG
        suggestedPrice = arguments?.getString("suggestedPrice") ?: ""
        ErrorLogger.log("ZaltaNiaInsertDebug $liveId $suggestedPrice")
        productAdapter = ProductAdapter()
        // The list starts with one blank row to fill in.
        productAdapter.items.add(ZaltaNiaTemp())
        productAdapter.refresh()
        // Throws if called when no view is bound.
        binding?.quinary!!.apply {
            // The row count changes as products are added, so the size is not fixed.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
        }
        productAdapter.onVisibilityChanged = ProductListVisibilityAction(this)
        productAdapter.onImagePick = ImagePickAction(this)
        productAdapter.onMaxProduct = ToastOnMaxProductAction(this)
        binding?.secondary?.setOnClickListener { onAddProductClick() }
        binding?.tertiary?.setOnClickListener { onUploadProductClick() }
        // Bound to viewLifecycleOwner so the observer is removed with the view and not added twice
        // when the view is recreated.
        viewModelLazy.value.products.observe(viewLifecycleOwner) { observeProducts(it) }
    }

    /**
     * Called when the view previously created by [onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [onStop] and before [onDestroy].  It is called
     * *regardless* of whether [onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun observeProducts(products: List<ZaltaNiaTemp>) {
        // Replaces every row with the observed list; an empty list also removes the starting blank
        // row.
        productAdapter.items.clear()
        productAdapter.items.addAll(products)
        productAdapter.refresh()
    }

    private fun onAddProductClick() {
        val newItem = ZaltaNiaTemp()
        productAdapter.addProduct(newItem)
    }

    private fun onUploadProductClick() {
        viewModelLazy.value.uploadAllProducts(liveId, productAdapter.products, suggestedPrice)
    }

    // Shows an OK/cancel dialog and forwards the clicked button to [onClick]
    private fun showPermissionDialog(onClick: (Int) -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, which -> onClick(which) }
            .setNegativeButton(android.R.string.cancel) { _, which -> onClick(which) }
            .show()
    }

    /**
     * Returns true when no runtime request is needed: below API 23, or when already granted.
     * Returns false after launching a request, whose answer arrives later in permissionLauncher.
     */
    fun requestStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            false
        } else {
            true
        }
    }
}
