package app.dana.dashboard

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dana.coroutines.CibFormDataLoader
import app.util.LiveDataUtils
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import dana.AddCibFormDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * The signed CIB form's upload result on the dana dashboard (kind 0, the only kind the tree
 * names). As `CallbackAdapter` kind 0 does with the same captures: a stored file's link goes on
 * the dana profile, the profile is saved (`CibFormDataLoader`), and the progress dialog
 * [dialog] closes once the save answers.
 */
class CibUploadObserver(
    private val fragment: DanaDashboardFragment,
    private val fileName: String,
    private val parts: List<MultipartBody.Part>,
    private val dialog: Dialog,
    private val kind: Int
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        val viewModel = fragment.loanViewModel
        if (value == true) {
            viewModel.profile.cibFormLink = "https://static.files.example/uploads/cib_form/$fileName"
        }
        val saved = MutableLiveData<AddCibFormDataModel?>()
        LiveDataUtils.postLoadingState(true, 0, 2, null, viewModel.loadingState)
        val save = CibFormDataLoader(viewModel, viewModel.profile, saved, null)
        viewModel.viewModelScope.launch(Dispatchers.IO) { save(this) }
        saved.observe(fragment.viewLifecycleOwner) { dialog.dismiss() }
    }
}
