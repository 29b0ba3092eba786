/*
 * Loads a class by name and stores its declared field "L", found by reflection, in
 * MemberTableTen.members[0].
 */
package app.fetch;

public final class ReflectiveFieldBinderB {

    public static void bindFieldFromClass() {
        try {
            MemberTableTen.members[0] =
                    Class
                            .forName("com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel_HiltModules")
                            .getDeclaredField("L");
        } catch (Throwable throwable) {
            // Any failure, such as a missing class or field, reaches the caller unchanged, because
            // rethrowUnchecked never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The erased cast lets a checked throwable escape without a throws clause.
        throw (T) throwable;
    }
}
