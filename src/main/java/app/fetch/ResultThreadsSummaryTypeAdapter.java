/*
 * Converts ResultThreadsSummary objects to and from JSON objects holding a single int id. The id
 * is written under a TypeWriter code and read back when the ValueReader maps a name to 558. Every
 * other property is skipped.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ResultThreadsSummary;

import java.io.IOException;

public final class ResultThreadsSummaryTypeAdapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader fieldNameReader;

  private TypeWriter fieldNameWriter;

  public ResultThreadsSummaryTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
      fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object instance) throws IOException {
    if (instance == null) {
      writer.nullValue();
      return;
    }
    final ResultThreadsSummary thiz = (ResultThreadsSummary) instance;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    fieldNameWriter.writeName(writer, 461);
    writer.value(Integer.valueOf(thiz.id));
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final ResultThreadsSummary thiz = new ResultThreadsSummary();
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();

    while (reader.hasNext()) {
      int nextFieldId = fieldNameReader.readValue(reader);
      boolean isNonNullValue = reader.peek() != JsonToken.NULL;
      switch (nextFieldId) {
        case 558: {
          if (isNonNullValue) {
            try {
              // A value such as 1.5 or 2147483648 is not an exact int, so nextInt throws and the
              // error becomes JsonSyntaxException.
              thiz.id = reader.nextInt();
              // continue acts like break here, because nothing follows the switch in the loop
              // body.
              continue;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          reader.nextNull();
          continue;
        }
        default: {
          reader.skipValue();
          continue;
        }
      }
    }
    // This succeeds only after every property has been read or skipped.
    reader.endObject();
    return thiz;
  }
}
