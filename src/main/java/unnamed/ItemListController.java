/*
 * Turns an annotated text's ranges into clickable link regions and renders them. The constructor
 * passes every range of the source text through a mapper, rebuilds the builder's range list from
 * the results, and keeps the built text. render then walks that text's ranges and places one box
 * per non-empty range, with layout, semantics, hover, cursor and click modifiers. When a link
 * carries styles, render tracks interaction flags and hands them, with the styles, to
 * renderFormatted, which runs a disposable effect keyed on them. clipToLength trims a range to the
 * text that was actually laid out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ItemListController {
    public final StateList cache;
    public final MutableValue status = StateFactory.mutableValueOf(null);
    public RichText annotatedText;

    public ItemListController(RichText annotated) {
        // Maps each closed range to a list of ranges, so one source range can yield none, one or
        // several.
        IndexedMapper mapper = new IndexedMapper(25);
        annotated.getClass();
        RichTextBuilder builder = new RichTextBuilder(annotated);
        ArrayList ranges = builder.ranges;
        int size = ranges.size();
        ArrayList mapped = new ArrayList<>(size);
        int rangeCount = ranges.size();
        for (int i = 0; i < rangeCount; i++) {
            // Each mutable range is closed with toRange before mapping. Each result is converted
            // back to a MutableRange with the same start, end, item and tag.
            List results = (List) mapper.invoke(((MutableRange) ranges.get(i)).toRange(Integer.MIN_VALUE));
            int resultSize = results.size();
            ArrayList converted = new ArrayList<>(resultSize);
            int resultCount = results.size();
            for (int k = 0; k < resultCount; k++) {
                AnnotatedRange range = (AnnotatedRange) results.get(k);
                Object item = range.item;
                int start = range.start;
                int end = range.end;
                String tag = range.tag;
                converted.add(new MutableRange(start, end, item, tag));
            }
            CollectionUtils.addAll(mapped, converted);
        }
        // The builder's ranges are replaced only after the loop, because the loop reads them by
        // index and clearing earlier would leave nothing to map.
        ranges.clear();
        ranges.addAll(mapped);
        this.annotatedText = builder.build();
        this.cache = new StateList();
    }

    // Clips the range to the end of the last laid-out line; null if it starts past it.
    public static AnnotatedRange clipToLength(AnnotatedRange range, TextLayout layout) {
        ParagraphLayout paragraphs = layout.paragraphs;
        // Example: if the last line ends at 40, range 35..50 becomes 35..40, range 10..20 stays
        // 10..20, and range 45..50 gives null. The layout must have at least one line, since
        // lineCount - 1 is used as a line index.
        int lastEnd = paragraphs.lineEnd(paragraphs.lineCount - 1, false);
        if (range.start < lastEnd) {
            return AnnotatedRange.copy(range, null, 0, Math.min(range.end, lastEnd), 11);
        }
        return null;
    }

    /**
     * Runs in a restart group. flags ORs the caller's i with 4 when this instance changed since
     * the last run, or with 2 when it did not; the whole body is skipped when the composer reports
     * nothing needs running.
     */
    public final void render(int i, UiComposer composer) {
        composer.startRestartGroup(1154651354);
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LinkOpener linkOpener = (LinkOpener) composer.consume(CompositionLocals.linkOpener);
            RichText text = this.annotatedText;
            // Asks for ranges up to the full text length, so every range of the text is
            // considered.
            List ranges = text.rangesUntil(text.text.length());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                AnnotatedRange range = (AnnotatedRange) ranges.get(index);
                int start = range.start;
                Object item = range.item;
                // Empty ranges (start equals end) get only an empty replace group and no box.
                if (start != range.end) {
                    composer.startReplaceGroup(725478935);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Remembered.EMPTY;
                    // One InteractionEvents is created per range slot and shared by the hover
                    // modifier, the click modifier and the style tracker.
                    if (remembered == empty) {
                        remembered = new InteractionEvents();
                        composer.updateRememberedValue(remembered);
                    }
                    InteractionEvents interactions = (InteractionEvents) remembered;
                    LinkLambda layoutBlock = new LinkLambda(27, this, range);
                    UiModifier base = ModifierBuilders.onLayout(EmptyModifier.INSTANCE, layoutBlock);
                    Object semanticsBlock = composer.rememberedValue();
                    // The semantics block is created once and never replaced.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new IndexedMapper(26);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    UiModifier hoverModifier = HoverModifiers.hoverable(SemanticsModifiers.semantics(base, false, (Func1) semanticsBlock).then(new LinkRangeModifier(new RangeLambda(8, this, range))), interactions);
                    CursorIcon.Companion.getClass();
                    UiModifier cursorModifier = CursorModifiers.withCursor(hoverModifier, CursorIcons.link);
                    // The click handler is rebuilt when this controller, the range or the link
                    // opener changes.
                    boolean invalid = composer.changedInstance(this) | composer.changed(range) | composer.changedInstance(linkOpener);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new LinkClickHandler(this, range, linkOpener);
                        composer.updateRememberedValue(onClick);
                    }
                    BoxLayout.place(ClickModifiers.clickable(cursorModifier, interactions, (Func0) onClick), composer, 0);
                    // Every non-empty range item is cast to LinkItem, so a range that carries
                    // another item type throws ClassCastException here.
                    LinkItem link = (LinkItem) item;
                    LinkStyles styles = link.styles();
                    // Style tracking runs only when styles exist and at least one of the four
                    // style slots is set.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        composer.startReplaceGroup(726303039);
                        Object tracker = composer.rememberedValue();
                        if (tracker == empty) {
                            tracker = new InteractionFlags(interactions);
                            composer.updateRememberedValue(tracker);
                        }
                        InteractionFlags interactionFlags = (InteractionFlags) tracker;
                        Object collector = composer.rememberedValue();
                        SpanStyleSpec pressedStyle = null;
                        if (collector == empty) {
                            collector = new InteractionCollector(interactionFlags, null, 3);
                            composer.updateRememberedValue(collector);
                        }
                        // The collector is launched with the unit value as its key.
                        Effects.launched((Func2) collector, composer, Unit.INSTANCE);
                        IntValue focusBits = interactionFlags.flags;
                        IntValue stateBits = interactionFlags.flags;
                        // Bit 2 is read as focused, bit 1 as hovered and bit 4 as pressed; both
                        // flag locals refer to the same IntValue.
                        Boolean focused = (focusBits.get() & 2) != 0;
                        Boolean hovered = (stateBits.get() & 1) != 0;
                        Boolean pressed = (stateBits.get() & 4) != 0;
                        LinkStyles baseStyles = link.styles();
                        SpanStyleSpec baseStyle = baseStyles != null ? baseStyles.style : null;
                        LinkStyles focusStyles = link.styles();
                        SpanStyleSpec focusedStyle = focusStyles != null ? focusStyles.focusedStyle : null;
                        LinkStyles hoverStyles = link.styles();
                        SpanStyleSpec hoveredStyle = hoverStyles != null ? hoverStyles.hoveredStyle : null;
                        LinkStyles pressStyles = link.styles();
                        if (pressStyles != null) {
                            pressedStyle = pressStyles.pressedStyle;
                        }
                        // The seven keys are the three interaction booleans and the four styles,
                        // so a change to any of them reaches renderFormatted as a changed
                        // argument.
                        Object[] keys = {focused, hovered, pressed, baseStyle, focusedStyle, hoveredStyle, pressedStyle};
                        boolean linkChanged = composer.changedInstance(this) | composer.changed(range);
                        Object styleBlock = composer.rememberedValue();
                        if (linkChanged || styleBlock == empty) {
                            styleBlock = new LinkLambda(this, range, interactionFlags);
                            composer.updateRememberedValue(styleBlock);
                        }
                        // Shifting left by 6 moves the this-changed bits of flags (4 or 2) to 256
                        // or 128, which is where renderFormatted looks for them under mask 0x180.
                        renderFormatted(keys, (Func1) styleBlock, composer, flags << 6 & 0x380);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(728331710);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(728345598);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope chain = composer.endRestartGroup();
        if (chain != null) {
            // The restart block re-invokes render with the same i.
            chain.block = new GroupRestarter(i, 5, this);
        }
    }

    /**
     * Runs a disposable effect, keyed on block followed by every argument, inside a restart group.
     * Bits under 0x30 of changed describe block (32 changed, 16 unchanged), and bits under 0x180
     * describe this (256 changed, 128 unchanged); when the caller leaves them zero, they are
     * computed here.
     */
    public final void renderFormatted(Object[] arguments, Func1 block, UiComposer composer, int changed) {
        composer.startRestartGroup(-2083052099);
        int flags;
        if ((changed & 0x30) == 0) {
            flags = (composer.changedInstance(block) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        int withThis = (changed & 0x180) == 0 ? flags | (composer.changedInstance(this) ? 256 : 128) : flags;
        Integer count = arguments.length;
        boolean unchanged = false;
        // A group keyed by the argument count wraps the per-argument checks, and dirty gains 4 if
        // the count or any argument instance changed.
        composer.startGroup(-358306546, 0, count, null);
        int dirty = withThis | (composer.changedInt(arguments.length) ? 4 : 0);
        for (Object argument : arguments) {
            dirty |= composer.changedInstance(argument) ? 4 : 0;
        }
        composer.endGroup(false);
        // When bits 0xe carry no argument information, 2 marks the arguments as unchanged.
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }

        // Skipping needs dirty & 0x93 to equal 146, which is 128 + 16 + 2: this, block and
        // arguments all unchanged. If an argument changed, dirty carries 4 instead of 2, so the
        // masked value is 144 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The effect keys are block first, then the arguments in order.
            SpreadList spread = new SpreadList(2);
            ArrayList items = spread.items;
            items.add(block);
            spread.addSpread(arguments);
            Object[] effectKeys = items.toArray(new Object[items.size()]);
            // The StyleEffect is rebuilt when this changed or when block's bits read 32.
            boolean invalid = composer.changedInstance(this) | ((dirty & 0x70) == 32 ? true : unchanged);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Remembered.EMPTY) {
                effect = new StyleEffect(this, block, 1);
                composer.updateRememberedValue(effect);
            }
            Effects.disposable(effectKeys, (Func1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same arguments, block and changed value.
            scope.block = new StyleRestarter(this, arguments, block, changed, 19);
        }
    }
}
