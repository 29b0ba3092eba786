/*
 * Wraps each Uri it receives in AddNoteAction.OnShowCropperClicked and sends it to the stored
 * callback, returning Unit.
 */
package app.fetch;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriCallback implements Function1 {
    private Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        Uri uri = (Uri) value;
        // A null Uri throws here, so the callback never receives one.
        Intrinsics.checkNotNullParameter(uri, "");
        callback.invoke(new AddNoteAction.OnShowCropperClicked(uri));
        return Unit.INSTANCE;
    }

    public UriCallback(Function1 callback) {
        this.callback = callback;
    }
}
