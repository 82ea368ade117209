/*
 * Maps an integer kind, fixed at construction, to one string resource entry. Each call of
 * createEntry switches on kind and builds a new ResourceEntry that names a string key and holds
 * three variants: one qualified for ca, one for es and one with DefaultLocale.EMPTY. All variants
 * point into the same three strings.commonMain.cvr files under composeResources. The only state is
 * the final kind, so an instance always yields entries for the same key, but it builds a fresh
 * object on every call. Kinds 0 to 28 pick their own keys, and every other value, whether negative
 * or 29 and above, falls to string:sync_sheet_ok.
 */
package unnamed;

/**
 * Implements ResourceProvider2 by deferring all work to createEntry, so nothing is built until
 * that method is called.
 */
public final class StringResourceFactory2 implements ResourceProvider2 {
    /**
     * Read on every createEntry call to choose the case; nothing range-checks it, so an unexpected
     * value quietly selects the default key instead of failing.
     */
    public final int kind;

    /**
     * Accepts any int, including negatives, because the switch in createEntry absorbs every value
     * through its default branch.
     */
    public StringResourceFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Declared to return Object to fit ResourceProvider2, but every branch returns a ResourceEntry
     * whose list comes from ArrayHelpers.toList over a new three-element array in the fixed order
     * ca, es, then the unqualified variant.
     */
    @Override
    public final Object create() {
        // Every case returns at once, so there is no fall-through. The keys are not sorted:
        // settle_, severity_, sign_ and sync_ keys interleave across the case numbers, so a new
        // case cannot be placed by assuming alphabetical order.
        switch (this.kind) {
            // Kind 0; the ca, es and default variants each carry a different second value (72, 68,
            // 64), so no locale's numbers can be copied from another's.
            case 0:
                return new ResourceEntry("string:settle_subtitle_held", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15725L, 72L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15777L, 68L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13965L, 64L)}));
            // Kind 1; ca and default share a second value while es differs, which shows the pair
            // is set per locale file and not per key.
            case 1:
                return new ResourceEntry("string:settle_title", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15850L, 32L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15898L, 28L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14082L, 32L)}));
            // Kind 2; all three second values match, yet the first values still differ by file, so
            // equal second values never imply equal first values.
            case 2:
                return new ResourceEntry("string:settle_to_collect", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15883L, 41L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15927L, 41L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14115L, 41L)}));
            // Kind 3's first values (14676 for ca) are lower than kind 0's (15725), so the first
            // values do not rise with the case number.
            case 3:
                return new ResourceEntry("string:settle_decide_later", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14676L, 63L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14724L, 59L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13012L, 55L)}));
            // Kind 4 begins the severity_ keys, which sit between settle_ keys at kinds 3 and 6;
            // keys with one prefix are not grouped under adjacent kinds.
            case 4:
                return new ResourceEntry("string:severity_large", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15925L, 30L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15969L, 30L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14157L, 30L)}));
            // Kind 5; only the es variant has a different second value, 35 against 31.
            case 5:
                return new ResourceEntry("string:severity_medium", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15956L, 31L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16000L, 35L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14188L, 31L)}));
            // Kind 6 is a settle_ key placed among severity_ keys; its default first value, 12593,
            // is the lowest in the class.
            case 6:
                return new ResourceEntry("string:settle_add_charge", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14241L, 61L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14289L, 53L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12593L, 53L)}));
            // Kind 7 follows the pattern of kind 5: es alone differs, 34 against 30.
            case 7:
                return new ResourceEntry("string:severity_small", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 15988L, 30L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16036L, 34L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14220L, 30L)}));
            // Kind 8 starts the sign_ keys; here ca differs while es matches the default.
            case 8:
                return new ResourceEntry("string:sign_clear", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16019L, 30L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16071L, 26L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14251L, 26L)}));
            // Kind 9; all three second values are distinct again (67, 71, 63).
            case 9:
                return new ResourceEntry("string:sign_confirm_pickup", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16050L, 67L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16098L, 71L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14278L, 63L)}));
            // Kind 10; ca and es share 79 and the default alone differs with 67.
            case 10:
                return new ResourceEntry("string:sign_confirm_return", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16118L, 79L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16170L, 79L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14342L, 67L)}));
            // Kind 11; the second values exceed 100 here for the first time in the switch.
            case 11:
                return new ResourceEntry("string:sign_failed_text", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16198L, 112L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16250L, 108L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14410L, 96L)}));
            // Kind 12; es has the largest second value and the default the smallest.
            case 12:
                return new ResourceEntry("string:sign_failed_title", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16311L, 53L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16359L, 57L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14507L, 45L)}));
            // Kind 13 is one of the few cases where the default's second value (53) exceeds both
            // locales' values (49).
            case 13:
                return new ResourceEntry("string:sign_here", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16365L, 49L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16417L, 49L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14553L, 53L)}));
            // Kind 14 holds the largest second values in the class: 222, 230 and 186.
            case 14:
                return new ResourceEntry("string:settle_failed_text", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14740L, 222L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14784L, 230L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13068L, 186L)}));
            // Kind 15; ca and es match at 108 and the default is 88.
            case 15:
                return new ResourceEntry("string:sign_report_note", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16415L, 108L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16467L, 108L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14607L, 88L)}));
            // Kind 16; all three second values are 37.
            case 16:
                return new ResourceEntry("string:sign_subtitle", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16524L, 37L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16576L, 37L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14696L, 37L)}));
            // Kind 17; es and default share 139 and ca has 131.
            case 17:
                return new ResourceEntry("string:sign_summary_pickup", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16562L, 131L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16614L, 139L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14734L, 139L)}));
            // Kind 18 is a settle_ key placed between the two sign_summary_ keys, another sign
            // that kinds do not follow key names.
            case 18:
                return new ResourceEntry("string:settle_add_confirm", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14303L, 50L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 14343L, 46L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 12647L, 42L)}));
            // Kind 19; ca and es share 171 and the default has 155.
            case 19:
                return new ResourceEntry("string:sign_summary_return", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16694L, 171L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16754L, 171L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 14874L, 155L)}));
            // Kind 20's first values are higher than those of kind 21 (16927 against 16866 for
            // ca), again out of step with the case order.
            case 20:
                return new ResourceEntry("string:sign_title", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16927L, 50L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16987L, 46L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15095L, 50L)}));
            // Kind 21; the default's 64 exceeds both locales' 60.
            case 21:
                return new ResourceEntry("string:sign_title_plain", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16866L, 60L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 16926L, 60L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15030L, 64L)}));
            // Kind 22 starts the sync_ keys; all three second values are 43.
            case 22:
                return new ResourceEntry("string:sync_failed", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 16978L, 43L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17034L, 43L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15146L, 43L)}));
            // Kind 23's first values are higher than kind 24's (17069 against 17022 for ca), the
            // same reversal as kinds 20 and 21.
            case 23:
                return new ResourceEntry("string:sync_offline", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17069L, 52L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17125L, 48L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15229L, 40L)}));
            // Kind 24; ca and es share 46 and the default has 38.
            case 24:
                return new ResourceEntry("string:sync_offline_empty", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17022L, 46L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17078L, 46L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15190L, 38L)}));
            // Kind 25 is the last settle_ key, far from its neighbour settle_failed_text at kind
            // 14.
            case 25:
                return new ResourceEntry("string:settle_failed_title", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 14963L, 71L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 15015L, 71L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 13255L, 67L)}));
            // Kind 26; ca and es share 39 and the default has 31.
            case 26:
                return new ResourceEntry("string:sync_ok", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17122L, 39L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17174L, 39L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15270L, 31L)}));
            // Kind 27; only es differs, 44 against 40.
            case 27:
                return new ResourceEntry("string:sync_pending", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17162L, 40L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17214L, 44L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15302L, 40L)}));
            // Kind 28 is the last explicit case; its three second values fall from 50 to 46 to 34.
            case 28:
                return new ResourceEntry("string:sync_retry_now", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17203L, 50L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17259L, 46L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15343L, 34L)}));
            // Reached for any kind outside 0 to 28. For example 29, 100 or -1 all yield
            // string:sync_sheet_ok, so a wrong kind gives this key and raises no exception.
            default:
                return new ResourceEntry("string:sync_sheet_ok", ArrayHelpers.toList(new ResourceVariant[]{
                        new ResourceVariant(LocaleCode.qualifiersFor("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 17254L, 49L),
                        new ResourceVariant(LocaleCode.qualifiersFor("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 17306L, 57L),
                        new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 15378L, 61L)}));
        }
    }
}
