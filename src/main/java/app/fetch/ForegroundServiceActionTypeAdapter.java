/*
 * Converts a ForegroundServiceAction to and from a JSON object with four properties: deepLink,
 * iconRes, id and title. write calls the shared TypeWriter with a numeric key before each value.
 * read maps each incoming property name to an int through the shared ValueReader and fills the
 * matching field of a freshly constructed instance. Unrecognised properties are skipped, so extra
 * keys in the input do not fail the read.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ForegroundServiceActionTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public ForegroundServiceActionTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    ForegroundServiceAction typedInstance = (ForegroundServiceAction) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    String fieldValue0 = (typedInstance instanceof ForegroundServiceAction ? ((ForegroundServiceAction) typedInstance).deepLink: null);
    nameWriter.writeName(out, 271);
    // JsonWriter.value(String) writes JSON null for a null string, so a value is written even when
    // deepLink is unset.
    out.value(typedInstance.deepLink);
    
    Integer fieldValue1 = (typedInstance instanceof ForegroundServiceAction ? ((ForegroundServiceAction) typedInstance).iconRes: null);
    nameWriter.writeName(out, 121);
    // The boxed iconRes is written by whatever adapter AdapterResolver returns for Integer and
    // this value.
    AdapterResolver.<Integer>resolveAdapter(gson, Integer.class, typedInstance.iconRes).write(out, typedInstance.iconRes);
    
    String fieldValue2 = (typedInstance instanceof ForegroundServiceAction ? ((ForegroundServiceAction) typedInstance).id: null);
    nameWriter.writeName(out, 461);
    out.value(typedInstance.id);
    
    String fieldValue3 = (typedInstance instanceof ForegroundServiceAction ? ((ForegroundServiceAction) typedInstance).title: null);
    nameWriter.writeName(out, 264);
    out.value(typedInstance.title);
    
    out.endObject(); // }
  }

  @Override
  public final Object read(JsonReader in)  throws IOException {
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    ForegroundServiceAction instance = new ForegroundServiceAction();
    Gson gson = this.gson;
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // This is decided before the switch. String cases assign null and leave the JSON null for
      // the skip after the switch.
      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        case 139: {
          // A JSON boolean is turned into its text, so true becomes the string "true". Numbers
          // pass through nextString as their text, so 42 becomes "42".
          if(nextLookAheadNotNull)
            instance.deepLink = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.deepLink = null;
          }
          break;
        }
        case 558: {
          if(nextLookAheadNotNull)
            instance.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.id = null;
          }
          break;
        }
        case 6: {
          if(nextLookAheadNotNull)
            instance.iconRes = gson.<Integer>getAdapter(TypeToken.<Integer>get(Integer.class)).read(in);
          else {
            instance.iconRes = null;
          }
          break;
        }
        case 491: {
          if(nextLookAheadNotNull)
            instance.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.title = null;
          }
          break;
        }
        // Unknown keys are skipped whole, whether null or not, and continue avoids the second skip
        // below.
        default: {
          in.skipValue();
          continue;
        }
      }

      // The only token still pending here is a JSON null that a case did not read. Skipping it
      // keeps the reader positioned on the next name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
