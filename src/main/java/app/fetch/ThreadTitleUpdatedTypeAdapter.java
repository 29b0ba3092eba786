package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.thread.respone.ThreadTitleUpdatedResponse;

import java.io.IOException;

public final class ThreadTitleUpdatedTypeAdapter extends TypeAdapter implements Marker {
   private Gson gson;
   private ValueReader indexReader;
   private TypeWriter nameWriter;

   public ThreadTitleUpdatedTypeAdapter(Gson gson, ValueReader indexReader, TypeWriter nameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // The assignment compiles only because ThreadTitleUpdatedResponse is a Thread, so the
         // members Thread declares are used.
         com.fennolin.podchat.mainmodel.Thread thread = (ThreadTitleUpdatedResponse)value;
         Gson gson = this.gson;
         TypeWriter nameWriter = this.nameWriter;
         writer.beginObject();
         thread.o(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         com.fennolin.podchat.mainmodel.Thread thread = new ThreadTitleUpdatedResponse();
         Gson gson = this.gson;
         ValueReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            thread.I(gson, reader, indexReader.readValue(reader));
         }

         reader.endObject();
         return thread;
      }
   }
}
