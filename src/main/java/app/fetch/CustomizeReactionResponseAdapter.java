/*
 * Converts CustomizeReactionResponse, holding an allowed reaction id list, a reaction status and a
 * thread id, to and from JSON. write emits each property as an indexed name from nameWriter
 * followed by a value written by an adapter from AdapterResolver. The list is resolved through
 * CustomizeResponseIdListToken. read asks nameSelector for the index of each property name and
 * fills the matching field with a Gson adapter. All three fields are reference types, so a JSON
 * null sets each of them to null. Unlike the request class, reactionStatus here is a boxed Integer
 * and goes through an adapter instead of nextInt.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.response.CustomizeReactionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class CustomizeReactionResponseAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public CustomizeReactionResponseAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null response becomes a JSON null literal.
      if (value == null) {
         writer.nullValue();
      } else {
         CustomizeReactionResponse response = (CustomizeReactionResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if ((Object)response != response.allowedReactions) {
            nameWriter.writeName(writer, 672);
            // The token subclass keeps the Integer element type so Gson resolves a typed list
            // adapter.
            CustomizeResponseIdListToken listToken = new CustomizeResponseIdListToken();
            List allowedReactions = response.allowedReactions;
            AdapterResolver.resolveAdapter(gson, listToken, allowedReactions).write(writer, allowedReactions);
         }

         if ((Object)response != response.reactionStatus) {
            nameWriter.writeName(writer, 452);
            Integer reactionStatus = response.reactionStatus;
            // The status is boxed, so it is resolved with Integer.class and may be written as null
            // by the returned adapter.
            AdapterResolver.resolveAdapter(gson, Integer.class, reactionStatus).write(writer, reactionStatus);
         }

         if ((Object)response != response.threadId) {
            nameWriter.writeName(writer, 371);
            Long threadId = response.threadId;
            AdapterResolver.resolveAdapter(gson, Long.class, threadId).write(writer, threadId);
         }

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
         CustomizeReactionResponse response = new CustomizeReactionResponse();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // The name is consumed here; the peek that follows sees the value token.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Dispatch on the index: 368 is threadId, 344 is reactionStatus, 711 is
            // allowedReactions. Any other index has its value skipped.
            if (nameIndex != 368) {
               if (nameIndex != 344) {
                  if (nameIndex != 711) {
                     reader.skipValue();
                     continue;
                  }

                  if (notNull) {
                     response.allowedReactions = (List)gson.getAdapter(new CustomizeResponseIdListToken()).read(reader);
                     continue;
                  }

                  // A null list is stored as null before the shared nextNull consumes the token.
                  response.allowedReactions = null;
               } else {
                  if (notNull) {
                     // Reading through the Integer adapter, not nextInt, lets a malformed number
                     // surface as that adapter's own exception.
                     response.reactionStatus = gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                     continue;
                  }

                  response.reactionStatus = null;
               }
            } else {
               if (notNull) {
                  response.threadId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                  continue;
               }

               response.threadId = null;
            }

            // Consumes the null token of any recognised property so the loop can move on.
            reader.nextNull();
         }

         reader.endObject();
         return response;
      }
   }
}
