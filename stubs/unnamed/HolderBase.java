// Stand-in for a Compose interface DelegatingHolder implements (it declares no member).
package unnamed;

public interface HolderBase {
}
