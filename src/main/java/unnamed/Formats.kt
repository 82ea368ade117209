/*
 * Display formats of the app: thousands grouped with a narrow no-break space, cents as euros.
 */
package unnamed

object Formats {
    /** `value` with its thousands joined by `separator`: ("\u202f", 12345) gives "12 345". */
    @JvmStatic
    fun formatWithSeparator(separator: String, value: Int): String {
        val digits = Math.abs(value.toLong()).toString()
        val grouped = StringBuilder()
        for (i in digits.indices) {
            if (i > 0 && (digits.length - i) % 3 == 0) grouped.append(separator)
            grouped.append(digits[i])
        }
        return (if (value < 0) "-" else "") + grouped
    }

    /** Cents as euros: 123456 gives "1 234,56 €" (groups with U+202F). */
    @JvmStatic
    fun formatAmount(cents: Int): String {
        val abs = Math.abs(cents.toLong())
        val euros = formatWithSeparator("\u202f", (abs / 100).toInt())
        val rest = (abs % 100).toString().padStart(2, '0')
        return (if (cents < 0) "-" else "") + euros + "," + rest + "\u00a0€"
    }
}
