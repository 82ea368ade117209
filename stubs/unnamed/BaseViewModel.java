// Thin adapter over lifecycle's ViewModel (superclass of the app view models).
package unnamed;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
