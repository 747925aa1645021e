/*
 * Handles a delete tap on a delivery-area row by opening a confirmation dialog for the fragment
 * with a title, message, two button labels and the cancelable flag set to true. Whichever button
 * is pressed goes to DeleteAreaConfirmAction, built with the tapped area and the same fragment.
 */
package jd

import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment
import app.ui.common.DialogUtils
import kotlin.jvm.internal.Lambda
import model.area.DeliveryArea

class DeleteAreaClickAction(val fragment: GarnoBexDeliveryAreaFragment) :
        Lambda<Unit>(2), (Int, DeliveryArea) -> Unit {
    /**
     * The position is ignored; only the tapped area is passed on to the confirm action.
     */
    override operator fun invoke(position: Int, model: DeliveryArea) {
        // The dialog is built by DialogUtils and only appears once show() is called on it.
        DialogUtils.showDialog(
                fragment,
                "\u09A1\u09C7\u09B2\u09BF\u09AD\u09BE\u09B0\u09BF \u098F\u09B0\u09BF" + "\u09DF\u09BE \u09A1\u09BF\u09B2\u09BF\u099F \u0995\u09B0\u099B\u09C7\u09A8?",
                "\u0986\u09AA\u09A8\u09BF \u0995\u09BF \u09A8\u09BF\u09B6\u09CD\u099A\u09BF\u09A4 \u09AF\u09C7 \u0986\u09AA" + "\u09A8\u09BF \u09A1\u09C7\u09B2\u09BF\u09AD\u09BE\u09B0\u09BF \u098F\u09B0\u09BF\u09DF\u09BE \u09A1\u09BF\u09B2\u09BF\u099F \u0995\u09B0\u09A4\u09C7" + " \u099A\u09BE\u099A\u09CD\u099B\u09C7\u09A8?",
                true,
                "\u09AE\u09C1\u099B\u09C7 \u09AB\u09C7\u09B2\u09C1\u09A8",
                "\u09AC\u09BE\u09A4\u09BF\u09B2",
                DeleteAreaConfirmAction(model, fragment)
        ).show()
    }
}
