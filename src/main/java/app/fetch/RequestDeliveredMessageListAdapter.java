/*
 * Converts a RequestDeliveredMessageList to and from a JSON object. The message id is handled
 * here, and every other member is passed to methods on the model class. On output, the message id
 * comes first, followed by the model's own members, all inside one object. On input, the code
 * switches on the numeric key from the name indexer: the message id key is read here, and any
 * other key is passed to value.I along with the reader.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.requestobject.RequestDeliveredMessageList;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.requestobject.RequestDeliveredMessageList}.
 *
 * <p>The message id is handled here by integer name index; all other fields are
 * delegated to the methods generated on the model class.
 */
public final class RequestDeliveredMessageListAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RequestDeliveredMessageListAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    RequestDeliveredMessageList value = (RequestDeliveredMessageList) rawValue;
    Gson resolvedGson = this.gson;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    writer.writeName(out, 57);
    // The message id is always written, through an adapter the resolver picks from the Gson
    // instance for long and the current id.
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.messageId).write(out, value.messageId);
    // The model's remaining members follow, still inside the open object.
    value.L(resolvedGson, out, writer);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    RequestDeliveredMessageList value = new RequestDeliveredMessageList();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      int fieldIndex = indexer.readValue(in);
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 692:
          if (present) {
            // Read through Gson's Long adapter and unboxed. A JSON null takes the break instead,
            // so the id keeps its constructed value while nextNull consumes the token.
            value.messageId = ((Long) resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
            continue;
          }
          break;

        default:
          // This loop takes nothing further from such a member; the reader and the key go to
          // value.I as they are.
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
