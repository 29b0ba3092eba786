/*
 * Static setters that write a CoroutineScope and a FrequentTransfersHolder straight into an
 * InjectionTarget's fields, with no null checks.
 */
package app.fetch;
import kotlinx.coroutines.CoroutineScope;
import dagger.MembersInjector;

public final class InjectionTargetMembersInjector implements MembersInjector<InjectionTarget> {
    public static void injectCoroutineScope(InjectionTarget targetActivity, CoroutineScope coroutines) {
        targetActivity.coroutineScope = coroutines;
    }

    public static void injectTransfersHolder(InjectionTarget targetActivity, FrequentTransfersHolder transfersHolder) {
        targetActivity.transfersHolder = transfersHolder;
    }
}
