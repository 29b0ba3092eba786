/*
 * Serializes AllowedReactionsResponse, which holds a list of allowed reaction ids and a thread id,
 * to and from JSON. write emits indexed names through nameWriter and delegates each value to an
 * adapter from AdapterResolver. The list goes through AllowedReactionIdListToken so that its
 * element type is known. read maps each property name to an index with nameSelector, reads the
 * matching field through Gson adapters, and skips everything else. Both fields are reference
 * types, so a JSON null sets the field to null explicitly.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.response.AllowedReactionsResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class AllowedReactionsResponseAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public AllowedReactionsResponseAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null response is written as a JSON null literal.
      if (value == null) {
         writer.nullValue();
      } else {
         AllowedReactionsResponse response = (AllowedReactionsResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if ((Object)response != response.allowedReactions) {
            nameWriter.writeName(writer, 444);
            // A fresh token subclass carries the full List of Integer type. A bare List class
            // would lose the element type.
            AllowedReactionIdListToken listToken = new AllowedReactionIdListToken();
            List allowedReactions = response.allowedReactions;
            AdapterResolver.resolveAdapter(gson, listToken, allowedReactions).write(writer, allowedReactions);
         }

         if ((Object)response != response.threadId) {
            nameWriter.writeName(writer, 371);
            // threadId is a boxed Long here, so it is resolved with Long.class and not with the
            // primitive type.
            Long threadId = response.threadId;
            AdapterResolver.resolveAdapter(gson, Long.class, threadId).write(writer, threadId);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes a top-level null and the method returns null without creating a
      // response.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         AllowedReactionsResponse response = new AllowedReactionsResponse();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // The name is consumed here, so the peek that follows sees the value token.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Index 368 routes to threadId, index 530 routes to allowedReactions, and any other
            // index is skipped so the reader stays aligned.
            if (nameIndex != 368) {
               if (nameIndex != 530) {
                  reader.skipValue();
                  continue;
               }

               if (notNull) {
                  // The Gson list adapter builds the Integer list; the raw cast stores it in the
                  // field.
                  response.allowedReactions = (List)gson.getAdapter(new AllowedReactionIdListToken()).read(reader);
                  continue;
               }

               // A JSON null clears the field explicitly, then the shared nextNull below consumes
               // the token.
               response.allowedReactions = null;
            } else {
               if (notNull) {
                  response.threadId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
                  continue;
               }

               response.threadId = null;
            }

            // Consumes the null token of a recognised property so that the loop can advance.
            reader.nextNull();
         }

         reader.endObject();
         return response;
      }
   }
}
