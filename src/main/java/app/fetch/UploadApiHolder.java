/*
 * Wraps one injected FileUploadApi and hands it out through a static getter that takes the holder
 * as an argument.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class UploadApiHolder {
    private final FileUploadApi api;

    @Inject
    public UploadApiHolder(FileUploadApi api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    public static final FileUploadApi getApi(UploadApiHolder holder) {
        return holder.api;
    }
}
