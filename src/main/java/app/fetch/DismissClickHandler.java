package app.fetch;

/**
 * Turns a dismiss tap into OnDismissAttachmentDialog on the callback.
 */
public final class DismissClickHandler implements Function0 {
    private Function1 onDismiss;

    @Override
    public final Object invoke() {
        onDismiss.invoke(ViewEvent.OnDismissAttachmentDialog.INSTANCE);
        return Unit.INSTANCE;
    }

    public DismissClickHandler(Function1 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
