package app.dorrolix

import app.payment7.CourierInfoDialogFragment
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

// shows the courier info dialog and reloads the data when it closes
class ShowCourierDialogLambda(val fragment: DorroLixFragment) : (Int) -> Unit {

    override fun invoke(loadedCount: Int) {
        // Any count opens the same dialog; RefreshLambda is attached before C0 so closing it
        // reloads all data.
        fragment.childFragmentManager.let { CourierInfoDialogFragment().also { f -> f.onCourierInfoClosed = RefreshLambda(fragment) }.show(it, CourierInfoDialogFragment.TAG) }
    }
}
