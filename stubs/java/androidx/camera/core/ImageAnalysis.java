// Stand-in for CameraX ImageAnalysis (not served here): keeps its analyzer, which never gets a frame (no camera).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /**
     * Stored but never read here; CameraX uses the depth to limit how many frames it buffers.
     */
    private final int imageQueueDepth;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int imageQueueDepth) {
        this.imageQueueDepth = imageQueueDepth;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        private int imageQueueDepth = 6;

        public Builder setImageQueueDepth(int depth) {
            this.imageQueueDepth = depth;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(imageQueueDepth);
        }
    }
}
