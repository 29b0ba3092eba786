package ir.dorravo.internal;

import app.fetch.uiw;
import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwy;
import app.fetch.uwz;

/**
 * Same shape as ValueSetterLambda: hands the captured value to it.L.
 */
public final class ValueBindingLambda extends uwy implements uvm {
    public final Object value;

    public ValueBindingLambda(Object value) {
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
