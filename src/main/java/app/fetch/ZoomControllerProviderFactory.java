/*
 * Supplies zoom controllers for dependency injection: each get call takes a fresh source info from
 * the provider and passes it to the controller factory. The static method can also be called
 * directly with a source info, and it rejects a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZoomControllerProviderFactory implements Factory<ZoomController2> {
    private Provider<SourceInfo> sourceInfoProvider;

    public ZoomControllerProviderFactory(Provider<SourceInfo> sourceInfoProvider) {
        this.sourceInfoProvider = sourceInfoProvider;
    }

    @Override
    public final ZoomController2 get() {
        return createZoomController();
    }

    public final ZoomController2 createZoomController() {
        return provideZoomController(sourceInfoProvider.get());
    }

    public static ZoomController2 provideZoomController(SourceInfo sourceInfo) {
        ZoomController2 zoomController = ZoomController2.Factory2.INSTANCE.create(sourceInfo);
        // A null from the factory becomes a NullPointerException with this message rather than a
        // null injected value.
        if (zoomController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ZoomController2 zoomController2 = (ZoomController2) zoomController;
        return zoomController;
    }
}
