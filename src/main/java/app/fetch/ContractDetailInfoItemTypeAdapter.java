/*
 * Converts ContractDetailInfoItemModel objects to and from JSON objects with Gson's streaming API.
 * write emits contractDetailInfoType, hashIcon, title and value in that order, naming each by
 * integer id through nameWriter. The Integer goes through an adapter from AdapterResolver, and the
 * three strings go straight to JsonWriter. read asks fieldSelector for an integer per property
 * name and fills the matching field, skipping the others. The same Gson instance and helpers, set
 * in the constructor, serve every call.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ContractDetailInfoItemTypeAdapter extends TypeAdapter implements Marker {

    /**
     * Consulted once per property in read to choose the field that receives the next value.
     */
    private ValueReader fieldSelector;
    /**
     * Writes each property name from an integer id before its value is written.
     */
    private TypeWriter nameWriter;
    private Gson gson;

    public ContractDetailInfoItemTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as JSON null; a null hashIcon, title or value is written as JSON
        // null by JsonWriter.value.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ContractDetailInfoItemModel contractDetailInfoItemModel = (ContractDetailInfoItemModel) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 496);
        Class<Integer> typeClass = Integer.class;
        Integer contractDetailInfoType = contractDetailInfoItemModel.contractDetailInfoType;
        // contractDetailInfoType uses the adapter AdapterResolver picks for Integer, which also
        // decides how a null is written.
        AdapterResolver.resolveAdapter(gson, typeClass, contractDetailInfoType).write(jsonWriter, contractDetailInfoType);
        nameWriter.writeName(jsonWriter, 49);
        jsonWriter.value(contractDetailInfoItemModel.hashIcon);
        nameWriter.writeName(jsonWriter, 264);
        jsonWriter.value(contractDetailInfoItemModel.title);
        nameWriter.writeName(jsonWriter, 391);
        jsonWriter.value(contractDetailInfoItemModel.value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A top-level JSON null is consumed and yields null.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ContractDetailInfoItemModel contractDetailInfoItemModel = new ContractDetailInfoItemModel();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            // Looks at the value token, so a JSON null sets the field to null and nextNull
            // consumes it before the next name.
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            switch (i) {
                case 25:
                    if (notNull) {
                        // value keeps booleans as "true" or "false" and numbers as their digits,
                        // so 12 becomes "12"; an object or array throws IllegalStateException.
                        contractDetailInfoItemModel.value = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractDetailInfoItemModel.value = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 412:
                    if (notNull) {
                        // Read with the Integer adapter registered in Gson; a number that adapter
                        // cannot accept ends the read with its exception.
                        contractDetailInfoItemModel.contractDetailInfoType = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader2);
                        break;
                    } else {
                        contractDetailInfoItemModel.contractDetailInfoType = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 491:
                    if (notNull) {
                        contractDetailInfoItemModel.title = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractDetailInfoItemModel.title = null;
                        jsonReader2.nextNull();
                        break;
                    }
                case 527:
                    if (notNull) {
                        contractDetailInfoItemModel.hashIcon = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        break;
                    } else {
                        contractDetailInfoItemModel.hashIcon = null;
                        jsonReader2.nextNull();
                        break;
                    }
                // Unknown properties are skipped whole; absent ones keep the constructor's values,
                // and a repeated key keeps its last value.
                default:
                    jsonReader2.skipValue();
                    break;
            }
        }
        jsonReader2.endObject();
        return contractDetailInfoItemModel;
    }
}
