/*
 * Contract to release, check readiness of, and run detection on ImageFrames.
 */
package app.fetch;

import java.util.List;

interface FrameDetector {

    void release();

    boolean isReady() throws DetectionException;

    List detect(ImageFrame imageFrame) throws DetectionException;
}
