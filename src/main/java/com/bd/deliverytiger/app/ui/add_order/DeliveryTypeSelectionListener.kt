/*
 * Reacts to weight-spinner selections by rebuilding the fragment's delivery-type list and the
 * charge fields behind it. Spinner position 0 stands for no weight, and every other position maps
 * to the matching range in timeSlotList, whose end time becomes the selected and billing weight.
 * The range's slots are filtered in two steps. Outside district 14, express types are dropped.
 * When the time filter is on, from 16:30 onward range ids 14 and 17 are dropped too, using the
 * fragment's serverTime if it is set and the device clock if not. All state is shared through
 * fields on the fragment, and the charge is recomputed before the adapter gets its new items.
 */
package com.bd.deliverytiger.app.ui.add_order

import android.view.View
import android.widget.AdapterView
import app.delivery.DeliveryChargeResponse as WeightRangeSlotData
import app.delivery.WeightRangeWiseData
import app.ui.common.DialogUtils
import logging.ErrorLogger
import java.util.Calendar

/**
 * The three route values are passed unchanged to updateDeliveryCharge along with the range's end
 * time.
 */
class DeliveryTypeSelectionListener(
    val timeSlotList: List<WeightRangeSlotData>,
    val fragment: AddOrderFragmentOne,
    val routeHomeVisit: Int,
    val routeRoomVisit: Int,
    val routeMotorBike: Int
) : AdapterView.OnItemSelectedListener {
    /*region On Spinner item select listener */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // Entries are offset by one for the placeholder, so spinner position 3 reads
        // timeSlotList[2]. The spinner must therefore hold exactly one more entry than
        // timeSlotList.
        if (i != 0) {
            val timeSlotData = timeSlotList[i - 1]
            fragment.cutOffTime = timeSlotData.cutOffTime

            // The range's end time is used as both the selected and the billing weight.
            fragment.selectedWeight = timeSlotData.endTime
            fragment.billingWeight = timeSlotData.endTime
            fragment.isWeightSelected = true
            // Any earlier delivery-type choice is cleared, because the list shown below is
            // rebuilt.
            fragment.selectedDeliveryType = ""
            // Weight above 2 with a liquid product shows an alert; its positive button undoes the
            // choice through ResetSelectionCallback.
            if(fragment.selectedWeight>2&&fragment.isLiquidProduct){
                DialogUtils.alert( fragment,
                    "সতর্কীকরণ ",
                    "আপনি তরল প্রোডাক্ট সিলেক্ট করেছেন, ২ কেজির বেশি তরল প্রোডাক্ট অর্ডার করতে পারবেন না", false,
                    "ঠিক আছে",
                    "",
                    ResetSelectionCallback(fragment)).show()
            }
            // District 14 keeps every slot, including express ones. Every other district loses the
            // express type.
            var mainList: List<WeightRangeWiseData> = timeSlotData.slotName
            if (fragment.districtId != 14) {
                mainList = timeSlotData.slotName.filter {
                    it.type != "express"
                }
            }

            // Cut-off trace: at 16:29 the list is unchanged, while at 16:30 or 17:05 range ids 14
            // and 17 are removed.
            if (fragment.isTimeFilterEnabled){
                if (!fragment.serverTime.isNullOrEmpty()){
                    // serverTime is read as hour and minute separated by ':'. Both parts must
                    // parse as Int, and the minute part is only read when the hour is 16.
                    val timeList = fragment.serverTime!!.split(":")

                    if (timeList[0].toInt()==16){
                        if (timeList[1].toInt()>=30){
                            mainList =
                                mainList.filter { it.deliveryRangeId != 14 }
                                    .filter { it.deliveryRangeId != 17 }

                        }
                    }else if (timeList[0].toInt()>16){
                        mainList =
                            mainList.filter { it.deliveryRangeId != 14 }
                                .filter { it.deliveryRangeId != 17 }
                    }
                }else{
                    // With no server time, the device's local hour and minute decide the cut-off
                    // instead.
                    var cal= Calendar.getInstance()
                    val hh = cal.get(Calendar.HOUR_OF_DAY)
                    val mm = cal.get(Calendar.MINUTE)

                    ErrorLogger.log("Hour Minutes "+hh+", "+mm)

                    if (hh==16){
                        if (mm>=30){
                            mainList =
                                mainList.filter { it.deliveryRangeId != 14 }
                                    .filter { it.deliveryRangeId != 17 }

                        }
                    }else if (hh>16){
                        mainList =
                            mainList.filter { it.deliveryRangeId != 14 }
                                .filter { it.deliveryRangeId != 17 }
                    }
                }

            }

            // Charges are recomputed for the chosen range before the delivery-type list is
            // refreshed.
            fragment.updateDeliveryCharge(routeHomeVisit, routeRoomVisit, routeMotorBike, timeSlotData.endTime)


                fragment.deliveryTypeAdapter.setItems(mainList)
                fragment.deliveryTypeAdapter.notifySelection()



        } else {
            // The placeholder position marks the weight as unselected, but options are still built
            // from the first range's slots, using the same district and time filters.
            fragment.isWeightSelected = false
            fragment.selectedDeliveryType = ""
            if (timeSlotList.isNotEmpty()) {
                val filteredList =
                    if (fragment.districtId != 14) {
                        timeSlotList.first().slotName.filter {
                            it.type != "express"
                        }
                    } else
                        timeSlotList.first().slotName
                var mainList: List<WeightRangeWiseData> = filteredList

               if (fragment.isTimeFilterEnabled){
                    if (!fragment.serverTime.isNullOrEmpty()){
                        val timeList = fragment.serverTime!!.split(":")

                        if (timeList[0].toInt()==16){
                            if (timeList[1].toInt()>=30){
                                mainList = filteredList.filter { it.deliveryRangeId != 14 }
                                    .filter { it.deliveryRangeId != 17 }


                            }
                        }else if (timeList[0].toInt()>16){
                            mainList = filteredList.filter { it.deliveryRangeId != 14 }
                                .filter { it.deliveryRangeId != 17 }
                        }
                    }
                   else{
                        var cal= Calendar.getInstance()
                        val hh = cal.get(Calendar.HOUR_OF_DAY)
                        val mm = cal.get(Calendar.MINUTE)

                        ErrorLogger.log("Hour Minutes "+hh+", "+mm)

                        if (hh==16){
                            if (mm>=30){
                                mainList = filteredList.filter { it.deliveryRangeId != 14 }
                                    .filter { it.deliveryRangeId != 17 }


                            }
                        }else if (hh>16){
                           mainList = filteredList.filter { it.deliveryRangeId != 14 }
                                .filter { it.deliveryRangeId != 17 }
                        }
                    }

                }

                fragment.deliveryTypeAdapter.setItems(mainList )

                // All three charges are zeroed, and calculateTotal then recomputes the total from
                // these zeroed values.
                fragment.deliveryCharge = 0.0
                fragment.additionalCharge = 0.0
                fragment.totalCharge = 0.0
                fragment.calculateTotal()
                fragment.deliveryTypeAdapter.notifySelection()
            } else {
                // With no ranges at all, the adapter is emptied and its selected position is reset
                // to -1.
                fragment.deliveryTypeAdapter.selectedPosition = -1
                fragment.deliveryTypeAdapter.items.clear()

                fragment.deliveryTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Leaves all fragment state as it is.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    /*endregion*/
}
