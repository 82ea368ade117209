// Stand-in for androidx.collection's MutableScatterSet with its open layout: `metadata` holds one control byte
// per slot, 8 to a long (below 0x80 = full, 0x80 empty, 0xFE deleted, 0xFF the end sentinel at index capacity);
// capacity is 8 * metadata.length - 9. Slots are probed linearly.
package unnamed;

import java.util.Arrays;

public final class NodeSet {
    private static final long EMPTY = 0x80;
    private static final long DELETED = 0xFE;
    public Object[] elements;
    public long[] metadata;
    private int used;

    public NodeSet() {
        reset(7);
    }

    private void reset(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 9) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        used = 0;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int indexOf(Object element) {
        int capacity = elements.length;
        // Probing starts at hashCode modulo capacity and steps one slot at a time, unlike
        // androidx.collection, which scrambles the hash and probes in groups of 8.
        int index = (element.hashCode() & 0x7FFFFFFF) % capacity;
        for (int probes = 0; probes < capacity; probes++, index = (index + 1) % capacity) {
            int control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control < 0x80 && elements[index].equals(element)) {
                return index;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if ((used + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            int[] controls = new int[old.length];
            for (int i = 0; i < old.length; i++) {
                controls[i] = control(i);
            }
            reset(old.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (controls[i] < 0x80) {
                    add(old[i]);
                }
            }
        }
        int capacity = elements.length;
        int index = (element.hashCode() & 0x7FFFFFFF) % capacity;
        while (control(index) < 0x80) {
            index = (index + 1) % capacity;
        }
        if (control(index) == EMPTY) {
            used++;
        }
        elements[index] = element;
        // The 7-bit tag comes from the raw hashCode here, not from the scrambled hash as in
        // androidx.collection.
        setControl(index, element.hashCode() & 0x7F);
        return true;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        setControl(index, DELETED);
        return true;
    }

    public void clear() {
        reset(elements.length);
    }
}
