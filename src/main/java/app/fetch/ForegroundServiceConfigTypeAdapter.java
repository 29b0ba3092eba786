/*
 * Converts a ForegroundServiceConfig to and from JSON: an actions list, notificationDescription,
 * notificationTitle, and the int fields notificationIcon and notificationId. The actions list is
 * handed to Gson by way of ForegroundServiceActionListToken, which keeps the element type so each
 * entry is handled as a ForegroundServiceAction. Strings and ints are written and read directly.
 * Each value on write is preceded by a shared TypeWriter call, each name on read becomes an int
 * via the shared ValueReader, and unrecognised properties are skipped.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction;
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig;

import java.io.IOException;
import java.util.List;
import com.google.gson.stream.JsonWriter;

public final class ForegroundServiceConfigTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public ForegroundServiceConfigTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    ForegroundServiceConfig typedInstance = (ForegroundServiceConfig) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    List<ForegroundServiceAction> fieldValue0 = (typedInstance instanceof ForegroundServiceConfig ? ((ForegroundServiceConfig) typedInstance).actions: null);
    if(typedInstance != fieldValue0) {
      nameWriter.writeName(out, 239);
      // The list is written by the adapter that AdapterResolver returns for the token and this
      // value.
      AdapterResolver.<List<ForegroundServiceAction>>resolveAdapter(gson, new ForegroundServiceActionListToken(), typedInstance.actions).write(out, typedInstance.actions);
    }
    
    String fieldValue1 = (typedInstance instanceof ForegroundServiceConfig ? ((ForegroundServiceConfig) typedInstance).notificationDescription: null);
    nameWriter.writeName(out, 39);
    out.value(typedInstance.notificationDescription);
    
    nameWriter.writeName(out, 359);
    // The primitive int is boxed to reach JsonWriter.value(Number). The two int fields can never
    // be written as null.
    out.value(Integer.valueOf(typedInstance.notificationIcon));
    
    nameWriter.writeName(out, 161);
    out.value(Integer.valueOf(typedInstance.notificationId));
    
    String fieldValue4 = (typedInstance instanceof ForegroundServiceConfig ? ((ForegroundServiceConfig) typedInstance).notificationTitle: null);
    nameWriter.writeName(out, 16);
    out.value(typedInstance.notificationTitle);
    
    out.endObject(); // }
  }

  @Override
  public final Object read(JsonReader in)  throws IOException {
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    ForegroundServiceConfig instance = new ForegroundServiceConfig();
    Gson gson = this.gson;
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        case 306: {
          if(nextLookAheadNotNull)
            instance.actions = gson.<List<ForegroundServiceAction>>getAdapter(new ForegroundServiceActionListToken()).read(in);
          else {
            instance.actions = null;
          }
          break;
        }
        case 429: {
          if(nextLookAheadNotNull)
            instance.notificationDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.notificationDescription = null;
          }
          break;
        }
        case 88: {
          // JsonReader.nextInt also accepts a quoted integer such as "7". Text like "abc" or a
          // fraction like 1.5 raises NumberFormatException, which is rethrown as
          // JsonSyntaxException so callers see one Gson error type.
          if(nextLookAheadNotNull) {
            try {
              instance.notificationIcon = in.nextInt();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          // There is no null branch: on JSON null, notificationIcon keeps its constructor value
          // and the null is skipped after the switch.
          break;
        }
        case 432: {
          if(nextLookAheadNotNull) {
            try {
              instance.notificationId = in.nextInt();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        }
        case 456: {
          if(nextLookAheadNotNull)
            instance.notificationTitle = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.notificationTitle = null;
          }
          break;
        }
        // Skips an unknown property's value, then continue returns to the loop head so the value
        // is not skipped twice.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Only handled cases reach this point. When their value was JSON null it is still unread,
      // and it is consumed here.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
