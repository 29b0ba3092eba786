/*
 * Reads and writes a PeerInfo, with string appId and deviceId and the refresh and renew flags, as
 * a JSON object through Gson. Field names are written by index through TypeWriter and recognised
 * on read by the index ValueReader returns, with unknown names skipped. On write no Gson adapter
 * is involved: all four values go straight to JsonWriter.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.evridor.async.model.PeerInfo;

import java.io.IOException;

public final class PeerInfoTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public PeerInfoTypeAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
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
        PeerInfo peerInfo = (PeerInfo) obj;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // The reference test passes for any string, so appId and deviceId are written even when
        // null.
        if ((Object) peerInfo != peerInfo.appId) {
            typeWriter.writeName(jsonWriter, 88);
            jsonWriter.value(peerInfo.appId);
        }
        if ((Object) peerInfo != peerInfo.deviceId) {
            typeWriter.writeName(jsonWriter, 283);
            jsonWriter.value(peerInfo.deviceId);
        }
        typeWriter.writeName(jsonWriter, 28);
        // refresh and renew are written with no presence test.
        jsonWriter.value(peerInfo.refresh);
        typeWriter.writeName(jsonWriter, 482);
        jsonWriter.value(peerInfo.renew);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final PeerInfo peerInfo = new PeerInfo();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Read mapping: 241 appId, 435 refresh, 560 deviceId, 578 renew; other names are
            // skipped.
            if (fieldIndex != 241) {
                if (fieldIndex != 435) {
                    if (fieldIndex != 560) {
                        if (fieldIndex != 578) {
                            jsonReader2.skipValue();
                            continue;
                        }
                        if (hasValue) {
                            // Gson's Boolean adapter reads true or false and also accepts a string
                            // such as "true".
                            peerInfo.renew = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader2);
                            continue;
                        }
                    } else {
                        if (hasValue) {
                            // A boolean token is kept as "true" or "false"; strings and numbers
                            // are read as text.
                            peerInfo.deviceId = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                            continue;
                        }
                        peerInfo.deviceId = null;
                    }
                } else if (hasValue) {
                    peerInfo.refresh = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader2);
                    continue;
                }
            } else {
                if (hasValue) {
                    peerInfo.appId = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                    continue;
                }
                peerInfo.appId = null;
            }
            // Consumes a JSON null on a known key. refresh and renew keep their prior values in
            // that case, while the string fields have just been cleared.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return peerInfo;
    }
}
