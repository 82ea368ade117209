// Stand-in for a Compose state object that can leave an observer.
package unnamed;

public interface DisposableState extends StateObject {
}
