/*
 * Builds one localized string resource entry, picked by an integer fixed when the instance is
 * created. The constructor stores that integer in kind, and createEntry switches on it. Each
 * branch returns a new ResourceEntry holding a string key and a list of three ResourceVariant
 * records: one for Catalan, one for Spanish and one for the default locale. Each record names its
 * locale's strings file and carries two numbers. Kinds 0 through 28 map to distinct keys, and
 * every other value falls to the default branch. Nothing is cached, so each call allocates a new
 * entry, array and list.
 */
package unnamed;

/**
 * The class is final and holds no state beyond kind, so one instance always produces the same key.
 * Supporting another string means adding a case to the switch below and constructing an instance
 * with that case's number.
 */
public final class StringResourceFactory3 implements ResourceProvider2 {
   // Selects which string resource entry this instance builds.
   public final int kind;

   /**
    * The selector is stored without a range check. A negative number, or one above 28, is accepted
    * here and later yields the default branch's settle_collect_extra entry rather than an error.
    * Because the field is final and assigned only here, createEntry on one instance can never
    * switch keys between calls.
    */
   public StringResourceFactory3(int i) {
      this.kind = i;
   }

   /**
    * The declared return type is Object, so a caller needs a cast to reach ResourceEntry members.
    * The result depends only on kind, so two calls on one instance return separate objects built
    * from the same literals.
    */
   @Override
   public final Object create() {
      // This switch is the only mapping from number to key. The numbers do not follow the keys'
      // alphabetical order: 0 is settle_add_description, 1 is sync_sheet_title and 12 is
      // settle_add_kind. Find a key by searching for its string, not by guessing its position, and
      // never renumber an existing case, because an instance created with that number would then
      // build a different string.
      switch(this.kind) {
         case 0:
            // Every branch has the same shape: the key, then the ca, es and DEFAULT variants in
            // that order, each pointing at its own values folder. The two numbers belong to that
            // variant's file alone. Here the ca pair is 14354/46, the es pair is 14390/46 and the
            // default pair is 12690/46.
            return new ResourceEntry("string:settle_add_description", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14354L, 46L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14390L, 46L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12690L, 46L)}));
         case 1:
            // The key keeps the string: prefix used by every branch. A key without it would not
            // match the other entries' form.
            return new ResourceEntry("string:sync_sheet_title", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17304L, 36L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17364L, 36L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15440L, 36L)}));
         case 2:
            // The second number can also differ by locale. For today_demo_banner, ca and es carry
            // 65 while the default file carries 57, so one locale's pair cannot be derived from
            // another's.
            return new ResourceEntry("string:today_demo_banner", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17341L, 65L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17401L, 65L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15477L, 57L)}));
         case 3:
            return new ResourceEntry("string:today_demo_exit", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17407L, 31L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17467L, 31L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15535L, 31L)}));
         case 4:
            // In this entry even the two translated files differ in the second number: ca has
            // 17439/83 and es has 17499/75. Each variant's literals must be kept as written for
            // its own path.
            return new ResourceEntry("string:today_empty_pickups", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17439L, 83L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17499L, 75L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15567L, 75L)}));
         case 5:
            // Neighbouring cases are close but do not chain exactly. The ca values here start at
            // 17523, one past case 4's 17439 plus 83. Do not rely on that relationship anywhere
            // else: case 5's es start of 17575 sits below case 4's es 17499 plus 75.
            return new ResourceEntry("string:today_empty_returns", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17523L, 83L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17575L, 79L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15643L, 75L)}));
         case 6:
            return new ResourceEntry("string:settle_from_deposit", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15035L, 59L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15087L, 51L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13323L, 55L)}));
         case 7:
            // This branch has the largest second numbers in the switch: 155 for ca, 143 for es and
            // 131 for the default. They are copied as literals like every other value, with no
            // computation involved.
            return new ResourceEntry("string:today_error_network", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17607L, 155L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17655L, 143L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15719L, 131L)}));
         case 8:
            // The default variant does not always carry the smallest second number across locales,
            // and it is not always the largest. Here es has 130, ca has 122 and the default has
            // 98, while case 14 below gives the default the larger value.
            return new ResourceEntry("string:today_offline_text", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17763L, 122L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17799L, 130L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15851L, 98L)}));
         case 9:
            return new ResourceEntry("string:today_offline_title", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17886L, 47L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17930L, 47L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15950L, 39L)}));
         case 10:
            return new ResourceEntry("string:today_sign_out", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17934L, 46L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17978L, 42L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15990L, 34L)}));
         case 11:
            return new ResourceEntry("string:today_tab_pickups", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17981L, 49L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18021L, 49L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16025L, 49L)}));
         case 12:
            return new ResourceEntry("string:settle_add_kind", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14401L, 31L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14437L, 31L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12737L, 31L)}));
         case 13:
            return new ResourceEntry("string:today_tab_returns", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18031L, 53L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18071L, 53L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16075L, 45L)}));
         case 14:
            // today_title gives the default file 39 and both translations 35, which is the reverse
            // of most other branches.
            return new ResourceEntry("string:today_title", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18119L, 35L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18155L, 35L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16155L, 39L)}));
         case 15:
            return new ResourceEntry("string:today_title_plain", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18085L, 33L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18125L, 29L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16121L, 33L)}));
         case 16:
            return new ResourceEntry("string:today_vehicle_any", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18155L, 49L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18191L, 49L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16195L, 41L)}));
         case 17:
            // settle_fuel (17) and settle_fuel_full (28) share a prefix but sit eleven cases
            // apart. Grouping keys by name tells you nothing about their numbers.
            return new ResourceEntry("string:settle_fuel", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15136L, 35L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15184L, 35L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13420L, 27L)}));
         case 18:
            // unit_km uses the same second number, 27, for all three locales, as several short
            // entries in this switch do.
            return new ResourceEntry("string:unit_km", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18205L, 27L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18241L, 27L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16237L, 27L)}));
         case 19:
            return new ResourceEntry("string:word_pickup", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18233L, 31L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18269L, 31L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16265L, 31L)}));
         case 20:
            return new ResourceEntry("string:word_return", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18265L, 35L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18301L, 35L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16297L, 27L)}));
         case 21:
            // word_scooter is case 21, but its ca first number 18338 is larger than case 22's
            // 18301. First numbers do not grow with the case number.
            return new ResourceEntry("string:word_scooter", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18338L, 32L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18374L, 32L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16362L, 32L)}));
         case 22:
            // The _cap variant is a separate key with its own three variants. Changing
            // word_scooter leaves this entry untouched, and the reverse is also true.
            return new ResourceEntry("string:word_scooter_cap", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18301L, 36L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18337L, 36L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16325L, 36L)}));
         case 23:
            return new ResourceEntry("string:word_vehicle", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18408L, 32L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18444L, 32L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16432L, 32L)}));
         case 24:
            // settle_add_title is case 24, while the other settle_add keys are cases 0 and 12.
            // Each needs its own branch even though they share a prefix.
            return new ResourceEntry("string:settle_add_title", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14433L, 48L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14469L, 48L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12769L, 40L)}));
         case 25:
            // word_vehicle_cap follows the same pattern as word_scooter_cap: 36 for every locale,
            // next to the plain word's 32 in case 23.
            return new ResourceEntry("string:word_vehicle_cap", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 18371L, 36L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 18407L, 36L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 16395L, 36L)}));
         case 26:
            // In this entry and case 27, the Catalan second number is smaller than the Spanish
            // one, for example 51 against 55 here.
            return new ResourceEntry("string:settle_charge_close", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14482L, 51L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14518L, 55L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12810L, 55L)}));
         case 27:
            return new ResourceEntry("string:settle_collect_close", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14534L, 52L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14574L, 56L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12866L, 60L)}));
         case 28:
            // Case 28 is the highest explicit number. An instance created with 28 gets
            // settle_fuel_full, and anything above it reaches the default branch.
            return new ResourceEntry("string:settle_fuel_full", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15095L, 40L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15139L, 44L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13379L, 40L)}));
         // The default catches every kind not listed, including 29, -1 and Integer.MAX_VALUE, and
         // all of them build settle_collect_extra. If a new string takes number 29 as its case,
         // kind 29 will stop producing settle_collect_extra. Any caller that relied on that value
         // would then silently get the new key.
         default:
            // The default branch also builds a complete three-variant entry (ca 14587/88, es
            // 14631/92, default 12927/84), so createEntry never returns null and never throws for
            // an unknown kind.
            return new ResourceEntry("string:settle_collect_extra", ArrayUtils.listOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14587L, 88L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14631L, 92L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12927L, 84L)}));
      }
   }
}
