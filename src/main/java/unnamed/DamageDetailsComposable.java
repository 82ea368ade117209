/*
 * Renders three bodies of a damage-details screen from one Func3 class, and the index field, fixed
 * by the chosen constructor, picks the switch branch that invoke runs. Body 0 shows an optional
 * notice banner, a header section and an expanded-only section, then nests body 1. Body 1 lists
 * assignment rows and an optional action button. Body 2 lists charge lines, fees and a total row.
 * invoke casts the shared Object fields back to the types the constructor stored, so what a field
 * means depends on index. Every conditional opens a replace group with its own key and closes it
 * in both branches, so the group structure is the same whichever branch runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class DamageDetailsComposable implements Func3 {
   // Selects which of the three content bodies is rendered.
   public final int index;
   /**
    * For index 0 and 1 this holds a CaseState, details holds a GroupDetails and callbacks holds a
    * GroupActions. For index 2 it holds a ChargeState, details holds an Integer mode and callbacks
    * holds a Func1 remove handler.
    */
   public final Object state;
   public final boolean expanded;
   public final Object details;
   public final Object callbacks;

   /**
    * Builds body 0. Putting the CaseState parameter first is what separates this overload from the
    * GroupDetails-first one that builds body 1.
    */
   public DamageDetailsComposable(CaseState state, boolean expanded, GroupDetails details, GroupActions callbacks) {
      this.index = 0;
      this.state = state;
      this.expanded = expanded;
      this.details = details;
      this.callbacks = callbacks;
   }

   /**
    * Copies all fields into locals, then dispatches on index. Each branch returns the unit value;
    * when the composer reports no work is needed, the branch calls skipToGroupEnd instead. scope
    * is cast to ColumnContent and changedArg is unboxed as an Integer, so any other types throw
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int index = this.index;
      // Sentinel that rememberedValue returns for an unfilled slot; it is compared by identity
      // below to decide whether to create and store a callback.
      EmptyMarker empty = Remembered.EMPTY;
      kotlin.Unit unit = Unit.INSTANCE;
      Object callbacks = this.callbacks;
      boolean expanded = this.expanded;
      Object details = this.details;
      Object state = this.state;

      switch(index) {
         case 0: {
            CaseState caseState = (CaseState)state;
            GroupDetails group = (GroupDetails)details;
            GroupActions actions = (GroupActions)callbacks;
            ColumnContent column = (ColumnContent)scope;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            // getClass throws NullPointerException when the column scope is null, so a missing
            // scope fails here before anything is emitted.
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The banner appears only when the case carries a notice. The notice's toString,
               // passed through formatValue, becomes the single format argument of the message.
               if (caseState.notice != null) {
                  composer.startReplaceGroup(1624269076);
                  String title = ComposeSupport.stringResource((StringResource)CommonStrings.noticeTitle.getValue(), composer);
                  StringResource message = (StringResource)GroupStrings.noticeMessage.getValue();
                  Object[] args = new Object[1];
                  NoticeValue notice = caseState.notice;
                  notice.getClass();
                  args[0] = DisplayValues.formatValue(notice.toString(), null);
                  Banners.notice(title, ComposeSupport.stringResource(message, args, composer), null, BannerKind.Info, composer, 3072, 4);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1624500677);
                  composer.endGroup(false);
               }
               UiKit.section(null, null, 10.0F, null, UiKit.composableLambda(-533932090, new GroupHeaderContent(group, caseState, expanded), composer), composer, 24960, 11);
               if (expanded) {
                  composer.startReplaceGroup(1625106169);
                  UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(356208408, new GroupSectionContent(group, 0), composer), composer, 24576, 15);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1626655301);
                  composer.endGroup(false);
               }
               // The GroupDetails-first argument order selects the index 1 constructor, so the
               // assignment body renders nested in this section with the same state, flag and
               // actions.
               UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(-505200067, new DamageDetailsComposable(group, caseState, expanded, actions), composer), composer, 24576, 15);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            GroupDetails group = (GroupDetails)details;
            CaseState caseState = (CaseState)state;
            GroupActions actions = (GroupActions)callbacks;
            ColumnContent column = (ColumnContent)scope;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Assignment assignment = group.assignment;
               String label = ComposeSupport.stringResource((StringResource)GroupStrings.assignmentLabel.getValue(), composer);
               String value;
               // The row value joins the title and subtitle with one space; without an assignment,
               // value stays null and the fallback below is used.
               if (assignment != null) {
                  value = assignment.title + " " + assignment.subtitle;
               } else {
                  value = null;
               }

               if (value == null) {
                  composer.startReplaceGroup(-165954941);
                  StringResource fallback = (StringResource)GroupStrings.assignmentFallback.getValue();
                  String caseLabel = caseState.label;
                  // The fallback's only format argument is the case label, or the group summary
                  // name when the label is empty; for example, label "" and summary name "Van"
                  // pass "Van".
                  value = ComposeSupport.stringResource(fallback, new Object[]{
                     caseLabel.length() == 0 ? group.summary.name : caseLabel
                  }, composer);
               } else {
                  composer.startReplaceGroup(-165956367);
               }
               composer.endGroup(false);

               UiKit.infoRow(label, value, null, null, composer, 0, 12);
               if (assignment != null) {
                  composer.startReplaceGroup(-849487073);
                  UiKit.infoRow(ComposeSupport.stringResource((StringResource)GroupStrings.detailLabel.getValue(), composer), assignment.detail, null, null, composer, 0, 12);
                  // Linear search for the first option whose type equals "pickup". When the
                  // iterator runs out, found is set to null before the break, so pickup is null if
                  // no option matches.
                  Iterator iterator = group.options.iterator();

                  Object found;
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                  } while (!UiKit.areEqual(((ServiceOption)found).type, "pickup"));

                  ServiceOption pickup = (ServiceOption)found;
                  Number pickupPrice;
                  if (pickup != null) {
                     pickupPrice = pickup.price;
                  } else {
                     pickupPrice = null;
                  }

                  // Expanded mode shows the assignment amount. Collapsed mode shows the pickup
                  // price, or a fixed placeholder when no pickup option was found, followed by the
                  // group price summary.
                  if (expanded) {
                     composer.startReplaceGroup(-849290068);
                     UiKit.infoRow(ComposeSupport.stringResource((StringResource)GroupStrings.amountLabel.getValue(), composer), Formats.formatWithSeparator("\u202f", assignment.amount), null, null, composer, 0, 12);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-849162689);
                     UiKit.infoRow(ComposeSupport.stringResource((StringResource)GroupStrings.pickupLabel.getValue(), composer),
                        pickupPrice != null ? Formats.formatWithSeparator("\u202f", pickupPrice.intValue()) : "\u2014", null, null, composer, 0, 12);
                     GroupDetailsCompanion companion = GroupDetails.Companion;
                     GroupViews.priceSummary(group, composer, 0);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-848989275);
                  composer.endGroup(false);
               }

               // The button needs all three: expanded mode, at least one item, and a status that
               // is not a PendingStatus. Its text comes from requestAction when there is no
               // assignment and from changeAction otherwise.
               if (expanded && !group.items.isEmpty() && !(caseState.status() instanceof PendingStatus)) {
                  composer.startReplaceGroup(-848870638);
                  String actionText = ComposeSupport.stringResource(assignment == null ? (StringResource)GroupStrings.requestAction.getValue() : (StringResource)GroupStrings.changeAction.getValue(), composer);
                  boolean invalid = composer.changedInstance(actions);
                  Object onAction = composer.rememberedValue();
                  // The action lambda is created while the remembered slot is empty or the actions
                  // changed, and is reused on later runs.
                  if (invalid || onAction == empty) {
                     onAction = new ActionLambda(actions, 13);
                     composer.updateRememberedValue(onAction);
                  }

                  Banners.actionButton(actionText, (Func0)onAction, null, 0L, composer, 48);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-848637115);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            NodeUpdate setModifier = NodeUpdates.setModifier;
            NodeUpdate setCompositeKey = NodeUpdates.setCompositeKey;
            NodeUpdate setLocals = NodeUpdates.setLocals;
            NodeUpdate setMeasurePolicy = NodeUpdates.setMeasurePolicy;
            ChargeSummary charges = (ChargeSummary)state;
            Integer mode = (Integer)details;
            Func1 onRemove = (Func1)callbacks;
            ColumnContent column = (ColumnContent)scope;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.startReplaceGroup(1245385086);
               // lines and extraAmount are read once, and the loop below emits one row node per
               // charge line in list order.
               ArrayList lines = charges.lines;
               int extraAmount = charges.extraAmount;
               int size = lines.size();
               int position = 0;
               NodeFactory nodeFactory;
               RowArrangement arrangement;
               EmptyModifier modifier;
               // modifier, node factory and arrangement are assigned at the top of every pass,
               // before the bounds check, so they hold values even when lines is empty; the total
               // row after the loop reuses them.
               while (true) {
                  modifier = EmptyModifier.INSTANCE;
                  nodeFactory = NodeFactories.layoutNode;
                  arrangement = Arrangements.start;
                  if (position >= size) {
                     break;
                  }

                  Object item = lines.get(position);
                  position++;
                  ChargeLine line = (ChargeLine)item;
                  RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.itemAlignment, composer, 48);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap locals = composer.currentLocals();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  UiNode.Companion.getClass();
                  // Each startNode is matched by the endGroup(true) at the end of the pass. The
                  // node is created while the composer is inserting and reused otherwise.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  // Node updates follow a fixed order: measure policy, locals and composite key
                  // hash, then a flush, then the materialized modifier. The total row repeats this
                  // same sequence.
                  ComposeSupport.update(setMeasurePolicy, composer, rowPolicy);
                  ComposeSupport.update(setLocals, composer, locals);
                  ComposeSupport.update(setCompositeKey, composer, keyHash);
                  ComposeSupport.flushUpdates(composer);
                  ComposeSupport.update(setModifier, composer, materialized);
                  UiKit.infoRow(line.title, Formats.formatAmount(line.amount), new WeightModifier(1.0F, true), null, composer, 0, 8);
                  // The remove button appears only for lines that have a removeKey, and only in
                  // collapsed mode.
                  if (line.removeKey != null && !expanded) {
                     composer.startReplaceGroup(1242146383);
                     IconImage icon = AppIcons.removeIcon;
                     String description = ComposeSupport.stringResource((StringResource)ChargeStrings.removeDescription.getValue(), composer);
                     long tint = Palette.iconTint;
                     long background = Palette.iconBackground;
                     UiModifier padded = CommonFunctions.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                     // The click handler is rebuilt whenever onRemove or this line instance
                     // changes, so a reused slot does not keep a handler bound to an older line or
                     // callback.
                     boolean invalid = composer.changed(onRemove) | composer.changedInstance(line);
                     Object onClick = composer.rememberedValue();
                     if (invalid || onClick == empty) {
                        onClick = new ChargeLineAction(23, onRemove, line);
                        composer.updateRememberedValue(onClick);
                     }

                     UiKit.iconButton(icon, description, (Func0)onClick, padded, 28.0F, tint, background, 14.0F, composer, 12610560, 0);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1242599572);
                     composer.endGroup(false);
                  }

                  composer.endGroup(true);
               }

               // Closes the replace group opened before the loop.
               composer.endGroup(false);
               // The first fee row is shown unless that fee is waived. Its amount is always
               // formatAmount(0), wrapped in firstFeeFormat only when mode is non-null and equals
               // 8. For example, mode null gives the plain formatted zero, and mode 8 gives the
               // zero run through the format.
               if (!charges.firstFeeWaived) {
                  composer.startReplaceGroup(-47004218);
                  String feeLabel = ComposeSupport.stringResource((StringResource)ChargeStrings.firstFeeLabel.getValue(), composer);
                  String feeValue;
                  if (mode == null || mode.intValue() != 8) {
                     composer.startReplaceGroup(1245417759);
                     composer.endGroup(false);
                     feeValue = Formats.formatAmount(0);
                  } else {
                     composer.startReplaceGroup(1245415724);
                     feeValue = ComposeSupport.stringResource((StringResource)ChargeStrings.firstFeeFormat.getValue(), new Object[]{Formats.formatAmount(0)}, composer);
                     composer.endGroup(false);
                  }

                  UiKit.infoRow(feeLabel, feeValue, null, null, composer, 0, 12);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-46716879);
                  composer.endGroup(false);
               }

               // The second fee row also formats a zero amount, through secondFeeFormat. Both
               // branches share the endGroup that follows.
               if (!charges.secondFeeWaived) {
                  composer.startReplaceGroup(1245420220);
                  UiKit.infoRow(ComposeSupport.stringResource((StringResource)ChargeStrings.secondFeeLabel.getValue(), composer),
                     ComposeSupport.stringResource((StringResource)ChargeStrings.secondFeeFormat.getValue(), new Object[]{Formats.formatAmount(0)}, composer), null, null, composer, 0, 12);
               } else {
                  composer.startReplaceGroup(-46576015);
               }

               composer.endGroup(false);
               UiKit.divider(null, composer, 0);
               // The total row is built like a charge row but with totalAlignment. Its label and
               // amount both depend on expanded: when true they use expandedTotalLabel and
               // expandedTotal.
               RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.totalAlignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               UiNode.Companion.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeSupport.update(setMeasurePolicy, composer, rowPolicy);
               ComposeSupport.update(setLocals, composer, locals);
               ComposeSupport.update(setCompositeKey, composer, keyHash);
               ComposeSupport.flushUpdates(composer);
               ComposeSupport.update(setModifier, composer, materialized);
               String totalTitle = ComposeSupport.stringResource(expanded ? (StringResource)ChargeStrings.expandedTotalLabel.getValue() : (StringResource)ChargeStrings.totalLabel.getValue(), composer);
               LocalKey typographyKey = TypographyLocals.current;
               TextStyleSpec bodyStyle = ((TextStyles)composer.consume(typographyKey)).bodyStyle;
               FontWeightSpec weight = FontWeightSpec.STRONG;
               long fontSize = ((TextStyles)composer.consume(typographyKey)).labelStyle.spanStyle.fontSize;
               // The packed label size is checked before it is scaled below. The scaled size is
               // packed together with the bits of the original value kept by the mask, so a label
               // size of 16 gives 15.2.
               TextUnits.checkArithmetic(fontSize);
               // Total label uses the body style at 95% of the label font size.
               TextStyleSpec totalStyle = TextStyleSpec.copy(bodyStyle, 0L, TextUnits.pack(TextUnitValues.valueOf(fontSize) * 0.95F, 0xff00000000L & fontSize), weight, null, 0L, null, 0L, null,
                  16777209);
               TextViews.text(totalTitle, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131068);
               // The amount uses titleStyle from the same typography locals, not the scaled total
               // style.
               TextViews.text(Formats.formatAmount(expanded ? charges.expandedTotal : charges.total), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  ((TextStyles)composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
               composer.endGroup(true);
               // Collapsed mode adds a base amount row, plus an extra row only when extraAmount is
               // positive, so zero or negative extras are hidden. Both extra branches share one
               // endGroup, and the outer group closes before the early return.
               if (!expanded) {
                  composer.startReplaceGroup(-46013737);
                  UiKit.infoRow(ComposeSupport.stringResource((StringResource)ChargeStrings.baseLabel.getValue(), composer), Formats.formatAmount(charges.baseAmount), null, null, composer, 0, 12);
                  if (extraAmount > 0) {
                     composer.startReplaceGroup(1245446191);
                     UiKit.infoRow(ComposeSupport.stringResource((StringResource)ChargeStrings.extraLabel.getValue(), composer), Formats.formatAmount(extraAmount), null, null, composer, 0, 12);
                  } else {
                     composer.startReplaceGroup(-45783407);
                  }

                  composer.endGroup(false);
                  composer.endGroup(false);
                  return unit;
               }

               // Expanded mode opens and closes an empty group, so the group structure matches the
               // collapsed branch.
               composer.startReplaceGroup(-45773487);
               composer.endGroup(false);
               return unit;
            }

            composer.skipToGroupEnd();
            return unit;
         }
      }
   }

   /**
    * Builds body 2. details carries the optional mode that the first fee row compares against 8.
    */
   public DamageDetailsComposable(ChargeSummary state, Integer details, boolean expanded, Func1 callbacks) {
      this.index = 2;
      this.state = state;
      this.details = details;
      this.expanded = expanded;
      this.callbacks = callbacks;
   }

   /**
    * Builds body 1, which is also what body 0 creates for its nested section.
    */
   public DamageDetailsComposable(GroupDetails details, CaseState state, boolean expanded, GroupActions callbacks) {
      this.index = 1;
      this.details = details;
      this.state = state;
      this.expanded = expanded;
      this.callbacks = callbacks;
   }
}
