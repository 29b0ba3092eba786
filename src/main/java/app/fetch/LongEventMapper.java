/*
 * Wraps a boxed Long in ViewEvent.OnOpenAttachmentGalleryClicked for onEvent; a null argument
 * fails when unboxed, and any non-Long fails the cast.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongEventMapper implements Function1 {
    private Function1 onEvent;

    public LongEventMapper(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override

    public final Object invoke(Object obj) {
        this.onEvent.invoke(new ViewEvent.OnOpenAttachmentGalleryClicked(((Long) obj).longValue()));
        return Unit.INSTANCE;
    }
}
