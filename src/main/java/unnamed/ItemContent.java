/*
 * A row of the today list (CoroutineBlock 2): item `index` of the list as a clickable row of its time label,
 * renter, vehicle, note and badges; a click hands the item to onItem, unless its start action is disabled.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders one row per index of a shared list: list, params, extras and onItem are the same for
 * every row, and only index picks the item.
 */
public final class ItemContent implements ComposableSupplier {
    public final List list;
    public final ItemParams params;
    public final ItemExtras extras;
    public final Converter onItem;

    public ItemContent(List list, ItemParams params, ItemExtras extras, Converter onItem) {
        this.list = list;
        this.params = params;
        this.extras = extras;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The index arrives boxed and picks the item directly, so it must lie within the list's
        // bounds.
        OrderSummary item = (OrderSummary) this.list.get((Integer) index);
        // The non-short-circuit | makes sure both values are checked and recorded on every run.
        boolean itemChanged = composer.changed(item) | composer.changed(this.onItem);
        Object clickValue = composer.rememberedValue();
        // The click lambda is rebuilt only when the item or onItem differs from last time, or on
        // the first run when nothing is remembered; otherwise the remembered lambda is reused.
        if (itemChanged || clickValue == RememberSentinel.EMPTY) {
            Converter onItem = this.onItem;
            clickValue = (Func0) () -> onItem.convert(item);
            composer.updateRememberedValue(clickValue);
        }
        ItemParams params = this.params;
        ItemExtras extras = this.extras;
        // Only a StartInspectionAction badge with enabled false blocks the row; a badge list
        // without such a badge, or an empty one, leaves the row startable.
        boolean startable = item.badges.stream().noneMatch(b -> b instanceof StartInspectionAction && !((StartInspectionAction) b).enabled);
        // The row is clickable only when params allows opening rows and startable holds.
        Widgets.button(null, params.enabled && startable, (Func0) clickValue, null, (Function3<Object, Object, Object, Object>) (s, c, ch) -> {
            Composer rowComposer = (Composer) c;
            Widgets.text(item.label, null, null, rowComposer);
            Widgets.text(item.title == null ? extras.fallbackTitle : item.title, null, null, rowComposer);
            Widgets.text(item.assetLine == null ? extras.noVehicle : item.assetLine, null, null, rowComposer);
            if (item.note != null) {
                Widgets.text(item.note, null, null, rowComposer);
            }
            // Badges are drawn in list order. A StartInspectionAction draws nothing, and any badge
            // other than amount, completed, pending, active, returned or closed gets the cancelled
            // icon.
            for (Object badge : item.badges) {
                if (badge instanceof AmountBadge) {
                    // The amount is held in cents and turned into display text by
                    // Formats.formatAmount.
                    Widgets.text(Formats.formatAmount(((AmountBadge) badge).cents), null, null, rowComposer);
                } else if (badge == CompletedBadge.INSTANCE || badge == PendingBadge.INSTANCE) {
                    boolean done = badge == CompletedBadge.INSTANCE;
                    Widgets.icon(done ? StepTrailing.doneIcon : StepTrailing.pendingIcon, null, null, rowComposer);
                    Widgets.text(ScreenTexts.text(new StringResourceFactory4(done ? 17 : 19), rowComposer), null, null, rowComposer); // checkin_done, checkin_missing
                } else if (!(badge instanceof StartInspectionAction)) {
                    Widgets.icon(badge == ActiveBadge.INSTANCE ? AppIcons.activeBadge : badge == ReturnedBadge.INSTANCE ? AppIcons.returnedBadge
                            : badge == ClosedBadge.INSTANCE ? AppIcons.closedBadge : AppIcons.cancelledBadge, null, null, rowComposer);
                }
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
