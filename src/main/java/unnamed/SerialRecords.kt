package unnamed

import kotlinx.serialization.Serializable

/** Serializable records whose companion serializers ResourceProvider hands out (kinds 12 and 13); no field is read. */
@Serializable
class SerialRecord

@Serializable
class SerialReport
