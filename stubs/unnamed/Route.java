// Stand-in for a kotlinx.serialization route-class serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Route extends KSerializer<Object> {
}
