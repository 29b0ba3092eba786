/*
 * Serializes IncomeReceivedResourceBottomList as a JSON object holding description and title, both
 * strings, and rebuilds it from such an object. Property names pass through the shared TypeWriter
 * on write and come back as numbers from the ValueReader on read, where unknown properties are
 * skipped.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceBottomList;

import java.io.IOException;
import com.google.gson.Gson;

public final class IncomeReceivedResourceBottomListTypeAdapter
    extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public IncomeReceivedResourceBottomListTypeAdapter(Gson context, ValueReader fieldIndexReader,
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
    // Any other type fails this cast with a ClassCastException; null was handled above.
    IncomeReceivedResourceBottomList model = (IncomeReceivedResourceBottomList) value;
    jsonWriter.beginObject();
    IncomeReceivedResourceBottomList modelResource = model;
    fieldNameWriter.writeName(jsonWriter, 146);
    // Both fields go straight to JsonWriter.value, so a null description or title is sent to
    // nullValue.
    jsonWriter.value(modelResource.description);
    IncomeReceivedResourceBottomList modelResource1 = model;
    fieldNameWriter.writeName(jsonWriter, 264);
    jsonWriter.value(modelResource1.title);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    IncomeReceivedResourceBottomList model = new IncomeReceivedResourceBottomList();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // The returned number picks the case: description is matched at 478 and title at 491, which
      // differ from the 146 and 264 used when writing.
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 478:
          if (isNotNull) {
            // A boolean value is stored as its text and a number as its digits through nextString;
            // an object or array here makes nextString throw.
            model.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.description = null;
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
      // Consumes the null token after a null branch breaks, so the next loop pass starts on a
      // property name.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
