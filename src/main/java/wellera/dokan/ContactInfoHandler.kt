/*
 * Stores a picked shop type's id on the update fragment and shows its name in the shop type field
 * if the binding exists.
 */
package wellera.dokan

import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment
import app.shoptype.ShopType

class ContactInfoHandler(
    private val updateFragment: DokanUpdateFragment
) : Function1<ShopType, Unit> {

    override operator fun invoke(it: ShopType) {
            updateFragment.savedShopTypeId = it.id
            updateFragment.binding?.shopTypeEdit?.setText(it.name)
    }
}
