/*
 * On each call, invoke wraps the captured InjectionTarget in an argument array. It passes that
 * array to InjectionTarget.dispatch, together with thread ids read from a helper and two fixed
 * integers, and returns the result as an AppComponent.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;

import com.evridor.feature.chat.core.presentation.screens.picturegallery.PictureGalleryKt$$ExternalSyntheticLambda12;

public final class ComponentFactory implements Function0 {
    private InjectionTarget host;

    public ComponentFactory(InjectionTarget injectionTarget) {
        host = injectionTarget;
    }

    @Override
    public final Object invoke() {
        Object[] capturedArgs = new Object[]{host};
        // The first value read is passed as the last argument
        int threadId = PictureGalleryKt$$ExternalSyntheticLambda12.getThreadId();
        // The cast throws ClassCastException if dispatch returns anything other than an
        // AppComponent.
        return (AppComponent) InjectionTarget.dispatch(
                PictureGalleryKt$$ExternalSyntheticLambda12.getThreadId(),
                -1612276569,
                PictureGalleryKt$$ExternalSyntheticLambda12.getThreadId(),
                PictureGalleryKt$$ExternalSyntheticLambda12.getThreadId(),
                1612276570,
                capturedArgs,
                threadId
        );
    }
}
