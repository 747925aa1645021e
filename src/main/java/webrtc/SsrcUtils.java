package webrtc;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SsrcUtils {

    // Adds an FID ssrc-group for both ids and copies every given ssrc attribute value to each id
    public static void addSsrcs(MediaDescription mediaDescription, List<SdpAttribute> attributes, String oldSsrcId, String newSsrcId) {
        // The target list must be mutable. Only the values of the given attributes are used, so n
        // attributes add 1 + 2n entries, all oldSsrcId ones before newSsrcId. For example, 2
        // attributes add 5.
        mediaDescription.attributes.add(new SdpAttribute("ssrc-group", "FID", String.format("%s %s", oldSsrcId, newSsrcId)));
        Iterator it = Arrays.asList(oldSsrcId, newSsrcId).iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            Iterator it2 = attributes.iterator();
            while (it2.hasNext()) {
                mediaDescription.attributes.add(new SdpAttribute("ssrc", id, ((SdpAttribute) it2.next()).value));
            }
        }
    }
}
