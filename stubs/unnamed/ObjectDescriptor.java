// Thin replacement for kotlinx.serialization's ObjectSerializer: hands on to the real one.
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ObjectDescriptor extends ForwardingSerializer {
    public ObjectDescriptor(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer<>(serialName, instance, annotations));
    }
}
