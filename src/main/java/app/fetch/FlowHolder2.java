package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class FlowHolder2 {

    private final UserDataDao source;

    @SerializedField
    public FlowHolder2(UserDataDao source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserDataDao getSource(FlowHolder2 holder) {
        return holder.source;
    }
}
