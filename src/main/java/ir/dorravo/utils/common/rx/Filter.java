package ir.dorravo.utils.common.rx;

import app.fetch.uvm;
import app.fetch.uwz;

public final class Filter<T> {
    private final uvm<T, Boolean> checker;

    public Filter(uvm<? super T, Boolean> checker) {
        uwz.o(checker, "checker");
        // The cast is sound because a checker that accepts any supertype of T also accepts T.
        this.checker = (uvm<T, Boolean>) checker;
    }

    public final uvm<T, Boolean> getChecker() {
        return this.checker;
    }
}
