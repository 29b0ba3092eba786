/*
 * Content lambda that composes AttachmentGalleryKt.GalleryDialogWithViewModels for the captured
 * ticketId, content and onBack, or skips to its group end when the composer allows.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConditionalContent implements Function2 {
    private long ticketId;
    private Function3 content;
    private Function0 onBack;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        long ticketId = this.ticketId;
        Function3 content = this.content;
        Function0 onBack = this.onBack;
        Composer composer1 = (Composer) composer;
        int intValue = ((Integer) changedValue).intValue();
        // The first argument is false only when the low two bits are exactly 0b10: 2 gives false,
        // 3 gives true.
        if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Defaults mask 6 is 0b110, so the second and third arguments, the view models passed
            // as null, take their defaults.
            AttachmentGalleryKt.GalleryDialogWithViewModels(ticketId, null, null, content, onBack, composer1, 0, 6);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ConditionalContent(long ticketId, Function3 content, Function0 onBack) {
        this.ticketId = ticketId;
        this.content = content;
        this.onBack = onBack;
    }
}
