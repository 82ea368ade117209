// Stand-in for Compose's AnimationVector4D.
package unnamed;

public final class ColorValue {
    /**
     * The fields are final, unlike AnimationVector4D's mutable components.
     */
    public final float v1;
    public final float v2;
    public final float v3;
    public final float v4;

    public ColorValue(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }
}
