/*
 * Builds one localized string resource descriptor chosen by an integer selector fixed at
 * construction. create() switches on that selector and returns a new ResourceEntry that pairs a
 * key beginning with "string:" with a collection of three ResourceVariant records: one for the ca
 * language qualifier, one for es and one for DefaultLocale.EMPTY, each naming a
 * strings.commonMain.cvr path under its own values folder plus two long values. No state is shared
 * between instances or calls, so every call allocates fresh objects and no call order is required.
 * Selectors 0 through 28 map to distinct keys, and every other int reaches the default branch.
 */
package unnamed;

/**
 * Implementing ResourceProvider2 lets an instance be stored and triggered later through create();
 * because create() is typed to return Object, code that needs ResourceEntry members must cast the
 * result.
 */
public final class StringResourceFactory6 implements ResourceProvider2 {
    /**
     * The only state; being final, it fixes which key this instance produces for its whole life,
     * so repeated calls on one instance always yield entries with the same key.
     */
    public final int kind;

    /**
     * No range check is made, so negative or large selectors are accepted here and only resolve,
     * in create(), to the default entry.
     */
    public StringResourceFactory6(int i) {
        this.kind = i;
    }

    /**
     * Every case returns straight away, so control never falls into the next case; each branch
     * builds its variant array, converts it with ArrayUtils.toCollection and wraps it in a new
     * ResourceEntry.
     */
    @Override
    public final Object create() {
        // Case numbers do not follow key order: 7 and 18 yield login_error_ keys among rental_ and
        // review_ keys, and 2, 14 and 26 yield inspect_ keys, so find an entry by searching for
        // its key rather than by counting from its neighbours.
        switch (this.kind) {
            case 0:
                // Variants are always listed ca, es, then the unqualified values folder; here ca
                // and es carry the same pair, 11626 and 53, while the default path carries 10098
                // and 57, so each pair belongs with the path written beside it and is not shared
                // across files.
                return new ResourceEntry("string:rental_review", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11626L, 53L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11626L, 53L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10098L, 57L)}));
            case 1:
                // Here ca and es agree on 11680 but differ on the second value, 48 against 52, so
                // an equal first value says nothing about the second.
                return new ResourceEntry("string:rental_second_driver", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11680L, 48L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11680L, 52L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10156L, 48L)}));
            case 2:
                // Here the first values differ too, 8230 for ca and 8250 for es, whereas the
                // second value is 78 in both; the default file has 7022 and 66.
                return new ResourceEntry("string:inspect_tap_to_add", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8230L, 78L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8250L, 78L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7022L, 66L)}));
            case 3:
                // All three second values are 40 here, while the first values still differ: 11729,
                // 11733 and 10205.
                return new ResourceEntry("string:rental_signed_at", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11729L, 40L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11733L, 40L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10205L, 40L)}));
            case 4:
                // Each variant carries a different second value here, 83, 79 and 71, so none of
                // the three matches another.
                return new ResourceEntry("string:rental_start_failed", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11770L, 83L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11774L, 79L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10246L, 71L)}));
            case 5:
                // The es first value equals the ca one here, 11854, though the ca second value is
                // 37 and the other two are 41.
                return new ResourceEntry("string:rental_the_renter", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11854L, 37L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11854L, 41L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10318L, 41L)}));
            case 6:
                // This key sits at 6, while rental_title_pickup_plain sits at 8 with
                // login_error_missing between them.
                return new ResourceEntry("string:rental_title_pickup", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11938L, 51L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11942L, 51L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10406L, 47L)}));
            case 7:
                // A login_error_ key breaks the run of rental_ keys here; its ca and es first
                // values differ by 20, 8826 against 8846.
                return new ResourceEntry("string:login_error_missing", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8826L, 79L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8846L, 75L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7558L, 67L)}));
            case 8:
                // The _plain form of the pickup title: its three second values are all 45, and its
                // ca and es first values are 11892 and 11896.
                return new ResourceEntry("string:rental_title_pickup_plain", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11892L, 45L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11896L, 45L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10360L, 45L)}));
            case 9:
                // Unlike the pickup pair, the _plain form of this return title follows directly at
                // 10.
                return new ResourceEntry("string:rental_title_return", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12040L, 51L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12044L, 55L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10496L, 47L)}));
            case 10:
                // Second values here are 49, 49 and 41, ca and es again sharing one.
                return new ResourceEntry("string:rental_title_return_plain", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 11990L, 49L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 11994L, 49L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10454L, 41L)}));
            case 11:
                // The ca and es first values differ by 8 here, 12092 against 12100, and all three
                // second values are 36.
                return new ResourceEntry("string:rental_until", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12092L, 36L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12100L, 36L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10544L, 36L)}));
            case 12:
                // The related keys rental_vehicle_failed and rental_vehicle_none sit at 13 and 15,
                // with inspect_title_pickup at 14 between them.
                return new ResourceEntry("string:rental_vehicle", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12267L, 34L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12275L, 34L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10707L, 34L)}));
            case 13:
                // The three second values 77, 81 and 69 are all different.
                return new ResourceEntry("string:rental_vehicle_failed", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12129L, 77L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12137L, 81L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10581L, 69L)}));
            case 14:
                // First of the inspect_title_ pair; inspect_title_return is at 26, far from this
                // case.
                return new ResourceEntry("string:inspect_title_pickup", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8309L, 60L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8329L, 60L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7089L, 56L)}));
            case 15:
                // The ca and es first values here are 12207 and 12219, twelve apart, and the
                // second values are 59, 55 and 55.
                return new ResourceEntry("string:rental_vehicle_none", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12207L, 59L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12219L, 55L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10651L, 55L)}));
            case 16:
                // review_ keys begin at 16 and, apart from 18 and 26, run through 28.
                return new ResourceEntry("string:review_ai_checked", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12302L, 45L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12310L, 45L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10742L, 41L)}));
            case 17:
                // All three second values are 44 here.
                return new ResourceEntry("string:review_ai_confidence", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12348L, 44L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12356L, 44L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10784L, 44L)}));
            case 18:
                // This entry has the largest second values among the numbered cases, 155, 159 and
                // 139, close to the default entry's 152, 144 and 120.
                return new ResourceEntry("string:login_error_network", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8906L, 155L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8922L, 159L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7626L, 139L)}));
            case 19:
                return new ResourceEntry("string:review_analyzing", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12393L, 80L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12401L, 80L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10829L, 72L)}));
            case 20:
                // review_change has the smallest second values in the switch, 29, 33 and 29.
                return new ResourceEntry("string:review_change", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12474L, 29L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12482L, 33L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10902L, 29L)}));
            case 21:
                // For review_compare_manually the default second value, 55, is larger than the 51
                // shared by ca and es.
                return new ResourceEntry("string:review_compare_manually", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12504L, 51L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12516L, 51L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10932L, 55L)}));
            case 22:
                return new ResourceEntry("string:review_confirm", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12646L, 34L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12662L, 34L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11074L, 34L)}));
            case 23:
                return new ResourceEntry("string:review_confirm_price", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12556L, 52L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12568L, 52L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 10988L, 48L)}));
            case 24:
                // Here es has 40 as its second value, while ca and the default have 36.
                return new ResourceEntry("string:review_confirmed", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12609L, 36L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12621L, 40L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11037L, 36L)}));
            case 25:
                return new ResourceEntry("string:review_continue", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12681L, 51L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12697L, 55L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11109L, 51L)}));
            case 26:
                // Second of the inspect_title_ pair, with an es second value of 64 against 60 for
                // ca.
                return new ResourceEntry("string:inspect_title_return", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8370L, 60L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8390L, 64L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7146L, 56L)}));
            case 27:
                // The three second values here are 106, 110 and 98, es again being the largest.
                return new ResourceEntry("string:review_decision_failed", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12733L, 106L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12753L, 110L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11161L, 98L)}));
            case 28:
                // Last numbered case; 28 is the highest selector with its own branch.
                return new ResourceEntry("string:review_finding_text", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 12840L, 115L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 12864L, 119L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 11260L, 107L)}));
            // Any selector outside 0 to 28, such as 29, -1 or Integer.MAX_VALUE, returns this
            // entry instead of throwing, so a wrong selector silently yields
            // login_error_no_locations.
            default:
                // This is the only key reachable from more than one selector, and any new numbered
                // case added above removes its number from the set that reaches here.
                return new ResourceEntry("string:login_error_no_locations", ArrayUtils.toCollection(new ResourceVariant[]{new ResourceVariant(LocaleCode.languageQualifier("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9062L, 152L), new ResourceVariant(LocaleCode.languageQualifier("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9082L, 144L), new ResourceVariant(DefaultLocale.EMPTY, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7766L, 120L)}));
        }
    }
}
