/*
 * Holds a contract id and its SuggestedContract and converts both to and from
 * kotlinx.serialization formats. The nested serializer defines two required elements, contractId
 * at index 0 and suggestedContract at index 1. Its serialize method delegates to
 * write$Self$common, while deserialize gathers the values and a bitmask and passes them to the
 * mask-checking constructor. The SuggestedContract serializer is looked up by class name through
 * reflection wherever it is needed, and any failure is passed on through rethrow.
 */
package com.evridor.feature.contracts.common;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class AssuranceContractDetails {
	public static final Companion Companion = new Companion((byte) 0);

	public static final int $stable = 8;

	private final long contractId;

	private final SuggestedContract suggestedContract;

	/**
	 * Used by deserialize: bit 0 of seenMask marks contractId as read and bit 1 marks
	 * suggestedContract; the marker argument is ignored.
	 */
	public AssuranceContractDetails(int seenMask, long contractId, SuggestedContract suggestedContract,
			SerializationConstructorMarker marker) {
		// both fields are required
		if (3 != (seenMask & 3)) {
			// For example, seenMask 1 gives 1 & 3 = 1, which is not 3, so the missing-field
			// exception is thrown against the descriptor.
			PluginExceptionsKt.throwMissingFieldException(seenMask, 3,
					AssuranceContractDetailsSerializer.INSTANCE.getDescriptor());
		}
		this.contractId = contractId;
		this.suggestedContract = suggestedContract;
	}

	public AssuranceContractDetails(long contractId, SuggestedContract suggestedContract) {
		super();
		this.contractId = contractId;
		this.suggestedContract = suggestedContract;
	}

	/**
	 * Writes the long at index 0, then the contract at index 1; these indexes must match the
	 * addElement order in the serializer's static block.
	 */
	public static final void write$Self$common(AssuranceContractDetails self, CompositeEncoder output,
			SerialDescriptor serialDesc) {
		try {
			output.encodeLongElement(serialDesc, 0, self.contractId);
			// The serializer comes from the static INSTANCE field of its class, which is why get
			// is called with null.
			output.encodeSerializableElement(serialDesc, 1,
					(SerializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
					.getField("INSTANCE").get(null), self.suggestedContract);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final long getContractId() {
		return contractId;
	}

	public final SuggestedContract getSuggestedContract() {
		return suggestedContract;
	}

	@Override
	public final String toString() {
		long contractId = this.contractId;
		SuggestedContract suggestedContract = this.suggestedContract;
		return new StringBuilder("AssuranceContractDetails(contractId=").append(contractId)
				.append(", suggestedContract=").append(suggestedContract).append(")").toString();
	}

	@Override
	public final int hashCode() {
		// For example, contractId 5 hashes to 5, giving 155 plus the contract's hash; objects that
		// are equal under equals get equal hashes.
		return Long.hashCode(contractId) * 31 + suggestedContract.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AssuranceContractDetails)) {
			return false;
		}
		AssuranceContractDetails details = (AssuranceContractDetails) other;
		// The primitive id is checked first; Intrinsics.areEqual then compares the contracts and
		// treats two nulls as equal.
		if (contractId != details.contractId) {
			return false;
		}
		if (!Intrinsics.areEqual(suggestedContract, details.suggestedContract)) {
			return false;
		}
		return true;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	@Deprecated
	public static final class AssuranceContractDetailsSerializer implements GeneratedSerializer {

		public static final AssuranceContractDetailsSerializer INSTANCE = new AssuranceContractDetailsSerializer();

		private static final SerialDescriptor descriptor;

		static {
			// INSTANCE is declared above, so it is already assigned here; the count 2 must equal
			// the number of addElement calls.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.AssuranceContractDetails",
					INSTANCE, 2);
			// Passing false marks the element as required, and the call order fixes its index.
			desc.addElement("contractId", false);
			desc.addElement("suggestedContract", false);
			descriptor = desc;
		}

		private AssuranceContractDetailsSerializer() {
			super();
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			try {
				SerialDescriptor desc = descriptor;
				CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
				SuggestedContract contract;
				int seenMask;
				long contractId;
				// In sequential mode the format gives every element in index order, so both are
				// read directly and the mask is set to 3.
				if (compositeDecoder.decodeSequentially()) {
					contractId = compositeDecoder.decodeLongElement(desc, 0);
					contract = (SuggestedContract) compositeDecoder.decodeSerializableElement(desc, 1,
							(DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
							.getField("INSTANCE").get(null), null);
					seenMask = 3;
				} else {
					// Otherwise, indexes are read until -1 signals the end, and each read sets its
					// bit; input with only contractId ends with mask 1, and the constructor
					// throws.
					int continueReading = 1;
					contract = null;
					contractId = 0L;
					seenMask = 0;
					while (continueReading != 0) {
						int elementIndex = compositeDecoder.decodeElementIndex(desc);
						if (elementIndex != -1) {
							if (elementIndex != 0) {
								if (elementIndex != 1) {
									// Any index other than 0 or 1 stops decoding.
									throw new UnknownFieldException(elementIndex);
								}
								contract = (SuggestedContract) compositeDecoder.decodeSerializableElement(desc, 1,
										(DeserializationStrategy) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
										.getField("INSTANCE").get(null), contract);
								seenMask |= 2;
								continue;
							}
							contractId = compositeDecoder.decodeLongElement(desc, 0);
							seenMask |= 1;
							continue;
						}
						continueReading = 0;
					}
				}
				compositeDecoder.endStructure(desc);
				return new AssuranceContractDetails(seenMask, contractId, contract, null);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			AssuranceContractDetails details = (AssuranceContractDetails) value;
			SerialDescriptor desc = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
			AssuranceContractDetails.write$Self$common(details, compositeEncoder, desc);
			compositeEncoder.endStructure(desc);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			try {
				// The order follows the element indexes: the long serializer for 0 and the
				// reflected SuggestedContract serializer for 1.
				return new KSerializer[]{LongSerializer.INSTANCE,
						(KSerializer) Class.forName("com.evridor.feature.contracts.common.data.model.SuggestedContract$$serializer")
						.getField("INSTANCE").get(null)};
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		// Rethrows a checked exception without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final class Companion {

		private Companion() {
			super();
		}

		/**
		 * Called by the static Companion field with a throwaway byte, which is ignored.
		 */
		public Companion(byte marker) {
			this();
		}

		public final KSerializer<AssuranceContractDetails> serializer() {
			return (KSerializer) AssuranceContractDetailsSerializer.INSTANCE;
		}
	}
}
