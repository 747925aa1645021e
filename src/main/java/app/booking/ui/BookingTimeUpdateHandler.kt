package app.booking.ui

import quickorder.model.QuickOrderTimeSlotData

/** A tapped time slot becomes the booking's slot; its name goes into the confirmation message. */
class BookingTimeUpdateHandler(private val fragment: QuickBookingFragment) : (QuickOrderTimeSlotData, Int) -> Unit {

    override fun invoke(slot: QuickOrderTimeSlotData, position: Int) {
        fragment.selectedSlot = slot.collectionTimeSlotId
        fragment.selectedTime = slot.slotName ?: ""
    }
}
