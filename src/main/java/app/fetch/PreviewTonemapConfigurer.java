/*
 * Adds a high-quality tonemap option to a camera session's capture configuration. It does this
 * only when the device has the PreviewPixelHDRnetQuirk and the preview size is not 16:9.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Config;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

public final class PreviewTonemapConfigurer {
    private static final Rational SIXTEEN_BY_NINE = new Rational(16, 9);

    // On devices with the HDRnet preview quirk, requests high-quality tonemapping unless the resolution is 16:9.
    public static final void applyTonemapIfNeeded(SessionConfig.Builder sessionBuilder, Size resolution) {
        // Kotlin's Intrinsics throws NullPointerException on a null argument.
        Intrinsics.checkNotNullParameter(sessionBuilder, "");
        Intrinsics.checkNotNullParameter(resolution, "");
        DeviceQuirks deviceQuirks = DeviceQuirks.INSTANCE;
        if (DeviceQuirks.get(PreviewPixelHDRnetQuirk.class) != null
                && !Intrinsics.areEqual(SIXTEEN_BY_NINE, new Rational(resolution.getWidth(), resolution.getHeight()))) {
            Camera2ImplConfig.Builder configBuilder = new Camera2ImplConfig.Builder();
            CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
            Intrinsics.checkNotNullExpressionValue(key, "");
            // TONEMAP_MODE_HIGH_QUALITY
            Integer tonemapMode = 2;
            Intrinsics.checkNotNullParameter(key, "");
            // Wraps the CaptureRequest key as a CameraX config option so it can be stored in an
            // options bundle.
            Config.Option option = CaptureRequestOptions.createCaptureRequestOption(key);
            configBuilder.mutableOptionsBundle.insertOption(option, tonemapMode);
            // Copies the mutable bundle into an immutable OptionsBundle before it is wrapped in a
            // Camera2ImplConfig.
            OptionsBundle optionsBundle = OptionsBundle.from(configBuilder.mutableOptionsBundle);
            Intrinsics.checkNotNullExpressionValue(optionsBundle, "");
            Config config = new Camera2ImplConfig(optionsBundle);
            // Merges the option into the session's repeating capture config, while the other
            // settings already in the builder are kept.
            sessionBuilder.mCaptureConfigBuilder.addImplementationOptions(config);
        }
    }
}
