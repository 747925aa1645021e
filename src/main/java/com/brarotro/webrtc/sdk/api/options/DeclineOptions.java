/*
 * Holds one flag for whether a decline applies on all devices; the private constructor means
 * instances come only from the builder.
 */
package com.brarotro.webrtc.sdk.api.options;

public class DeclineOptions {
    private final boolean declineOnAllDevices;

    private DeclineOptions(boolean declineOnAllDevices) {
        this.declineOnAllDevices = declineOnAllDevices;
    }

    public static DeclineOptionsBuilder builder() {
        return new DeclineOptionsBuilder();
    }

    public boolean isDeclineOnAllDevices() {
        return declineOnAllDevices;
    }

    public final static class DeclineOptionsBuilder {
        /**
         * Defaults to false, so builder().build() without the setter yields a false flag.
         */
        private boolean declineOnAllDevices = false;

        private DeclineOptionsBuilder() {
        }

        public DeclineOptions build() {
            return new DeclineOptions(declineOnAllDevices);
        }

        /**
         * Keeps the set-prefixed name and returns the builder for chaining.
         */
        public DeclineOptionsBuilder setDeclineOnAllDevices(boolean declineOnAllDevices) {
            this.declineOnAllDevices = declineOnAllDevices;
            return this;
        }
    }
}
