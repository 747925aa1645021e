/*
 * Dialog button listener that dismisses the dialog and then passes a fixed button code to an
 * optional callback. Every id reports -1 except id 2, which reports -2, the reverse of
 * DialogButtonClickListener's callback ids. The button index supplied by the framework is ignored.
 */
package app.ui.common;

import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int actionId;
    /**
     * May be null; each branch then only dismisses the dialog.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public DialogDismissListener(kotlin.jvm.functions.Function1 unaryFunction, int i) {
        this.actionId = i;
        this.callback = unaryFunction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.actionId;
        // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE
        Integer integer = -1;
        switch (i2) {
            case 0: {
                kotlin.jvm.functions.Function1 unaryFunction = this.callback;
                // Dismissal comes first, so the callback runs with the dialog already closing.
                dialogInterface.dismiss();
                if (unaryFunction != null) {
                    unaryFunction.invoke(integer);
                }
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 unaryFunction2 = this.callback;
                dialogInterface.dismiss();
                if (unaryFunction2 != null) {
                    unaryFunction2.invoke(integer);
                }
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 unaryFunction3 = this.callback;
                dialogInterface.dismiss();
                if (unaryFunction3 != null) {
                    // Id 2 alone reports the negative button code.
                    unaryFunction3.invoke(-2);
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 unaryFunction4 = this.callback;
                dialogInterface.dismiss();
                if (unaryFunction4 != null) {
                    unaryFunction4.invoke(integer);
                }
                return;
            }
        }
    }
}
