/*
 * Maps ContractPreConditionData, an items list plus a title, to and from JSON objects for Gson.
 * The items list is delegated to whatever Gson adapter matches
 * ContractPreConditionDataItemListType, while title is written and read directly as a string. As
 * in the sibling adapters, property names are handled as numbers through the shared TypeWriter and
 * ValueReader rather than as literal strings.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractPreConditionData;

import java.io.IOException;
import java.util.List;
import com.google.gson.Gson;

public final class ContractPreConditionDataTypeAdapter
    extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public ContractPreConditionDataTypeAdapter(Gson context, ValueReader fieldIndexReader,
      TypeWriter fieldNameWriter) {
    this.gson = context;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    ContractPreConditionData model = (ContractPreConditionData) value;
    jsonWriter.beginObject();
    ContractPreConditionData modelData = model;
    // a field holding the object itself is not written
    if (modelData != modelData.items) {
      fieldNameWriter.writeName(jsonWriter, 181);
      ContractPreConditionDataItemListType fieldType = new ContractPreConditionDataItemListType();
      TypeAdapter fieldTypeAdapter1 = AdapterResolver.resolveAdapter(this.gson, fieldType, modelData.items);
      fieldTypeAdapter1.write(jsonWriter, modelData.items);
    }
    ContractPreConditionData modelData1 = model;
    fieldNameWriter.writeName(jsonWriter, 264);
    jsonWriter.value(modelData1.title);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    // Fields whose properties do not appear in the JSON keep the values this constructor gave
    // them; a property that appears twice ends with its last value.
    ContractPreConditionData model = new ContractPreConditionData();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 372:
          if (isNotNull) {
            // A new ContractPreConditionDataItemListType is built on each read and passed to
            // gson.getAdapter, which looks up the adapter for that type; the raw List cast does
            // not check element types.
            model.items = (List) gson.getAdapter(new ContractPreConditionDataItemListType()).read(jsonReader);
            continue;
          }
          model.items = null;
          break;
        case 491:
          if (isNotNull) {
            model.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.title = null;
          break;
        default:
          // skip properties this model does not know
          jsonReader.skipValue();
          continue;
      }
      // Only the null branches break out of the switch, so this consumes the JSON null they peeked
      // at; without it the null would still be unread when the next property name is expected.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
