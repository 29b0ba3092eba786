/*
 * Holds a purchases category selection (numeric id plus two optional titles) and a hand-written
 * kotlinx.serialization serializer for it. On encoding, the serializer skips fields that still
 * hold their defaults unless the format asks for defaults. On decoding, any field missing from the
 * input gets the same default the constructor uses. The serializer's descriptor, child serializers
 * and element indices 0 to 2 must stay in the same order for both directions to agree.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.evridor.feature.weclub.common

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Binds the class to the serializer object below, so `serializer()` lookups and nested use of this
 * type go through it.
 */
@Serializable(with = WeClubMyPurchases.WeClubMyPurchasesSerializer::class)
data class WeClubMyPurchases(
    val categoryId: Long = 0,
    val categoryTitle: String? = null,
    val filterTitle: String? = null,
) {
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object WeClubMyPurchasesSerializer : GeneratedSerializer<WeClubMyPurchases> {
        /**
         * Declares three elements, each flagged optional with `true`, so formats accept input
         * where any key is absent.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.evridor.feature.weclub.common.WeClubMyPurchases", this, 3)
                .apply {
                    addElement("categoryId", true)
                    addElement("categoryTitle", true)
                    addElement("filterTitle", true)
                }

        /**
         * Array positions match the element indices in the descriptor: 0 is the Long id and 1 and
         * 2 are the nullable strings.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer().nullable,
            String.serializer().nullable
        )

        override fun deserialize(decoder: Decoder): WeClubMyPurchases {
            return decoder.decodeStructure(descriptor) {
                var categoryId = 0L
                var categoryTitle: String? = null
                var filterTitle: String? = null
                // Bit n is set once element index n has been read; the constructor call below
                // checks these bits to choose decoded values or defaults.
                var bits = 0

                // Formats that promise every element in declaration order take this branch, so all
                // three are read directly and all bits are set at once.
                if (decodeSequentially()) {
                    categoryId = decodeLongElement(descriptor, 0)
                    categoryTitle = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                    filterTitle = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                    bits = 0b111
                } else {
                    var loop = true
                    while (loop) {
                        // Elements may come in any order or not at all, so indices are read until
                        // DECODE_DONE; an index outside 0 to 2 raises UnknownFieldException.
                        when (val idx = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> loop = false
                            0 -> {
                                categoryId = decodeLongElement(descriptor, 0)
                                bits = bits or 0b001
                            }

                            1 -> {
                                // The value read so far is passed as the previous value, so if the
                                // key repeats, the last value read is kept.
                                categoryTitle = decodeNullableSerializableElement(
                                    descriptor, 1, String.serializer(), categoryTitle
                                )
                                bits = bits or 0b010
                            }

                            2 -> {
                                filterTitle = decodeNullableSerializableElement(
                                    descriptor, 2, String.serializer(), filterTitle
                                )
                                bits = bits or 0b100
                            }

                            else -> throw UnknownFieldException(idx)
                        }
                    }
                }
                // For example, input holding only filterTitle "x" leaves bits at 0b100 and yields
                // categoryId 0, categoryTitle null, filterTitle "x".
                WeClubMyPurchases(
                    categoryId = if (bits and 0b001 != 0) {
                        categoryId
                    } else {
                        0L
                    },
                    categoryTitle = if (bits and 0b010 != 0) {
                        categoryTitle
                    } else {
                        null
                    },
                    filterTitle = if (bits and 0b100 != 0) {
                        filterTitle
                    } else {
                        null
                    }
                )
            }
        }

        override fun serialize(encoder: Encoder, value: WeClubMyPurchases) {
            encoder.encodeStructure(descriptor) {
                // Elements holding their default value are written only when the format asks for defaults
                if (shouldEncodeElementDefault(descriptor, 0) || value.categoryId != 0L) {
                    encodeLongElement(descriptor, 0, value.categoryId)
                }
                // A null title is written, as an explicit null, only when the format requests
                // defaults; otherwise the key is left out. With categoryId 5, both titles null and
                // defaults off, only categoryId is emitted.
                if (shouldEncodeElementDefault(descriptor, 1) || value.categoryTitle != null) {
                    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.categoryTitle)
                }
                if (shouldEncodeElementDefault(descriptor, 2) || value.filterTitle != null) {
                    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.filterTitle)
                }
            }
        }
    }
}
