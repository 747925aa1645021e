/*
 * Timer task that returns one permit to the data-channel thread's semaphore when it runs, letting
 * the next waiter acquire it.
 */
package app.call2;

import java.util.TimerTask;

public final class SemaphoreReleaseTask extends TimerTask {
    public final TextRoomChannel.DataChannelThread thread;

    public SemaphoreReleaseTask(TextRoomChannel.DataChannelThread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.semaphore.release();
    }
}
