/*
 * Immutable record adding a numeric code, a millisecond timestamp, a label and a detail to the
 * status and text kept by RecordBase.
 */
package app.util2;

import records.RecordBase;

public final class TaggedRecord extends RecordBase {

    public final int code;

    public final long timestampMillis;

    public final String label;

    public final String detail;

    /**
     * status and text go to RecordBase; the rest are stored unchanged in final fields.
     */
    public TaggedRecord(int status, String text, int code, long timestampMillis, String label, String detail) {
        super(status, text);
        this.code = code;
        this.timestampMillis = timestampMillis;
        this.label = label;
        this.detail = detail;
    }
}
