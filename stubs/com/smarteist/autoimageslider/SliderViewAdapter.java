// Stand-in for com.smarteist:autoimageslider (not served): the slider's adapter, which makes and
// binds one page view at a time.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Makes the slider's pages: one view holder a page, bound to its position. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView slider;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Redraws the slider's current page. */
    public void notifyDataSetChanged() {
        if (slider != null) slider.showPage(slider.getCurrentPagePosition());
    }

    void attach(SliderView slider) {
        this.slider = slider;
    }

    /** One page's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
