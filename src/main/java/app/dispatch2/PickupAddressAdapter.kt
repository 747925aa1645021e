/*
 * Renders pickup addresses as RecyclerView rows and routes row taps to caller-supplied callbacks.
 * The caller fills hubs and phoneNumbers and sets the flags, then calls submitList, which replaces
 * addresses and redraws every row. onBindViewHolder works out each saved address's nearest hub and
 * writes that hub's number into phoneNumbers at the same position. The call-button listener later
 * reads that slot, so binding must run before a call tap. Row views come from one layout, and
 * onCreateViewHolder refuses to build a holder if any required child view is absent.
 */
package app.dispatch2

import android.annotation.SuppressLint
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.DynamicFormBinding
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.distance.DistanceMapping
import app.ui.common.NumberFormatter
import views.ViewLookup as ViewFinder
import com.bd.deliverytiger.app.R

class PickupAddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callbacks are nullable; a tap with no callback set does nothing.
     */
    @JvmField var onAddressClick: ((PickupLocation) -> Unit)? = null

    @JvmField var onEditClick: ((PickupLocation) -> Unit)? = null

    @JvmField var onCallClick: ((String) -> Unit)? = null

    @JvmField var onDeleteClick: ((PickupLocation) -> Unit)? = null

    var showOrderCount: Boolean = false

    var showActions: Boolean = false

    /**
     * Overwritten during every hub loop in onBindViewHolder with the latitude of the row being
     * bound, so it holds the last bound row's value.
     */
    var userLatitude : Double = 0.0

    @JvmField val addresses = ArrayList<PickupLocation>()
    @JvmField val hubs = ArrayList<HubInfo>()
    /**
     * Indexed by adapter position; onBindViewHolder pads it with empty strings so that the
     * position being bound is always a valid index.
     */
    @JvmField var phoneNumbers = ArrayList<String>()

    /**
     * Clears and refills the same list instance rather than diffing, so every visible row is
     * rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<PickupLocation>) {
        addresses.clear()
        addresses += list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addresses.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is AddressViewHolder -> with(holder.binding) {
                // An id of 0 takes the plain branch below: raw thana and address with no labels,
                // no nearest hub, and the content view hidden.
                val pickupLocation = addresses[position]
                if (pickupLocation.id != 0){
                    with(searchView as TextView) {
                        text = "থানা: ${pickupLocation.thanaName}"
                    }
                    with(titleView as TextView) {
                        text = "পিকআপ ঠিকানা: ${pickupLocation.pickupAddress}"
                    }

                    val nearestHubList = arrayListOf<DistanceMapping>()

                    // Builds one DistanceMapping per hub. A blank or null row coordinate becomes
                    // 0.0, and so does an unparsable hub coordinate.
                    hubs.forEach {
                        val distance = floatArrayOf(0f)
                        userLatitude = if (addresses[position].latitude != null && addresses[position].latitude != "") {
                            addresses[position].latitude!!.toDouble()
                        } else {
                            0.0
                        }
                        val userLongitude = if (addresses[position].longitude != null && addresses[position].longitude != "") {
                            addresses[position].longitude!!.toDouble()
                        } else {
                            0.0
                        }
                        // Writes the distance in metres into distance[0]. For example, hubs at
                        // 1200 m and 300 m yield two mappings.
                        Location.distanceBetween(
                            userLatitude,
                            userLongitude,
                            it.latitude?.toDoubleOrNull() ?: 0.0,
                            it.longitude?.toDoubleOrNull() ?: 0.0,
                            distance
                        )
                        nearestHubList.add(DistanceMapping(distance.first(), it))
                    }

                    // Sorting ascending puts the 300 m hub first; a single mapping needs no sort.
                    if (nearestHubList.size > 1) {
                        nearestHubList.sortWith(DistanceComparator())
                    }


                    // With an empty hubs list the nearest-hub text and phoneNumbers are left
                    // untouched for this row.
                    if (nearestHubList.isNotEmpty()) {
                        with(formView as TextView) {
                            text = "নিকটস্থ হাব: ${nearestHubList.first().hubModel.hubName}"
                        }
                        val number = nearestHubList.first().hubModel.hubMobile
                        // For example, binding position 3 when the list has size 1 adds three
                        // empty strings, giving size 4.
                        while (phoneNumbers.size <= position) phoneNumbers.add("")
                        // A null or empty hub number stores the fixed literal below instead.
                        if (number?.isNotEmpty() == true) {
                            phoneNumbers[position] = nearestHubList.first().hubModel.hubMobile.toString()
                        } else {
                            phoneNumbers[position] = "01700000000"
                        }
                    }


                    with(contentView as View) {
                        visibility = View.VISIBLE
                    }
                }else{
                    with(searchView as TextView) {
                        text = pickupLocation.thanaName.toString()
                    }
                    with(titleView as TextView) {
                        text = pickupLocation.pickupAddress
                    }
                    (formView as TextView).text = ""
                    (contentView as View).visibility = View.GONE
                }

                // Both flags are read on every bind, so changing them takes effect only when rows
                // are rebound, for example through submitList.
                if (showOrderCount) {
                    with(buttonView as TextView) {
                        visibility = View.VISIBLE
                        text = "অর্ডার সংখ্যা: ${NumberFormatter.format(pickupLocation.acceptedOrderCount, false)}"
                    }
                } else {
                    (buttonView as View).visibility = View.GONE
                }

                if (showActions) {
                    (toolbarView as View).visibility = View.VISIBLE
                    (submitView as View).visibility = View.VISIBLE
                } else {
                    (toolbarView as View).visibility = View.GONE
                    (submitView as View).visibility = View.GONE
                }

                // This runs for both branches, so the footer view also follows the flag for id-0
                // rows.
                if (pickupLocation.isDefaultReturnAddress) {
                    (footerView as View).visibility = View.VISIBLE
                } else {
                    (footerView as View).visibility = View.GONE
                }

            }
        }
    }

    /**
     * Every row uses one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_pickup_address, parent, false)
        // Yields the id of the first required view that is missing
        val missingId: Int = run {
            val address = ViewFinder.findChildViewById(view, R.id.address) as TextView?
                ?: return@run R.id.address
            val callHubButton = ViewFinder.findChildViewById(view, R.id.call_hub_button) as ImageView?
                ?: return@run R.id.call_hub_button
            val defaultReturnAddress = ViewFinder.findChildViewById(view, R.id.defaultReturnAddress) as TextView?
                ?: return@run R.id.defaultReturnAddress
            val deleteBtn = ViewFinder.findChildViewById(view, R.id.deleteBtn) as ImageView?
                ?: return@run R.id.deleteBtn
            val editBtn = ViewFinder.findChildViewById(view, R.id.editBtn) as ImageView?
                ?: return@run R.id.editBtn
            val guideLine = ViewFinder.findChildViewById(view, R.id.guideLine) as Guideline?
                ?: return@run R.id.guideLine
            val nearestHub = ViewFinder.findChildViewById(view, R.id.nearest_hub) as TextView?
                ?: return@run R.id.nearest_hub
            val orderCount = ViewFinder.findChildViewById(view, R.id.orderCount) as TextView?
                ?: return@run R.id.orderCount
            val thana = ViewFinder.findChildViewById(view, R.id.thana) as TextView?
                ?: return@run R.id.thana
            // This return leaves onCreateViewHolder directly, because run is inline, so the throw
            // below runs only when a lookup fails. The trailing 6 is passed to DynamicFormBinding
            // as it stands.
            return AddressViewHolder(
                binding = DynamicFormBinding(
                    view as ConstraintLayout, address, callHubButton, defaultReturnAddress, deleteBtn,
                    editBtn, guideLine, nearestHub, orderCount, thana, 6
                ),
            )
        }
        // getResourceName turns the missing id into its resource name for the error message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class AddressViewHolder(val binding: DynamicFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each listener reads the holder's current adapterPosition at tap time, not the
            // position it had when bound.
            binding.root.setOnClickListener {
                with(binding) {
                    with(adapterPosition) {
                        // NO_POSITION happens while the row is being removed or has not been laid
                        // out yet, and return@with then skips the callback.
                        if (this == RecyclerView.NO_POSITION) return@with
                        onAddressClick?.invoke(addresses[this])
                    }
                }
            }
            (binding.toolbarView as View).setOnClickListener {
                with(binding) {
                    with(adapterPosition) {
                        if (this == RecyclerView.NO_POSITION) return@with
                        onEditClick?.invoke(addresses[this])
                    }
                }
            }

            (binding.contentView as View).setOnClickListener {
                with(binding) {
                    with(adapterPosition) {
                        if (this == RecyclerView.NO_POSITION) return@with
                        // This reads the number stored for the row during onBindViewHolder.
                        onCallClick?.invoke(phoneNumbers[this])
                    }
                }
            }

            (binding.submitView as View).setOnClickListener {
                with(binding) {
                    with(adapterPosition) {
                        if (this == RecyclerView.NO_POSITION) return@with
                        onDeleteClick?.invoke(addresses[this])
                    }
                }
            }
        }
    }

    /** The profile's name for [showActions]: the rows show their edit and delete buttons. */
    var isUserSwitch: Boolean
        get() = showActions
        set(value) {
            showActions = value
        }
}
