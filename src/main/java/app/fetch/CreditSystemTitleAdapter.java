/*
 * Converts CreditSystemTitle objects, which hold one map field and one list field, to and from
 * JSON for Gson. write emits both members under numbered names through the injected TypeWriter,
 * each through an adapter from AdapterResolver built for a generic type token. read maps each key
 * to a number with the injected ValueReader, fills a new model, sets a member to null on a JSON
 * null and skips unknown keys.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditSystemTitle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CreditSystemTitleAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditSystemTitleAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CreditSystemTitle creditSystemTitle = (CreditSystemTitle) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (creditSystemTitle != creditSystemTitle.averageBalanceAmounts) {
            typeWriter.writeName(jsonWriter, 324);
            // averageBalanceAmounts is written under name number 324 but read under key index 293,
            // and titles pairs 564 with 413, so both sides must change together.
            LongDoubleMapType mapType = new LongDoubleMapType();
            Map<Long, Double> map = creditSystemTitle.averageBalanceAmounts;
            TypeAdapter mapAdapter = AdapterResolver.resolveAdapter(gson, mapType, map);
            mapAdapter.write(jsonWriter, map);
        }
        if (creditSystemTitle != creditSystemTitle.titles) {
            typeWriter.writeName(jsonWriter, 564);
            StringArrayListType listType = new StringArrayListType();
            ArrayList<String> titles = creditSystemTitle.titles;
            TypeAdapter titlesAdapter = AdapterResolver.resolveAdapter(gson, listType, titles);
            titlesAdapter.write(jsonWriter, titles);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CreditSystemTitle creditSystemTitle = new CreditSystemTitle();
        Gson gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readValue has to consume the key, because the next peek is meant to see that key's
            // value.
            int fieldIndex = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 293:
                    if (notNull) {
                        LongDoubleMapType mapType = new LongDoubleMapType();
                        TypeAdapter mapAdapter = gson.getAdapter(mapType);
                        // The adapter for the map token converts the JSON object's string keys to
                        // the token's key type. The cast to the raw Map is unchecked.
                        creditSystemTitle.averageBalanceAmounts = (Map) mapAdapter.read(jsonReader);
                        continue;
                    }
                    creditSystemTitle.averageBalanceAmounts = null;
                    break;
                case 413:
                    if (notNull) {
                        StringArrayListType listType = new StringArrayListType();
                        TypeAdapter listAdapter = gson.getAdapter(listType);
                        // The cast requires the token's adapter to produce an ArrayList, and any
                        // other List implementation would throw ClassCastException here.
                        creditSystemTitle.titles = (ArrayList) listAdapter.read(jsonReader);
                        continue;
                    }
                    creditSystemTitle.titles = null;
                    break;
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Consumes the null for a member that was just cleared, so the reader is on the next
            // key again.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return creditSystemTitle;
    }
}
