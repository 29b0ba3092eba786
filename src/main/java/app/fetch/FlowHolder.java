package app.fetch;

public final class FlowHolder {
    private final UserDataDao dataFlow;

    @uow
    public FlowHolder(UserDataDao pageApi) {
        uwz.o(pageApi, "");
        this.dataFlow = pageApi;
    }

    public static final UserDataDao getDataFlow(FlowHolder flowHolder) {
        return flowHolder.dataFlow;
    }
}
