/*
 * Converts a CardConfig to and from a JSON object of three boolean flags. write always emits
 * changePin1Enabled, changePin2Enabled and deliveryCodeEnable in that order, with names from
 * nameWriter by id. read accepts the flags in any order through the ids selector returns and skips
 * unknown properties.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.CardConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CardConfigTypeAdapter extends TypeAdapter implements Marker {

	public CardConfigTypeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter){
		this.gson = gson;
		this.selector = selector;
		this.nameWriter = nameWriter;
	}

	private Gson gson;

	/**
	 * Turns each property name into an int id and must consume the name, since read() then peeks
	 * at the value token.
	 */
	private ValueReader selector;

	private TypeWriter nameWriter;
	@Override
	public final void write(JsonWriter writer, Object other) throws IOException {
		if (other == null) {
			writer.nullValue();
			return;
		}
		CardConfig cardConfig = (CardConfig) other;
		TypeWriter nameWriter = this.nameWriter;
		writer.beginObject();
		nameWriter.writeName(writer, 246);
		writer.value(cardConfig.changePin1Enabled);
		nameWriter.writeName(writer, 420);
		writer.value(cardConfig.changePin2Enabled);
		nameWriter.writeName(writer, 650);
		writer.value(cardConfig.deliveryCodeEnable);
		writer.endObject();
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		CardConfig cardConfig = new CardConfig();
		Gson gson = this.gson;
		ValueReader selector = this.selector;
		reader.beginObject();
		while (reader.hasNext()) {
			int id = selector.readValue(reader);
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			// The nested checks pick the field by read id: 234 fills deliveryCodeEnable, 418
			// changePin2Enabled and 506 changePin1Enabled. These differ from the ids write()
			// passes to writeName.
			if (id != 234) {
				if (id != 418) {
					if (id != 506) {
						reader.skipValue();
					} else {
						if (!isNotNull) {
							// A JSON null is consumed but not assigned, so the field keeps the
							// value the new CardConfig started with.
							reader.nextNull();
						} else {
							// Each flag is parsed by the Gson instance's Boolean adapter, so that
							// adapter decides which token forms are accepted. A repeated property
							// overwrites the earlier value.
							TypeToken typeToken = TypeToken.get(Boolean.class);
							TypeAdapter resolvedAdapter = gson.getAdapter(typeToken);
							Object changePin1Enabled = resolvedAdapter.read(reader);
							cardConfig.changePin1Enabled = ((Boolean) changePin1Enabled);
						}
					}
				} else {
					if (!isNotNull) {
						reader.nextNull();
					} else {
						TypeToken typeToken1 = TypeToken.get(Boolean.class);
						TypeAdapter resolvedAdapter1 = gson.getAdapter(typeToken1);
						Object changePin2Enabled = resolvedAdapter1.read(reader);
						cardConfig.changePin2Enabled = ((Boolean) changePin2Enabled);
					}
				}
			} else {
				if (!isNotNull) {
					reader.nextNull();
				} else {
					TypeToken typeToken2 = TypeToken.get(Boolean.class);
					TypeAdapter resolvedAdapter2 = gson.getAdapter(typeToken2);
					Object deliveryCodeEnable = resolvedAdapter2.read(reader);
					cardConfig.deliveryCodeEnable = ((Boolean) deliveryCodeEnable);
				}
			}
		}
		reader.endObject();
		return cardConfig;
	}
}
