// Stand-in for CameraX Camera (not served here): what bindToLifecycle returns; there is no device behind it.
package androidx.camera.core;

public interface Camera {
}
