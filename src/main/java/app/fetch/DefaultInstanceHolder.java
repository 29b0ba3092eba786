/*
 * Stateless singleton CameraFlipPolicy; the private constructor keeps other classes from creating
 * more instances.
 */
package app.fetch;

public final class DefaultInstanceHolder implements CameraFlipPolicy {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

    private DefaultInstanceHolder() {
    }
}
