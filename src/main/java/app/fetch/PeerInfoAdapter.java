/*
 * Converts a PeerInfo to and from a JSON object that holds two string ids and two flags. On
 * output, the name writer produces each member name from a numeric key. On input, the name indexer
 * yields a key per member, and the switch picks the field for that key, skipping keys it does not
 * list. The flags are read through the Boolean adapter from the shared Gson instance.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.podasync.model.PeerInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.podasync.model.PeerInfo}.
 *
 * <p>Field names are mapped to integer indices by the name indexer when reading
 * and written by index through the name writer.
 */
public final class PeerInfoAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public PeerInfoAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    PeerInfo value = (PeerInfo) rawValue;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    if ((Object) value != value.appId) {
      writer.writeName(out, 88);
      out.value(value.appId);
    }
    if ((Object) value != value.deviceId) {
      writer.writeName(out, 283);
      out.value(value.deviceId);
    }
    // Neither flag has a guard, so both are always written, passed straight to out.value.
    writer.writeName(out, 28);
    out.value(value.refresh);
    writer.writeName(out, 482);
    out.value(value.renew);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    PeerInfo value = new PeerInfo();
    Gson resolvedGson = this.gson;
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      // Unlisted keys fall to default, where the value is skipped.
      int fieldIndex = indexer.readValue(in);
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 241:
          if (present) {
            // An id sent as a JSON boolean is kept as the text "true" or "false". Other tokens are
            // read with nextString, so a number such as 7 becomes "7".
            if (in.peek() == JsonToken.BOOLEAN) {
              value.appId = Boolean.toString(in.nextBoolean());
            } else {
              value.appId = in.nextString();
            }
            continue;
          } else {
            // A JSON null clears the id explicitly, and the break then consumes the null token.
            value.appId = null;
          }
          break;

        case 435:
          if (present) {
            // This is read with the Boolean adapter from the Gson instance. A JSON null bypasses
            // this branch.
            value.refresh = resolvedGson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          // A null flag leaves refresh at the value set by new PeerInfo(); only the null token is
          // consumed.
          break;

        case 560:
          if (present) {
            if (in.peek() == JsonToken.BOOLEAN) {
              value.deviceId = Boolean.toString(in.nextBoolean());
            } else {
              value.deviceId = in.nextString();
            }
            continue;
          } else {
            value.deviceId = null;
          }
          break;

        case 578:
          if (present) {
            value.renew = resolvedGson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;

        default:
          // The value of an unknown member is skipped whole, whatever its shape.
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
