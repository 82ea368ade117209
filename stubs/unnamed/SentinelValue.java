// Stand-in for Compose's Composer.Empty type (spelling of RememberSentinel.EMPTY).
package unnamed;

public interface SentinelValue {
}
