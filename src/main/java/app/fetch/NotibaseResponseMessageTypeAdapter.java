/*
 * Converts a NotibaseResponseMessage to and from JSON. It covers the string fields actionType,
 * errorDescription, referenceId and trackerId, an Integer errorCode, a hasError flag and an
 * untyped content value. write calls the shared TypeWriter before each value and delegates
 * errorCode and content to the adapter that AdapterResolver returns. read maps each incoming name
 * to an int through the shared ValueReader and fills a new instance field by field. Unknown
 * properties are skipped, and for each handled key a JSON null is consumed after the switch.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.internal.messaging.socket.domain.models.NotibaseResponseMessage;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class NotibaseResponseMessageTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public NotibaseResponseMessageTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    NotibaseResponseMessage typedInstance = (NotibaseResponseMessage) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    String fieldValue0 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).actionType: null);
    nameWriter.writeName(out, 675);
    out.value(typedInstance.actionType);
    
    Object fieldValue1 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).content: null);
    if(typedInstance != fieldValue1) {
      nameWriter.writeName(out, 326);
      // content is declared as Object, so its adapter comes from AdapterResolver given
      // Object.class and the actual value being written.
      AdapterResolver.<Object>resolveAdapter(gson, Object.class, typedInstance.content).write(out, typedInstance.content);
    }
    
    Integer fieldValue2 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).errorCode: null);
    nameWriter.writeName(out, 122);
    AdapterResolver.<Integer>resolveAdapter(gson, Integer.class, typedInstance.errorCode).write(out, typedInstance.errorCode);
    
    String fieldValue3 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).errorDescription: null);
    nameWriter.writeName(out, 241);
    out.value(typedInstance.errorDescription);
    
    nameWriter.writeName(out, 504);
    // hasError is written straight to JsonWriter.value, with no AdapterResolver call.
    out.value(typedInstance.hasError);
    
    String fieldValue5 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).referenceId: null);
    nameWriter.writeName(out, 683);
    out.value(typedInstance.referenceId);
    
    String fieldValue6 = (typedInstance instanceof NotibaseResponseMessage ? ((NotibaseResponseMessage) typedInstance).trackerId: null);
    nameWriter.writeName(out, 333);
    out.value(typedInstance.trackerId);
    
    out.endObject(); // }
  }

  @Override
  public final Object read(JsonReader in)  throws IOException {
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    NotibaseResponseMessage instance = new NotibaseResponseMessage();
    Gson gson = this.gson;
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // Decides per property whether a case reads the value or leaves the JSON null for the skip
      // after the switch.
      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        case 99: {
          // A JSON boolean such as true is stored as the text "true" instead of making nextString
          // fail.
          if(nextLookAheadNotNull)
            instance.actionType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.actionType = null;
          }
          break;
        }
        case 1: {
          if(nextLookAheadNotNull)
            instance.content = gson.<Object>getAdapter(TypeToken.<Object>get(Object.class)).read(in);
          else {
            instance.content = null;
          }
          break;
        }
        case 273: {
          if(nextLookAheadNotNull)
            instance.errorCode = gson.<Integer>getAdapter(TypeToken.<Integer>get(Integer.class)).read(in);
          else {
            instance.errorCode = null;
          }
          break;
        }
        case 166: {
          if(nextLookAheadNotNull)
            instance.errorDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.errorDescription = null;
          }
          break;
        }
        case 437: {
          // There is no null branch here: on JSON null, hasError keeps its prior value and the
          // null is skipped after the switch.
          if(nextLookAheadNotNull)
            instance.hasError = gson.<Boolean>getAdapter(TypeToken.<Boolean>get(Boolean.class)).read(in);
          break;
        }
        case 283: {
          if(nextLookAheadNotNull)
            instance.referenceId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.referenceId = null;
          }
          break;
        }
        case 150: {
          if(nextLookAheadNotNull)
            instance.trackerId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          else {
            instance.trackerId = null;
          }
          break;
        }
        // Unknown keys are skipped in full, and continue bypasses the post-switch skip, which
        // would otherwise skip a second token.
        default: {
          in.skipValue();
          continue;
        }
      }

      // Only handled keys reach this point. If the value was JSON null it has not been read yet,
      // so it is skipped here.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
