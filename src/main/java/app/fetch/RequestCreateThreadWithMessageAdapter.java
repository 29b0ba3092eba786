package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestCreateThreadWithMessage;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestCreateThreadWithMessage}.
 *
 * <p>Writing and reading of the whole object is delegated to the methods generated
 * on the model class; field names are handled as integer indices.
 */
public final class RequestCreateThreadWithMessageAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestCreateThreadWithMessageAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    RequestCreateThreadWithMessage value = (RequestCreateThreadWithMessage) rawValue;
    value.I(gson, out, nameWriter);
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestCreateThreadWithMessage value = new RequestCreateThreadWithMessage();
    value.I(gson, in, nameIndexer);
    return value;
  }
}
