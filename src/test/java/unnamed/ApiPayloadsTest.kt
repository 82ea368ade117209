/*
 * Plain JUnit tests check the JSON shapes produced and read by AppJson. Some request bodies must
 * encode to fixed strings, and others must round-trip unchanged. The server error body must be
 * read leniently. Outbox payloads are read back through the serializer the reader names, which may
 * belong to a different type than the writer's.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiPayloadsTest {
    @Test
    fun apiBodiesAndErrorAnswerHaveTheirJsonShapes() {
        assertEquals("""{"locationId":"mad-1"}""", AppJson.encodeToString(VehicleRequest.serializer(), VehicleRequest("mad-1")))
        // Null fields are left out of the encoded body, so a review request with only a status
        // encodes to that single key.
        assertEquals(
            """{"status":"confirmed"}""",
            AppJson.encodeToString(DamageReviewRequest.serializer(), DamageReviewRequest("confirmed", null, null)),
        )
        // Charges sit in an untyped list, and the round trip must still give an equal request; so
        // must the check-in link.
        val settle = SettleRequest(arrayListOf<Any>(Charge(1500, "adj-1", "adjustment", "Cleaning", null)), true)
        assertEquals(settle, AppJson.decodeFromString(SettleRequest.serializer(), AppJson.encodeToString(SettleRequest.serializer(), settle)))
        val link = CheckinLinkDto("https://shop.example/c/demo-p1", "2026-12-19T10:00:00Z")
        assertEquals(link, AppJson.decodeFromString(CheckinLinkDto.serializer(), AppJson.encodeToString(CheckinLinkDto.serializer(), link)))
        // The error body as StaffApi reads it: absent fields take their defaults, unknown keys are skipped.
        val parser: Json = AppJson
        // Here code is the unknown key, while error and details are absent and come back as null
        // and an empty list.
        val error = parser.decodeFromString(ServerError.serializer(), """{"message":"Bad plate","code":7}""")
        assertNull(error.error)
        assertEquals("Bad plate", error.message)
        assertEquals(emptyList<Any>(), error.details)
    }

    @Test
    fun outboxPayloadsReadBackAsTheSyncerNamesThem() {
        val json: Json = AppJson
        val damages = listOf(
            DamageRequest("d1", DamagePosition(0.25f, 0.5f), DamageKind.Scratch, "rear door"),
            DamageRequest("d2", DamagePosition(1f, 0f), DamageKind.Missing, null),
        )
        // The list is written with the damage request serializer and read back with the
        // ChecklistAnswer list serializer; the decoded list must equal the original requests.
        val put = json.encodeToString(SerializerFactory.listOf(DamageRequest.serializer()), damages)
        assertEquals(damages, json.decodeFromString(ListSerializer(ChecklistAnswer.serializer()), put))
        val create = json.encodeToString(CreateInspectionPayload.serializer(), CreateInspectionPayload("p1", "pickup"))
        val read = json.decodeFromString(CreateInspectionPayload.serializer(), create)
        // The create payload's two constructor values read back as templateId and siteId.
        assertEquals("p1" to "pickup", read.templateId to read.siteId)
        val photo = json.encodeToString(PhotoUploadPayload.serializer(), PhotoUploadPayload("2026-12-16T08:00:00Z"))
        // The photo payload's timestamp string reads back as the metadata caption.
        assertEquals("2026-12-16T08:00:00Z", json.decodeFromString(PhotoMetadata.serializer(), photo).caption)
        val items = listOf(ChecklistItem("front", "Front", true), ChecklistItem("fuel", "Fuel cap", false))
        val itemsSerializer = SerializerFactory.listOf(ChecklistItem.serializer())
        // Checklist items, required flags included, round-trip through the list serializer from
        // SerializerFactory.
        assertEquals(items, json.decodeFromString(itemsSerializer, json.encodeToString(itemsSerializer, items)))
    }
}
