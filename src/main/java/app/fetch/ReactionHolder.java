package app.fetch;

import app.fetch.uow;
import app.fetch.uwz;

/**
 * Keeps the ReactionApi passed in. The field is private and final.
 */
public final class ReactionHolder {
    private final ReactionApi api;

    @uow
    public ReactionHolder(ReactionApi reactionApi) {
        uwz.o(reactionApi, "");
        this.api = reactionApi;
    }
}
