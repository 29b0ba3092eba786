/*
 * Reads and writes History objects as JSON objects for Gson, covering a field literally named
 * String plus creditAmount, isUsed and title. write emits the four properties in a fixed order,
 * using a Gson adapter for the Double creditAmount and direct writer calls for the rest; read
 * accepts them in any order and skips unknown ones. Property names on both paths are numbers
 * passed through the injected TypeWriter and ValueReader.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.History;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.Gson;

public final class HistoryTypeAdapter extends TypeAdapter
    implements Marker {

  private Gson gson;
  private ValueReader fieldIndexReader;
  private TypeWriter fieldNameWriter;

  public HistoryTypeAdapter(Gson context, ValueReader fieldIndexReader,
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
    History model = (History) value;
    jsonWriter.beginObject();
    History modelDate = model;
    fieldNameWriter.writeName(jsonWriter, 478);
    // String is a field of History; it is written with 478 and matched on read at case 409, since
    // the two numberings differ.
    jsonWriter.value(modelDate.String);
    History modelDate1 = model;
    Class<Double> fieldType1 = Double.class;
    fieldNameWriter.writeName(jsonWriter, 214);
    TypeAdapter fieldTypeAdapter1 = AdapterResolver.resolveAdapter(this.gson, fieldType1, modelDate1.creditAmount);
    fieldTypeAdapter1.write(jsonWriter, modelDate1.creditAmount);
    History modelDate2 = model;
    fieldNameWriter.writeName(jsonWriter, 678);
    jsonWriter.value(modelDate2.isUsed);
    History modelDate3 = model;
    fieldNameWriter.writeName(jsonWriter, 264);
    jsonWriter.value(modelDate3.title);
    jsonWriter.endObject();
    return;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    History model = new History();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int idx = fieldIndexReader.readValue(jsonReader);
      boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
      switch (idx) {
        case 428:
          if (isNotNull) {
            // Gson's Double adapter reads through nextDouble, so a quoted numeric string such as
            // "12.5" is accepted as well as the number 12.5.
            model.creditAmount = (Double)gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
            continue;
          }
          model.creditAmount = null;
          break;
        case 709:
          if (isNotNull) {
            // Gson's Boolean adapter parses a JSON string with Boolean.parseBoolean, so any string
            // other than "true" in some letter case becomes false.
            model.isUsed = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
            continue;
          }
          model.isUsed = null;
          break;
        case 409:
          if (isNotNull) {
            // Same string rule as title: a boolean becomes "true" or "false" and a number is kept
            // as its text.
            model.String = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            continue;
          }
          model.String = null;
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
      // Consumes the null token left by whichever null branch broke out of the switch; non-null
      // branches continue past this line.
      jsonReader.nextNull();
    }
    jsonReader.endObject();
    return model;
  }
}
