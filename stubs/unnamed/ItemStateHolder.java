// Stand-in for Compose's LazyLayoutItemAnimator (item placement animations are not modelled).
package unnamed;

public final class ItemStateHolder {
}
