/*
 * Exposes a view's accessibility-heading flag as a Boolean TagProperty under
 * R.id.tag_accessibility_heading, and reads and writes it through ViewSupport.HeadingCalls.
 */
package app.view.compat;

import android.view.View;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;

public final class HeadingProperty extends ViewSupport.TagProperty {
    public HeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object readValue(@NonNull View view) {
        return ViewSupport.HeadingCalls.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(@NonNull View view, Object value) {
        ViewSupport.HeadingCalls.setAccessibilityHeading(view, (Boolean) value);
    }

    @Override
    public final boolean hasChanged(Object value1, Object value2) {
        // Negates booleansEqual, so it reports a change exactly when that test finds the two
        // values different.
        return !booleansEqual((Boolean) value1, (Boolean) value2);
    }
}
