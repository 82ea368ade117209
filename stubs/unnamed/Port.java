// Stand-in for Compose's coordinator layer-block setter: keeps the block and whether it must be re-run.
package unnamed;

public final class Port {
    public Converter block;
    public boolean invalidated;

    public void setValue(Converter block, boolean forceUpdate) {
        if (forceUpdate || this.block != block) {
            invalidated = true;
        }
        this.block = block;
    }
}
