/*
 * Keeps the StampRegistry it was given and rejects null at construction; the registry is exposed
 * only through a public field.
 */
package ir.dorravo.referrer;

import ir.dorravo.internal.messaging.stamp.StampRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerStampRegistrar {
    public final StampRegistry stampRegistry;

    public ReferrerStampRegistrar(StampRegistry stampRegistry) {
        Intrinsics.checkNotNullParameter(stampRegistry, "stampRegistry");
        this.stampRegistry = stampRegistry;
    }
}
