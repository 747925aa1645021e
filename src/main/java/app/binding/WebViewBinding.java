/*
 * Abstract data binding base that exposes a ProgressBar and a WebView, passing 0 local fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    static {
        // Assigned once when the class is initialized, so INITIAL_VALUE is 0 for every reader.
        INITIAL_VALUE = 0;
    }

    public WebViewBinding(Object obj, View view,
            ProgressBar progressBar,
            WebView webView) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
