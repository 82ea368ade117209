/*
 * Validates floating-point text in one scan over two bounds, idx moving forward and start marking
 * the last character, without building any substring or number. Characters up to the space
 * character are trimmed from both ends by moving those bounds. Then sign, a hex or decimal
 * mantissa, NaN or Infinity, an exponent and a final suffix are checked in that order. Each stage
 * either advances idx or sets it to -1, which the next check turns into false.
 */
package unnamed;

public abstract class NumberChecks extends NumberParserBase {
    // Accepts decimal literals, hex literals with a binary exponent, NaN and Infinity,
    // with optional sign, surrounding whitespace and an f/d suffix.
    public static final boolean isValidFloatingPoint(String input) {
        int start = input.length() - 1;
        int idx;
        // An empty or all-blank string leaves idx past start and is rejected at once.
        for (idx = 0; idx <= start && input.charAt(idx) <= ' '; idx++) {}
        if (idx > start) return false;
        for (; start > idx && input.charAt(start) <= ' '; start--) {}
        // A lone sign such as "-" moves idx past start and fails the next check.
        if (input.charAt(idx) == '+' || input.charAt(idx) == '-') idx++;
        if (idx > start) return false;

        boolean hasLeadingLetter;
        if (input.charAt(idx) == '0') {
            int next = idx + 1;
            // "0" or "-0" with nothing after it is accepted immediately.
            if (next > start) return true;
            // (c | 32) folds upper case to lower, so both x and X after a leading 0 start a hex
            // literal.
            if ((input.charAt(next) | 32) == 120) {
                idx += 2;
                int digEnd;
                for (digEnd = idx; digEnd <= start; digEnd++) {
                    char c = input.charAt(digEnd);
                    // The unsigned char arithmetic admits 0-9 and a-f or A-F; any other character
                    // ends the run of hex digits.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 32) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasHexDigits = idx != digEnd;
                if (digEnd <= start) {
                    boolean hasHexFrac;
                    if (input.charAt(digEnd) == '.') {
                        digEnd++;
                        int fracEnd;
                        for (fracEnd = digEnd; fracEnd <= start; fracEnd++) {
                            char c = input.charAt(fracEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 32) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasHexFrac = digEnd != fracEnd;
                        digEnd = fracEnd;
                    } else {
                        hasHexFrac = false;
                    }
                    // A hex mantissa needs a digit on at least one side of the point, so "0x."
                    // sets idx to -1.
                    if (hasHexDigits || hasHexFrac) {
                        idx = digEnd;
                    } else {
                        idx = -1;
                    }
                } else {
                    idx = -1;
                }
                // a hex literal needs its binary exponent
                if (idx == -1 || idx > start) return false;
                // Here the flag means a hex mantissa was read, so the marker checked below must be
                // p or P (112).
                hasLeadingLetter = true;
            } else {
                hasLeadingLetter = false;
            }
        } else {
            hasLeadingLetter = false;
        }

        if (!hasLeadingLetter) {
            int digEnd;
            for (digEnd = idx; digEnd <= start && (input.charAt(digEnd) - 48 & 0xffff) < 10; digEnd++) {}
            boolean hasDigits = idx != digEnd;
            if (digEnd > start) {
                idx = digEnd;
            } else {
                boolean hasFracDigits;
                if (input.charAt(digEnd) == '.') {
                    digEnd++;
                    for (idx = digEnd; idx <= start && (input.charAt(idx) - 48 & 0xffff) < 10; idx++) {}
                    hasFracDigits = digEnd != idx;
                } else {
                    idx = digEnd;
                    hasFracDigits = false;
                }
                // Text such as "." or "e5" has no mantissa digits, so only NaN or Infinity can
                // still match, and only when exactly 3 or 8 characters remain; for "Infinity", idx
                // is 0 and start is 7.
                if (!hasDigits && !hasFracDigits) {
                    // check NaN/Infinity
                    String special;
                    if (start == idx + 2) {
                        special = "NaN";
                    } else if (start == idx + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || RegionMatcher.indexOf(input, special, idx, false) != idx) {
                        idx = -1;
                    } else {
                        idx = start + 1;
                    }
                }
            }
            if (idx == -1) return false;
            if (idx > start) return true;
        }

        // exponent marker
        int next = idx + 1;
        // For decimals the marker must be e or E (101). Otherwise the only way to succeed is a
        // single f, F, d or D as the last character, as in "1.5f".
        int markerChar = input.charAt(idx) | 32;
        if (markerChar != (hasLeadingLetter ? 112 : 101)) {
            return !hasLeadingLetter && (markerChar == 102 || markerChar == 100) && next > start;
        }
        // "1e" ends right after the marker and is rejected, and so does "1e+" after its sign.
        if (next > start) return false;
        if (input.charAt(next) == '+' || input.charAt(next) == '-') {
            next = idx + 2;
            if (next > start) return false;
        }
        // An exponent needs a digit, so "1ef" is rejected.
        int digitsFrom = next;
        for (; next <= start && (input.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next == digitsFrom) return false;

        if (next > start) return true;
        // After the exponent digits the text must end or keep exactly one f or d suffix: "1e5d"
        // passes and "1e5dd" does not.
        if (next == start) {
            int finalChar = input.charAt(next) | 32;
            return finalChar == 102 || finalChar == 100;
        }
        return false;
    }
}
