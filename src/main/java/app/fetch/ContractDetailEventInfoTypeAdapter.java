/*
 * Converts ContractDetailEventInfoModel objects to and from JSON objects that carry a single list
 * property, info, of UsageCreditDtoV2 items. write hands the list to an adapter resolved for
 * UsageCreditDtoV2ListType, and read gets the matching list adapter from Gson. Property names in
 * read are turned into integers by fieldSelector.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.wepod.data.model.ContractDetailEventInfoModel;
import com.evridor.wepod.data.model.UsageCreditDtoV2;

import java.io.IOException;
import java.util.ArrayList;

public final class ContractDetailEventInfoTypeAdapter extends TypeAdapter implements Marker {

    private ValueReader fieldSelector;
    private TypeWriter nameWriter;
    private Gson gson;

    public ContractDetailEventInfoTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ContractDetailEventInfoModel contractDetailEventInfoModel = (ContractDetailEventInfoModel) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // skip a field that refers back to the object itself
        if (contractDetailEventInfoModel != (Object) contractDetailEventInfoModel.info) {
            // When the guard above fails, only the braces are written, giving an empty object.
            nameWriter.writeName(jsonWriter, 410);
            UsageCreditDtoV2ListType listType = new UsageCreditDtoV2ListType();
            ArrayList<UsageCreditDtoV2> info = contractDetailEventInfoModel.info;
            // The list token keeps the element type, so each element is written by the adapter for
            // UsageCreditDtoV2.
            AdapterResolver.resolveAdapter(gson, listType, info).write(jsonWriter, info);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A top-level null is consumed and null is returned.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ContractDetailEventInfoModel contractDetailEventInfoModel = new ContractDetailEventInfoModel();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            // Only one integer is recognised; every other property value is skipped, and a missing
            // info keeps its constructor value.
            if (i != 634) {
                jsonReader2.skipValue();
            } else if (notNull) {
                TypeAdapter typeAdapter = gson.getAdapter(new UsageCreditDtoV2ListType());
                // The returned list replaces any list read from an earlier duplicate key.
                contractDetailEventInfoModel.info = (ArrayList<UsageCreditDtoV2>) typeAdapter.read(jsonReader2);
            } else {
                contractDetailEventInfoModel.info = null;
                jsonReader2.nextNull();
            }
        }
        jsonReader2.endObject();
        return contractDetailEventInfoModel;
    }
}
