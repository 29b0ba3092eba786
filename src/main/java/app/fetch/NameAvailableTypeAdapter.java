/*
 * Converts ResultIsNameAvailable to and from a JSON object whose only handled property is
 * uniqueName. Writing emits the name nameWriter gives for key 249, then the string. Reading keeps
 * only the property whose index from indexReader is 180 and skips all others. Only string values
 * are involved, so neither direction looks up another adapter.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.thread.public_thread.ResultIsNameAvailable;

import java.io.IOException;

public final class NameAvailableTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public NameAvailableTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ResultIsNameAvailable available = (ResultIsNameAvailable)value;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // The property is written only when this identity check passes; JsonWriter writes a null
         // uniqueName as JSON null.
         if ((Object)available != available.uniqueName) {
            nameWriter.writeName(writer, 249);
            writer.value(available.uniqueName);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ResultIsNameAvailable available = new ResultIsNameAvailable();
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Properties with any other index are skipped whole, nested objects included, so extra
            // fields are tolerated.
            if (index != 180) {
               reader.skipValue();
            } else if (present) {
               // Example: a JSON true arrives as the string "true", and a number such as 12 comes
               // back as "12" from nextString.
               available.uniqueName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
               available.uniqueName = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return available;
      }
   }
}
