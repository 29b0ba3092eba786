/*
 * Converts a ChatConfig to and from a JSON object of chat settings: boolean switches, a timeout in
 * seconds, a socket address, a transaction filter and two string lists. write emits every property
 * in one fixed order, except that either list is left out when it is the object itself. It hands
 * the Integer timeout and both lists to adapters chosen by AdapterResolver. read consumes
 * properties in any order, maps each name to an int id via selector, fills a new ChatConfig
 * through Gson's Boolean, Integer and list adapters and skips unknown ids.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.ChatConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatConfigTypeAdapter extends TypeAdapter implements Marker {

	public ChatConfigTypeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter){
		this.gson = gson;
		this.selector = selector;
		this.nameWriter = nameWriter;
	}

	private Gson gson;

	/**
	 * Maps each property name to an int id and must consume the name, because read() peeks at the
	 * value token right after.
	 */
	private ValueReader selector;

	/**
	 * Emits a property name for an int id. These write ids are a separate numbering from the read
	 * ids; chatEnabled, for example, is written as 613 but read as 118.
	 */
	private TypeWriter nameWriter;
	@Override
	@SuppressWarnings("unchecked")
	public final void write(JsonWriter writer, Object other) throws IOException {
		if (other == null) {
			writer.nullValue();
			return;
		}
		ChatConfig chatConfig = (ChatConfig) other;
		Gson gson = this.gson;
		TypeWriter nameWriter = this.nameWriter;
		writer.beginObject();
		nameWriter.writeName(writer, 613);
		// chatEnabled and supportChatEnabled go straight to writer.value. On read, a null for them
		// is consumed without assignment, unlike the other flags, which read() sets to null.
		writer.value(chatConfig.chatEnabled);
		Integer disableInputTimeoutInSec = chatConfig.disableInputTimeoutInSec;
		nameWriter.writeName(writer, 99);
		Class<Integer> integerType = Integer.class;
		Integer timeoutValue = chatConfig.disableInputTimeoutInSec;
		// The nullable Integer timeout is written through an adapter picked from its declared type
		// and current value, not through writer.value.
		AdapterResolver.resolveAdapter(gson, integerType, timeoutValue).write(writer, timeoutValue);
		// Written unless the field refers back to the object itself
		if ((Object) chatConfig != chatConfig.excludeFromChatKeywords) {
			nameWriter.writeName(writer, 623);
			// The two lists use different TypeToken subclasses: StringArrayListCacheToken here and
			// StringArrayListTypeToken for typeCodes. read() uses the same token per field, so a
			// change on one side must be matched on the other.
			StringArrayListCacheToken stringArrayListCacheToken = new StringArrayListCacheToken();
			ArrayList<String> stringValues = chatConfig.excludeFromChatKeywords;
			AdapterResolver.resolveAdapter(gson, stringArrayListCacheToken, stringValues).write(writer, stringValues);
		}
		Boolean passargadInboxEnabled = chatConfig.passargadInboxEnabled;
		nameWriter.writeName(writer, 175);
		writer.value(chatConfig.passargadInboxEnabled);
		Boolean readCardOtpFromPasargadThreadEnabled = chatConfig.readCardOtpFromPasargadThreadEnabled;
		nameWriter.writeName(writer, 609);
		writer.value(chatConfig.readCardOtpFromPasargadThreadEnabled);
		Boolean readOtherOtpFromPasargadThreadEnabled = chatConfig.readOtherOtpFromPasargadThreadEnabled;
		nameWriter.writeName(writer, 383);
		writer.value(chatConfig.readOtherOtpFromPasargadThreadEnabled);
		Boolean showInnerAPPTalkNotifConfig = chatConfig.showInnerAPPTalkNotifConfig;
		nameWriter.writeName(writer, 385);
		writer.value(chatConfig.showInnerAPPTalkNotifConfig);
		Boolean showMessageConfig = chatConfig.showMessageConfig;
		nameWriter.writeName(writer, 112);
		writer.value(chatConfig.showMessageConfig);
		Boolean showOuterAPPTalkNotifConfig = chatConfig.showOuterAPPTalkNotifConfig;
		nameWriter.writeName(writer, 725);
		writer.value(chatConfig.showOuterAPPTalkNotifConfig);
		Boolean showThreadMutablePossibility = chatConfig.showThreadMutablePossibility;
		nameWriter.writeName(writer, 370);
		writer.value(chatConfig.showThreadMutablePossibility);
		String socketAddress = chatConfig.socketAddress;
		nameWriter.writeName(writer, 174);
		writer.value(chatConfig.socketAddress);
		nameWriter.writeName(writer, 38);
		writer.value(chatConfig.supportChatEnabled);
		// The same self-reference guard applies to typeCodes: its name and value are both left out
		// only when the field is the ChatConfig itself.
		if ((Object) chatConfig != chatConfig.typeCodes) {
			nameWriter.writeName(writer, 349);
			StringArrayListTypeToken stringArrayListTypeToken = new StringArrayListTypeToken();
			ArrayList<String> stringValues1 = chatConfig.typeCodes;
			AdapterResolver.resolveAdapter(gson, stringArrayListTypeToken, stringValues1).write(writer, stringValues1);
		}
		String wepodTransactionFilter = chatConfig.wepodTransactionFilter;
		nameWriter.writeName(writer, 575);
		writer.value(chatConfig.wepodTransactionFilter);
		writer.endObject();
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		ChatConfig chatConfig = new ChatConfig();
		Gson gson = this.gson;
		ValueReader selector = this.selector;
		reader.beginObject();
		while (reader.hasNext()) {
			int id = selector.readValue(reader);
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			// Cases are read-side ids in ascending order. A repeated property runs its case again,
			// and the later value replaces the earlier one.
			switch (id) {
			case 20:
				if (!isNotNull) {
					chatConfig.showMessageConfig = null;
					reader.nextNull();
					break;
				}
				// The flags are parsed by the Boolean adapter registered on this Gson instance, so
				// a custom Boolean adapter on it changes how they are accepted.
				TypeToken typeToken = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter = gson.getAdapter(typeToken);
				Object showMessageConfig = resolvedAdapter.read(reader);
				chatConfig.showMessageConfig = ((Boolean) showMessageConfig);
				break;
			case 50:
				if (!isNotNull) {
					chatConfig.typeCodes = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken2 = new StringArrayListTypeToken();
				TypeAdapter resolvedAdapter2 = gson.getAdapter(typeToken2);
				Object stringValues = resolvedAdapter2.read(reader);
				// Unchecked cast: the adapter resolved from StringArrayListTypeToken must yield an
				// ArrayList, or a ClassCastException is thrown here.
				chatConfig.typeCodes = (ArrayList<String>) stringValues;
				break;
			case 58:
				if (!isNotNull) {
					chatConfig.showInnerAPPTalkNotifConfig = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken3 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter3 = gson.getAdapter(typeToken3);
				Object showInnerAPPTalkNotifConfig = resolvedAdapter3.read(reader);
				chatConfig.showInnerAPPTalkNotifConfig = ((Boolean) showInnerAPPTalkNotifConfig);
				break;
			case 83:
				if (!isNotNull) {
					chatConfig.socketAddress = null;
					reader.nextNull();
					break;
				}
				// A boolean token is kept as "true" or "false"; numbers come through nextString as
				// text.
				chatConfig.socketAddress = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				break;
			case 118:
				if (!isNotNull) {
					// A null chatEnabled is consumed without assignment, so the field keeps its
					// initial value; case 160 treats supportChatEnabled the same way.
					reader.nextNull();
					break;
				}
				TypeToken typeToken5 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter5 = gson.getAdapter(typeToken5);
				Object chatEnabled = resolvedAdapter5.read(reader);
				chatConfig.chatEnabled = ((Boolean) chatEnabled);
				break;
			case 136:
				if (!isNotNull) {
					chatConfig.readCardOtpFromPasargadThreadEnabled = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken6 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter6 = gson.getAdapter(typeToken6);
				Object readCardOtpFromPasargadThreadEnabled = resolvedAdapter6.read(reader);
				chatConfig.readCardOtpFromPasargadThreadEnabled = ((Boolean) readCardOtpFromPasargadThreadEnabled);
				break;
			case 160:
				if (!isNotNull) {
					reader.nextNull();
					break;
				}
				TypeToken typeToken7 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter7 = gson.getAdapter(typeToken7);
				Object supportChatEnabled = resolvedAdapter7.read(reader);
				chatConfig.supportChatEnabled = ((Boolean) supportChatEnabled);
				break;
			case 191:
				if (!isNotNull) {
					chatConfig.disableInputTimeoutInSec = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken9 = TypeToken.get(Integer.class);
				TypeAdapter resolvedAdapter9 = gson.getAdapter(typeToken9);
				Object disableInputTimeoutInSec = resolvedAdapter9.read(reader);
				// Gson's Integer adapter parses the timeout, so a non-integer number such as 1.5
				// makes it throw rather than truncate.
				chatConfig.disableInputTimeoutInSec = ((Integer) disableInputTimeoutInSec);
				break;
			case 321:
				if (!isNotNull) {
					chatConfig.readOtherOtpFromPasargadThreadEnabled = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken10 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter10 = gson.getAdapter(typeToken10);
				Object readOtherOtpFromPasargadThreadEnabled = resolvedAdapter10.read(reader);
				chatConfig.readOtherOtpFromPasargadThreadEnabled = ((Boolean) readOtherOtpFromPasargadThreadEnabled);
				break;
			case 348:
				if (!isNotNull) {
					chatConfig.excludeFromChatKeywords = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken11 = new StringArrayListCacheToken();
				TypeAdapter resolvedAdapter11 = gson.getAdapter(typeToken11);
				Object stringValues1 = resolvedAdapter11.read(reader);
				// As with typeCodes, this cast requires the StringArrayListCacheToken adapter to
				// produce an ArrayList.
				chatConfig.excludeFromChatKeywords = (ArrayList<String>) stringValues1;
				break;
			// Read id 383 means passargadInboxEnabled here, while write() uses 383 for
			// readOtherOtpFromPasargadThreadEnabled. The same number names different properties in
			// the two directions.
			case 383:
				if (!isNotNull) {
					chatConfig.passargadInboxEnabled = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken13 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter13 = gson.getAdapter(typeToken13);
				Object passargadInboxEnabled = resolvedAdapter13.read(reader);
				chatConfig.passargadInboxEnabled = ((Boolean) passargadInboxEnabled);
				break;
			case 389:
				if (!isNotNull) {
					chatConfig.wepodTransactionFilter = null;
					reader.nextNull();
					break;
				}
				chatConfig.wepodTransactionFilter = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				break;
			case 552:
				if (!isNotNull) {
					chatConfig.showOuterAPPTalkNotifConfig = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken15 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter15 = gson.getAdapter(typeToken15);
				Object showOuterAPPTalkNotifConfig = resolvedAdapter15.read(reader);
				chatConfig.showOuterAPPTalkNotifConfig = ((Boolean) showOuterAPPTalkNotifConfig);
				break;
			case 644:
				if (!isNotNull) {
					chatConfig.showThreadMutablePossibility = null;
					reader.nextNull();
					break;
				}
				TypeToken typeToken19 = TypeToken.get(Boolean.class);
				TypeAdapter resolvedAdapter19 = gson.getAdapter(typeToken19);
				Object showThreadMutablePossibility = resolvedAdapter19.read(reader);
				chatConfig.showThreadMutablePossibility = ((Boolean) showThreadMutablePossibility);
				break;
			default:
				// Unknown ids, including any write-side id, are skipped together with their whole
				// value, nested arrays and objects included.
				reader.skipValue();
				break;
			}
		}
		reader.endObject();
		return chatConfig;
	}
}
