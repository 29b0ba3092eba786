/*
 * Wraps an injected UserAccountService, failing fast with a null-parameter exception when given
 * null, and hands it out through a static accessor that the session collector uses to fetch active
 * sessions.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSessionSource {
    private final UserAccountService source;

    @Inject
    public DeviceSessionSource(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");

        this.source = source;
    }

    public static final UserAccountService getSource(DeviceSessionSource receiver) {
        return receiver.source;
    }
}
