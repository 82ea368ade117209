// Stand-in for the key a list factory is asked with (an empty marker).
package unnamed;

public interface ListRequest {
}
