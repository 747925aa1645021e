package app.brarotro.click

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment
import com.smarteist.autoimageslider.SliderView

/**
 * Moves the banner slider on and schedules itself again every five seconds.
 */
class SliderAutoScrollTask(private val fragment: BraroTroOneItemDetailsFragment) : Runnable {
    override fun run() {
        val b = fragment.binding
        // The binding or slider may be null once the view is gone; the slider is then skipped but
        // the task still reposts.
        if (b != null) {
            val slider = b.sliderView as SliderView?
            if (slider != null) {
                slider.slideToNextPosition()
            }
        }
        // Reposts every 5000 ms whatever happened above, so it runs until removed from the
        // fragment's handler.
        fragment.handler.postDelayed(this, 5000L)
    }
}
