/*
 * Builds, on demand, the localized string entry chosen by a fixed integer kind. create() switches
 * on kind and returns a new ResourceEntry whose key names one string and whose variants point at
 * the Catalan, Spanish and unqualified copies of the same compiled strings file. kind is set once
 * in the constructor and never changes, so an instance always yields the same key, yet every call
 * builds new ResourceEntry, ResourceVariant and qualifier objects instead of handing back an
 * earlier one. Kinds 0 to 28 select listed keys, and any other value, negative ones included,
 * yields the mark_angle entry.
 */
package unnamed;

/**
 * Each instance acts as a ResourceProvider2 for exactly one string key, fixed by kind; the class
 * holds no other state and can't be subclassed.
 */
public final class StringResourceFactory5 implements ResourceProvider2 {
   /**
    * Selector read by create(). Being final, it can't be repointed at another key after
    * construction; meaningful values run from 0 to 28, and anything else maps to the default
    * branch.
    */
   public final int kind;
   /**
    * The index is stored without a range check, so new StringResourceFactory5(42) is legal and
    * later produces string:mark_angle rather than failing.
    */
   public StringResourceFactory5(int index) {this.kind = index;}

   @Override
   public final Object create() {
// Branches are not in key order (kind 0 is camera_place_rear while camera_ghost_opacity is kind
// 10), so map kinds to keys by reading this switch, never by sorting names. Kind 0 builds
// string:camera_place_rear; as in every branch, the array lists the ca variant, then es, then the
// NoQualifiers fallback from the values folder, and Jvm.collectionOf wraps that array before
// ResourceEntry receives it.
switch (this.kind) {case 0: return new ResourceEntry("string:camera_place_rear", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3517L, 81L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3549L, 81L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2545L, 77L)}));
// Kind 1 builds string:fuel_phrase_half. The two long arguments differ across the three variants
// (7249/40, 7253/44, 6053/40), so each file carries its own pair and one can't be copied from
// another when editing.
case 1: return new ResourceEntry("string:fuel_phrase_half", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7249L, 40L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7253L, 44L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6053L, 40L)}));
// Kind 2 builds string:inspect_diagram; the ca and unqualified variants share 75 as their second
// long while es has 83, showing that the pairs are set per file.
case 2: return new ResourceEntry("string:inspect_diagram", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7290L, 75L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7298L, 83L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6094L, 75L)}));
// Kind 3 builds string:inspect_existing_damage; here ca has 59 and the unqualified variant 63, so
// the fallback need not match either translation.
case 3: return new ResourceEntry("string:inspect_existing_damage", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7366L, 59L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7382L, 63L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6170L, 63L)}));
// Kind 4 builds string:inspect_fuel. All three paths share one prefix and the file name
// strings.commonMain.cvr, differing only in the values, values-ca or values-es folder.
case 4: return new ResourceEntry("string:inspect_fuel", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7426L, 36L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7446L, 36L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6234L, 28L)}));
// Kind 5 builds string:inspect_helmets.
case 5: return new ResourceEntry("string:inspect_helmets", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7463L, 31L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7483L, 31L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6263L, 35L)}));
// Kind 6 builds string:inspect_missing_photos; ca and es share 46 as the second long, while the
// fallback uses 50.
case 6: return new ResourceEntry("string:inspect_missing_photos", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7495L, 46L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7515L, 46L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6299L, 50L)}));
// Kind 7 builds string:inspect_new_damage.
case 7: return new ResourceEntry("string:inspect_new_damage", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7542L, 54L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7562L, 54L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6350L, 58L)}));
// Kind 8 builds string:inspect_odometer. The odometer keys are spread over kinds 8, 9, 12 and 14
// rather than kept together, so adding one here means picking an unused kind.
case 8: return new ResourceEntry("string:inspect_odometer", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7790L, 56L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7810L, 52L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6586L, 40L)}));
// Kind 9 builds string:inspect_odometer_at_pickup; its first longs (7597, 7617, 6409) are lower
// than those of kind 8, so entry order here says nothing about those values.
case 9: return new ResourceEntry("string:inspect_odometer_at_pickup", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7597L, 62L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7617L, 62L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6409L, 58L)}));
// Kind 10 builds string:camera_ghost_opacity, one of the camera keys alongside kinds 0 and 11.
case 10: return new ResourceEntry("string:camera_ghost_opacity", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3012L, 48L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3036L, 48L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2068L, 44L)}));
// Kind 11 builds string:camera_place_scooter_end; es and the fallback share 92 as the second long
// while ca has 104.
case 11: return new ResourceEntry("string:camera_place_scooter_end", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 3599L, 104L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 3631L, 92L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 2623L, 92L)}));
// Kind 12 builds string:inspect_odometer_low.
case 12: return new ResourceEntry("string:inspect_odometer_low", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7660L, 72L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7680L, 72L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6468L, 68L)}));
// Kind 13 builds string:login_good_evening. The login keys occupy kinds 13 and 15 to 25 plus 27
// and 28, with unrelated keys at 14 and 26.
case 13: return new ResourceEntry("string:login_good_evening", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9355L, 42L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9371L, 46L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8011L, 42L)}));
// Kind 14 builds string:inspect_odometer_missing, placed between two login kinds.
case 14: return new ResourceEntry("string:inspect_odometer_missing", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 7733L, 56L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 7753L, 56L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6537L, 48L)}));
// Kind 15 builds string:login_good_morning.
case 15: return new ResourceEntry("string:login_good_morning", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9398L, 38L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9418L, 42L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8054L, 42L)}));
// Kind 16 builds string:login_language; ca and es share 46 while the fallback uses 38.
case 16: return new ResourceEntry("string:login_language", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9437L, 46L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9461L, 46L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8097L, 38L)}));
// Kind 17 builds string:login_location.
case 17: return new ResourceEntry("string:login_location", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9560L, 50L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9584L, 42L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8212L, 50L)}));
// Kind 18 builds string:login_location_hint; all three variants share 75 as the second long,
// though their first longs still differ.
case 18: return new ResourceEntry("string:login_location_hint", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9484L, 75L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9508L, 75L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8136L, 75L)}));
// Kind 19 builds string:login_password.
case 19: return new ResourceEntry("string:login_password", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9611L, 38L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9627L, 38L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8263L, 34L)}));
// Kind 20 builds string:login_server.
case 20: return new ResourceEntry("string:login_server", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9780L, 32L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9796L, 32L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8420L, 28L)}));
// Kind 21 builds string:login_server_hint.
case 21: return new ResourceEntry("string:login_server_hint", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9650L, 129L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9666L, 129L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8298L, 121L)}));
// Kind 22 builds string:login_sign_in; each of the three variants has its own second long (45, 41,
// 33).
case 22: return new ResourceEntry("string:login_sign_in", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9813L, 45L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9829L, 41L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8449L, 33L)}));
// Kind 23 builds string:login_advanced_hide, which falls between the login_sign_in and
// login_start_day kinds rather than beside the other login keys.
case 23: return new ResourceEntry("string:login_advanced_hide", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8488L, 51L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8508L, 51L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 7256L, 47L)}));
// Kind 24 builds string:login_start_day, the one entry whose three variants all share 43 as the
// second long.
case 24: return new ResourceEntry("string:login_start_day", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9859L, 43L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9871L, 43L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8483L, 43L)}));
// Kind 25 builds string:login_subtitle.
case 25: return new ResourceEntry("string:login_subtitle", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 9903L, 118L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 9915L, 110L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8527L, 86L)}));
// Kind 26 builds string:inspect_offline_text, the only inspect key placed after the login block.
case 26: return new ResourceEntry("string:inspect_offline_text", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 8027L, 136L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 8047L, 140L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 6807L, 152L)}));
// Kind 27 builds string:login_try_demo.
case 27: return new ResourceEntry("string:login_try_demo", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 10118L, 46L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 10122L, 46L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8706L, 54L)}));
// Kind 28 builds string:login_try_demo_hint, the highest explicitly listed kind.
case 28: return new ResourceEntry("string:login_try_demo_hint", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 10022L, 95L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 10026L, 95L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8614L, 91L)}));
// Kind 29 and any other unlisted value, for example -1, land here and build string:mark_angle, so
// a kind out of range yields a valid entry instead of an exception.
default: return new ResourceEntry("string:mark_angle", Jvm.collectionOf(new ResourceVariant[]{new ResourceVariant(LanguageQualifiers.of("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 10165L, 42L), new ResourceVariant(LanguageQualifiers.of("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 10169L, 42L), new ResourceVariant(NoQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 8761L, 38L)}));
}
   }
}
