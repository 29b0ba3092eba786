/*
 * Implements a no-argument Kotlin function whose invoke passes an empty argument array, four
 * results of ChatListenerManager$$ExternalSyntheticLambda69.l() and two fixed integers to
 * CallDispatcher.dispatch, then casts the result to Unit. The first two l() calls run before the
 * two inline ones but land in the first and fourth positions, so reordering these lines changes
 * which value goes where.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.fennolin.podchat.chat.ChatListenerManager$$ExternalSyntheticLambda69;

public final class ChatRequestSupplier implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int second = ChatListenerManager$$ExternalSyntheticLambda69.l();
        return (Unit) CallDispatcher.dispatch(first, ChatListenerManager$$ExternalSyntheticLambda69.l(),
                ChatListenerManager$$ExternalSyntheticLambda69.l(), second, args, 1803552369, -1803552365);
    }
}
