// Stand-in for Navigation's NavViewModelStoreProvider (parameter type of a back-stack entry).
package unnamed;

public interface NavViewModelStoreProvider {
}
