// Stand-in for CameraX ImageProxy (not served here): a camera frame; none is ever delivered here.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    @Override
    void close();
}
