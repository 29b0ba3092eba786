/*
 * Converts a MessageWrapperVo to and from a JSON object whose member names are never spelled out
 * here. On output, the name writer emits each member name from a numeric key. On input, the name
 * indexer turns each member name into a numeric key, and a switch maps that key to a field. The
 * Gson instance supplies the Long adapter for the tracker id. A null object is written as JSON
 * null, and a JSON null is read back as a null object.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.podasync.model.MessageWrapperVo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.podasync.model.MessageWrapperVo}.
 *
 * <p>Field names are mapped to integer indices by the name indexer when reading
 * and written by index through the name writer.
 */
public final class MessageWrapperVoAdapter extends TypeAdapter implements Marker {

  /**
   * Used in both directions to get the adapter for the long tracker id.
   */
  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public MessageWrapperVoAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    MessageWrapperVo value = (MessageWrapperVo) rawValue;
    Gson resolvedGson = this.gson;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    if ((Object) value != value.content) {
      writer.writeName(out, 326);
      out.value(value.content);
    }
    writer.writeName(out, 333);
    // The tracker id is always written, through an adapter that the resolver picks from the Gson
    // instance for long and the current value.
    AdapterResolver.<Long>resolveAdapter(resolvedGson, long.class, value.trackerId).write(out, value.trackerId);
    writer.writeName(out, 464);
    // The type is boxed and written as a JSON number with no guard, so it always appears in the
    // output.
    out.value(Integer.valueOf(value.type));
    if ((Object) value != value.uniqueId) {
      writer.writeName(out, 586);
      out.value(value.uniqueId);
    }

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    MessageWrapperVo value = new MessageWrapperVo();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      // Keys that no case lists fall through to default, where their value is skipped, so unknown
      // members are tolerated.
      int fieldIndex = indexer.readValue(in);
      // This is checked once before the switch so that each case can tell a JSON null from a real
      // value before reading anything.
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 1:
          if (present) {
            // A JSON boolean is stored as its text, "true" or "false". Any other token goes
            // through nextString, which also accepts numbers, so 42 becomes "42".
            if (in.peek() == JsonToken.BOOLEAN) {
              value.content = Boolean.toString(in.nextBoolean());
            } else {
              value.content = in.nextString();
            }
            // The continue skips the nextNull below, which would fail because the value has
            // already been consumed.
            continue;
          } else {
            value.content = null;
          }
          break;

        case 150:
          if (present) {
            // A JSON null never reaches this read. The break leaves trackerId at its constructed
            // value and lets nextNull consume the token.
            value.trackerId = resolvedGson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;

        case 255:
          if (present) {
            if (in.peek() == JsonToken.BOOLEAN) {
              value.uniqueId = Boolean.toString(in.nextBoolean());
            } else {
              value.uniqueId = in.nextString();
            }
            continue;
          } else {
            value.uniqueId = null;
          }
          break;

        case 465:
          if (present) {
            try {
              value.type = in.nextInt();
              continue;
            } catch (NumberFormatException ex) {
              throw new JsonSyntaxException(ex);
            }
          }
          break;

        default:
          // The whole value is skipped, including nested objects or arrays, and the loop moves on
          // to the next name.
          in.skipValue();
          continue;
      }
      // a null value of a known field is consumed here
      in.nextNull();
    }
    in.endObject();
    return value;
  }
}
