/*
 * Converts a BackgroundServiceDomainConfig to and from a JSON object that holds its single
 * repeatIntervalMillis property, using Gson's streaming reader and writer. write calls the
 * TypeWriter with a numeric key, then passes the value to the adapter that AdapterResolver
 * returns. read turns each property name into an int with the ValueReader and switches on that
 * int. All three collaborators come from the constructor.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class BackgroundServiceDomainConfigTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public BackgroundServiceDomainConfigTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    BackgroundServiceDomainConfig typedInstance = (BackgroundServiceDomainConfig) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    nameWriter.writeName(out, 188);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, typedInstance.repeatIntervalMillis).write(out, typedInstance.repeatIntervalMillis);
    
    out.endObject(); // }
  }

  @Override
  public final Object read(JsonReader in)  throws IOException {
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    BackgroundServiceDomainConfig instance = new BackgroundServiceDomainConfig();
    Gson gson = this.gson;
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // A case reads its value only when it is not JSON null. A null stays in the stream for the
      // check after the switch.
      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        // On JSON null, repeatIntervalMillis keeps whatever value the no-argument constructor set.
        case 133: {
          if(nextLookAheadNotNull)
            instance.repeatIntervalMillis = gson.<Long>getAdapter(TypeToken.<Long>get(Long.class)).read(in);
          break;
        }
        // For unknown keys the value is skipped here, and continue bypasses the check below, which
        // would otherwise skip a second token.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Consumes the JSON null that a handled case left unread, so the next readValue starts at a
      // property name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
