/*
 * Converts ThreadLastMessageUpdatedResult objects to and from JSON objects for Gson. The adapter
 * handles null input and the enclosing object only. The model's writeFields emits the properties,
 * and its readField handles each property after the ValueReader has turned its name into an int
 * id.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.ThreadLastMessageUpdatedResult;

import java.io.IOException;

public final class ThreadLastMessageUpdatedResultTypeAdapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader fieldNameReader;

  private TypeWriter fieldNameWriter;

  public ThreadLastMessageUpdatedResultTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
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
    final ThreadLastMessageUpdatedResult thiz = (ThreadLastMessageUpdatedResult)
        instance;
    final Gson gson = this.gson;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    // the model writes its own fields
    thiz.writeFields(gson, writer, fieldNameWriter);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final ThreadLastMessageUpdatedResult thiz = new ThreadLastMessageUpdatedResult();
    final Gson gson = this.gson;
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while (reader.hasNext()) {
      final int nextFieldId = fieldNameReader.readValue(reader);
      // readField must consume exactly one value for every id it receives, including unknown ones,
      // so the loop stays aligned on names.
      thiz.readField(gson, reader, nextFieldId);
    }
    // This succeeds only if readField has consumed every value in the object.
    reader.endObject();
    return thiz;
  }
}
