/*
 * Loads a class by name, looks up its declared field "l" by reflection, and stores that Field in
 * MemberTableFourteen.members[0].
 */
package app.fetch;

public final class ReflectiveFieldBinderA {

    public static void bindFieldFromClass() {
        try {
            MemberTableFourteen.members[0] =
                    Class
                            .forName("com.evridor.feature.transactionsreport.core.presentation.screens.digital.ComposableSingletons$DigitalTransactionSelectContactScreenKt$$ExternalSyntheticLambda0")
                            .getDeclaredField("l");
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this outer throw is never reached. The original
            // throwable propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // even a checked one.
        throw (T) throwable;
    }
}
