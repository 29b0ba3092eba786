/*
 * Holds a contact's id, cellphone number, first name and last name as an immutable value, and
 * converts it to and from kotlinx.serialization formats. Encoding goes through
 * EditContactSerializer.serialize, which opens a structure and lets write$Self$common emit the
 * four elements in descriptor order. Decoding reads the elements either sequentially or by index
 * and records each one in a bit mask. It then passes the mask to the marker constructor, which
 * rejects the result unless all four were read. The descriptor itself is built once, in the
 * serializer's static block.
 */
package com.evridor.feature.contacts.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EditContact {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Only id is primitive; the three strings may be null from either constructor, and equals,
     * hashCode and toString all handle that.
     */
    private final long id;
    private final String cellphoneNumber;
    private final String firstName;
    private final String lastName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared serializer singleton instead of building a new serializer on each
         * call.
         */
        public final KSerializer<EditContact> serializer() {
            return EditContactSerializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize: bits 1, 2, 4 and 8 of seen1 mark id, cellphoneNumber, firstName and
     * lastName as read, and 15 requires all four. For example, input without lastName gives seen1
     * = 7, and 7 & 15 = 7 is not 15, so it throws a missing-field exception that carries the
     * descriptor. The marker parameter only tells this overload apart from the public one.
     */
    public EditContact(int seen1, long id, String cellphoneNumber, String firstName, String lastName, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, EditContactSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.cellphoneNumber = cellphoneNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Stores the values exactly as given, with no null or format checks.
     */
    public EditContact(long id, String cellphoneNumber, String firstName, String lastName) {
        this.id = id;
        this.cellphoneNumber = cellphoneNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Writes all four elements unconditionally, at the indexes 0 to 3 assigned in the descriptor's
     * static block. A null string is passed to the encoder as a null element rather than being
     * skipped.
     */
    public static final void write$Self$common(EditContact self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.id);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cellphoneNumber);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.firstName);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.lastName);
    }

    public final long getId() {
        return this.id;
    }

    public final String getCellphoneNumber() {
        return this.cellphoneNumber;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Compares id first, then the three strings with null-aware equality, so two contacts with
     * null in the same fields are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditContact)) {
            return false;
        }
        EditContact editContact = (EditContact) other;
        if (this.id != editContact.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cellphoneNumber, (Object) editContact.cellphoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) editContact.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastName, (Object) editContact.lastName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals with multiplier 31, counting a null string as 0. For id 1
     * with all strings null: 1 * 31 = 31, then 31 * 31 = 961, then 961 * 31 = 29791.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        String cellphoneNumber = this.cellphoneNumber;
        int lastNameHash = 0;
        int result2 = result + (cellphoneNumber == null ? 0 : cellphoneNumber.hashCode());
        String firstName = this.firstName;
        int result3 = (result2 * 31) + (firstName == null ? 0 : firstName.hashCode());
        String lastName = this.lastName;
        if (lastName != null) {
            lastNameHash = lastName.hashCode();
        }
        return (result3 * 31) + lastNameHash;
    }

    /**
     * Null fields appear as the text null in the output.
     */
    @Override
    public final String toString() {
        long id = this.id;
        String cellphoneNumber = this.cellphoneNumber;
        String firstName = this.firstName;
        String lastName = this.lastName;
        StringBuilder sb = new StringBuilder();
        return sb.append("EditContact(id=").append(id).append(", cellphoneNumber=").append(cellphoneNumber).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(")").toString();
    }

    /**
     * Stateless singleton; childSerializers and the descriptor list the same four elements in the
     * same order, and the index checks in deserialize rely on that order.
     */
    @Deprecated
    public static final class EditContactSerializer implements GeneratedSerializer {
        public static final EditContactSerializer INSTANCE = new EditContactSerializer();
        private static final SerialDescriptor descriptor;

        private EditContactSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: one long followed by three nullable strings.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final EditContact deserialize(Decoder decoder) {
            long id;
            int seen;
            String firstName;
            String lastName;
            Intrinsics.checkNotNullParameter((Object) decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            String cellphoneNumber = null;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder guarantees every element arrives in order, so each
            // index is read once and the mask is set to 15 without per-field tracking.
            if (compositeDecoder.decodeSequentially()) {
                long decodedId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                String decodedCellphoneNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                String decodedFirstName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                lastName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seen = 15;
                firstName = decodedFirstName;
                id = decodedId;
                cellphoneNumber = decodedCellphoneNumber;
            } else {
                boolean decoding = true;
                long decodedId = 0;
                int decodedSeen = 0;
                String decodedFirstName = null;
                String decodedLastName = null;
                while (decoding) {
                    // An index of -1 ends the loop, and any index outside 0 to 3 throws
                    // UnknownFieldException. A repeated element overwrites the earlier value,
                    // which is passed in as the previous value.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            decodedId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                            decodedSeen |= 1;
                        } else if (decodeElementIndex == 1) {
                            cellphoneNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cellphoneNumber);
                            decodedSeen |= 2;
                        } else if (decodeElementIndex == 2) {
                            decodedFirstName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedFirstName);
                            decodedSeen |= 4;
                        } else if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            decodedLastName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedLastName);
                            decodedSeen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
                id = decodedId;
                seen = decodedSeen;
                firstName = decodedFirstName;
                lastName = decodedLastName;
            }
            // The structure is closed before construction, so a missing-field exception from the
            // mask check is raised only after the decoder has finished the structure.
            compositeDecoder.endStructure(serialDescriptor);
            return new EditContact(seen, id, cellphoneNumber, firstName, lastName, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            EditContact editContact = (EditContact) value;
            Intrinsics.checkNotNullParameter((Object) encoder, "");
            Intrinsics.checkNotNullParameter((Object) editContact, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            EditContact.write$Self$common(editContact, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the library default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Built once at class load with four elements. Passing false marks each element as
            // required, which is why the constructor demands all four bits even for the nullable
            // strings.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contacts.common.EditContact", INSTANCE, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("cellphoneNumber", false);
            pluginDescriptor.addElement("firstName", false);
            pluginDescriptor.addElement("lastName", false);
            descriptor = pluginDescriptor;
        }
    }
}
