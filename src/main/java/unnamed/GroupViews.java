/*
 * The price summary of the rental card: a row for each priced service of the booking besides the
 * pickup.
 */
package unnamed;

public final class GroupViews {
   private GroupViews() {
   }

   public static final void priceSummary(GroupDetails group, UiComposer composer, int changed) {
      composer.startReplaceGroup(-1998424633);
      for (Object option : group.options) {
         ServiceOption service = (ServiceOption) option;
         if (!UiKit.areEqual(service.type, "pickup") && service.price != null) {
            UiKit.infoRow(service.type, Formats.formatWithSeparator("\u202f", service.price.intValue()), null, null, composer, 0, 12);
         }
      }
      composer.endGroup(false);
   }
}
