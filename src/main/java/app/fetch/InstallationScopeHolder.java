/*
 * Exposes a scope whose four enum constants each carry a fixed int code from 0 to 3, which getCode
 * returns.
 */
package app.fetch;

public interface InstallationScopeHolder {
    Scope2 getScope();

    public enum Scope2 {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        Scope2(int i) {
            this.code = i;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
