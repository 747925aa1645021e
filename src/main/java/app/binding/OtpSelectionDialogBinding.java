/*
 * Gives typed access to five views of the otp_selection_dialog layout: two RelativeLayout options,
 * a title, a message and an action button. inflate builds the tree through the data binding
 * runtime and casts the binding it returns to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class OtpSelectionDialogBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView messageText;
    public final TextView titleText;
    public final RelativeLayout secondOption;
    public final RelativeLayout firstOption;

    public OtpSelectionDialogBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton actionButton,
            TextView messageText,
            TextView titleText,
            RelativeLayout secondOption,
            RelativeLayout firstOption) {
        // The third argument is the runtime's count of observed local fields, so zero means
        // nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.secondOption = secondOption;
        this.firstOption = firstOption;
    }

    public static OtpSelectionDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added to a container by the caller.
        return (OtpSelectionDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.otp_selection_dialog, null, false,
                        null);
    }
}
