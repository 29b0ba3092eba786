/*
 * Converts ReactionVo, one reaction with its id, participant, reaction code and time, to and from
 * JSON. write emits id, participant, reaction and time in that order. The two long fields go
 * through adapters from AdapterResolver, and the int is written directly. read dispatches on the
 * index that nameSelector returns for each name. The id and time use Gson's Long adapter, the
 * participant uses Gson's Participant adapter, and the reaction code uses nextInt. Only
 * participantVO can be set to null. A JSON null for id, time or reaction leaves the primitive
 * field unchanged.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ReactionVoAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader nameSelector;
   private TypeWriter nameWriter;

   public ReactionVoAdapter(Gson gson, ValueReader nameSelector, TypeWriter nameWriter) {
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.nameWriter = nameWriter;
   }

   // Field names are written and read as indices into the shared name table.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null ReactionVo is written as a JSON null literal.
      if (value == null) {
         writer.nullValue();
      } else {
         ReactionVo vo = (ReactionVo)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 461);
         Long id = vo.id;
         // id and time are resolved against the primitive long type and are written on every call.
         AdapterResolver.resolveAdapter(gson, Long.TYPE, id).write(writer, id);
         if ((Object)vo != vo.participantVO) {
            nameWriter.writeName(writer, 265);
            Participant participantVO = vo.participantVO;
            AdapterResolver.resolveAdapter(gson, Participant.class, participantVO).write(writer, participantVO);
         }

         nameWriter.writeName(writer, 221);
         // reaction is a primitive int, boxed and written directly without an adapter lookup.
         writer.value(Integer.valueOf(vo.reaction));
         nameWriter.writeName(writer, 299);
         Long time = vo.time;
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
         ReactionVo vo = new ReactionVo();
         Gson gson = this.gson;
         ValueReader nameSelector = this.nameSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            // The name is consumed here; peek then inspects the value token.
            int nameIndex = nameSelector.readValue(reader);
            boolean notNull;
            if (reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // Dispatch on the index: 23 is time, 475 is participantVO, 558 is id, 569 is reaction.
            // Any other index is skipped.
            if (nameIndex != 23) {
               if (nameIndex != 475) {
                  if (nameIndex != 558) {
                     if (nameIndex != 569) {
                        reader.skipValue();
                        continue;
                     }

                     if (notNull) {
                        try {
                           // nextInt rejects fractions and values beyond int range by throwing
                           // NumberFormatException.
                           vo.reaction = reader.nextInt();
                        } catch (NumberFormatException e) {
                           // The failure is rethrown as JsonSyntaxException, the exception Gson
                           // callers expect for malformed input.
                           throw new JsonSyntaxException(e);
                        }
                        continue;
                     }
                  } else if (notNull) {
                     // A boxed Long is read and unboxed; only a non-null token reaches this line.
                     vo.id = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
                     continue;
                  }
               } else {
                  if (notNull) {
                     vo.participantVO = gson.getAdapter(TypeToken.get(Participant.class)).read(reader);
                     continue;
                  }

                  // participantVO is the only field here that a JSON null resets.
                  vo.participantVO = null;
               }
            } else if (notNull) {
               vo.time = gson.getAdapter(TypeToken.get(Long.class)).read(reader).longValue();
               continue;
            }

            // Consumes the null token of any recognised property. Primitive fields keep whatever
            // value they had.
            reader.nextNull();
         }

         reader.endObject();
         return vo;
      }
   }
}
