/*
 * Converts ReplaceReactionResponse, a message id, the old reaction code and the new ReactionVo, to
 * and from JSON. The layout and dispatch indices match RemoveReactionResponseAdapter in this
 * document. write emits messageId and oldReaction on every call, then reactionVO through an
 * adapter from AdapterResolver. read resolves each name to an index via nameSelector and fills the
 * matching field. Only reactionVO can be reset to null by the input.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ReplaceReactionResponseAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public ReplaceReactionResponseAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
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
         ReplaceReactionResponse response = (ReplaceReactionResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 57);
         Long messageId = response.messageId;
         // messageId is resolved against the primitive long type and is emitted on every call.
         AdapterResolver.resolveAdapter(gson, Long.TYPE, messageId).write(writer, messageId);
         nameWriter.writeName(writer, 569);
         // oldReaction is a primitive int, boxed and written directly.
         writer.value(Integer.valueOf(response.oldReaction));
         if ((Object)response != response.reactionVO) {
            nameWriter.writeName(writer, 427);
            ReactionVo reactionVO = response.reactionVO;
            AdapterResolver.resolveAdapter(gson, ReactionVo.class, reactionVO).write(writer, reactionVO);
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
         ReplaceReactionResponse response = new ReplaceReactionResponse();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // nameSelector consumes the name; the following peek checks the value token.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Index 616 is reactionVO, index 692 is messageId and index 547 is oldReaction. Other
            // indices have their values skipped.
            if (nameIndex != 616) {
               if (nameIndex != 692) {
                  if (nameIndex != 547) {
                     reader.skipValue();
                     continue;
                  }

                  if (notNull) {
                     try {
                        // nextInt fails with NumberFormatException on fractional or out-of-range
                        // numbers.
                        response.oldReaction = reader.nextInt();
                     } catch (NumberFormatException e) {
                        // The failure is rethrown as JsonSyntaxException, Gson's exception for
                        // malformed input.
                        throw new JsonSyntaxException(e);
                     }
                     continue;
                  }
               } else if (notNull) {
                  // The boxed Long is unboxed into messageId. A JSON null skips this branch and
                  // leaves the field as it was.
                  response.messageId = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
                  continue;
               }
            } else {
               if (notNull) {
                  response.reactionVO = gson.getAdapter(TypeToken.get(ReactionVo.class)).read(reader);
                  continue;
               }

               // A null reaction object clears the field; nextNull below then consumes the token.
               response.reactionVO = null;
            }

            // Consumes the null token of a recognised property so that the loop can advance.
            reader.nextNull();
         }

         reader.endObject();
         return response;
      }
   }
}
