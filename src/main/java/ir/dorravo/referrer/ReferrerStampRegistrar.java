package ir.dorravo.referrer;

import ir.dorravo.internal.messaging.stamp.StampRegistry;

import app.fetch.uwz;

/**
 * Holds the StampRegistry it is given; the constructor registers nothing.
 */
public final class ReferrerStampRegistrar {
    public final StampRegistry stampRegistry;

    public ReferrerStampRegistrar(StampRegistry stampRegistry) {
        uwz.o(stampRegistry, "stampRegistry");
        this.stampRegistry = stampRegistry;
    }
}
