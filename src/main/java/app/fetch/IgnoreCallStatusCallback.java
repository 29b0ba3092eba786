package app.fetch;

import com.evridor.core.common.util.CallStatus;

public final class IgnoreCallStatusCallback implements uvm {
    /**
     * No-op default. An argument that is not a CallStatus fails the cast.
     */
    @Override
    public final Object invoke(Object callStatus) {
        uwz.o((CallStatus) callStatus, "");
        return uql.INSTANCE;
    }
}
