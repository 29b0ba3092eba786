/*
 * Converts a ForegroundServiceDomainConfig to and from JSON with Gson's streaming API. The actions
 * list is handed to Gson through ForegroundServiceDomainActionListToken, so its elements are
 * treated as ForegroundServiceDomainAction. The description and title are plain strings, and
 * notificationIcon and notificationId are primitive ints. On write each value follows a shared
 * TypeWriter call. On read each name is turned into an int by the shared ValueReader and
 * dispatched, and keys the switch does not list are skipped.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;

import java.io.IOException;
import java.util.List;
import com.google.gson.stream.JsonWriter;

public final class ForegroundServiceDomainConfigTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public ForegroundServiceDomainConfigTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    ForegroundServiceDomainConfig typedInstance = (ForegroundServiceDomainConfig) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    List<ForegroundServiceDomainAction> fieldValue0 = (typedInstance instanceof ForegroundServiceDomainConfig ? ((ForegroundServiceDomainConfig) typedInstance).actions: null);
    if((Object) typedInstance != fieldValue0) {
      nameWriter.writeName(out, 239);
      // The list goes to the adapter that AdapterResolver returns for the list token and this
      // value.
      AdapterResolver.<List<ForegroundServiceDomainAction>>resolveAdapter(gson, new ForegroundServiceDomainActionListToken(), typedInstance.actions).write(out, typedInstance.actions);
    }
    
    String fieldValue1 = (typedInstance instanceof ForegroundServiceDomainConfig ? ((ForegroundServiceDomainConfig) typedInstance).notificationDescription: null);
    nameWriter.writeName(out, 39);
    // JsonWriter writes a null String as JSON null, so a description value is always written.
    out.value(typedInstance.notificationDescription);
    
    nameWriter.writeName(out, 359);
    // Boxing the int selects JsonWriter.value(Number). An int field has no null case, so an unset
    // icon is written as 0.
    out.value(Integer.valueOf(typedInstance.notificationIcon));
    
    nameWriter.writeName(out, 161);
    out.value(Integer.valueOf(typedInstance.notificationId));
    
    String fieldValue4 = (typedInstance instanceof ForegroundServiceDomainConfig ? ((ForegroundServiceDomainConfig) typedInstance).notificationTitle: null);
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

    ForegroundServiceDomainConfig instance = new ForegroundServiceDomainConfig();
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
            instance.actions = gson.<List<ForegroundServiceDomainAction>>getAdapter(new ForegroundServiceDomainActionListToken()).read(in);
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
          if(nextLookAheadNotNull) {
            try {
              // Accepts 12 or "12". Values such as 3.5 or "abc" raise NumberFormatException, which
              // is rethrown as JsonSyntaxException.
              instance.notificationIcon = in.nextInt();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          // With JSON null the int fields are left unchanged, since an int cannot hold null. The
          // null token is skipped after the switch.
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
        // Unknown properties are skipped, and continue jumps straight to the next name.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Consumes a JSON null left by a handled case. Without this, the next readValue would meet a
      // value instead of a name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
