/*
 * Converts ContractPreConditionDataItem objects to and from JSON objects for Gson. write emits
 * three properties in a fixed order, while read accepts them in any order and skips any it does
 * not know. Property names are never spelled out here: write hands a number to the shared
 * TypeWriter, and read gets a number back from the ValueReader for each name and switches on it.
 * The two Integer fields go through Gson adapters, and title is handled directly as a string. The
 * numbers on the two paths are separate sets; title, for example, is written with 264 but matched
 * on read at 491.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.ContractPreConditionDataItem;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.Gson;

public final class ContractPreConditionDataItemTypeAdapter
    extends TypeAdapter implements Marker {

  /**
   * All three fields are set only by the constructor and never changed, so read and write keep
   * every per-call value in local variables.
   */
  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public ContractPreConditionDataItemTypeAdapter(Gson context, ValueReader fieldIndexReader,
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
    // A value of any other type fails this cast with a ClassCastException; null was already
    // handled above.
    ContractPreConditionDataItem model = (ContractPreConditionDataItem) value;
    jsonWriter.beginObject();
    ContractPreConditionDataItem modelPreConditionDataItem = model;
    Class<Integer> fieldType1 = Integer.class;
    fieldNameWriter.writeName(jsonWriter, 366);
    TypeAdapter fieldTypeAdapter1 = AdapterResolver.resolveAdapter(this.gson, fieldType1, modelPreConditionDataItem.preConditionType);
    fieldTypeAdapter1.write(jsonWriter, modelPreConditionDataItem.preConditionType);
    ContractPreConditionDataItem modelPreConditionDataItem1 = model;
    Class<Integer> fieldType2 = Integer.class;
    fieldNameWriter.writeName(jsonWriter, 14);
    TypeAdapter fieldTypeAdapter2 = AdapterResolver.resolveAdapter(this.gson, fieldType2, modelPreConditionDataItem1.status);
    fieldTypeAdapter2.write(jsonWriter, modelPreConditionDataItem1.status);
    ContractPreConditionDataItem modelPreConditionDataItem2 = model;
    fieldNameWriter.writeName(jsonWriter, 264);
    jsonWriter.value(modelPreConditionDataItem2.title);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed and yields null rather than an empty model.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    ContractPreConditionDataItem model = new ContractPreConditionDataItem();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // The loop relies on readValue having consumed the property name, because the peek below and
      // skipValue in the default case both act on the value that follows it.
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 393:
          if (isNotNull) {
            // Gson's Integer adapter rejects values that are not whole numbers within int range,
            // such as 1.5, with a JsonSyntaxException.
            model.status = (Integer)gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
            continue;
          }
          model.status = null;
          break;
        case 491:
          if (isNotNull) {
            // A JSON boolean is turned into its text, so true gives "true"; a number comes back as
            // its text through nextString, and an object or array makes nextString throw.
            model.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.title = null;
          break;
        case 450:
          if (isNotNull) {
            model.preConditionType = (Integer)gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
            continue;
          }
          model.preConditionType = null;
          break;
        default:
          // skip properties this model does not know
          jsonReader.skipValue();
          continue;
      }
      // Reached only from the null branches through break; it consumes the null token those
      // branches peeked at but did not read, which the continue paths never need.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
