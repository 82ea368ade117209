/*
 * Content of the add-charge dialog: the kind chips (ComposeLambda 11), the description and amount
 * fields, a hint while the amount is not a positive sum, and the add button, enabled only with one.
 */
package unnamed;

import kotlin.Unit;

public final class AddChargeSheetContent implements Func2 {
   public final TextFieldInputState labelState;
   public final String amountText;
   /**
    * amountText is the raw field text and only decides whether the hint shows; amountCents decides
    * validity and is the value the add action passes on.
    */
   public final Integer amountCents;
   public final TextFieldInputState amountState;
   public final TriCallback onAddCharge;
   public final MutableValueState kindState;

   public AddChargeSheetContent(TextFieldInputState labelState, String amountText, Integer amountCents, TextFieldInputState amountState, TriCallback onAddCharge, MutableValueState kindState) {
      this.labelState = labelState;
      this.amountText = amountText;
      this.amountCents = amountCents;
      this.amountState = amountState;
      this.onAddCharge = onAddCharge;
      this.kindState = kindState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Whether the body is composed or skipped depends on shouldExecute, which gets bit 0 of
      // changed and whether the low two bits of changed differ from 2.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Widgets.text(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory3(12).create(), composer), null, null, composer);
         new ComposeLambda(11, this.kindState).invoke(ContentScope.INSTANCE, composer, 0);
         Widgets.textField(this.labelState, ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory3(0).create(), composer), true, null, composer);
         Widgets.textField(this.amountState, ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory(22).create(), composer), true, null, composer);
         // Valid only for a positive number of cents: a null, 0 or negative amount keeps the add
         // button disabled.
         boolean valid = this.amountCents != null && this.amountCents > 0;
         // The hint shows only when the field has text that is not a valid amount. For example,
         // "0" (0 cents) shows it, while an empty field shows nothing yet.
         if (!valid && this.amountText.length() != 0) {
            // Each branch opens a replace group under its own key, so switching between hint and
            // no hint swaps a whole group instead of misaligning the slots that follow.
            composer.startReplaceGroup(-1185474345);
            Widgets.text(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory(24).create(), composer), null, null, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1185474346);
            composer.endGroup(false);
         }
         // The click lambda is remembered and rebuilt only when this content object changes or
         // nothing is stored yet. It reads the kind and the label at click time, while amountCents
         // comes from the object that built it.
         boolean invalid = composer.changedInstance(this);
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == RememberSentinel.EMPTY) {
            onClick = (Func0) () -> {
               this.onAddCharge.invoke(this.kindState.getValue(), this.labelState.currentValue().text.toString(), this.amountCents);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
         }
         Widgets.button(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory2(18).create(), composer), valid, (Func0) onClick, null, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
