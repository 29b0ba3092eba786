/*
 * Converts ReactionListResponse, a message id plus a list of ReactionVo, to and from JSON. write
 * emits the message id on every call, then the list through an adapter resolved with
 * ReactionVoListToken. read maps each property name to an index with nameSelector, fills messageId
 * or the list, and skips anything else. Element conversion is left to whatever adapter Gson
 * returns for ReactionVo.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class ReactionListResponseAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public ReactionListResponseAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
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
         ReactionListResponse response = (ReactionListResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 57);
         Long messageId = response.messageId;
         // messageId is resolved as the primitive long type and is always written.
         AdapterResolver.resolveAdapter(gson, Long.TYPE, messageId).write(writer, messageId);
         if ((Object)response != response.reactionVOList) {
            nameWriter.writeName(writer, 167);
            // The token subclass keeps the ReactionVo element type, so each element is written
            // with its own adapter.
            ReactionVoListToken listToken = new ReactionVoListToken();
            List<ReactionVo> reactionVOList = response.reactionVOList;
            AdapterResolver.resolveAdapter(gson, listToken, reactionVOList).write(writer, reactionVOList);
         }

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
         ReactionListResponse response = new ReactionListResponse();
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

            // Index 718 routes to reactionVOList and index 692 routes to messageId. Other indices
            // are skipped so the stream stays aligned.
            if (nameIndex != 718) {
               if (nameIndex != 692) {
                  reader.skipValue();
                  continue;
               }

               if (notNull) {
                  // Boxed Long is unboxed into the primitive field. A JSON null bypasses this
                  // branch and leaves messageId unchanged.
                  response.messageId = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
                  continue;
               }
            } else {
               if (notNull) {
                  response.reactionVOList = (List)gson.getAdapter(new ReactionVoListToken()).read(reader);
                  continue;
               }

               // A null list is stored as null; the shared nextNull then consumes the token.
               response.reactionVOList = null;
            }

            // Consumes the null token of a recognised property.
            reader.nextNull();
         }

         reader.endObject();
         return response;
      }
   }
}
