/*
 * The status row of the check-in card: done when every step is complete, else pending with the
 * steps completed out of five.
 */
package unnamed;

public final class ProfileSections {
   private static final String[] STEPS = {"details", "id_document", "licence", "contract", "deposit"};

   private ProfileSections() {
   }

   public static final void statusRow(CustomerProfile profile, UiComposer composer, int changed) {
      composer.startReplaceGroup(1461872733);
      int done = 0;
      for (String step : STEPS) {
         if (profile.completedSteps.contains(step)) {
            done++;
         }
      }
      String label = ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory4(22).create(), composer);
      String status = ComposeSupport.stringResource(done == STEPS.length ? (ResourceEntry) StepStrings.doneLabel.getValue() : (ResourceEntry) StepStrings.pendingLabel.getValue(), composer);
      UiKit.infoRow(label, status + " · " + done + "/" + STEPS.length, null, null, composer, 0, 12);
      composer.endGroup(false);
   }
}
