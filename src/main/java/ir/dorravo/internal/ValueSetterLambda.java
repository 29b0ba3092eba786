package ir.dorravo.internal;

import app.fetch.uiw;
import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwy;
import app.fetch.uwz;

/**
 * One-argument function that passes the captured value to it.L and returns uql.INSTANCE.
 */
public final class ValueSetterLambda extends uwy implements uvm {
    public final Object value;

    public ValueSetterLambda(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        uiw.I it = (uiw.I) o;
        uwz.o(it, "it");
        it.L(this.value);
        return uql.INSTANCE;
    }
}
