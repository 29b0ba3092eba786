/*
 * Converts a SocketDomainConfig to and from a JSON object holding the strings severName and
 * socketAddress. On write, each value follows a call to the shared TypeWriter. On read, names come
 * in as int keys from the shared ValueReader, each known key sets one field of a new instance, and
 * anything else is skipped.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SocketDomainConfigTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public SocketDomainConfigTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    SocketDomainConfig typedInstance = (SocketDomainConfig) instance;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    String fieldValue0 = (typedInstance instanceof SocketDomainConfig ? ((SocketDomainConfig) typedInstance).severName: null);
    nameWriter.writeName(out, 526);
    // JsonWriter emits null for a null String, so a value for severName and for socketAddress is
    // written even when unset.
    out.value(typedInstance.severName);
    
    String fieldValue1 = (typedInstance instanceof SocketDomainConfig ? ((SocketDomainConfig) typedInstance).socketAddress: null);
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

    SocketDomainConfig instance = new SocketDomainConfig();
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // A case reads its value only when this is true. Otherwise it stores null and leaves the
      // token for the skip after the switch.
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
        // Skips the value of a name the switch does not list, and continue keeps the skip below
        // from also running.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Handled JSON nulls were never read, so one is skipped here before the loop asks for the
      // next name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
