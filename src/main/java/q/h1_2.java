package q;

import android.hardware.camera2.CameraDevice;

import java.util.List;

/**
 * Calls {@code j1_2.v} with the captured session, camera device, session configuration and list,
 * ignoring the list it is given.
 */
public final class h1_2 implements a0.a_2 {

    public final j1_2 s;
    public final CameraDevice t;
    public final s.g_2 u;
    public final List v;

    public h1_2(j1_2 session, CameraDevice device, s.g_2 sessionConfig, List outputConfigs) {
        this.s = session;
        this.t = device;
        this.u = sessionConfig;
        this.v = outputConfigs;
    }

    @Override
    public final bm.b_2 b(Object input) {
        j1_2 session = this.s;
        CameraDevice device = this.t;
        s.g_2 sessionConfig = this.u;
        List outputConfigs = this.v;
        // The input is cast but not used, so a non-List input still fails with ClassCastException.
        // j1_2.v receives the outputConfigs list stored at construction instead.
        List targets = (List) input;
        return j1_2.v(session, device, sessionConfig, outputConfigs);
    }
}
