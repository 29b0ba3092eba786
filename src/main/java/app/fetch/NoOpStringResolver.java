/*
 * Shared singleton StringResolver whose resolve ignores both arguments and always returns null.
 */
package app.fetch;

final class NoOpStringResolver implements StringResolver {
    static final NoOpStringResolver INSTANCE = new NoOpStringResolver();

    private NoOpStringResolver() {
    }

    @Override
    public final String resolve(String first, String second) {
        return null;
    }
}
