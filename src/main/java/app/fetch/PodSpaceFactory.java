/*
 * Dagger factory for FileUploadApi whose static providePodSpaceApi delegates to
 * ApiServiceModule.INSTANCE.providePodSpace and rejects a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.upload.common.data.api.PodSpaceApi;

public final class PodSpaceFactory implements Factory<FileUploadApi> {
    private Provider<Context> contextProvider;

    public static FileUploadApi providePodSpaceApi(Context context, PodSpaceApi podSpaceApi) {
        FileUploadApi providePodSpace = ApiServiceModule.INSTANCE.providePodSpace(context, podSpaceApi);
        // Uses the same message Dagger uses for non-nullable provides methods, so callers never
        // receive null.
        if (providePodSpace == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        FileUploadApi fileUploadApi = providePodSpace;
        return providePodSpace;
    }

    @Override
    public final FileUploadApi get() {
        throw null;
    }
}
