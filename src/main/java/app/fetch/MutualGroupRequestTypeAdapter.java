package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MutualGroupRequestTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public MutualGroupRequestTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         GetMutualGroupRequest request = (GetMutualGroupRequest)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // toBeUserVO is written before anything L adds, and only when this identity check passes.
         if ((Object)request != request.toBeUserVO) {
            nameWriter.writeName(writer, 272);
            Class<Invitee> type = Invitee.class;
            Invitee toBeUserVO = request.toBeUserVO;
            // Both the field's static type and its current value go to AdapterResolver, which
            // returns the adapter used to write it.
            AdapterResolver.resolveAdapter(gson, type, toBeUserVO).write(writer, toBeUserVO);
         }

         request.L(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         GetMutualGroupRequest request = new GetMutualGroupRequest();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int index = indexReader.readValue(reader);
            boolean present;
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            if (index != 153) {
               request.I(gson, reader, index);
            } else if (present) {
               request.toBeUserVO = (Invitee)gson.getAdapter(TypeToken.get(Invitee.class)).read(reader);
            } else {
               // An explicit JSON null clears the field and is consumed with nextNull so the loop
               // can move to the next name.
               request.toBeUserVO = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return request;
      }
   }
}
