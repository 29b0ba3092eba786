/*
 * Converts ContractDetailInfoModel objects to and from JSON objects holding one list property,
 * categoryItems. write resolves an adapter for ContractDetailInfoItemListType through
 * AdapterResolver and writes the list with it. read takes the list adapter from Gson for the same
 * token. Property names in read become integers through fieldSelector.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel;

import java.io.IOException;
import java.util.ArrayList;

public final class ContractDetailInfoTypeAdapter extends TypeAdapter implements Marker {

    private ValueReader fieldSelector;
    private TypeWriter nameWriter;
    private Gson gson;

    public ContractDetailInfoTypeAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null.
        if (obj == null) { jsonWriter.nullValue(); return;}
        ContractDetailInfoModel contractDetailInfoModel = (ContractDetailInfoModel) obj;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // skip a field that refers back to the object itself
        if (contractDetailInfoModel != (Object) contractDetailInfoModel.categoryItems) {
            // If the guard above does not pass, the output is an empty object with no properties.
            nameWriter.writeName(jsonWriter, 424);
            ContractDetailInfoItemListType listType = new ContractDetailInfoItemListType();
            ArrayList<ContractDetailInfoItemModel> categoryItems = contractDetailInfoModel.categoryItems;
            // Each element is written by the adapter for ContractDetailInfoItemModel, because the
            // token carries the element type.
            AdapterResolver.resolveAdapter(gson, listType, categoryItems).write(jsonWriter, categoryItems);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A top-level null is consumed and null is returned.
        if (jsonReader2.peek() == JsonToken.NULL) { jsonReader2.skipValue(); return null; }
        ContractDetailInfoModel contractDetailInfoModel = new ContractDetailInfoModel();
        Gson gson = this.gson;
        ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            int i = fieldSelector.readValue(jsonReader2);
            boolean notNull = jsonReader2.peek() != JsonToken.NULL;
            // Any property whose integer differs from the single recognised one is skipped;
            // categoryItems then keeps its constructor value.
            if (i != 77) {
                jsonReader2.skipValue();
            } else if (notNull) {
                TypeAdapter typeAdapter = gson.getAdapter(new ContractDetailInfoItemListType());
                // A later duplicate key replaces this list with a newly read one.
                contractDetailInfoModel.categoryItems = (ArrayList<ContractDetailInfoItemModel>) typeAdapter.read(jsonReader2);
            } else {
                contractDetailInfoModel.categoryItems = null;
                jsonReader2.nextNull();
            }
        }
        jsonReader2.endObject();
        return contractDetailInfoModel;
    }
}
