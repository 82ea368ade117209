/*
 * Builds one resource descriptor per call, chosen by the integer kind given to the constructor.
 * Kinds 0 and 1 yield a ResourceKey bound to ResourceOwner.INSTANCE. Every other kind yields a
 * ResourceEntry: a "string:" key plus a set of three ResourceVariant values. Each variant pairs a
 * locale selector ("ca", "es" or DefaultLocale.DEFAULT) with the path of that locale's strings
 * file and two long numbers. Nothing is cached, so each create() call allocates fresh objects, and
 * a caller that needs one shared instance must keep the result itself.
 */
package unnamed;

/**
 * The only state is the final kind, so two instances built with the same kind always produce
 * results from the same constructor arguments.
 */
public final class StringResourceFactory4 implements ResourceProvider2 {
    /**
     * Selects the branch in create(). Values 0 to 28 each have their own case. Every other value,
     * whether negative or 29 and above, falls to the default branch.
     */
    public final int kind;

    /**
     * The kind is stored without any range check, so an out-of-range value is not rejected here
     * and only shows up later as the default entry.
     */
    public StringResourceFactory4(int kind) {
        this.kind = kind;
    }

    /**
     * Maps kind straight to a newly built object through the switch, with no table or map. The
     * number-to-key pairing exists only here, so renumbering a case changes which string every
     * holder of that kind receives.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            // Kinds 0 and 1 build ResourceKey objects from the same two arguments,
            // ResourceOwner.INSTANCE and 0, and neither branch refers to any strings file.
            case 0:
                return new ResourceKey(ResourceOwner.INSTANCE, 0);
            case 1:
                return new ResourceKey(ResourceOwner.INSTANCE, 0);
            case 2:
                // In every entry the variants are listed in the same order: ca, es, then the
                // default locale. For action_back all three share the second number, 27, but the
                // first numbers differ per file (2557, 2601, 1677), so a variant's numbers belong
                // to its own file path only.
                return new ResourceEntry("string:action_back", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 2557L, 27L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 2601L, 27L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1677L, 27L)}));
            case 3:
                // Here the second numbers differ across all three variants (105, 97, 93), which
                // shows that even one key carries an independent pair of numbers for each file.
                return new ResourceEntry("string:camera_place_scooter_side", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3704L, 105L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3724L, 97L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2716L, 93L)}));
            case 4:
                // action_try_again has three different second numbers again (48, 40, 36), with
                // first numbers 2585, 2629 and 1705.
                return new ResourceEntry("string:action_try_again", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 2585L, 48L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 2629L, 40L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1705L, 36L)}));
            case 5:
                return new ResourceEntry("string:camera_place_side", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3810L, 101L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3822L, 93L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2810L, 85L)}));
            case 6:
                // camera_progress has the same second number, 51, in every variant, while its
                // first numbers still differ (3912, 3916, 2896).
                return new ResourceEntry("string:camera_progress", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3912L, 51L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3916L, 51L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2896L, 51L)}));
            case 7:
                // camera_shutter likewise repeats 38 across all three variants. Its first numbers
                // sit just above those of camera_progress in each file.
                return new ResourceEntry("string:camera_shutter", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3964L, 38L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3968L, 38L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2948L, 38L)}));
            case 8:
                // charge_damage uses 29 in all three variants. Its ca and es first numbers differ
                // by 4 (4003 versus 4007), the same gap that camera_shutter and camera_progress
                // show.
                return new ResourceEntry("string:charge_damage", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4003L, 29L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4007L, 29L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2987L, 29L)}));
            case 9:
                // charge_fuel's two localized variants agree on 35, but the default variant has
                // 27.
                return new ResourceEntry("string:charge_fuel", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4033L, 35L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4037L, 35L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3017L, 27L)}));
            case 10:
                // For charge_late the pattern is reversed: ca has the smallest second number (27),
                // es has 31 and the default has 35.
                return new ResourceEntry("string:charge_late", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4069L, 27L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4073L, 31L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3045L, 35L)}));
            case 11:
                return new ResourceEntry("string:charge_manual_damage", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4097L, 56L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4105L, 56L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3081L, 56L)}));
            case 12:
                return new ResourceEntry("string:charge_other", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4154L, 28L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4162L, 28L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3138L, 28L)}));
            case 13:
                // Kind numbers do not follow key order. Kind 13 is camera_ghost_show, placed
                // between charge_other and checkin_copy, and kind 16 is app_brand, so a kind can
                // only be read off this switch.
                return new ResourceEntry("string:camera_ghost_show", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3061L, 33L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3085L, 37L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2113L, 33L)}));
            case 14:
                return new ResourceEntry("string:checkin_copy", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4265L, 64L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4269L, 56L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3245L, 52L)}));
            case 15:
                // checkin_copy_note is kind 15, after checkin_copy at kind 14, yet its first
                // numbers are lower in every variant (4183 versus 4265 in ca). Switch order
                // therefore does not follow the ordering of these numbers.
                return new ResourceEntry("string:checkin_copy_note", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4183L, 81L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4191L, 77L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3167L, 77L)}));
            case 16:
                // app_brand shares 37 across all variants, with first numbers 2634, 2670 and 1742.
                return new ResourceEntry("string:app_brand", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 2634L, 37L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 2670L, 37L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1742L, 37L)}));
            case 17:
                // checkin_done's ca first number (4330) is higher than its es one (4326), unlike
                // most entries here, where es is equal or higher.
                return new ResourceEntry("string:checkin_done", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4330L, 24L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4326L, 28L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3298L, 28L)}));
            case 18:
                // For checkin_finish_here the ca and es variants carry identical numbers (4355,
                // 75) but name different files, so the file path, not the numbers, tells them
                // apart.
                return new ResourceEntry("string:checkin_finish_here", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4355L, 75L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4355L, 75L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3327L, 67L)}));
            case 19:
                return new ResourceEntry("string:checkin_missing", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4694L, 31L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4698L, 31L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3658L, 35L)}));
            case 20:
                // checkin_missing_text has the largest second numbers in this method (200, 204,
                // 200). Its ca and es first numbers are both 4431.
                return new ResourceEntry("string:checkin_missing_text", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4431L, 200L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4431L, 204L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3395L, 200L)}));
            case 21:
                // checkin_missing_title repeats 61 in all three variants, with ca and es first
                // numbers 4 apart (4632, 4636).
                return new ResourceEntry("string:checkin_missing_title", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4632L, 61L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4636L, 61L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3596L, 61L)}));
            case 22:
                return new ResourceEntry("string:checkin_renter", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4726L, 30L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4730L, 34L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3694L, 30L)}));
            case 23:
                return new ResourceEntry("string:checkin_resend", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4757L, 62L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4765L, 58L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3725L, 54L)}));
            case 24:
                // Kind 24 is camera_ghost_title, placed among the checkin entries although its key
                // belongs to the camera group.
                return new ResourceEntry("string:camera_ghost_title", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3095L, 54L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3123L, 54L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2147L, 46L)}));
            case 25:
                return new ResourceEntry("string:checkin_step_contract", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4820L, 41L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4824L, 41L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3780L, 41L)}));
            case 26:
                return new ResourceEntry("string:checkin_step_deposit", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4862L, 40L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4866L, 36L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3822L, 40L)}));
            case 27:
                // checkin_step_details has ca and es identical (4903, 36), while the default
                // differs in both numbers (3863, 40).
                return new ResourceEntry("string:checkin_step_details", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4903L, 36L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4903L, 36L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3863L, 40L)}));
            case 28:
                // Kind 28, camera_close, is the last explicit case, so kind 29 is the first value
                // that reaches the default branch.
                return new ResourceEntry("string:camera_close", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 2672L, 44L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 2708L, 40L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1780L, 36L)}));
            default:
                // Reached for kind 29 and for any kind below 0 or above 28, so an invalid kind
                // quietly returns the checkin_step_id entry instead of failing. Its ca and es
                // variants again share numbers (4940, 55), and the default has 3904 and 39.
                return new ResourceEntry("string:checkin_step_id", SetHelpers.setOf(new ResourceVariant[]{new ResourceVariant(LocaleCode.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 4940L, 55L), new ResourceVariant(LocaleCode.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 4940L, 55L), new ResourceVariant(DefaultLocale.DEFAULT, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 3904L, 39L)}));
        }
    }
}
