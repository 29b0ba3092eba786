/*
 * Converts a SocketConfig, with its severName and socketAddress strings, to and from a JSON
 * object. write calls the shared TypeWriter with a numeric key before passing each string to
 * JsonWriter. read turns each incoming name into an int with the shared ValueReader, stores the
 * matching strings and skips any other property.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.api.models.config.SocketConfig;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SocketConfigTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public SocketConfigTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
    this.gson = gson;
    this.selector = selector;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object instance)  throws IOException {
    if(instance == null) {
      out.nullValue();
      return;
    }

    SocketConfig typedInstance = (SocketConfig) instance;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    String fieldValue0 = (typedInstance instanceof SocketConfig ? ((SocketConfig) typedInstance).severName: null);
    nameWriter.writeName(out, 526);
    // A null severName is written as JSON null, so both values always appear in the output.
    out.value(typedInstance.severName);
    
    String fieldValue1 = (typedInstance instanceof SocketConfig ? ((SocketConfig) typedInstance).socketAddress: null);
    nameWriter.writeName(out, 174);
    out.value(typedInstance.socketAddress);
    
    out.endObject(); // }
  }

  @Override
  public final Object read(JsonReader in)  throws IOException {
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    SocketConfig instance = new SocketConfig();
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // This is checked before the switch so that a JSON null assigns null to the field and is
      // then skipped after it.
      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        case 663: {
          if(nextLookAheadNotNull)
            instance.severName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.severName = null;
          }
          break;
        }
        case 83: {
          if(nextLookAheadNotNull)
            instance.socketAddress = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.socketAddress = null;
          }
          break;
        }
        // For unknown names, skip their value and go straight to the next property.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Removes the still-pending JSON null of a handled key, so the next readValue sees a name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
