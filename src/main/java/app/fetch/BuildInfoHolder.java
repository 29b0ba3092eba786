/*
 * Stateless singleton; FlagsInitializer's static setup checks that this instance is non-null.
 */
package app.fetch;

final class BuildInfoHolder {
    static final BuildInfoHolder INSTANCE = new BuildInfoHolder();

    private BuildInfoHolder() {
    }
}
