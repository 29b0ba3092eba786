/*
 * Accepts an int only when LevelLookup.lookup maps it to something other than zero.
 */
package app.fetch;

final class ProtocolVerifier implements IntValidator {
    static final IntValidator INSTANCE = new ProtocolVerifier();

    private ProtocolVerifier() {
    }

    @Override // app.fetch.IntValidator
    public final boolean isValid(int i) {
        return LevelLookup.lookup(i) != 0;
    }
}
