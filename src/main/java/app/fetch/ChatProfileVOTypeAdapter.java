package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;

import java.io.IOException;

public final class ChatProfileVOTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public ChatProfileVOTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // Null is handled here because the instance methods need a non-null receiver.
      if (value == null) {
         writer.nullValue();
      } else {
         ((ChatProfileVO)value).I(this.gson, writer, this.nameWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // A fresh instance is created for each read, so no state carries over between parsed
         // profiles.
         ChatProfileVO profile = new ChatProfileVO();
         profile.O(this.gson, reader, this.indexReader);
         return profile;
      }
   }
}
