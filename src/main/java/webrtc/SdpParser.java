package webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Splits an SDP (given as its lines) into the session part and its media sections. */
public final class SdpParser {
    private SdpParser() {
    }

    /** True while the line at index exists and belongs to the session part (before any m= line). */
    public static boolean isSessionLine(int index, List<String> lines) {
        return index < lines.size() && !lines.get(index).startsWith("m=");
    }

    /**
     * Reads the media sections from position on: each m= line is a section's prefix, its other
     * non-attribute lines its suffix, and its a= lines its attributes.
     */
    public static void parseMedia(AtomicInteger position, List<String> lines, ArrayList<MediaDescription> out) {
        while (position.get() < lines.size()) {
            String prefix = lines.get(position.getAndIncrement());
            List<String> other = new ArrayList<>();
            List<SdpAttribute> attributes = new ArrayList<>();
            while (position.get() < lines.size() && !lines.get(position.get()).startsWith("m=")) {
                String line = lines.get(position.getAndIncrement());
                if (line.startsWith("a=")) {
                    attributes.add(parseAttribute(line.substring(2)));
                } else if (!line.isEmpty()) {
                    other.add(line);
                }
            }
            out.add(new MediaDescription(prefix, String.join("\r\n", other), attributes));
        }
    }

    /** "ssrc:1 cname:x" gives type ssrc, id 1, value "cname:x"; "sendrecv" only a type. */
    public static SdpAttribute parseAttribute(String text) {
        int colon = text.indexOf(':');
        if (colon < 0) {
            return new SdpAttribute(text, null, null);
        }
        String rest = text.substring(colon + 1);
        int space = rest.indexOf(' ');
        return space < 0
                ? new SdpAttribute(text.substring(0, colon), rest, null)
                : new SdpAttribute(text.substring(0, colon), rest.substring(0, space), rest.substring(space + 1));
    }
}
