/*
 * Session interface exposing an id, surfaces keyed by SurfaceConfig, a CameraRequest config and an
 * active flag.
 */
package app.fetch;

import android.view.Surface;

import java.util.Map;

public interface RenderSession extends CaptureHandle, SessionComponent {
    long getId();

    Map<SurfaceConfig, Surface> getSurfaces();

    CameraRequest getConfig();

    boolean isActive();
}
