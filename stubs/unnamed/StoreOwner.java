// Thin adapter over lifecycle's ViewModelStoreOwner.
package unnamed;

public interface StoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
