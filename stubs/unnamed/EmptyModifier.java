// Stand-in for Compose's Modifier companion: the empty chain every modifier starts from.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }

    @Override
    public final List<Object> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
