/*
 * Captures every argument of a TextFieldLayout.content call so that content can run again later
 * from the stored values, with only the composer supplied anew.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldSlotContent implements Action {
    public final ResourceProvider2 stateHolder;
    public final UiModifier valueProvider;
    public final FieldColors colors;
    public final float alpha;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long minSize;
    public final long maxSize;
    public final long lineHeight;
    public final SlotContent leadingIcon;
    public final Action decorator;
    public final InteractionHolder interaction;
    public final SlotContent trailingIcon;
    /**
     * Change flags from the captured call; invoke sets their low bit before Support.changedFlags
     * converts them.
     */
    public final int flags;

    public TextFieldSlotContent(ResourceProvider2 resourceProvider2, UiModifier valueSource, FieldColors fieldColors, float f, boolean z, ShapeSpec shapeSpec, long j, long j2, long j3, SlotContent slotContent, Action action, InteractionHolder interactionHolder, SlotContent slotContent2, int i) {
        this.stateHolder = resourceProvider2;
        this.valueProvider = valueSource;
        this.colors = fieldColors;
        this.alpha = f;
        this.enabled = z;
        this.shape = shapeSpec;
        this.minSize = j;
        this.maxSize = j2;
        this.lineHeight = j3;
        this.leadingIcon = slotContent;
        this.decorator = action;
        this.interaction = interactionHolder;
        this.trailingIcon = slotContent2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The getClass call above only makes a null changed argument throw; the flags passed on
        // come from the stored field, not from changed.
        int b = Support.changedFlags(flags | 1);
        TextFieldLayout.content(stateHolder, valueProvider, colors, alpha, enabled, shape, minSize, maxSize, lineHeight, leadingIcon, decorator, interaction, trailingIcon, (UiComposer) composer, b);
        return Unit.INSTANCE;
    }
}
