/*
 * Converts ServerTypes constants to and from integer-indexed JSON values for Gson, writing through
 * TypeWriter.writeValue and reading through ValueReader.readName.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.api.models.ServerTypes;

import java.io.IOException;

public final class ServerTypesTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public ServerTypesTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        super();
        this.gson = gson;
        this.fieldSelector = valueReader;
        this.fieldNameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // LOCAL writes index 722, SANDBOX 118, PRODUCTION 634, and any other constant -1.
        this.fieldNameWriter.writeValue(jsonWriter, (obj == ServerTypes.LOCAL) ? 722 : ((obj == ServerTypes.SANDBOX) ? 118 : ((obj == ServerTypes.PRODUCTION) ? 634 : -1)));
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        // Read index 12 yields SANDBOX, 661 LOCAL and 519 PRODUCTION; any other index yields null.
        switch (this.fieldSelector.readName(jsonReader2)) {
            default: {
                return null;
            }
            case 12: {
                return ServerTypes.SANDBOX;
            }
            case 661: {
                return ServerTypes.LOCAL;
            }
            case 519: {
                return ServerTypes.PRODUCTION;
            }
        }
    }
}
