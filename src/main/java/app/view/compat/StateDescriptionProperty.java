/*
 * Exposes a view's state description as a TagProperty under R.id.tag_state_description, and reads
 * and writes it through ViewSupport.StateDescriptionCalls.
 */
package app.view.compat;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;

public final class StateDescriptionProperty extends ViewSupport.TagProperty {
    /**
     * The caller supplies the value type, but writeValue casts to CharSequence, so the values
     * stored must be CharSequences.
     */
    public StateDescriptionProperty(Class type) {
        super(R.id.tag_state_description, type, 64, 30);
    }

    @Override
    public final Object readValue(@NonNull View view) {
        return ViewSupport.StateDescriptionCalls.getStateDescription(view);
    }

    @Override
    public final void writeValue(@NonNull View view, Object value) {
        ViewSupport.StateDescriptionCalls.setStateDescription(view, (CharSequence) value);
    }

    @Override
    public final boolean hasChanged(Object value1, Object value2) {
        // TextUtils.equals compares characters, so equal text held in different CharSequence
        // classes counts as unchanged, and two nulls count as equal.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }
}
