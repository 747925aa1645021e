// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, see ImageCapture): the use
// case that hands camera frames to an analyzer on its executor; no camera sends frames here.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Hands each camera frame to its analyzer, on the analyzer's executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    /** Reads one frame; it must close the frame when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
