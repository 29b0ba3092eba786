/*
 * Holds an injected Android context, rejected if null, plus a volatile initialized flag whose
 * writes are visible across threads without locking.
 */
package app.fetch;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ContextHolder {
    public final Context context;
    public volatile boolean initialized;

    @Inject
    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
}
