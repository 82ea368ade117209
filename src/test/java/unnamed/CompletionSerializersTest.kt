/*
 * Serialization checks cover the inspection-completion bodies and a damage price rule, through
 * AppJson or plain Json: exact JSON text, round trips, absent optional fields reading back as
 * null, and MissingFieldException naming the missing required field. The last test runs
 * DecoderAdapter inside a decoder supplied by kotlinx Json to check it reaches the same
 * serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder as RealDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CompletionSerializersTest {
    @Test
    fun completeInspectionBodyRoundTripsAndNeedsTheSignature() {
        // Found the way the HTTP client finds a body's serializer: through the class's Companion.
        val serializer = Json.serializersModule.serializer(CompleteInspectionRequest::class.java)
        // Every field is set, so the encoded text holds all five keys in declaration order.
        val body = CompleteInspectionRequest(12000, 6, 2, "ok", "iVBOR")
        val text = AppJson.encodeToString(serializer, body)
        assertEquals("""{"odometerKm":12000,"fuelLevel":6,"helmets":2,"notes":"ok","signaturePngBase64":"iVBOR"}""", text)
        assertEquals(body, AppJson.decodeFromString(serializer, text))
        // Leaving out helmets and notes decodes to nulls. Dropping signaturePngBase64 fails and
        // names only that field.
        val bare = AppJson.decodeFromString(serializer, """{"odometerKm":1,"fuelLevel":2,"signaturePngBase64":"s"}""")
        assertEquals(CompleteInspectionRequest(1, 2, null, null, "s"), bare)
        val e = runCatching { AppJson.decodeFromString(serializer, """{"odometerKm":1,"fuelLevel":2}""") }.exceptionOrNull()
        assertTrue(e is MissingFieldException)
        assertEquals(listOf("signaturePngBase64"), (e as MissingFieldException).missingFields)
    }

    @Test
    fun queuedCompletionPayloadReadsBackEqualAndNeedsItsFields() {
        // The queued payload uses snake_case keys, unlike the camelCase HTTP body above.
        val serializer = CompletePayload.serializer()
        val payload = CompletePayload(15, 12000, 6, 2, "ok")
        val text = AppJson.encodeToString(serializer, payload)
        assertEquals("""{"odometer_km":12000,"fuel_level":6,"helmets":2,"notes":"ok"}""", text)
        assertEquals(payload, AppJson.decodeFromString(serializer, text))
        // As the repository queues it and the syncer reads it: AppJson leaves nulls out, and the absent
        // nullable elements read back as null.
        val queued = AppJson.encodeToString(CompleteInspectionPayload.serializer(), CompleteInspectionPayload(900, 4, null))
        assertEquals("""{"odometer_km":900,"fuel_level":4}""", queued)
        // A different payload serializer reads that queued text back, and the absent nullable
        // elements come back as null.
        assertEquals(CompletePayload(900, 4, null), AppJson.decodeFromString(SignaturePayload.serializer(), queued))
        // fuel_level is required even when helmets is present, and the exception lists only
        // fuel_level.
        val e = runCatching { AppJson.decodeFromString(serializer, """{"odometer_km":900,"helmets":1}""") }.exceptionOrNull()
        assertEquals(listOf("fuel_level"), (e as MissingFieldException).missingFields)
    }

    @Test
    fun generatedSerializerDescribesFourElementsAndReadsThemInAnyOrder() {
        // Elements 0 and 1 are non-nullable and 2 and 3 nullable, matching which keys the decodes
        // above may omit.
        val descriptor = CompletePayloadSerializer.INSTANCE.descriptor
        assertEquals("com.entrega.staff.data.sync.CompletePayload", descriptor.serialName)
        assertEquals(listOf("odometer_km", "fuel_level", "helmets", "notes"), (0 until 4).map(descriptor::getElementName))
        assertEquals(listOf(false, false, true, true), (0 until 4).map { descriptor.getElementDescriptor(it).isNullable })
        // Keys arrive in reverse order and notes is an explicit null. Decoding goes by name, so
        // the order does not matter.
        val decoded = Json.decodeFromString(CompletePayloadSerializer.INSTANCE, """{"notes":null,"helmets":3,"fuel_level":8,"odometer_km":5}""")
        assertEquals(CompletePayload(15, 5, 8, 3, null), decoded)
    }

    @Test
    fun damagePriceRuleCarriesItsEnumsAndAnOptionalLabel() {
        val serializer = DamagePriceDto.serializer()
        // Both enums encode as their constant names.
        val price = DamagePriceDto("car", DamageKind.Dent, DamageSeverity.Large, 25000, "Abolladura")
        val text = AppJson.encodeToString(serializer, price)
        assertEquals("""{"vehicleType":"car","kind":"Dent","severity":"Large","priceCents":25000,"label":"Abolladura"}""", text)
        assertEquals(price, AppJson.decodeFromString(serializer, text))
        val unlabeled = AppJson.decodeFromString(serializer, """{"vehicleType":"moto","kind":"Scratch","severity":"Small","priceCents":900}""")
        assertEquals(DamagePriceDto("moto", DamageKind.Scratch, DamageSeverity.Small, 900, null), unlabeled)
        // A missing severity fails as a missing field, while an unknown constant name fails with a
        // SerializationException.
        assertTrue(runCatching { AppJson.decodeFromString(serializer, """{"vehicleType":"car","kind":"Dent","priceCents":1}""") }
            .exceptionOrNull() is MissingFieldException)
        assertTrue(runCatching { AppJson.decodeFromString(serializer, """{"vehicleType":"car","kind":"Bent","severity":"Small","priceCents":1}""") }
            .exceptionOrNull() is SerializationException)
    }

    @Test
    fun decoderContractHandsTheRealDecoderToADeserializer() {
        // A Deserializer over the renamed Decoder, run by decodeWith on the decoder the real Json hands in.
        val viaDecoder = object : KSerializer<Any> {
            override val descriptor: SerialDescriptor = CompletePayloadSerializer.INSTANCE.descriptor
            override fun serialize(encoder: Encoder, value: Any) = CompletePayloadSerializer.INSTANCE.serialize(encoder, value as CompletePayload)
            override fun deserialize(decoder: RealDecoder): Any {
                // The adapter wraps the decoder Json hands in. decodeWith must pass the adapter
                // itself to its block, checked by identity, and returns the block's result.
                val adapter = DecoderAdapter(decoder)
                return adapter.decodeWith { assertSame(adapter, it); CompletePayloadSerializer.INSTANCE.deserialize(decoder) }
            }
        }
        assertEquals(CompletePayload(15, 7, 1, null, "x"), AppJson.decodeFromString(viaDecoder, """{"odometer_km":7,"fuel_level":1,"notes":"x"}"""))
        val kind = object : KSerializer<Any?> {
            override val descriptor: SerialDescriptor = DamageKind.serializer().descriptor
            override fun serialize(encoder: Encoder, value: Any?) = Unit
            override fun deserialize(decoder: RealDecoder): Any? {
                val d: Decoder = DecoderAdapter(decoder)
                // The element index is read through a ForwardingDescriptor around the real
                // descriptor and picks the DamageKind constant, so "Broken" maps back to
                // DamageKind.Broken.
                return if (d.isNull()) DamageKind.entries[d.readIndex(ForwardingDescriptor(descriptor))] else null
            }
        }
        assertEquals(DamageKind.Broken, AppJson.decodeFromString(kind, "\"Broken\""))
    }
}
