// Stand-in for kotlin's Duration.Companion as the callers declare it (no members used).
package unnamed;

public final class DurationCompanion {
}
