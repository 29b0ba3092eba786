/*
 * Holds a read-only snapshot of a bot command's status, visible, enabled, pinned and updatedAt
 * values, copied from a BotCommandStateBuilder at construction. Four values come straight from the
 * builder's access$ accessors, while visible comes from BotCommandStateBuilder.dispatch called
 * with the builder. The getters return the stored values unchanged, and SerializerRegistry pairs
 * this class with BotCommandStateEncoder.
 */
package app.fetch;

import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel$getDefaultCommands$1;

public final class BotCommandState {
    /**
     * All five fields are boxed types copied from the builder, so any of them may be null and
     * callers must check before unboxing.
     */
    private final BotCommandStatus status;
    private final Boolean visible;
    private final Boolean enabled;
    private final Boolean pinned;
    private final Long updatedAt;

    BotCommandState(BotCommandStateBuilder builder, BotCommandStateMarker marker) {
        this.updatedAt = BotCommandStateBuilder.access$1700(builder);
        this.status = BotCommandStateBuilder.access$1300(builder);
        // The visibility flag is read through an indirect call keyed by these values.
        Object[] args = {builder};
        int key1 = BotDefaultCommandsViewModel$getDefaultCommands$1.getCachedFreeMemory();
        int key2 = BotDefaultCommandsViewModel$getDefaultCommands$1.getCachedFreeMemory();
        int key3 = BotDefaultCommandsViewModel$getDefaultCommands$1.getCachedFreeMemory();
        // The dispatch result is cast to Boolean, so a null result is stored as null while any
        // other non-Boolean value throws ClassCastException here.
        this.visible = (Boolean) BotCommandStateBuilder.dispatch(args, BotDefaultCommandsViewModel$getDefaultCommands$1.getCachedFreeMemory(), key1, -931932354, key3, key2, 931932355);
        this.enabled = BotCommandStateBuilder.access$1400(builder);
        this.pinned = BotCommandStateBuilder.access$1500(builder);
    }

    public final BotCommandStatus getStatus() {
        return this.status;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Boolean getPinned() {
        return this.pinned;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }
}
