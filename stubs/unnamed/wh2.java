// Stand-in for lifecycle's Lifecycle.State (the host state of a back-stack entry).
package unnamed;

public enum wh2 {
   DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
