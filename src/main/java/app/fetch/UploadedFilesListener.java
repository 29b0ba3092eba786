package app.fetch;

import java.util.ArrayList;

public final class UploadedFilesListener implements uvm {
    /**
     * No-op default. Any argument that is not an ArrayList fails the cast.
     */
    @Override
    public final Object invoke(Object files) {
        uwz.o((ArrayList) files, "");
        return uql.INSTANCE;
    }
}
