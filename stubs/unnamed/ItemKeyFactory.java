// Stand-in for the content-type function items(list) builds: the item at the index, passed to the default content
// type, which is null for every item.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyFactory implements Function1<Object, Object> {
    public final List items;

    public ItemKeyFactory(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
