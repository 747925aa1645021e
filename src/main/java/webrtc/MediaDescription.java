/*
 * Holds one SDP media section as two header lines plus its attribute lines, which toString
 * rebuilds as text.
 */
package webrtc;

import java.util.ArrayList;
import java.util.List;

import collections.Lists;

public final class MediaDescription {

    public final String prefix,
            suffix;
    public final List<SdpAttribute> attributes;

    public MediaDescription(String prefix, String suffix, List<SdpAttribute> attributes) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.attributes = attributes;
    }

    @Override
    public final String toString() {
        List<String> lines = new ArrayList<>();
        for (SdpAttribute attribute : attributes) {
            lines.add(attribute.toString());
        }
        // A CRLF follows both prefix and suffix, and then come the attribute lines as joined by
        // Lists.join.
        return String.format("%s%s%s%s%s", prefix, "\r\n", suffix, "\r\n", Lists.join(lines));
    }
}
