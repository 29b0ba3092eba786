/*
 * Provides a no-argument Kotlin function whose invoke forwards an empty argument array, four
 * results of ChatListenerManager$$ExternalSyntheticLambda69.l() and two fixed integers to
 * CallDispatcher.dispatch. A static helper caches the value of Process.myPid and queries it again
 * only at fixed call intervals.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.fennolin.podchat.chat.ChatListenerManager$$ExternalSyntheticLambda69;

public final class ProcessRequestSupplier implements Function0 {
    public static int counter;
    public static int cachedProcessId;

    // The process id is only queried again once every 8329967 calls.
    public static int getProcessId() {
        int calls = counter;
        // The first call sees counter 0, so the remainder is 0 and myPid is queried; the calls
        // that follow return cachedProcessId until counter reaches 8329967 again.
        int remainder = calls % 8329967;
        counter = calls + 1;
        if (remainder != 0) {
            return cachedProcessId;
        }
        return cachedProcessId = android.os.Process.myPid();
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int second = ChatListenerManager$$ExternalSyntheticLambda69.l();
        // Same argument layout as in the chat supplier, but with a different pair of fixed
        // integers.
        return (Unit) CallDispatcher.dispatch(first, ChatListenerManager$$ExternalSyntheticLambda69.l(),
                ChatListenerManager$$ExternalSyntheticLambda69.l(), second, args, -358483902, 358483904);
    }
}
