package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseFlowHolder {
    private final UserDataDao source;

    @SerializedField
    public ResponseFlowHolder(UserDataDao userDataDao) {
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.source = userDataDao;
    }

    public static final UserDataDao getSource(ResponseFlowHolder responseFlowHolder) {
        return responseFlowHolder.source;
    }
}
