/*
 * Handles clicks in AreaSearchFragment. Action 0 starts an image pick with a square crop. Any
 * other action fetches the district list: it posts progress to the view model's viewState, runs
 * FetchDistrictsJob on the background dispatcher in the view model's scope, and observes a new
 * LiveData with a kind-1 ResultObserver that opens the district picker.
 */
package app.addorder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.ui.common.Intrinsics;
import coroutines.CoroutineBuildersKt;
import dispatchers.CoroutineDispatchers;
import imagepicker.ImagePickerBuilder;
import app.util.LiveDataUtils;
import scopes.ViewModelScope;

/** Click listener of {@link AreaSearchFragment}; {@code action} selects the handled view. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AreaSearchFragment fragment;

    public FragmentClickListener(AreaSearchFragment areaSearchFragment, int action) {
        this.action = action;
        this.fragment = areaSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AreaSearchFragment areaSearchFragment = this.fragment;
        switch (action) {
            case 0: {
                AreaSearchFragment.Companion companion = AreaSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(areaSearchFragment, "this$0");
                ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(areaSearchFragment);
                imagePickerBuilder.setCropRatio(1.0f, 1.0f);
                // The picked image is delivered to ActivityResultHandler, which keeps a reference
                // to this fragment.
                imagePickerBuilder.start(new ActivityResultHandler(areaSearchFragment));
                return;
            }
            default: {
                AreaSearchFragment.Companion companion = AreaSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(areaSearchFragment, "this$0");
                AddProductViewModel viewModel = areaSearchFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Each click creates its own LiveData and observer, so results of separate clicks
                // are delivered separately.
                MutableLiveData liveData = new MutableLiveData<>();
                // Progress is posted before the job starts, so the indicator is up while the fetch
                // runs.
                LiveDataUtils.postProgress(true, 0, 2, null, viewModel.viewState);
                CoroutineBuildersKt.launch(ViewModelScope.scopeOf(viewModel), CoroutineDispatchers.background, new FetchDistrictsJob(viewModel, liveData, null), 2);
                // Observing with the view's lifecycle owner stops delivery once the fragment's
                // view is destroyed.
                liveData.observe(areaSearchFragment.getViewLifecycleOwner(), new ResultObserver(areaSearchFragment, 1));
                return;
            }
        }
    }
}
