/*
 * Groups a toolbar, its enclosing constraint layout and an integer flags value, each stored
 * unchanged from the constructor.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {

	public final int flags;

	public final Toolbar toolbar;

	public final ConstraintLayout rootLayout;

	public ToolbarBinding(ConstraintLayout paramConstraintLayout, Toolbar toolbar1, int flags1) {
	    flags = flags1;
	    rootLayout = paramConstraintLayout;
	    toolbar = toolbar1;
	  }
}
