/*
 * Converts a CriticalErrorResponse to and from a JSON object with a title, a message and a list of
 * nested ErrorButtonResponse entries. write emits buttons first, unless the list is the object
 * itself, then message and title, with each name taken from nameWriter by id. read takes the
 * properties in any order, routes them by the id selector returns and skips any it does not know.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.CriticalErrorResponse;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CriticalErrorResponseTypeAdapter extends TypeAdapter implements Marker {

	public CriticalErrorResponseTypeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter){
		this.gson = gson;
		this.selector = selector;
		this.nameWriter = nameWriter;
	}

	private Gson gson;

	/**
	 * Maps the next property name to an int id and must consume the name, because read() then
	 * peeks at the value token.
	 */
	private ValueReader selector;

	private TypeWriter nameWriter;
	@Override
	@SuppressWarnings("unchecked")
	public final void write(JsonWriter writer, Object other) throws IOException {
		if (other == null) {
			writer.nullValue();
			return;
		}
		CriticalErrorResponse criticalErrorResponse = (CriticalErrorResponse) other;
		Gson gson = this.gson;
		TypeWriter nameWriter = this.nameWriter;
		writer.beginObject();
		// Written unless the field refers back to the object itself
		if ((Object) criticalErrorResponse != criticalErrorResponse.buttons) {
			nameWriter.writeName(writer, 707);
			// ErrorButtonResponseListToken is a TypeToken subclass that read() also uses, so both
			// directions resolve the buttons adapter from the same type. Converting each entry is
			// left to that adapter.
			ErrorButtonResponseListToken errorButtonResponseListToken = new ErrorButtonResponseListToken();
			ArrayList<CriticalErrorResponse.ErrorButtonResponse> errorButtonResponses = criticalErrorResponse.buttons;
			AdapterResolver.resolveAdapter(gson, errorButtonResponseListToken, errorButtonResponses).write(writer, errorButtonResponses);
		}
		String message = criticalErrorResponse.message;
		// Write id 524 stands for message, but read() matches message as 197: the write and read
		// ids are separate numberings.
		nameWriter.writeName(writer, 524);
		writer.value(criticalErrorResponse.message);
		String title = criticalErrorResponse.title;
		nameWriter.writeName(writer, 264);
		writer.value(criticalErrorResponse.title);
		writer.endObject();
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		CriticalErrorResponse criticalErrorResponse = new CriticalErrorResponse();
		Gson gson = this.gson;
		ValueReader selector = this.selector;
		reader.beginObject();
		while (reader.hasNext()) {
			int id = selector.readValue(reader);
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			// Read ids: 197 message, 449 buttons, 491 title. Any other id has its value skipped.
			if (id != 197) {
				if (id != 449) {
					if (id != 491) {
						reader.skipValue();
					} else {
						if (!isNotNull) {
							criticalErrorResponse.title = null;
							reader.nextNull();
						} else {
							// A boolean token is kept as "true" or "false"; numbers come through
							// nextString as text. A repeated property overwrites the earlier
							// value.
							criticalErrorResponse.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						}
					}
				} else {
					if (!isNotNull) {
						criticalErrorResponse.buttons = null;
						reader.nextNull();
					} else {
						TypeToken typeToken = new ErrorButtonResponseListToken();
						TypeAdapter resolvedAdapter = gson.getAdapter(typeToken);
						Object errorButtonResponses = resolvedAdapter.read(reader);
						// Unchecked cast: the list adapter must return an ArrayList, or a
						// ClassCastException is thrown here.
						criticalErrorResponse.buttons = (ArrayList<CriticalErrorResponse.ErrorButtonResponse>) errorButtonResponses;
					}
				}
			} else {
				if (!isNotNull) {
					criticalErrorResponse.message = null;
					reader.nextNull();
				} else {
					criticalErrorResponse.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				}
			}
		}
		reader.endObject();
		return criticalErrorResponse;
	}
}
