package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.thread.public_thread.ResultIsNameAvailable;

import java.io.IOException;

/**
 * Gson adapter for ResultIsNameAvailable. Only uniqueName is read or written.
 */
public final class NameAvailableTypeAdapter extends JsonTypeAdapter implements Marker {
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
         writer.o0();
      } else {
         ResultIsNameAvailable available = (ResultIsNameAvailable)value;
         TypeWriter nameWriter = this.nameWriter;
         writer.o();
         if ((Object)available != available.uniqueName) {
            nameWriter.writeName(writer, 249);
            writer.l(available.uniqueName);
         }

         writer.l();
      }
   }

   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      // A top-level null is consumed and returns null, not an empty result.
      if (reader.I1() == JsonToken.NULL) {
         reader.lL();
         return null;
      } else {
         ResultIsNameAvailable available = new ResultIsNameAvailable();
         ValueReader indexReader = this.indexReader;
         reader.L();

         while(reader.lI()) {
            int index = indexReader.readValue(reader);
            boolean present;
            if (reader.I1() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Index 180 is uniqueName. Any other field's value is skipped.
            if (index != 180) {
               reader.lL();
            } else if (present) {
               // Boolean tokens become "true" or "false"; any other token is read as a string.
               available.uniqueName = reader.I1() != JsonToken.BOOLEAN ? reader.ll() : Boolean.toString(reader.Il());
            } else {
               // An explicit null clears uniqueName and consumes the null token.
               available.uniqueName = null;
               reader.l1();
            }
         }

         reader.O();
         return available;
      }
   }
}
