// Stand-in for Compose's CompositionLocalMap (the spelling Composer.l() returns).
package unnamed;

public interface Slot {
}
