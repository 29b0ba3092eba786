/*
 * Produces a FileUploadService from a Context and a FileMessageSender via
 * ServiceModule.createUploadService, and refuses a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class UploadServiceFactory implements Factory<FileUploadService> {

    private Provider<Context> contextProvider;

    /**
     * ServiceModule casts the sender to FileMessageApi and passes both it and the Context to
     * FileMessageSender2; a null argument throws there.
     */
    public static FileUploadService provideUploadService(Context context, FileMessageSender fileMessageSender) {
        FileUploadService createUploadService = ServiceModule.INSTANCE.createUploadService(context, fileMessageSender);
        if (createUploadService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createUploadService;
    }

    @Override
    public final FileUploadService get() {
        throw null;
    }
}
