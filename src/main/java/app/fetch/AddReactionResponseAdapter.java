/*
 * Converts AddReactionResponse objects to and from JSON by hand, with Gson supplying the adapters
 * for nested values. write opens an object, emits each property name through nameWriter by index,
 * and hands the message id and the reaction to adapters returned by AdapterResolver. read turns
 * each incoming property name into an index with nameSelector and dispatches on that index. The
 * Gson instance and both name helpers are set once in the constructor and are shared by every
 * write and read call on the instance.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class AddReactionResponseAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public AddReactionResponseAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null response is written as a JSON null, not as an empty object, which matches the null
      // check at the start of read.
      if (value == null) {
         writer.nullValue();
      } else {
         AddReactionResponse response = (AddReactionResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 57);
         Long messageId = response.messageId;
         // messageId is resolved against the primitive long type and is emitted on every call,
         // with no guard around it.
         AdapterResolver.resolveAdapter(gson, Long.TYPE, messageId).write(writer, messageId);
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
      // skipValue consumes the null token so the stream moves past it before null is returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         AddReactionResponse response = new AddReactionResponse();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // nameSelector consumes the property name and returns its index. The value token is
            // still pending, so peek inspects the value itself.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Index 616 fills reactionVO and index 692 fills messageId. Any other index has its
            // value skipped, so unknown properties leave the reader positioned at the next name.
            if (nameIndex != 616) {
               if (nameIndex != 692) {
                  reader.skipValue();
                  continue;
               }

               if (notNull) {
                  // The value is read as a boxed Long and unboxed into the field. A JSON null for
                  // this property does not enter this branch: it falls through to nextNull, and
                  // messageId stays unchanged.
                  response.messageId = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
                  continue;
               }
            } else {
               if (notNull) {
                  response.reactionVO = gson.getAdapter(TypeToken.get(ReactionVo.class)).read(reader);
                  continue;
               }

               response.reactionVO = null;
            }

            // Control reaches this line only for a null value on a known property. It consumes the
            // null token so that hasNext then looks at the following property.
            reader.nextNull();
         }

         reader.endObject();
         return response;
      }
   }
}
