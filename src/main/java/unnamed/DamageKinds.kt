/*
 * The damage kinds and severities a damage price or a damage mark names; serialized by constant name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class DamageKind { Scratch, Dent, Broken, Missing, Other }

@Serializable
enum class DamageSeverity { Small, Medium, Large }
