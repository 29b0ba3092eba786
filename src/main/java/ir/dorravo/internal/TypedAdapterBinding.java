package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import app.fetch.uiw;
import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwy;
import app.fetch.uwz;

/**
 * One-argument function that passes the captured type and adapter together to it.I, returning
 * uql.INSTANCE.
 */
public final class TypedAdapterBinding extends uwy implements uvm {
    public final Class type;
    public final JsonAdapter adapter;

    public TypedAdapterBinding(Class cls, JsonAdapter jsonAdapter) {
        super(1);
        this.type = cls;
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        uiw.I it = (uiw.I) o;
        uwz.o(it, "it");
        it.I(this.type, this.adapter);
        return uql.INSTANCE;
    }
}
