/*
 * Handler registered under the name "silent" whose call ignores its scope and arguments and
 * returns itself; the owner is only null-checked.
 */
package app.fetch;

import java.util.List;
import java.util.Objects;

final class SilentHandler extends BaseHandler {
    SilentHandler(Owner owner, String str) {
        super("silent");
        Objects.requireNonNull(owner);
    }

    @Override
    public final Value call(Scope2 scope2, List list) {
        return this;
    }
}
