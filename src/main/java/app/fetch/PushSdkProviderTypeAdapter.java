/*
 * Maps the PushSdkProvider constants to and from JSON values for Gson by integer index. write
 * picks an index for each constant, and read turns the index from ValueReader.readName back into a
 * constant.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.api.models.PushSdkProvider;

import java.io.IOException;

public final class PushSdkProviderTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public PushSdkProviderTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        // NOTIBASE writes index 677, FIREBASE writes 64, and any other constant writes -1.
        this.fieldNameWriter.writeValue(jsonWriter, (obj == PushSdkProvider.NOTIBASE) ? 677 : ((obj == PushSdkProvider.FIREBASE) ? 64 : -1));
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        // Read index 631 gives FIREBASE, 495 gives NOTIBASE, and every other index gives null.
        switch (this.fieldSelector.readName(jsonReader2)) {
            default: {
                return null;
            }
            case 631: {
                return PushSdkProvider.FIREBASE;
            }
            case 495: {
                return PushSdkProvider.NOTIBASE;
            }
        }
    }
}
