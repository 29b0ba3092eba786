/*
 * Reports whether the camera is disabled by device policy, asking the injected DevicePolicyManager
 * inside a trace section.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.app.admin.DevicePolicyManager;
import android.os.Trace;
import javax.inject.Inject;

public final class CameraStatusChecker implements NetworkState2 {
    private final DevicePolicyManager devicePolicyManager;

    @Inject
    public CameraStatusChecker(DevicePolicyManager devicePolicyManager) {
        Intrinsics.checkNotNullParameter(devicePolicyManager, "");
        this.devicePolicyManager = devicePolicyManager;
    }

    @Override
    public final boolean isCameraDisabled() {
        Features features = Features.INSTANCE;
        try {
            Trace.beginSection("DevicePolicyManager#getCameraDisabled");
            // Passing null as the admin asks about any active admin, not one in particular; the
            // finally block closes the trace section even if this call throws.
            return devicePolicyManager.getCameraDisabled(null);
        } finally {
            Trace.endSection();
        }
    }
}
