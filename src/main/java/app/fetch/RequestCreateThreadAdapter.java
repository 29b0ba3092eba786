/*
 * Converts a RequestCreateThread to and from a JSON object. This class only opens and closes the
 * object and walks its members; each field is handled by methods on the model class. Those methods
 * are given the Gson instance together with either the name writer or the numeric key that the
 * name indexer produced for each member. A null object maps to JSON null both ways.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestCreateThread;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestCreateThread}.
 *
 * <p>Writing and reading of the fields is delegated to the methods generated on
 * the model class; field names are handled as integer indices.
 */
public final class RequestCreateThreadAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestCreateThreadAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndexer = nameIndexer;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object rawValue) throws IOException {
    if (rawValue == null) {
      out.nullValue();
      return;
    }

    RequestCreateThread value = (RequestCreateThread) rawValue;
    Gson resolvedGson = this.gson;
    TypeWriter writer = this.nameWriter;

    out.beginObject();
    // The call runs between beginObject and endObject, so the writer it receives is already
    // positioned inside the object.
    value.O(resolvedGson, out, writer);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestCreateThread value = new RequestCreateThread();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      int fieldIndex = indexer.readValue(in);
      // Unlike the field-by-field adapters, this loop neither reads nor skips the member's value.
      // The reader goes to value.o as is, right after the key is taken.
      value.o(resolvedGson, in, fieldIndex);
    }
    in.endObject();
    return value;
  }
}
