// Stand-in for kotlin's LazyThreadSafetyMode, mapped to it by name (LazyValue.of).
package unnamed;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
