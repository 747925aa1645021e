/*
 * Adapts a Kotlin one-argument function to the date picker's positive-button listener, passing the
 * picker's selection straight to it. Every mode ends in callback.invoke with the unchanged
 * selection, including any value outside 0 to 6. The mode therefore only chooses which identical
 * helper runs. AllOrdersFilterClickListener uses mode 0 with DateRangeSelectedAction.
 */
package app.allorders;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class CallbackAdapter implements MaterialPickerOnPositiveButtonClickListener<Object> {

    public final int mode;

    /**
     * Raw Function1: its return value is ignored and the selection is passed with no type check.
     * The callback must accept whatever the picker produces, such as a Pair of Long values for a
     * range picker.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(kotlin.jvm.functions.Function1 callback,int mode){
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object o){
        switch (mode){
            case 0:dateFilteringSelected(callback,o);
                break;
            case 1:callback.invoke(o);
                break;
            case 2:onCreateViewSelected(callback,o);
                break;
            case 3:callback.invoke(o);
                break;
            case 4:chooseDueEndDateSelected(callback,o);
                break;
            case 5: fieldsBindSelected(callback,o);
                break;
            case 6: initListenersSelected(callback,o);
                break;
            default: openDatePickerSelected(callback,o);
                break;

        }
    }

    private static final void dateFilteringSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void onCreateViewSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void chooseDueEndDateSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void fieldsBindSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void initListenersSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void openDatePickerSelected(kotlin.jvm.functions.Function1 callback, Object selection) {
        callback.invoke(selection);
    }
}
