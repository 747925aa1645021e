/*
 * One SDP attribute line, which toString renders as a=type:id value, a=type:id or a=type depending
 * on which parts are set.
 */
package webrtc;

public final class SdpAttribute {

    public final String type,
            id,
            value;

    public SdpAttribute(String type,
                 String id,
                 String value) {
        this.type = type;
        this.id = id;
        this.value = value;
    }

    @Override
    public final String toString() {
        // value is dropped whenever id is null, e.g. type ssrc, id null and value x print a=ssrc.
        if (id != null && value != null) {
            return String.format("a=%s:%s %s", type, id, value);
        } else if (id != null) {
            return String.format("a=%s:%s", type, id);
        } else {
            return String.format("a=%s", type);
        }
    }
}
