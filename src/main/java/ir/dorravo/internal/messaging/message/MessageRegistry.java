/*
 * Holds the two polymorphic factories that pick a Message subtype from its "type" field and a
 * SystemEvent subtype from its "event" field. register hands this registry to MetrixMoshi.enhance
 * through MessageAdapterEnhancer.
 */
package ir.dorravo.internal.messaging.message;

import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.utils.moshi.PolymorphicAdapterFactory;

public final class MessageRegistry {
    public final MetrixMoshi moshi;
    public final PolymorphicAdapterFactory messageAdapter;
    public final PolymorphicAdapterFactory systemEventAdapter;

    public MessageRegistry(MetrixMoshi moshi) {
        this.moshi = moshi;
        this.messageAdapter = new PolymorphicAdapterFactory(Message.class, "type");
        this.systemEventAdapter = new PolymorphicAdapterFactory(SystemEvent.class, "event");
        // SystemEvent is itself a Message subtype, labelled "systemEvent", whose concrete class is
        // then chosen by systemEventAdapter.
        this.messageAdapter.withSubtype(SystemEvent.class, "systemEvent");
    }

    public final void register() {
        this.moshi.enhance(new MessageAdapterEnhancer(this));
    }

    public final <T extends Message> void withCustomMessage(String label, Class<T> type) {
        this.messageAdapter.withSubtype(type, label);
    }

    public final <T extends SystemEvent> void withSystemEvent(String event, Class<T> type) {
        this.systemEventAdapter.withSubtype(type, event);
    }
}
