/*
 * Converts IncomeReceivedResourceTopList, with its hashIcon and title strings, to and from JSON
 * objects for Gson. write always emits both properties in that order, while read takes them in any
 * order, matches each name by the number the ValueReader returns, and drops everything else with
 * skipValue.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceTopList;

import java.io.IOException;
import com.google.gson.Gson;

public final class IncomeReceivedResourceTopListTypeAdapter
    extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public IncomeReceivedResourceTopListTypeAdapter(Gson context, ValueReader fieldIndexReader,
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
    IncomeReceivedResourceTopList model = (IncomeReceivedResourceTopList) value;
    jsonWriter.beginObject();
    IncomeReceivedResourceTopList modelIncomeReceivedResourceTopList = model;
    fieldNameWriter.writeName(jsonWriter, 49);
    // hashIcon is written before title; the order is fixed, but read does not depend on it.
    jsonWriter.value(modelIncomeReceivedResourceTopList.hashIcon);
    IncomeReceivedResourceTopList modelIncomeReceivedResourceTopList1 = model;
    fieldNameWriter.writeName(jsonWriter, 264);
    jsonWriter.value(modelIncomeReceivedResourceTopList1.title);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is skipped and returns null, matching how write emits null for a null
    // model.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    IncomeReceivedResourceTopList model = new IncomeReceivedResourceTopList();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 527:
          if (isNotNull) {
            // A boolean hashIcon such as true is stored as "true", and a number is stored as its
            // text.
            model.hashIcon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.hashIcon = null;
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
      // Reached only after a null branch breaks; it consumes the null token before the next
      // property name is read.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
