/*
 * Serializes RequestCreatePublicThread to a JSON object and back. The uniqueName property is
 * handled here, under key 249 when writing and index 180 when reading. Every other property is
 * handed to the request's own O method on write and its o method on read, together with the same
 * gson and nameWriter or indexReader. uniqueName is written first, so it comes before whatever O
 * emits inside the same object.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.thread.public_thread.RequestCreatePublicThread;

import java.io.IOException;

public final class CreatePublicThreadTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public CreatePublicThreadTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         RequestCreatePublicThread request = (RequestCreatePublicThread)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // uniqueName is emitted only when this identity check passes; JsonWriter.value writes
         // JSON null for a null string.
         if ((Object)request != request.uniqueName) {
            nameWriter.writeName(writer, 249);
            writer.value(request.uniqueName);
         }

         request.O(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RequestCreatePublicThread request = new RequestCreatePublicThread();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            boolean present;
            // Computed before dispatch, because the uniqueName branch must know whether to read a
            // string or consume a null.
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            if (index != 180) {
               // Every index except 180 goes to o along with the reader, which is still on that
               // property's value.
               request.o(gson, reader, index);
            } else if (present) {
               // A boolean token is accepted and stored as "true" or "false"; a number comes back
               // as its text through nextString.
               request.uniqueName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
               request.uniqueName = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return request;
      }
   }
}
