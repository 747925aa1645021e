/*
 * Abstract data binding base exposing two TextViews, stored in argument order as firstText and
 * secondText. The 0 passed to ViewDataBinding means there are no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TextPairBinding(Object obj, View view,
            TextView textView,
            TextView textView2) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
