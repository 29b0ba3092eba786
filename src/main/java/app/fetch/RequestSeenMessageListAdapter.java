/*
 * Converts a RequestSeenMessageList to and from a JSON object. Only the message id is handled in
 * this class. On output, that id is written first, and value.L then adds the model's other members
 * inside the same object. On input, each member name is turned into a numeric key by the name
 * indexer: one key fills the message id here, and every other key is passed to value.I together
 * with the reader.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestSeenMessageList;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestSeenMessageList}.
 *
 * <p>The message id is handled here by integer name index; all other fields are
 * delegated to the methods generated on the model class.
 */
public final class RequestSeenMessageListAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestSeenMessageListAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    RequestSeenMessageList value = (RequestSeenMessageList) rawValue;
    Gson resolvedGson = this.gson;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    writer.writeName(out, 57);
    // The id has no guard, so it is written every time, through an adapter the resolver picks from
    // the Gson instance for long and the current id.
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.messageId).write(out, value.messageId);
    value.L(resolvedGson, out, writer);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestSeenMessageList value = new RequestSeenMessageList();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      int fieldIndex = indexer.readValue(in);
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 692:
          if (present) {
            // Gson's Long adapter reads the number, which is then unboxed. On a JSON null the
            // break runs instead, so messageId stays as constructed and nextNull consumes the
            // token.
            value.messageId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        default:
          // Nothing is read or skipped here for unlisted keys; the member is handed over whole,
          // with its key, to value.I.
          value.I(resolvedGson, in, fieldIndex);
          continue;
      }
      // a null value of a known field is consumed here
      in.nextNull();
    }
    in.endObject();
    return value;
  }
}
