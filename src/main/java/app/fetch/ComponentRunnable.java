/*
 * Runnable that, when run, hands a ComponentHost and a ParcelableRecord captured at construction
 * to ComponentHost.dispatch.
 */
package app.fetch;

import com.evridor.feature.chat.core.presentation.screens.components.messages.ChatMessageNormalKt$$ExternalSyntheticLambda48;

final class ComponentRunnable implements Runnable {
    private final ComponentHost host;
    private final ParcelableRecord record;

    ComponentRunnable(ComponentHost host, ParcelableRecord record) {
        this.host = host;
        this.record = record;
    }

    @Override
    public final void run() {
        // The host and record are packed in that order into the argument array. Three keys read
        // from getCpuTime are passed next to fixed constants, and no result is used.
        Object[] args = {host, record};
        int firstKey = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
        int secondKey = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
        int thirdKey = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
        ComponentHost.dispatch(-1166783215, ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime(), firstKey, 1166783219, secondKey, args, thirdKey);
    }
}
