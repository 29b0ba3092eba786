/*
 * Converts UserReaction, an id, a reaction code and a time, to and from JSON. write emits all
 * three fields on every call. id and time go through adapters from AdapterResolver resolved as
 * primitive long, and the reaction code is written directly. read maps each property name to an
 * index with nameSelector. It reads id and time via Gson's Long adapter and reaction via nextInt.
 * Every field is primitive, so a JSON null for any property leaves its field unchanged.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.UserReaction;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UserReactionAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public UserReactionAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null reaction is written as a JSON null literal.
      if (value == null) {
         writer.nullValue();
      } else {
         UserReaction reaction = (UserReaction)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 461);
         Long id = reaction.id;
         // id and time are resolved as the primitive long type and are always written.
         AdapterResolver.resolveAdapter(gson, Long.TYPE, id).write(writer, id);
         nameWriter.writeName(writer, 221);
         // The int reaction code is boxed and written without an adapter lookup.
         writer.value(Integer.valueOf(reaction.reaction));
         nameWriter.writeName(writer, 299);
         Long time = reaction.time;
         AdapterResolver.resolveAdapter(gson, Long.TYPE, time).write(writer, time);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes a top-level null and the method returns null.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         UserReaction reaction = new UserReaction();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // The name is consumed here, so peek then sees the value token.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Index 558 is id, index 23 is time and index 569 is reaction. Every other index is
            // skipped to keep the reader aligned.
            if (nameIndex != 558) {
               if (nameIndex != 23) {
                  if (nameIndex != 569) {
                     reader.skipValue();
                     continue;
                  }

                  if (notNull) {
                     try {
                        // nextInt throws NumberFormatException for fractional or out-of-range
                        // values.
                        reaction.reaction = reader.nextInt();
                     } catch (NumberFormatException e) {
                        // The failure is rethrown as JsonSyntaxException so it reaches callers as
                        // malformed JSON.
                        throw new JsonSyntaxException(e);
                     }
                     continue;
                  }
               } else if (notNull) {
                  reaction.time = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
                  continue;
               }
            } else if (notNull) {
               reaction.id = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
               continue;
            }

            // Consumes the null token of a recognised property. The primitive field it names stays
            // unchanged.
            reader.nextNull();
         }

         reader.endObject();
         return reaction;
      }
   }
}
