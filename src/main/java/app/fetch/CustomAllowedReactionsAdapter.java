/*
 * Reads and writes CustomizeReactionRequest.CustomAllowedReactions, which pairs a list of allowed
 * reaction ids with an int reaction status. write emits the list through a Gson list adapter keyed
 * by CustomReactionIdListToken, then writes the status number directly. read dispatches on the
 * index that nameSelector returns for each property name. It uses Gson for the list and
 * JsonReader.nextInt for the status. The name helpers and Gson come from the constructor and are
 * shared by both directions.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.request.CustomizeReactionRequest;

import java.io.IOException;
import java.util.List;

public final class CustomAllowedReactionsAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public CustomAllowedReactionsAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null request object is written as a JSON null literal.
      if (value == null) {
         writer.nullValue();
      } else {
         CustomizeReactionRequest.CustomAllowedReactions reactions = (CustomizeReactionRequest.CustomAllowedReactions)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         if ((Object)reactions != reactions.allowedReactions) {
            nameWriter.writeName(writer, 672);
            // The token subclass keeps the Integer element type that Gson needs to pick the list
            // adapter.
            CustomReactionIdListToken listToken = new CustomReactionIdListToken();
            List allowedReactions = reactions.allowedReactions;
            AdapterResolver.resolveAdapter(gson, listToken, allowedReactions).write(writer, allowedReactions);
         }

         nameWriter.writeName(writer, 452);
         // reactionStatus is a primitive int. It is boxed and written straight to the writer on
         // every call, with no adapter lookup.
         writer.value(Integer.valueOf(reactions.reactionStatus));
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes a top-level null before null is returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CustomizeReactionRequest.CustomAllowedReactions reactions = new CustomizeReactionRequest.CustomAllowedReactions();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Index 344 reads reactionStatus and index 711 reads allowedReactions. Unrecognised
            // indices have their value skipped.
            if (nameIndex != 344) {
               if (nameIndex != 711) {
                  reader.skipValue();
                  continue;
               }

               if (notNull) {
                  reactions.allowedReactions = (List)gson.getAdapter(new CustomReactionIdListToken()).read(reader);
                  continue;
               }

               reactions.allowedReactions = null;
            } else {
               if (notNull) {
                  try {
                     // nextInt accepts a number or a numeric string. A value such as 1.5, or one
                     // beyond int range, raises NumberFormatException.
                     reactions.reactionStatus = reader.nextInt();
                  } catch (NumberFormatException e) {
                     // The parse failure is rethrown as JsonSyntaxException, so callers see Gson's
                     // usual exception for malformed input.
                     throw new JsonSyntaxException(e);
                  }
                  continue;
               }
            }

            // A null reactionStatus reaches this line without assignment, so the int keeps its
            // current value. A null list was already cleared above.
            reader.nextNull();
         }

         reader.endObject();
         return reactions;
      }
   }
}
