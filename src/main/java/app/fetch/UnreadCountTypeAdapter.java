package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.unread.CacheUnreadCount;
import com.fennolin.podchat.localmodel.UnreadCount;

import java.io.IOException;

public final class UnreadCountTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public UnreadCountTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // Holding the value as CacheUnreadCount works only because UnreadCount is a subtype of
         // it, so L is called through that type.
         CacheUnreadCount count = (UnreadCount)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         count.L(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CacheUnreadCount count = new UnreadCount();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            // Every property goes to I, so this adapter skips nothing on its own.
            count.I(gson, reader, index);
         }

         reader.endObject();
         return count;
      }
   }
}
