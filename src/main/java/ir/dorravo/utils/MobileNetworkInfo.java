/*
 * Mobile-network form of NetworkInfo, tagged "mobile" through the superclass constructor. It holds
 * the data network and generation labels plus four optional cell identifiers.
 */
package ir.dorravo.utils;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNetworkInfo extends NetworkInfo {

    public final String dataNetwork;
    public final String generation;
    public final Integer mobileCountryCode;
    public final Integer mobileNetworkCode;
    public final Integer locationAreaCode;
    public final Integer cellId;

    public MobileNetworkInfo(String dataNetwork, String generation, Integer mobileCountryCode,
                      Integer mobileNetworkCode, Integer locationAreaCode,
                      Integer cellId) {
        super("mobile");
        // dataNetwork and generation must be non-null; the four numeric codes may be null.
        Intrinsics.checkNotNullParameter(dataNetwork, "dataNetwork");
        Intrinsics.checkNotNullParameter(generation, "generation");
        this.dataNetwork = dataNetwork;
        this.generation = generation;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.locationAreaCode = locationAreaCode;
        this.cellId = cellId;
    }
}
