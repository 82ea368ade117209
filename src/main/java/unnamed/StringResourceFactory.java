/*
 * Maps an integer kind, fixed at construction, to one localized string resource entry, and builds
 * that entry anew on each call to run. Each entry has a string key and three variants, always in
 * the same order: Catalan, then Spanish, then the default locale. Each variant names the strings
 * file for its own locale and two fixed numbers that belong to that file. Nothing is cached, so
 * repeated calls return new ResourceEntry and ResourceVariant objects every time.
 */
package unnamed;

/**
 * The only state is the final kind, so run always returns the same key and numbers for a given
 * instance.
 */
public final class StringResourceFactory implements ResourceProvider2 {

    /**
     * Chooses the branch in run: 0 through 28 each select a named entry, and any other value,
     * negatives included, falls into the default branch.
     */
    public final int kind;

    /**
     * The constructor does not check the value, so an out-of-range kind is accepted here and only
     * shows up as the default entry later.
     */
    public StringResourceFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ResourceProvider2
    public final Object create() {
        // The case order does not follow the key names, so change the mapping by case number and
        // not by alphabetical position. For example, kind 8 is inspect_to_signature and kind 10 is
        // login_error_server, and both sit among review_ keys. The 30 branches hold 90 literal
        // file paths, so renaming the resource folder means editing every one of them.
        switch (this.kind) {
            case 0:
                // The variant triples are built the same way in every branch:
                // LocaleCode.forLanguage for "ca" and "es", and DefaultLocale.INSTANCE last. The
                // numbers are tied to each file rather than shared. Here the ca pair is 12956 and
                // 162, the es pair 12984 and 178, and the default pair 11368 and 158.
                return new ResourceEntry("string:review_manual_text", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12956L, 162L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12984L, 178L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11368L, 158L)}));
            case 1:
                return new ResourceEntry("string:review_manual_title", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13119L, 75L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13163L, 75L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11527L, 63L)}));
            case 2:
                return new ResourceEntry("string:review_mark_damage", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13195L, 46L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13239L, 42L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11591L, 42L)}));
            case 3:
                return new ResourceEntry("string:review_mark_note", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13242L, 116L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13282L, 116L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11634L, 128L)}));
            case 4:
                return new ResourceEntry("string:review_next_angle", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13359L, 45L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13399L, 45L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11763L, 41L)}));
            case 5:
                return new ResourceEntry("string:review_no_changes", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13405L, 41L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13445L, 41L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11805L, 41L)}));
            case 6:
                return new ResourceEntry("string:review_no_new_damage", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13447L, 52L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13487L, 52L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11847L, 48L)}));
            case 7:
                return new ResourceEntry("string:review_not_damage", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13500L, 45L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13540L, 41L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11896L, 41L)}));
            case 8:
                // Kind 8 gives an inspect_ key between review_ neighbours. Its numbers, such as
                // 8431 in the ca file, are far below the 13000-range values of the review entries
                // in the same file.
                return new ResourceEntry("string:inspect_to_signature", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8431L, 56L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8455L, 52L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7203L, 52L)}));
            case 9:
                return new ResourceEntry("string:review_odometer", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13600L, 47L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13636L, 47L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11992L, 35L)}));
            case 10:
                // Kind 10 gives a login_ key even though kinds 9 and 11 are both review_odometer
                // entries. So a kind number cannot be worked out from the keys of its neighbours.
                return new ResourceEntry("string:login_error_server", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9215L, 94L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9227L, 94L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7887L, 74L)}));
            case 11:
                return new ResourceEntry("string:review_odometer_delta", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13546L, 53L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13582L, 53L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11938L, 53L)}));
            case 12:
                return new ResourceEntry("string:review_pickup_at", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13648L, 48L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13684L, 48L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12028L, 44L)}));
            case 13:
                return new ResourceEntry("string:review_rejected", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13697L, 43L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13733L, 39L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12073L, 39L)}));
            case 14:
                return new ResourceEntry("string:review_return_at", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13741L, 48L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13773L, 52L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12113L, 44L)}));
            case 15:
                return new ResourceEntry("string:review_subtitle_manual", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13790L, 58L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13826L, 58L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12158L, 58L)}));
            case 16:
                return new ResourceEntry("string:review_title_analyzing", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13849L, 70L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13885L, 70L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12217L, 66L)}));
            case 17:
                return new ResourceEntry("string:review_title_manual", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13920L, 63L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 13956L, 67L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12284L, 63L)}));
            case 18:
                return new ResourceEntry("string:review_title_none", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 13984L, 65L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14024L, 69L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12348L, 57L)}));
            case 19:
                return new ResourceEntry("string:review_title_uploading", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14050L, 66L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14094L, 70L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12406L, 66L)}));
            case 20:
                // Kinds 20 and 21 return login_ keys, and their default-file numbers start at 7304
                // and 7962. The settle_ entries that follow start at 12551.
                return new ResourceEntry("string:login_advanced", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8540L, 34L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8560L, 34L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7304L, 34L)}));
            case 21:
                return new ResourceEntry("string:login_good_afternoon", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9310L, 44L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9322L, 48L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7962L, 48L)}));
            case 22:
                // From kind 22 on the keys are settle_ ones. Kind 24 (settle_add_amount_invalid)
                // comes after kind 23 (settle_on_time) instead of next to kind 22, so key order
                // does not predict kind order here either.
                return new ResourceEntry("string:settle_add_amount", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14199L, 41L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14247L, 41L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12551L, 41L)}));
            case 23:
                return new ResourceEntry("string:settle_on_time", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15447L, 42L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15491L, 46L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13695L, 42L)}));
            case 24:
                return new ResourceEntry("string:settle_add_amount_invalid", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14117L, 81L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14165L, 81L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12473L, 77L)}));
            case 25:
                // The three variants of one key need not have matching second numbers. For
                // settle_paid_counter, es has 87 while ca and default both have 75.
                return new ResourceEntry("string:settle_paid_counter", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15490L, 75L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15538L, 87L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13738L, 75L)}));
            case 26:
                return new ResourceEntry("string:settle_release_close", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15566L, 56L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15626L, 56L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13814L, 60L)}));
            case 27:
                return new ResourceEntry("string:settle_released", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15623L, 59L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15683L, 55L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13875L, 47L)}));
            case 28:
                return new ResourceEntry("string:settle_remove", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15683L, 41L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15739L, 37L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13923L, 41L)}));
            // This branch returns settle_subtitle and also catches every kind outside 0 to 28. An
            // invalid kind therefore silently gives this entry instead of failing.
            default:
                return new ResourceEntry("string:settle_subtitle", ArrayUtils.fromArray(new ResourceVariant[]{new ResourceVariant(LocaleCode.forLanguage("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15798L, 51L), new ResourceVariant(LocaleCode.forLanguage("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15846L, 51L), new ResourceVariant(DefaultLocale.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14030L, 51L)}));
        }
    }
}
