// Stand-in for com.smarteist:autoimageslider (not served): an image slider that shows one page of
// its adapter at a time and, when auto cycling, moves to the next page every scroll time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/** Shows the adapter's pages one at a time. */
public class SliderView extends FrameLayout {

    private SliderViewAdapter adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private boolean autoCycle;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            if (autoCycle) postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        position = 0;
        showPage(0);
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setCurrentPagePosition(int position) {
        showPage(position);
    }

    /** Moves one page on (or back, for direction 1), wrapping at the ends. */
    public void slideToNextPosition() {
        if (adapter == null || adapter.getCount() == 0) return;
        int count = adapter.getCount();
        showPage(autoCycleDirection == 1 ? (position - 1 + count) % count : (position + 1) % count);
    }

    @SuppressWarnings("unchecked")
    void showPage(int page) {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        position = Math.max(0, Math.min(page, adapter.getCount() - 1));
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        addView(view);
    }

    public void startAutoCycle() {
        autoCycle = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(cycle);
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) startAutoCycle(); else stopAutoCycle();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /**
     * These four setters have empty bodies in this stub, so nothing changes, unlike the library,
     * where they set the page indicator's animation and selected and unselected colours and the
     * transition shown between pages.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }
}
