/*
 * Declares a single-method converter that derives a Float from a CameraCharacteristicsReader. A
 * nested holder class has a static initializer that builds a converter returning 1.0f.
 */
package app.fetch;
import kotlin.jvm.internal.Intrinsics;

public interface FloatConverter {
    /**
     * Initializing this constant calls begin$, which touches DefaultHolder.instance and so forces
     * the holder's static initializer to run.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        DefaultHolder defaultHolder = DefaultHolder.instance;
        return true;
    }

    Float convert(CameraCharacteristicsReader cameraCharacteristicsReader);

    final class DefaultHolder {
        static final DefaultHolder instance = new DefaultHolder();

        static {
            FloatConverter converter = new FloatConverter() {
                @Override
                public final Float convert(CameraCharacteristicsReader cameraCharacteristicsReader) {
                    // A null reader is rejected before the constant is returned.
                    Intrinsics.checkNotNullParameter(cameraCharacteristicsReader, "");
                    return Float.valueOf(1.0f);
                }
            };
        }

        private DefaultHolder() {
        }
    }
}
