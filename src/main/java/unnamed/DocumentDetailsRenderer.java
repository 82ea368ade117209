/*
 * Renders one of two blocks of information rows through the UiComposer, chosen by the branch fixed
 * at construction. Branch 0 shows the customer's active document, summary, status and first
 * inactive document. Any other branch shows the account name, then a done or pending row for each
 * of five steps. Both branches read only from the CustomerProfile held in state, emit rows through
 * CommonUi.infoRow and show "—" wherever a value is missing. Each call either emits the whole
 * block or, when the composer reports nothing to emit, skips the group so the earlier output
 * stays.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DocumentDetailsRenderer implements TriFunction {
    public final int branch;
    public final CustomerProfile state;

    public DocumentDetailsRenderer(CustomerProfile profile, int i) {
        this.branch = i;
        this.state = profile;
    }

    /**
     * The branch selects the content; obj is not read, while obj2 must be the composer and obj3 an
     * Integer of change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // shouldRender gets bit 1 of the flags and a second test that is false only when
                // bit 16 is set and bit 1 is clear; when it returns false, the else branch calls
                // skipGroup and nothing below runs.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // first active document
                    Iterator it = this.state.documents.iterator();
                    Object obj4;
                    while (true) {
                        if (!it.hasNext()) {
                            obj4 = null;
                            // Ends as null when no document is active, which later sends the
                            // active row into its placeholder group and shows "—".
                            break;
                        }
                        obj4 = it.next();
                        if (((ProfileDocument) obj4).active) {
                            break;
                        }
                    }
                    ProfileDocument active = (ProfileDocument) obj4;
                    // first inactive document
                    Iterator it2 = this.state.documents.iterator();
                    Object obj5;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj5 = null;
                            break;
                        }
                        obj5 = it2.next();
                        if (!((ProfileDocument) obj5).active) {
                            break;
                        }
                    }
                    // Null when every document is active; the last row then shows "—" instead of a
                    // joined name.
                    ProfileDocument inactive = (ProfileDocument) obj5;
                    String str = active != null ? active.date : null;
                    // Compares the first ten characters of the active date and of the account
                    // start date as strings, so dates in a fixed year-first form order correctly,
                    // e.g. "2023-05-01T09" against "2022-11-30" gives true. Stays null rather than
                    // false when there is no active date, and is handed to the row's trailing
                    // content.
                    Boolean valueOf = str != null ? Boolean.valueOf(StringOps.take(str, 10).compareTo(StringOps.take(this.state.account.startDate, 10)) >= 0) : null;
                    String u = ComposeSupport.stringResource((ResourceEntry) ProfileStrings.activeLabel.getValue(), composer);
                    String str2;
                    if (active == null) {
                        // Each branch opens a group with its own key and closes it, so the
                        // composer keeps the two shapes of output apart.
                        composer.startGroup(-1059115056);
                        composer.endGroup(false);
                        str2 = null;
                    } else {
                        composer.startGroup(-1059115055);
                        String str3;
                        if (active.date == null) {
                            composer.startGroup(117241453);
                            composer.endGroup(false);
                            str3 = null;
                        } else {
                            composer.startGroup(117241454);
                            // Only the first four characters of the date fill the since-format,
                            // e.g. "2023-05-01" gives "2023".
                            str3 = ComposeSupport.stringResource((ResourceEntry) ProfileStrings.activeSinceFormat.getValue(), new Object[]{StringOps.take(active.date, 4)}, composer);
                            composer.endGroup(false);
                        }
                        // Null parts are dropped before joining with " · ", so a missing title or
                        // date leaves just the other part with no stray separator.
                        str2 = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{active.title, str3}), " · ", null, null, null, 62);
                        composer.endGroup(false);
                    }
                    CommonUi.infoRow(u, str2 == null ? "—" : str2, null, CommonUi.lambdaOf(1955371574, new TrailingContent(22, valueOf), composer), composer, 3072, 4);
                    String u2 = ComposeSupport.stringResource((ResourceEntry) ProfileStrings.summaryLabel.getValue(), composer);
                    ProfileSummary summary = this.state.summary;
                    String str5;
                    if (summary == null) {
                        composer.startGroup(-1058437737);
                        str5 = null;
                    } else {
                        composer.startGroup(-1058437736);
                        str5 = ComposeSupport.stringResource((ResourceEntry) ProfileStrings.summaryFormat.getValue(), new Object[]{DisplayValues.formatValue(summary.value, null)}, composer);
                    }
                    // This one endGroup closes whichever of the two groups opened above; unlike
                    // the active row, neither branch closes its own group.
                    composer.endGroup(false);
                    CommonUi.infoRow(u2, str5 == null ? "—" : str5, null, CommonUi.lambdaOf(1285373023, new SummaryTrailing(this.state), composer), composer, 3072, 4);
                    CustomerProfileCompanion companion = CustomerProfile.Companion;
                    // The status row is drawn by ProfileSections from the same profile, between
                    // the summary row and the inactive-document row.
                    ProfileSections.statusRow(this.state, composer, 0);
                    // First and last name are joined with a space after nulls are dropped.
                    CommonUi.infoRow(ComposeSupport.stringResource((ResourceEntry) ProfileStrings.inactiveLabel.getValue(), composer), inactive != null ? CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{inactive.firstName, inactive.lastName}), " ", null, null, null, 62) : "—", null, null, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                // Same render check as in branch 0.
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String u3 = ComposeSupport.stringResource((ResourceEntry) StepStrings.accountLabel.getValue(), composer2);
                    CustomerAccount account = this.state.account;
                    String name = account.name;
                    // Falls back to fallbackName, then to "—", when the account has no name.
                    if (name == null) {
                        String fallback = account.fallbackName;
                        name = fallback == null ? "—" : fallback;
                    }
                    CommonUi.infoRow(u3, name, null, null, composer2, 0, 12);
                    // Each pair links the step key looked up in completedSteps to the label shown
                    // for it; the array order is the order of the rows.
                    ValuePair[] pairs = new ValuePair[]{
                            new ValuePair("details", (ResourceEntry) StepStrings.detailsLabel.getValue()),
                            new ValuePair("id_document", (ResourceEntry) StepStrings.idDocumentLabel.getValue()),
                            new ValuePair("licence", (ResourceEntry) StepStrings.licenceLabel.getValue()),
                            new ValuePair("contract", (ResourceEntry) StepStrings.contractLabel.getValue()),
                            new ValuePair("deposit", (ResourceEntry) StepStrings.depositLabel.getValue())};
                    for (ValuePair pair : CollectionsKt.listOf(pairs)) {
                        String str6 = (String) pair.first;
                        ResourceEntry resourceEntry = (ResourceEntry) pair.second;
                        // Membership picks both the done or pending text and the flag passed to
                        // StepTrailing.
                        boolean contains = this.state.completedSteps.contains(str6);
                        CommonUi.infoRow(ComposeSupport.stringResource(resourceEntry, composer2), ComposeSupport.stringResource(contains ? (ResourceEntry) StepStrings.doneLabel.getValue() : (ResourceEntry) StepStrings.pendingLabel.getValue(), composer2), null, CommonUi.lambdaOf(868962287, new StepTrailing(contains), composer2), composer2, 3072, 4);
                    }
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
