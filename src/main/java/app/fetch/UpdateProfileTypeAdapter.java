package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.user.profile.ResultUpdateProfile;

import java.io.IOException;

public final class UpdateProfileTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public UpdateProfileTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ((ResultUpdateProfile)value).I(writer, this.nameWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // Null is consumed here, so L is only called when there is an actual value.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ResultUpdateProfile profile = new ResultUpdateProfile();
         profile.L(reader, this.indexReader);
         return profile;
      }
   }
}
