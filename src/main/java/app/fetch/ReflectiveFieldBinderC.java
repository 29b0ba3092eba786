/*
 * Loads a class by name and places its declared field "L", fetched by reflection, into
 * CounterFields.members[0].
 */
package app.fetch;

public final class ReflectiveFieldBinderC {

    public static void bindFieldFromClass() {
        try {
            CounterFields.members[0] =
                    Class
                            .forName("com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey")
                            .getDeclaredField("L");
        } catch (Throwable throwable) {
            // Failures such as ClassNotFoundException or NoSuchFieldException propagate unchanged,
            // because the helper always throws.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked generic cast is erased, so the throwable is thrown as it is, without
        // wrapping.
        throw (T) throwable;
    }
}
