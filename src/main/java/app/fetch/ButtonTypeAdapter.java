/*
 * Converts a Button to and from a JSON object with two string properties, link and title. write
 * emits both in a fixed order, taking each property name from nameWriter by int id. read walks the
 * properties in any order, asks selector for each name's id, fills a new Button and skips ids it
 * does not handle.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.Button;

import java.io.IOException;

public final class ButtonTypeAdapter extends TypeAdapter implements Marker {

	public ButtonTypeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter){
		this.gson = gson;
		this.selector = selector;
		this.nameWriter = nameWriter;
	}

	private Gson gson;

	/**
	 * Turns the next property name into an int id; it must consume the name, because read() peeks
	 * at the value token right after the call.
	 */
	private ValueReader selector;

	private TypeWriter nameWriter;
	@Override
	public final void write(JsonWriter writer, Object other) throws IOException {
		if (other == null) {
			writer.nullValue();
			return;
		}
		Button button = (Button) other;
		TypeWriter nameWriter = this.nameWriter;
		writer.beginObject();
		String link = button.link;
		// Write ids are a separate numbering from the ids read() switches on: title is written
		// with 264 but matched as 491 when read.
		nameWriter.writeName(writer, 520);
		writer.value(button.link);
		String title = button.title;
		nameWriter.writeName(writer, 264);
		writer.value(button.title);
		writer.endObject();
	}
	@Override
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		Button button = new Button();
		ValueReader selector = this.selector;
		reader.beginObject();
		while (reader.hasNext()) {
			int id = selector.readValue(reader);
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			switch (id) {
			case 491:
				if (!isNotNull) {
					button.title = null;
					reader.nextNull();
					break;
				}
				// A boolean token is stored as the text "true" or "false"; other tokens go through
				// nextString, which also returns numbers as text. A repeated property overwrites
				// the earlier value.
				button.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				break;
			case 636:
				if (!isNotNull) {
					button.link = null;
					reader.nextNull();
					break;
				}
				button.link = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				break;
			default:
				reader.skipValue();
				break;
			}
		}
		reader.endObject();
		return button;
	}
}
