/*
 * A single stateless CameraFlipPolicy, reachable only through INSTANCE because the constructor is
 * private.
 */
package app.fetch;

public final class SingletonHolder implements CameraFlipPolicy {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
