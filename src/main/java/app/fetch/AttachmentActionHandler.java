/*
 * Turns a three-argument callback of attachment hash, size and MIME type into one
 * ViewEvent.OnOpenDownloadDialog. It forwards that event to the wrapped action callback and
 * returns Unit.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentActionHandler implements Function3 {
    private Function1 onAttachmentAction;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function1 onAttachmentAction1 = onAttachmentAction;
        String hash = (String) p0;
        long size = ((Long) p1).longValue();
        String mimeType = (String) p2;
        // Hash and MIME type must be non-null. The size is unboxed just before these checks, so a
        // null size fails first with a NullPointerException.
        Intrinsics.checkNotNullParameter(hash, "");
        Intrinsics.checkNotNullParameter(mimeType, "");
        onAttachmentAction1.invoke(new ViewEvent.OnOpenDownloadDialog(hash, size, mimeType));
        return Unit.INSTANCE;
    }

    public AttachmentActionHandler(Function1 onAttachmentAction) {
        this.onAttachmentAction = onAttachmentAction;
    }
}
