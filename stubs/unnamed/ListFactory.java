// Stand-in for a kotlin function type that makes a list for a request.
package unnamed;

import java.util.List;

public interface ListFactory {
    List createList(ListRequest request);
}
