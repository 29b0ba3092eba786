/*
 * Converts a ForegroundServiceDomainAction to and from a JSON object with deepLink, iconRes, id
 * and title. write calls the shared TypeWriter with a numeric key before each of the four values.
 * read resolves each incoming name to an int with the shared ValueReader and sets the matching
 * field on an instance made by the no-argument constructor. Properties the switch does not know
 * are skipped rather than rejected.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ForegroundServiceDomainActionTypeAdapter extends TypeAdapter
  implements app.fetch.Marker{
  private Gson gson;
  private ValueReader selector;
  private TypeWriter nameWriter;

  public ForegroundServiceDomainActionTypeAdapter(final Gson gson, final ValueReader selector, final TypeWriter nameWriter){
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

    ForegroundServiceDomainAction typedInstance = (ForegroundServiceDomainAction) instance;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    out.beginObject(); // {
    
    String fieldValue0 = (typedInstance instanceof ForegroundServiceDomainAction ? ((ForegroundServiceDomainAction) typedInstance).deepLink: null);
    nameWriter.writeName(out, 271);
    // A null deepLink is written as JSON null, and the same holds for id and title below.
    out.value(typedInstance.deepLink);
    
    Integer fieldValue1 = (typedInstance instanceof ForegroundServiceDomainAction ? ((ForegroundServiceDomainAction) typedInstance).iconRes: null);
    nameWriter.writeName(out, 121);
    // iconRes goes through the adapter that AdapterResolver returns for Integer and the current
    // value.
    AdapterResolver.<Integer>resolveAdapter(gson, Integer.class, typedInstance.iconRes).write(out, typedInstance.iconRes);
    
    String fieldValue2 = (typedInstance instanceof ForegroundServiceDomainAction ? ((ForegroundServiceDomainAction) typedInstance).id: null);
    nameWriter.writeName(out, 461);
    out.value(typedInstance.id);
    
    String fieldValue3 = (typedInstance instanceof ForegroundServiceDomainAction ? ((ForegroundServiceDomainAction) typedInstance).title: null);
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

    ForegroundServiceDomainAction instance = new ForegroundServiceDomainAction();
    Gson gson = this.gson;
    ValueReader selector = this.selector;
    in.beginObject(); // {
    while (in.hasNext()) {
      // resolves the next property name to a numeric key
      int nextKeyCheckSum = selector.readValue(in);

      // This is computed once per property. Each case uses it to choose between reading the value
      // and storing null.
      boolean nextLookAheadNotNull = in.peek() != JsonToken.NULL;
      
      switch (nextKeyCheckSum) {
        case 139: {
          // Accepting a JSON boolean keeps a value like false from failing nextString. It is
          // stored as "false".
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
        // The default path skips the unknown value and continues at once, so the skip below never
        // runs for it.
        default: {
          in.skipValue();
          continue;
        }
      }

      // For a handled JSON null the token is still pending. skipValue clears it so that readValue
      // next sees a name.
      if(nextLookAheadNotNull)
        continue;
      else
        in.skipValue();
    }
    in.endObject(); // }

    return instance;
  }
}
