/*
 * On invoke, supplies the list of surfaces from the player held by a Handler2: the player's own
 * surfaces, with the surface of its current source appended when a source exists. It requires the
 * Handler2 state to be both ready and loaded and throws IllegalStateException otherwise.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CombinedMessagesProvider implements Function0 {
    public final Handler2 holder;

    public CombinedMessagesProvider(Handler2 handler2) {
        this.holder = handler2;
    }

    @Override
    public final Object invoke() {
        Handler2 handler2 = this.holder;
        Object object = ((PlayerEvents.State)handler2.stateProvider.get());
        if (!((PlayerEvents.State)object).isReady || !((PlayerEvents.State)object).isLoaded) {
            throw new IllegalStateException("Check failed.");
        }
        // With a source, the result is a new unmodifiable list; for example, surfaces [A, B] plus
        // source surface C gives [A, B, C]. Without a source, the player's own list is returned
        // directly.
        PlayerEvents.SurfaceSource source = ((PlayerEvents)handler2.playerProvider.get()).sources;
        if (source != null) {
            List arrayList = new ArrayList();
            object = ((PlayerEvents)handler2.playerProvider.get()).getSurfaces();
            Intrinsics.checkNotNullExpressionValue(object, "");
            arrayList.addAll((Collection)object);
            object = source.getSurface();
            Intrinsics.checkNotNullExpressionValue(object, "");
            arrayList.add(object);
            if ((object = Collections.unmodifiableList(arrayList)) != null) {
                return object;
            }
        }
        return ((PlayerEvents)handler2.playerProvider.get()).getSurfaces();
    }
}
