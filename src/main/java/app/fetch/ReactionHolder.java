/*
 * Keeps an injected ReactionApi in a private field; the constructor rejects null.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionHolder {
    private final ReactionApi api;

    @Inject
    public ReactionHolder(ReactionApi reactionApi) {
        Intrinsics.checkNotNullParameter(reactionApi, "");
        this.api = reactionApi;
    }
}
