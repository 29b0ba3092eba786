/*
 * Converts Failed objects to and from JSON for Gson, handling null here and passing all other work
 * to the model's own writeJson and readJson methods.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.queue.Failed;

import java.io.IOException;

public final class FailedAdapter extends TypeAdapter implements Marker {
  private TypeWriter nameWriter;

  private Gson gson;

  private ValueReader fieldIndexer;

  public FailedAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter typeWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    nameWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if(value == null) {
      out.nullValue();
      return;
    }
    ((Failed) value).writeJson(gson, out, nameWriter);
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // No beginObject is called here, so readJson receives the reader positioned on the value and
    // must consume all of it, braces included.
    Failed adapterTarget = new Failed();
    adapterTarget.readJson(gson, in, fieldIndexer);
    return adapterTarget;
  }
}
