package app.fetch;

public final class ScreenActionLambda implements Function0 {
    private Function1 onAction;

    @Override
    public final Object invoke() {
        onAction.invoke(VoiceRecorderEvent.StopRecordClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public ScreenActionLambda(Function1 onAction) {
        this.onAction = onAction;
    }
}
