// Stand-in for Compose's operation handle (what createHandle returns).
package unnamed;

public class OperationHandle {
}
