// Stand-in for a holder of an Animatable.
package unnamed;

public final class AnimHolder {
    public final AnimValue value;

    public AnimHolder(AnimValue value) {
        this.value = value;
    }
}
