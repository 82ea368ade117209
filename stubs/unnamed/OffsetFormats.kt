/*
 * Stand-ins for kotlinx-datetime's internal UtcOffset format structures under the names
 * ResourceValueProvider builds (ISO, ISO_BASIC and FOUR_DIGITS): each part is a step of the public
 * format builder, and ModuleWrapper replays the steps in UtcOffset.Format { }.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/** One part of a UtcOffset format. */
fun interface OffsetStep {
    fun applyTo(builder: DateTimeFormatBuilder.WithUtcOffset)
}

/** The parts of a format, in order. */
class ConfigOptions(val flags: Int, val lenient: Boolean) {
    @JvmField val providers = ArrayList<OffsetStep>()

    fun register(part: Any) {
        providers.add(part as OffsetStep)
    }
}

abstract class SchemaBuilder(@JvmField val options: ConfigOptions) {
    fun build(): Any = ModuleImpl(options.providers)
}

class ValidatorBuilder(options: ConfigOptions) : SchemaBuilder(options)

object ValidatorSetup {
    /** alternativeParsing: parse any of [alternatives] or [primary], format with [primary]. */
    @JvmStatic
    fun validate(builder: SchemaBuilder, alternatives: Array<Converter>, primary: IntConverter) {
        val others = alternatives.map { alt ->
            val form: DateTimeFormatBuilder.WithUtcOffset.() -> Unit = { alt.convert(this) }
            form
        }.toTypedArray()
        builder.options.register(OffsetStep { b -> b.alternativeParsing(*others) { primary.convert(this) } })
    }
}

/** The forms of the ISO offsets: 7 and 9 read a lower-case z; 8 is ±HH:MM[:SS], 10 ±HHMM[SS], both Z for zero. */
class IntConverter(val kind: Int) : Converter {
    override fun convert(value: Any?): Any? {
        val b = value as DateTimeFormatBuilder.WithUtcOffset
        when (kind) {
            8 -> b.optional("Z") {
                offsetHours(); char(':'); offsetMinutesOfHour()
                optional { char(':'); offsetSecondsOfMinute() }
            }
            10 -> b.optional("Z") {
                offsetHours(); offsetMinutesOfHour()
                optional { offsetSecondsOfMinute() }
            }
            else -> b.chars("z")
        }
        return Unit
    }
}

/** The signed two-digit hours of an offset ([zero] is its default). */
class ZeroProvider(val zero: PositionOffset) : OffsetStep {
    override fun applyTo(builder: DateTimeFormatBuilder.WithUtcOffset) = builder.offsetHours(Padding.ZERO)
}

/** The two-digit minutes of an offset ([zero] is its default). */
class DefaultProvider(val zero: PositionOffset) : OffsetStep {
    override fun applyTo(builder: DateTimeFormatBuilder.WithUtcOffset) = builder.offsetMinutesOfHour(Padding.ZERO)
}

class ProviderFactory(private val directive: OffsetStep) : OffsetStep by directive

/** The signed form of a part: offsetHours already carries the sign. */
class ProviderWrapper(private val part: ProviderFactory) : OffsetStep by part

/** The parts one after another. */
class ModuleImpl(private val parts: List<OffsetStep>) : OffsetStep {
    override fun applyTo(builder: DateTimeFormatBuilder.WithUtcOffset) = parts.forEach { it.applyTo(builder) }
}

/** The UtcOffset format the steps describe. */
class ModuleWrapper(steps: Any) {
    val format: DateTimeFormat<UtcOffset> = UtcOffset.Format { (steps as OffsetStep).applyTo(this) }

    fun format(offset: UtcOffset): String = format.format(offset)

    fun parse(text: CharSequence): UtcOffset = format.parse(text)
}
