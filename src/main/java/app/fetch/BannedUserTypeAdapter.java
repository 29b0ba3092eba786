/*
 * Converts ResultBannedUser objects to and from JSON objects through Gson's streaming API, with
 * duration as the only property handled. Writing emits the name nameWriter gives for key 421 and
 * serializes the duration through an adapter obtained from AdapterResolver. Reading walks every
 * property, maps each name to an int through indexReader, and fills duration only when that int is
 * 678. The three fields are set once in the constructor and shared by both directions.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class BannedUserTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public BannedUserTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null object becomes JSON null instead of an empty object, which read turns back into
      // null.
      if (value == null) {
         writer.nullValue();
      } else {
         ResultBannedUser user = (ResultBannedUser)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 421);
         Long duration = user.duration;
         AdapterResolver.resolveAdapter(gson, Long.TYPE, duration).write(writer, duration);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // The JSON null is consumed rather than left in the stream, so the caller's reader ends up
      // positioned after this value.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ResultBannedUser user = new ResultBannedUser();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            boolean present;
            // Checked before dispatch so that a null duration is consumed with nextNull and the
            // field keeps its default.
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Any index other than 678 is skipped whole, so extra properties never make the read
            // fail.
            if (index != 678) {
               reader.skipValue();
            } else if (present) {
               user.duration = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            } else {
               reader.nextNull();
            }
         }

         reader.endObject();
         return user;
      }
   }
}
