/*
 * Wraps one RecordingType, made either by the public constructor as given or by a Builder that
 * starts at UNDEFINED.
 */
package com.brarotro.webrtc.sdk.api.options;

import java.util.Objects;

/**
 * POJO for representing recording options of the call
 */
public class RecordingOptions {

    private final RecordingType recordingType;

    public RecordingOptions(RecordingType recordingType) {
        this.recordingType = recordingType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public RecordingType getRecordingType() {
        return recordingType;
    }

    public final static class Builder {
        private RecordingType recordingType;

        private Builder() {
            recordingType = RecordingType.UNDEFINED;
        }

        /**
         * Rejects null with NullPointerException, so builder output never holds a null type; the
         * public constructor has no such check.
         */
        public Builder recordingType(RecordingType recordingType) {
            Objects.requireNonNull(recordingType, "Parameter 'recordingType' cannot be null");
            this.recordingType = recordingType;
            return this;
        }

        /**
         * Calling build without setting a type yields UNDEFINED.
         */
        public RecordingOptions build() {
            return new RecordingOptions(recordingType);
        }
    }
}
