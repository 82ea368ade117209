/*
 * Two composable lambdas of the settle screen, picked by kind: 28 is the top bar (back button and
 * title), 29 re-runs addChargeSheet with the same callbacks (its restart block).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final int changed;
   public final String title;
   public final TriCallback onAddCharge;
   public final ResourceProvider2 onBack;

   /**
    * Constructor for kind 29. It keeps changed for the rerun and stores onDismiss as onBack; title
    * stays null.
    */
   public IndexedLambda(int changed, int kind, TriCallback onAddCharge, ResourceProvider2 onDismiss) {
      this.kind = kind;
      this.changed = changed;
      this.title = null;
      this.onAddCharge = onAddCharge;
      this.onBack = onDismiss;
   }

   /**
    * Constructor for the top bar (kind 28). changed is 0 and onAddCharge is null.
    */
   public IndexedLambda(int kind, String title, ResourceProvider2 onBack) {
      this.kind = kind;
      this.changed = 0;
      this.title = title;
      this.onAddCharge = null;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Kind 29 returns before reading changedArg, so its second argument may be any value. It
      // reruns addChargeSheet with the stored flags plus bit 0.
      if (this.kind == 29) {
         AppUiHelpers.addChargeSheet(this.onAddCharge, this.onBack, composer, this.changed | 1);
         return Unit.INSTANCE;
      }
      int changed = (Integer) changedArg;
      // Every kind other than 29 draws the top bar. The check is false only when changedArg's two
      // low bits equal 2.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.startReplaceGroup(-1309281655);
         Widgets.open("topBar", null, composer);
         // The back button's label comes from a new StringResourceFactory4(2) on each draw, and a
         // click calls onBack.
         Widgets.iconButton(ScreenIcons.backIcon, ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory4(2).create(), composer), true, this.onBack, null, composer);
         Widgets.text(this.title, null, null, composer);
         composer.endGroup(true);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
