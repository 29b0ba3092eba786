/*
 * Converts a RegistrationRequest to and from a JSON object that holds only its name. Output member
 * names come from the name writer by numeric key. Input names pass through the name indexer; only
 * one key is recognized, and every other member is skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.podasync.model.RegistrationRequest;

import java.io.IOException;

/**
 * JSON serialization adapter for {@link com.fennolin.podchat.podasync.model.RegistrationRequest}.
 *
 * <p>Field names are mapped to integer indices by the name indexer when reading
 * and written by index through the name writer.
 */
public final class RegistrationRequestAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader nameIndexer;
  private TypeWriter nameWriter;

  public RegistrationRequestAdapter(Gson gson, ValueReader nameIndexer, TypeWriter nameWriter) {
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

    RegistrationRequest value = (RegistrationRequest) rawValue;
    TypeWriter writer = this.nameWriter;

    out.beginObject();

    if ((Object) value != value.name) {
      writer.writeName(out, 322);
      out.value(value.name);
    }

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // The object starts with its fields as constructed, so a name missing from the JSON stays at
    // that value.
    RegistrationRequest value = new RegistrationRequest();
    ValueReader indexer = this.nameIndexer;

    in.beginObject();
    while (in.hasNext()) {
      int fieldIndex = indexer.readValue(in);
      boolean present = in.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 114:
          if (present) {
            // A JSON boolean becomes "true" or "false". Other tokens are read with nextString, so
            // a number such as 7 becomes "7".
            if (in.peek() == JsonToken.BOOLEAN) {
              value.name = Boolean.toString(in.nextBoolean());
            } else {
              value.name = in.nextString();
            }
            // The continue avoids the nextNull below, since the value has already been read.
            continue;
          } else {
            // A JSON null sets the name to null, and the break then consumes the null token.
            value.name = null;
          }
          break;

        default:
          // Unknown members are skipped whole, including nested objects and arrays.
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
