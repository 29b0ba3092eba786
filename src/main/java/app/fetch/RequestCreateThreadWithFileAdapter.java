package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestCreateThreadWithFile;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestCreateThreadWithFile}.
 *
 * <p>Writing and reading of the whole object is delegated to the methods generated
 * on the model class; field names are handled as integer indices.
 */
public final class RequestCreateThreadWithFileAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestCreateThreadWithFileAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndexer = nameIndexer;
    this.nameWriter = nameWriter;
  }

  /**
   * No braces are written here, so l must produce the whole JSON value for a non-null object.
   */
  @Override
  public final void write(JsonWriter out, Object rawValue) throws IOException {
    if (rawValue == null) {
      out.nullValue();
      return;
    }

    RequestCreateThreadWithFile value = (RequestCreateThreadWithFile) rawValue;
    value.l(gson, out, nameWriter);
  }

  /**
   * A JSON null is consumed and returns null. Otherwise O must read the whole object, braces
   * included, since nothing here begins or ends it.
   */
  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestCreateThreadWithFile value = new RequestCreateThreadWithFile();
    value.O(gson, in, nameIndexer);
    return value;
  }
}
