/*
 * Implementers must supply reset, a count, a value map and a version. The three optional getters
 * return null unless overridden.
 */
package unnamed;

import java.util.Map;

public interface Describable {

    void reset();
    int getCount();

    Map getValues();
    int getVersion();

    /*
     * Optional calls.
     */

    default Action getPrimary() {
        return null;
    }

    default Converter getSecondary() {
        return null;
    }

    default Converter getTertiary() {
        return null;
    }
}
