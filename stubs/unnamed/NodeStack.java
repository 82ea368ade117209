// Stand-in for Compose's MutableVector of semantics nodes, used as a stack.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NodeStack {
    public Object[] content;
    public int size;

    public NodeStack(int size, SemanticsTreeNode[] content) {
        this.size = size;
        this.content = content;
    }

    /**
     * Returns nothing in this stub, unlike MutableVector's addAll, which returns whether the
     * vector changed.
     */
    public void addAll(int index, List elements) {
        int count = elements.size();
        if (size + count > content.length) {
            content = Arrays.copyOf(content, Math.max(size + count, content.length * 2));
        }
        System.arraycopy(content, index, content, index + count, size - index);
        for (int i = 0; i < count; i++) {
            content[index + i] = elements.get(i);
        }
        size += count;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
