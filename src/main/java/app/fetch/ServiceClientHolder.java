package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceClientHolder {
    private final ClubFaqApi client;

    @SerializedField
    public ServiceClientHolder(ClubFaqApi client) {
        Intrinsics.checkNotNullParameter(client, "");
        this.client = client;
    }

    /**
     * holder must be non-null. client was null-checked when the holder was built.
     */
    public static final ClubFaqApi getClient(ServiceClientHolder holder) {
        return holder.client;
    }
}
