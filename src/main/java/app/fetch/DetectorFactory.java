/*
 * Creates a DetectorImpl for the given DetectorOptions. It chooses the frame detector
 * implementation from what the device offers and attaches an event logger keyed by the model name.
 */
package app.fetch;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class DetectorFactory extends ComponentFactory {
    private final ComponentContainer container;

    public DetectorFactory(ComponentContainer componentContainer) {
        container = componentContainer;
    }

    @Override
    public Object create(Object object) {
        ComponentContainer componentContainer = this.container;
        // The argument must be a DetectorOptions, or the cast throws ClassCastException.
        DetectorOptions detectorOptions = (DetectorOptions)object;
        Context context = componentContainer.get(Context.class);
        EventLogger eventLogger = EventLoggers.get(DetectorUtils.getModelName());
        FrameDetector frameDetector;
        // The legacy detector is used only when the native one is missing and Play services is too old.
        boolean useLegacy = false;
        if (!NativeFrameDetector.isAvailable(context)) {
            ModuleInitializer.initialize();
            // A Play services version of 204000000 selects the legacy detector. A version of
            // 210000000 keeps the native one even though it reported itself unavailable.
            useLegacy = PlayServicesUtils.getApkVersion(context) < 204500000;
        }
        if (useLegacy) {
            frameDetector = new LegacyFrameDetector(context, detectorOptions, eventLogger);
        } else {
            frameDetector = new NativeFrameDetector(context, detectorOptions, eventLogger);
        }
        return new DetectorImpl(this.container, detectorOptions, frameDetector, eventLogger);
    }
}
