/*
 * Groups the composable UI for charging an order with small standalone helpers for text units,
 * spans, font files, HTTP lengths and semantics traversal. chargeRoute collects the view model's
 * UI state and builds remembered callbacks bound to the view model. It passes them to
 * chargeScreen, and while the state marks the add sheet visible it also shows addChargeSheet. Each
 * composable records change bits per parameter, skips its body when nothing changed, and stores a
 * restart block so it can rerun with the same arguments. The text-unit helpers share one packed
 * long: a type tag in the upper half and the float's raw bits in the lower 32.
 */
package unnamed;

import com.entrega.staff.domain.ChargeKind;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.CharsKt;

public abstract class AppUiHelpers {
    public static final void addChargeSheet(final TriCallback onAddCharge, final ResourceProvider2 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(-866572387);
        // Each parameter gets its own bit field: 4 marks a changed instance and 2 an unchanged one
        // for onAddCharge, and 32 and 16 do the same for onDismiss. The caller's changed bits are
        // OR-ed in as they are.
        int dirty = (composer.changedInstance(onAddCharge) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and the "unchanged" bits of both parameters. When both are unchanged
        // and bit 0 is clear, the masked value is 18 (16 | 2), which lets the composer skip the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The remembered slot keeps the selected charge kind across recompositions. It is set
            // to Other only while the slot still holds the sentinel, which is on the first
            // composition.
            Object value = composer.rememberedValue();
            if (value == RememberSentinel.EMPTY) {
                value = SnapshotStates.mutableStateOf(ChargeKind.Other);
                composer.updateRememberedValue(value);
            }
            final MutableValueState kindState = (MutableValueState) value;
            // The two text states are remembered in call order, so swapping these lines would give
            // the label's stored text to the amount field.
            final TextFieldInputState labelState = OffsetPacker.rememberTextFieldState(composer);
            final TextFieldInputState amountState = OffsetPacker.rememberTextFieldState(composer);
            // The amount text is read again on every run from the field's current contents. The
            // raw text goes to the sheet content unchanged, and only the cents value is parsed
            // from it.
            final String amountText = amountState.currentValue().text.toString();
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < amountText.length(); index++) {
                char charAt = amountText.charAt(index);
                if (charAt != '\u20ac' && !CharsKt.isWhitespace(charAt)) {
                    sb.append(charAt);
                }
            }
            String cleaned = sb.toString();
            // Parse the amount into cents; either ',' or '.' may be the decimal separator.
            Integer amountCents = null;
            parse:
            if (cleaned.length() != 0) {
                int commaIndex = RegionMatcher.indexOf(cleaned, ',', 0, 6);
                int dotIndex = RegionMatcher.indexOf(cleaned, '.', 0, 6);
                // When both separators appear, the later one is the decimal separator and the
                // other is grouping. "1.234,56" becomes "1234.56", and "1,234.56" loses its comma
                // and also becomes "1234.56".
                if (commaIndex >= 0 && dotIndex >= 0) {
                    if (commaIndex > dotIndex) {
                        cleaned = StringOps.replace(cleaned, ".", "").replace(',', '.');
                    } else {
                        cleaned = StringOps.replace(cleaned, ",", "");
                    }
                } else if (commaIndex >= 0) {
                    cleaned = cleaned.replace(',', '.');
                }
                List parts = RegionMatcher.split(cleaned, new char[]{'.'});
                // If more than one separator is left after normalising, as in "1.2.3", there are
                // more than two parts and amountCents stays null.
                if (parts.size() <= 2) {
                    if (!parts.isEmpty()) {
                        for (String part : (List<String>) parts) {
                            for (int index = 0; index < part.length(); index++) {
                                // Any non-digit character, such as a sign or a letter, rejects the
                                // whole amount.
                                if (!Character.isDigit(part.charAt(index))) {
                                    break parse;
                                }
                            }
                        }
                    }
                    String whole = (String) parts.get(0);
                    // A missing whole part, as in ".5", counts as zero.
                    if (whole.length() == 0) {
                        whole = "0";
                    }
                    Integer wholeValue = StringOps.toIntOrNull(whole);
                    if (wholeValue != null) {
                        int intValue = wholeValue.intValue();
                        String fraction = (String) CollectionUtils.getOrNull(1, parts);
                        String padded = "00";
                        if (fraction != null) {
                            // More than two fraction digits, such as "1.234" after normalising,
                            // rejects the input instead of rounding it.
                            if (fraction.length() > 2) {
                                break parse;
                            }
                            // A one-digit fraction is padded on the right, so "5" becomes "50" and
                            // "12.5" gives 1250 cents. Without a fraction "00" is used, so "12"
                            // gives 1200.
                            String paddedFraction = RegionMatcher.padEnd(fraction, 2, '0');
                            if (paddedFraction != null) {
                                padded = paddedFraction;
                            }
                        }
                        // This excludes only input whose two parts are both empty, so a bare
                        // separator produces no amount.
                        if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() != 0 || ((CharSequence) parts.get(1)).length() != 0) {
                            // Worked example: "1234.56" gives whole 1234 and padded "56", so 56 +
                            // 123400 = 123456 cents; an amount past the int range gives none.
                            long cents = Integer.parseInt(padded) + intValue * 100L;
                            amountCents = cents <= Integer.MAX_VALUE ? Integer.valueOf((int) cents) : null;
                        }
                    }
                }
            }
            // (dirty & 112) forwards only onDismiss's change bits, which sit in the same field as
            // the dialog's second parameter. The content lambda receives both text states, the raw
            // amount text, the parsed cents (possibly null), the callback and the kind state.
            Dialogs.titledDialog(ComposeSupport.stringResource((StringRes) Strings.addChargeTitle.getValue(), composer), onDismiss, ComposeUtils.composableLambda(1456612151, new AddChargeSheetContent(labelState, amountText, amountCents, amountState, onAddCharge, kindState), composer), composer, (dirty & 112) | 384);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the stored block reruns this function with
        // the same callbacks and the original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(changed, 29, onAddCharge, onDismiss);
        }
    }

    public static final void totalsCard(final ChargeSummary summary, final boolean highlighted, final UnaryCallback onAction, final Integer amount, Composer composer, final int changed) {
        composer.startRestartGroup(367495784);
        // There are four parameter fields of three bits each. summary and onAction are compared as
        // instances, highlighted through changedFlag, and amount through changed.
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed | (composer.changedFlag(highlighted) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(amount) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "unchanged" bit of each of the four fields. 1170 is 2 + 16 +
        // 128 + 1024, the value when none changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeUtils.card(null, null, 0.0F, null, ComposeUtils.composableLambda(-570770479, new TotalsCardContent(summary, amount, highlighted, onAction), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TotalsCardRestart(summary, highlighted, onAction, amount, changed);
        }
    }

    public static final void chargeScreen(final ChargeUiState state, final ResourceProvider2 onBack, final ResourceProvider2 onOpenAddSheet, final UnaryCallback onRemoveExtra, final ResourceProvider2 onCharge, final ResourceProvider2 onPaidAtCounter, final ResourceProvider2 onDecideLater, final ResourceProvider2 onReload, Composer composer, final int changed) {
        composer.startRestartGroup(817717061);
        int dirty;
        // A parameter's change bits are computed here only when the caller left that field at
        // zero; otherwise the caller's bits are used as given. For state, bit 8 of changed selects
        // changedInstance instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenAddSheet) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemoveExtra) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCharge) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPaidAtCounter) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDecideLater) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onReload) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the "unchanged" bit of all eight parameters. 4793490 is the
        // value with every parameter unchanged and bit 0 clear; any other value runs the body.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            OrderDetails order = state.order;
            CustomerInfo customer;
            String name;
            // A missing order or customer gives an empty name rather than null, so the title
            // always has a string.
            if (order != null && (customer = order.customer) != null) {
                name = customer.name;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            ChargeAttempt attempt = state.attempt;
            ChargeResult result;
            // The current attempt's result comes first. Only when there is no attempt, or it has
            // no result yet, does the order's last recorded charge take its place.
            if (attempt == null || (result = attempt.result) == null) {
                if (order != null) {
                    result = order.lastCharge;
                } else {
                    result = null;
                }
            }
            ChargeSummary summary = state.summary();
            CaptureStatus status = state.status;
            boolean captureFailed = status == CaptureStatus.CaptureFailed;
            boolean settling = status == CaptureStatus.Settling;
            String message;
            // The two branches open groups with different keys, so the composer keeps the
            // formatted-message slots apart from the empty branch when a result appears or goes
            // away.
            if (result == null) {
                composer.startReplaceGroup(-444976072);
                composer.endGroup(false);
                message = null;
            } else {
                composer.startReplaceGroup(-444976071);
                // The authorized format is used only when the status string equals "authorized"
                // and the capture has not failed. An authorized charge whose capture failed
                // therefore shows the unconfirmed format. Both formats receive the name and the
                // formatted amount.
                message = ComposeSupport.stringResource(ComposeUtils.areEqual(result.status, "authorized") && !captureFailed ? (StringRes) Strings.authorizedFormat.getValue() : (StringRes) Strings.unconfirmedFormat.getValue(),
                        new Object[]{name, Formats.formatAmount(result.amount)}, composer);
                composer.endGroup(false);
            }
            // Without a charge result the title falls back to the customer name.
            String title = message != null ? message : name;
            // The scaffold gets three lambdas: the top bar with the title and onBack, the bottom
            // bar, and the body. captureFailed, settling and summary are computed once here and
            // shared by the bottom bar and the body.
            ComposeUtils.scaffold(ComposeUtils.composableLambda(-166472876, new IndexedLambda(28, title, onBack), composer), null,
                    ComposeUtils.composableLambda(84024294, new ChargeScreenBottomBar(state, onReload, captureFailed, onDecideLater, summary, onCharge, settling), composer), 0.0F,
                    ComposeUtils.composableLambda(207305960, new ChargeScreenBody(state, summary, captureFailed, result, onRemoveExtra, onCharge, settling, onPaidAtCounter, onOpenAddSheet), composer), composer, 24966);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChargeScreenRestart(state, onBack, onOpenAddSheet, onRemoveExtra, onCharge, onPaidAtCounter, onDecideLater, onReload, changed);
        }
    }

    public static final void chargeRoute(final ChargeViewModel viewModel, final ResourceProvider2 onBack, final UnaryCallback onMessage, final ResourceProvider2 onFinished, Composer composer, final int changed) {
        composer.startRestartGroup(-941579455);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onMessage) ? 256 : 128) | (composer.changedInstance(onFinished) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The state is collected on every run, and reading it with getValue below makes this
            // composition follow its updates.
            final StateValue uiState = FlowStates.collectAsState(viewModel.uiState, composer);
            int viewModelBits = dirty & 0xe;
            // viewModelBits equal to 4 means the caller already marked the view model as changed.
            // The effect lambda is also rebuilt when the bits of onMessage or onFinished show a
            // change, so it doesn't keep old callbacks. The other remembered callbacks depend only
            // on the view model.
            boolean effectInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object effect = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (effectInvalid || effect == empty) {
                ChargeEffectLambda launched = new ChargeEffectLambda(viewModel, onMessage, onFinished, null, 15);
                composer.updateRememberedValue(launched);
                effect = launched;
            }
            Effects.launchedEffect((BiCallback) effect, composer, viewModel);
            ChargeUiState state = (ChargeUiState) uiState.getValue();
            boolean openAddSheetInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            // Each rememberedValue call reads the next slot in order, so these blocks must run in
            // the same sequence on every composition. Inserting or skipping one would shift the
            // slots of every block after it.
            Object openAddSheet = composer.rememberedValue();
            if (openAddSheetInvalid || openAddSheet == empty) {
                openAddSheet = new DispatchTask(0, viewModel, ChargeViewModel.class, "openAddSheet", "openAddSheet()V", 0, 27);
                composer.updateRememberedValue(openAddSheet);
            }
            boolean removeExtraInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object removeExtra = composer.rememberedValue();
            if (removeExtraInvalid || removeExtra == empty) {
                removeExtra = new ViewModelStringActionRef(1, viewModel, ChargeViewModel.class, "removeExtra", "removeExtra(Ljava/lang/String;)V", 0, 17);
                composer.updateRememberedValue(removeExtra);
            }
            boolean chargeInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object charge = composer.rememberedValue();
            if (chargeInvalid || charge == empty) {
                charge = new DispatchTask(0, viewModel, ChargeViewModel.class, "charge", "charge()V", 0, 28);
                composer.updateRememberedValue(charge);
            }
            boolean paidAtCounterInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object paidAtCounter = composer.rememberedValue();
            if (paidAtCounterInvalid || paidAtCounter == empty) {
                paidAtCounter = new DispatchTask(0, viewModel, ChargeViewModel.class, "paidAtCounter", "paidAtCounter()V", 0, 29);
                composer.updateRememberedValue(paidAtCounter);
            }
            boolean decideLaterInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object decideLater = composer.rememberedValue();
            if (decideLaterInvalid || decideLater == empty) {
                decideLater = new ChargeActionRef(0, viewModel, ChargeViewModel.class, "decideLater", "decideLater()V", 0, 0);
                composer.updateRememberedValue(decideLater);
            }
            boolean loadInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object load = composer.rememberedValue();
            if (loadInvalid || load == empty) {
                load = new ChargeActionRef(0, viewModel, ChargeViewModel.class, "load", "load()V", 0, 1);
                composer.updateRememberedValue(load);
            }
            // dirty & 112 forwards onBack's bits, which occupy the same field in both functions.
            // Callbacks without forwarded bits are compared by chargeScreen itself.
            chargeScreen(state, onBack, (ResourceProvider2) openAddSheet, (UnaryCallback) removeExtra, (ResourceProvider2) charge, (ResourceProvider2) paidAtCounter, (ResourceProvider2) decideLater, (ResourceProvider2) load, composer, ChargeUiState.stableFlags | (dirty & 112));
            // The sheet's remembered callbacks live in a replace group that exists only while the
            // sheet is visible, so their slots come and go with it. The empty group in the else
            // branch keeps the following endGroup balanced.
            if (((ChargeUiState) uiState.getValue()).addSheetVisible) {
                composer.startReplaceGroup(1380269363);
                boolean addChargeInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
                Object addCharge = composer.rememberedValue();
                if (addChargeInvalid || addCharge == empty) {
                    addCharge = new ViewModelTriActionRef(3, viewModel, ChargeViewModel.class, "addCharge",
                            "addCharge(Lcom/entrega/staff/domain/ChargeKind;Ljava/lang/String;I)V", 0, 3);
                    composer.updateRememberedValue(addCharge);
                }
                boolean closeAddSheetInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
                Object closeAddSheet = composer.rememberedValue();
                if (closeAddSheetInvalid || closeAddSheet == empty) {
                    closeAddSheet = new ChargeActionRef(0, viewModel, ChargeViewModel.class, "closeAddSheet", "closeAddSheet()V", 0, 2);
                    composer.updateRememberedValue(closeAddSheet);
                }
                // Passing 0 as changed makes addChargeSheet compare both callbacks itself.
                addChargeSheet((TriCallback) addCharge, (ResourceProvider2) closeAddSheet, composer, 0);
            } else {
                composer.startReplaceGroup(-161243903);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteRestartLambda(viewModel, onBack, onMessage, onFinished, changed, 4);
        }
    }

    public static final void checkSpecified(long packed) {
        TextUnitType[] types = TextUnits.TYPES;
        // Bits 32 to 39 hold the unit's type tag. A zero tag means unspecified and is reported
        // through Checks.fail.
        if ((packed & 0xff00000000L) == 0L) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void checkContentLength(Long expectedLength, long receivedLength, io.ktor.http.HttpMethod method) {
        // A null or negative expected length skips the check, and so does a HEAD request, whose
        // response carries no body under HTTP. Otherwise a response that declares 100 bytes but
        // delivers 90 throws IllegalStateException.
        if (expectedLength != null && expectedLength.longValue() >= 0 && !method.equals(io.ktor.http.HttpMethod.Companion.getHead())) {
            if (expectedLength.longValue() != receivedLength) {
                String str = "Content-Length mismatch: expected " + expectedLength.longValue() + " bytes, but received " + receivedLength + " bytes";
                throw new IllegalStateException(str.toString());
            }
        }
    }

    /**
     * Truncates the file and copies the stream to it in 1024-byte chunks. Returns true on success,
     * or false after logging an IOException. StrictMode's thread policy is relaxed for disk
     * writes, and the previous policy is restored in finally even on failure. The input stream is
     * left open.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Names are emitted in a fixed order, not in bit order: flags 5 gives "IMAGE_CAPTURE|PREVIEW",
     * 7 lists all three, and 0 gives an empty string. Other bits are ignored.
     */
    public static String describeCaptureFlags(int flags) {
        ArrayList arrayList = new ArrayList();
        if ((flags & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        return String.join("|", arrayList);
    }

    public static final long doubleToTextUnit(double d) {
        // The double is narrowed to float before packing, so precision beyond float is lost. Both
        // converters use the same tag as the first branch of toPixels.
        return packTextUnit((float) d, 4294967296L);
    }

    public static final long intToTextUnit(int i) {
        return packTextUnit(i, 4294967296L);
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name includes the process and thread ids so concurrent callers start from different
        // names. createNewFile returns false when the file exists, so suffixes 0 to 99 are tried
        // in turn, and an IOException moves on to the next one. Returns null when there is no
        // cache dir or all 100 names fail.
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, StringConcat.append(str, i));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Maps the entire content read-only. Under FileChannel.map's contract the mapping stays valid
     * after try-with-resources closes the stream and descriptor. Returns null when the resolver
     * gives no descriptor or when any IOException occurs, including a missing file.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    public static final long packTextUnit(float f, long type) {
        // Example: 1.5f has raw bits 0x3FC00000, so with tag 4294967296L the result is
        // 0x13FC00000. The mask is needed because a negative float's int bits would sign-extend
        // and overwrite the tag.
        long packed = type | (Float.floatToRawIntBits(f) & 0xffffffffL);
        TextUnitType[] types = TextUnits.TYPES;
        return packed;
    }

    public static final float toPixels(long textUnit, float f, ScreenDensity density) {
        float n0;
        long type = TextUnits.typeOf(textUnit);
        if (TextUnitType.isType(type, 4294967296L)) {
            // At font scales up to 1.05 the value goes through spToPx directly. Above that, the
            // result is scaled against the reference size f: a value of 20 with f = 40 and
            // toSp(40) = 16 gives 20 / 16 * 40 = 50.
            if (!(density.fontScale() > 1.05d)) {
                n0 = density.spToPx(textUnit);
            } else {
                n0 = TextUnits.rawValue(textUnit) / TextUnits.rawValue(density.toSp(f)) * f;
            }
        } else if (TextUnitType.isType(type, 8589934592L)) {
            // For the second tag the raw value is a multiplier on f, so 1.5 with f = 12 gives 18.
            // Any other tag, including unspecified, yields NaN.
            n0 = TextUnits.rawValue(textUnit) * f;
        } else {
            n0 = Float.NaN;
        }
        return n0;
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // covered. A color value of 16 adds no span.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33);
        }
    }

    public static final void applyFontSizeSpan(Spannable spannable, long fontSize, ScreenDensity density, int start, int end) {
        long type = TextUnits.typeOf(fontSize);
        // For the first tag the size becomes an AbsoluteSizeSpan in pixels (dip false), rounded to
        // an int. For the second tag it becomes a RelativeSizeSpan using the raw multiplier. Any
        // other tag adds nothing.
        if (TextUnitType.isType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.spToPx(fontSize)), false), start, end, 33);
        } else if (TextUnitType.isType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.rawValue(fontSize)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleListWrapper localeList, int start, int end) {
        // A null list adds no span. The locales go into a platform LocaleList in list order, and
        // sizeOrDefault only sets the initial capacity.
        if (localeList != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
            for (LocaleWrapper wrapper : (List<LocaleWrapper>) localeList.locales) {
                arrayList.add(wrapper.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(localeArr, localeArr.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(copy)), start, end, 33);
        }
    }

    public static final void checkNotClosed(DatabaseConnection connection) {
        // The closed flag is read atomically, and reportError runs only once the connection has
        // been marked closed.
        if (!((AtomicBoolean) connection.state.closed).get()) {
            return;
        }
        SqliteErrors.reportError("Database is closed");
    }

    // Depth-first walk that reports visible, non-empty nodes which can scroll.
    public static final void collectScrollableNodes(SemanticsTreeNode node, int depth, TargetCollector targets) {
        // The explicit stack starts with room for 16 nodes. Nodes are popped from the end, so the
        // last child pushed is visited first.
        NodeStack stack = new NodeStack(0, new SemanticsTreeNode[16]);
        List children = node.children(false, false);
        while (true) {
            // Each pass of the outer loop pushes one node's children. The first pass pushes the
            // root's children, and the root itself is not reported.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(size - 1);
                // Hidden or disabled nodes are dropped with their whole subtree. The same happens
                // to nodes whose bounds in the root have zero width or height.
                boolean hidden = SemanticsChecks.isHidden(child);
                SemanticsConfiguration config = child.config;
                PropertyMap props = config.props;
                if (!hidden && !props.contains(SemanticsProperties.DISABLED)) {
                    NodeCoordinator coordinator = child.coordinator();
                    if (coordinator == null) {
                        // A node that passes the visibility checks but has no coordinator throws
                        // instead of being skipped.
                        throw StringConcat.error("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = RectConversions.toIntBounds(CoordinatorBounds.boundsInRoot(coordinator, true));
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        BiCallback scrollAction = (BiCallback) config.props.get(SemanticsActions.SCROLL_BY_OFFSET);
                        ScrollAxisRange axisRange = (ScrollAxisRange) props.get(SemanticsProperties.SCROLL_AXIS_RANGE);
                        // A node counts as scrollable only when it has a scroll-by-offset action
                        // and a range whose max is above zero. It is reported at depth + 1 and its
                        // subtree is walked recursively at that depth, so nested scrollables get
                        // increasing depths. continue resumes popping without pushing its children
                        // onto this stack.
                        if (scrollAction != null && axisRange != null && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            targets.add(new ScrollableTarget(child, childDepth, bounds, coordinator));
                            collectScrollableNodes(child, childDepth, targets);
                            continue;
                        }
                        // A visible node that can't scroll passes its children through at the
                        // current depth; the next pass of the outer loop pushes them.
                        children = child.children(false, false);
                        break;
                    }
                }
            }
        }
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setActive(boolean active);
}
