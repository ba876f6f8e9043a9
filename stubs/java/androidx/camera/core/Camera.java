// Stand-in for CameraX Camera (not served here): what bindToLifecycle returns; there is no device behind it.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;

public interface Camera {
    default CameraControl getCameraControl() {
        return torch -> Futures.immediateFuture(null);
    }
}
