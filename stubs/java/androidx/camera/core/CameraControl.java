// Stand-in for CameraX CameraControl (not served here): there is no device behind it, so no torch lights.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
