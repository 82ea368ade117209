/*
 * Bundles many unrelated three-argument callbacks into one Function3, where the tag set at
 * construction picks which switch case invoke runs against the single captured object. Tags 0 and
 * 13 measure one child and return the result of DensityScope.layout. Tags 3, 5, 7, 8, 11 and 12
 * take a Composer and an int flag word and emit text, rows or chips. Tags 1, 2, 4, 6 and 10 wrap,
 * forward or clear state. Tag 9 adds one parameter to a PathBuilder, and every other tag updates
 * an Editor selection and returns a Boolean. Each case casts captured and its arguments to its own
 * types, so a caller must pair each tag with the matching captured object and argument kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.entrega.staff.domain.ChargeKind;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Three-argument lambda shared by several call sites; {@code tag} selects which body runs.
 */
public final class ComposeLambda implements Function3 {
	/**
	 * Selects the switch case in invoke; any value outside 0 to 13 falls through to the
	 * editor-selection default.
	 */
	public final int tag;
	/**
	 * The single object each case closes over, cast to a different type per tag (SizeHolder,
	 * Dispatcher, Sink, Labels, and so on).
	 */
	public final Object captured;

	public ComposeLambda(int i, Object o) {
		tag = i;
		captured = o;
	}

	/**
	 * Always builds the tag-6 variant; only the Cancellable is kept and owner is ignored.
	 */
	public ComposeLambda(MutexLock cancellable, Object owner) {
		tag = 6;
		captured = cancellable;
	}

	@Override
	public final Object invoke(Object o, Object o2, Object o3) {
		// Shared locals: empty is the sentinel compared against composer.K() for cached lambdas,
		// unit is the usual return value, and result stays null unless a case assigns it.
		int id = tag;
		Empty empty = Empty.EMPTY;
		Integer integer = null;
		Object result = null;
		int n = 0;
		Unit unit = Unit.INSTANCE;
		Object holder = captured;
		switch (id) {
			case 0: {
				SizeHolder sizeHolder = (SizeHolder) holder;
				DensityScope density = (DensityScope) o;
				MeasurableProvider measurableProvider = (MeasurableProvider) o2;
				ConstraintsHolder constraintsHolder = (ConstraintsHolder) o3;
				float h1 = ((Dp) sizeHolder.height.getValue()).value;
				int n2 = density.toPx(h1);
				// The last two bounds are both n2 pixels, except when the stored Dp equals 0,
				// where the last bound opens to Integer.MAX_VALUE; the first two are 0 and
				// Integer.MAX_VALUE.
				long sizeConstraints = ConstraintsFactory.create(0, Integer.MAX_VALUE, n2, Dp.equalTo(h1, 0.0f) ? Integer.MAX_VALUE : n2);
				// Intersecting with the incoming constraints keeps the child inside what the
				// parent allows before it is measured.
				long mutual = ConstraintsFactory.constrain(constraintsHolder.constraints, sizeConstraints);
				Placeable placeable = measurableProvider.measure(mutual);
				final int n4 = placeable.X;
				final int n5 = placeable.Y;
				PlacementBlock s2 = new PlacementBlock(placeable, 3);
				// The layout takes exactly the measured placeable's X and Y, so this node adds no
				// size of its own.
				return density.layout(n4, n5, MapsKt.emptyMap(), s2);
			}
			case 1: {
				Dispatcher dispatcher = (Dispatcher) holder;
				Frame frame = (Frame) o;
				// o2 is not read; the ScopedTask gets o3, the captured dispatcher and the frame.
				return new UndeliveredElementHandler(o3, dispatcher, frame, 0);
			}
			case 2: {
				Sink sink = (Sink) holder;
				Throwable throwable = (Throwable) o;
				// Only the throwable is forwarded; the other arguments are unused.
				sink.cancel(throwable);
				return unit;
			}
			case 3: {
				Labels labels = (Labels) holder;
				Host host = (Host) o;
				Composer composer = (Composer) o2;
				int n3 = (Integer) o3;
				host.getClass();
				// The second argument is false only when bit 4 of the flag word is set and bit 0
				// is clear: 16 gives false, 17 and 0 give true.
				if (composer.N(n3 & 1, (n3 & 0x11) != 16)) {
					Modifier emptyModifier = EmptyModifier.INSTANCE;
					Modifier modifier = BackgroundModifiers.background(ClipModifiers.clip(Sizes.size(emptyModifier, 64.0f), Shapes.CircleShape), ColorPalette.headerBackground, Shapes.RectangleShape);

					LayoutPolicy horizontal = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
					int hashCode = Long.hashCode(composer.T);
					CompositionLocalMap slot = composer.l();
					Modifier cm = ComposedModifiers.materializeModifier(composer, modifier);

					UiNode.Companion.getClass();
					// Y runs before the S test picks between k and i0, and the update and flushUpdates calls that
					// follow must come before the p(true) below.
					composer.Y();
					if (composer.S) {
						composer.k(NodeFactories.layoutNode);
					} else {
						composer.i0();
					}

					ComposeSupport.update(NodeUpdates.setMeasurePolicy, composer, horizontal);
					ComposeSupport.update(NodeUpdates.setLocals, composer, slot);
					Integer integer1 = hashCode;
					ComposeSupport.update(NodeUpdates.setCompositeKey, composer, integer1);
					ComposeSupport.flushUpdates(composer);
					ComposeSupport.update(NodeUpdates.setModifier, composer, cm);
					ImageVector key = Strings.brandKey;
					long c2 = ColorPalette.accent;
					float spacer = 34.0f;
					TintedIcons.icon(key, Sizes.size(emptyModifier, spacer), c2, composer, 432);
					composer.p(true);
					ResourceEntry resource = (ResourceEntry) Titles.app_brand.getValue();
					String resolveVar = ComposeSupport.stringResource(resource, composer);

					LocalKey theme = Themes.a;
					Style x = ((Tint) composer.j(theme)).a;
					Style x1 = ((Tint) composer.j(theme)).a;
					long b = x1.spanStyle.fontSize;
					TextUnits.checkArithmetic(b);
					// Scales TextUnitValues.valueOf(b) by 0.94 and keeps only bits 32 to 39 of b through the
					// mask, giving a slightly reduced variant of the theme colour.
					long m = TextUnits.pack(TextUnitValues.valueOf(b) * 0.94f, b & 0xFF00000000L);
					Style t = Style.copy(x, 0, m, null, null, 0, null, 0, null, 16777213);
					long c3 = ColorUtils.c;

					Modifier modifier2 = Modifiers.padding(emptyModifier, 0.0f, 18.0f, 0.0f, 0.0f, 13);
					Composer cm2 = composer;

					TextViews.text(resolveVar, modifier2, c3, 0, null, 0, null, 0, 0, false, 0, 0, t, cm2, 432, 0, 131064);
					composer = cm2;

					// Labels name, status and detail keep their order; any label for which StringsKt.isBlank
					// returns true is dropped before joining.
					Iterable g = CollectionsKt.listOf(new String[]{labels.name, labels.status, labels.detail});
					ArrayList arrayList = new ArrayList();

					for (Object obj2 : g) {
						Object obj3 = obj2;
						if (!(StringsKt.isBlank((String) obj2))) {
							arrayList.add(obj3);
						}
					}

					// With all three labels kept the result is "a·b·c"; with none kept it is the
					// empty join.
					String joined = CollectionUtils.joinToString(arrayList, " \u00b7 ", null, null, null, 62);
					Style ga = ((Tint) composer.j(Themes.a)).g;
					long wht = ColorPalette.subtitleText;

					TextViews.text(joined, Modifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), wht, 0, null, 0, null, 0, 0, false, 0, 0, ga, composer, 48, 0, 131064);
				} else {
					composer.Q();
				}
				return unit;
			}
			case 4: {
				Function1 f2 = (Function1) holder;
				Measured measured = (Measured) o;
				Measured measured2 = (Measured) o2;
				Size size = (Size) o3;
				long l = measured2.c;
				// Only measured2.c is used and wrapped in a new Size; the first and third
				// arguments are ignored.
				f2.invoke(new Size(l));
				return unit;
			}
			case 5: {
				MessageState messageState = (MessageState) holder;
				Focus focus = (Focus) o;
				Composer composer = (Composer) o2;
				int i3 = (Integer) o3;
				focus.getClass();
				if (composer.N(i3 & 1, (i3 & 0x11) != 16 ? true : n != 0)) {
					String value = (String) messageState.message.getValue();
					// A null message becomes an empty string, so TextViews.text always gets a non-null
					// text.
					String text = value == null ? "" : value;

					Style n1 = ((Tint) composer.j(Themes.a)).g;
					long clr = ColorUtils.c;

					String eq1 = text;
					TextViews.text(eq1, Modifiers.padding(BackgroundModifiers.background(ClipModifiers.clip(Sizes.fillMaxWidth(Modifiers.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f), 1.0f), Shapes.roundedCornerShape(14.0f)), ColorPalette.accent, Shapes.RectangleShape), 16.0f, 12.0f), clr, 0, null, 0, null, 0, 0, false, 0, 0, n1, composer, 384, 0, 131064);
				} else {
					composer.Q();
				}
				return unit;
			}
			case 6: {
				MutexLock cancellable = (MutexLock) holder;
				Throwable throwable = (Throwable) o;
				Unit unit2 = (Unit) o2;
				// The updater field is cleared before unlock(null) is called; the throwable and other
				// arguments are unused.
				MutexLock.updater.set(cancellable, null);
				cancellable.unlock(null);
				return unit;
			}
			case 7: {
				Item item = (Item) holder;
				Host host = (Host) o;
				Composer composer = (Composer) o2;
				int i = (Integer) o3;
				host.getClass();
				if (composer.N(i & 1, (i & 0x11) != 16 ? true : n != 0)) {
					StringBuilder sb = new StringBuilder();
					sb.append(item.brand);
					sb.append(" ");
					sb.append(item.model);
					// Joins item.brand and item.model with one space, e.g. "Model" and "X" give "Model X".
					String name = sb.toString();
					LocalKey theme = Themes.a;
					Style cap = ((Tint) composer.j(theme)).h;
					TextViews.text(name, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, cap, composer, 0, 0, 131070);

					String desc = item.plate;
					Style dsc = ((Tint) composer.j(theme)).k;
					TextViews.text(desc, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, dsc, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return unit;
			}
			case 8: {
				Review review = (Review) holder;
				Host host = (Host) o;
				Composer composer = (Composer) o2;
				int i = (Integer) o3;
				host.getClass();
				if (composer.N(i & 1, (i & 0x11) != 16)) {
					ReviewPhotos reviewPhotos = review.photos;
					Draft draft = review.draft;
					Trip trip = review.trip;

					// Collects the non-null slot ids of every photo on the rental into a set for
					// the membership test below.
					Iterable n2 = reviewPhotos.photos;
					ArrayList arrayList = new ArrayList();
					for (Object obj : n2) {
						Photo photo = (Photo) obj;
						String b2 = photo.slotId;
						if (b2 != null) {
							arrayList.add(b2);
						}
					}

					Set strings = CollectionsKt.toSet(arrayList);
					// A slot lands in eb only if its id is listed in reviewPhotos.requiredIds and no photo carries that
					// same value.
					Iterable slots = reviewPhotos.slots;
					ArrayList eb = new ArrayList();
					for (Object obj3 : slots) {
						PhotoSlot slot = (PhotoSlot) obj3;
						if (reviewPhotos.requiredIds.contains(slot.id)) {
							if (!strings.contains(slot.id)) {
								eb.add(obj3);
							}
						}
					}

					// Each branch opens with V and closes with p(false), so the group calls stay
					// balanced whichever way the test goes.
					if (!(!eb.isEmpty())) {
						composer.V(-1328241976);
						composer.p(false);
					} else {
						composer.V(-1328456279);
						Object kt = composer.K();
						// The joining function is created only when K yields the Empty.EMPTY
						// sentinel and is then handed to f0; otherwise the value K returned is
						// used as is.
						if (kt == empty) {
							kt = new PhotoSlotLabel(25);
							composer.f0(kt);
						}

						String joined = CollectionUtils.joinToString(eb, ", ", null, null, (Function1) kt, 30);
						String resolveTip = ComposeSupport.stringResource((ResourceEntry) Captions.inspect_existing_damage.getValue(), composer);
						SummaryRows.infoRow(joined, resolveTip,
							null, ScreenIcons.warningMark, composer, 3072, 4);
						composer.p(false);
					}

					// A non-null trip always wins: its fuelLevel is a plain int boxed here, so ur is never
					// null in that case. Otherwise ur comes from the fuelEighths of the draft's first Line
					// whose type matches "return".
					Number ur;
					if (trip != null) {
						ur = trip.fuelLevel;
					} else {
						if (draft != null) {
							Iterable pd = draft.lines;
							if (pd == null) {
								ur = null;
							} else {
								Iterator vol = pd.iterator();
								Object match;
								while (true) {
									if (!vol.hasNext()) {
										match = null;
										break;
									}
									Object o11 = vol.next();
									if (Intrinsics.areEqual(((Line) o11).type, "return")) {
										match = o11;
										break;
									}
								}
								Line line = (Line) match;
								if (line == null) {
									ur = null;
								} else {
									ur = line.fuelEighths;
								}
							}
						} else {
							ur = null;
						}
					}

					// Both paths call V and share the single p(false) after the if, so the balance
					// still holds when ur is null.
					if (ur == null) {
						composer.V(-1328212992);
					} else {
						composer.V(-1328212991);
						int n5 = ur.intValue();
						String s = ComposeSupport.stringResource((ResourceEntry) Titles.inspect_fuel.getValue(), composer);
						String p = FuelPhrases.fuelLevel(n5, composer);

						SummaryRows.infoRow(s, p, null, null, composer, 0, 12);
					}
					composer.p(false);

					Number arr;
					// Unlike ur, a trip counts only when its kilometers is non-null; otherwise the draft's
					// first "return" line supplies odometerKm.
					if (trip != null && trip.kilometers != null) {
						arr = trip.kilometers;
					} else {
						if (draft != null) {
							Iterable pd = draft.lines;
							if (pd == null) {
								arr = null;
							} else {
								Iterator vol = pd.iterator();
								Object match;
								while (true) {
									if (!vol.hasNext()) {
										match = null;
										break;
									}
									Object o11 = vol.next();
									if (Intrinsics.areEqual(((Line) o11).type, "return")) {
										match = o11;
										break;
									}
								}
								Line line = (Line) match;
								if (line == null) {
									arr = null;
								} else {
									arr = line.odometerKm;
								}
							}
						} else {
							arr = null;
						}
					}
					if (arr == null) {
						composer.V(-1328103190);
						composer.p(false);
					} else {
						composer.V(-1328103189);
						int n7 = arr.intValue();
						Number number;
						// The pickup reading comes from the draft's first "pickup" line first,
						// falling back to trip.referenceKilometers only if that gives nothing.
						if (draft != null) {
							Iterable list = draft.lines;
							if (list == null) {
								number = null;
							} else {
								Iterator iterator = list.iterator();
								Object match;
								while (true) {
									if (!iterator.hasNext()) {
										match = null;
										break;
									}
									Object next = iterator.next();
									if (Intrinsics.areEqual(((Line) next).type, "pickup")) {
										match = next;
										break;
									}
								}
								Line line = (Line) match;
								if (line == null) {
									number = null;
								} else {
									number = line.odometerKm;
								}
							}
						} else {
							number = null;
						}

						if (number == null) {
							if (trip != null) {
								number = trip.referenceKilometers;
							}
						}
						if (number != null) {
							// Difference between return and pickup readings, e.g. 12500 minus
							// 12000 gives 500; it stays null if no pickup value was found.
							integer = n7 - number.intValue();
						}

						result = integer;
						String eb4 = ComposeSupport.stringResource((ResourceEntry) Captions.review_odometer.getValue(), composer);

						String msg;
						// With a difference both numbers go into the message; without one only the
						// return reading is shown.
						if (result != null) {
							composer.V(1703128840);
							msg = ComposeSupport.stringResource((ResourceEntry) Captions.review_odometer_delta.getValue(),
								new Object[]{
									Formats.formatWithSeparator("\u202F", n7),
									Formats.formatWithSeparator("\u202F", integer)
								}, composer);
						} else {
							composer.V(1703131529);
							msg = ComposeSupport.stringResource((ResourceEntry) Messages.unit_km.getValue(),
								new Object[]{
									Formats.formatWithSeparator("\u202F", n7),
								}, composer);
						}

						composer.p(false);

						SummaryRows.infoRow(eb4, msg, null, null, composer, 0, 12);
						// This p(false) closes the V opened at the start of this branch; the one
						// above closes the inner message group.
						composer.p(false);
					}
				} else {
					composer.Q();
				}
				return unit;
			}
			case 9: {
				PathBuilder pathBuilder = (PathBuilder) holder;
				int i = (Integer) o;
				String s2 = (String) o2;
				Visitor visitor = (Visitor) o3;
				s2.getClass();
				visitor.getClass();
				// Any Marker visitor, or an index i that the Route's descriptor marks optional, picks QUERY;
				// everything else picks PATH.
				int ordinal = (!(visitor instanceof Marker) && !((Route) pathBuilder.serializer).getDescriptor().isElementOptional(i) ? ParamLocation.PATH : ParamLocation.QUERY)
					.ordinal();
				// Ordinal 0 adds "/{name}" to path, ordinal 1 registers the name with a "{name}"
				// placeholder through addQuery, and any other ordinal calls Failures.noWhenBranchMatched and returns null.
				if (ordinal != 0) {
					if (ordinal != 1) {
						Failures.noWhenBranchMatched();
						return result;
					}
					pathBuilder.addQuery(s2, "{" + s2 + "}");
				} else {
					String s = "{" + s2 + "}";
					pathBuilder.path = pathBuilder.path + "/" + s;
				}
				return unit;
			}
			case 10: {
				Semaphore semaphore = (Semaphore) holder;
				Throwable cause = (Throwable) o;
				Unit value = (Unit) o2;
				// All three arguments are ignored; the call only releases a permit of the captured semaphore.
				semaphore.release();
				return unit;
			}
			case 11: {
				ValueState categoryState = (CategorySelection) holder;
				Probe probe = (Probe) o;
				Composer composer = (Composer) o2;
				int i = (Integer) o3;

				probe.getClass();
				int n8 = i & 1;
				if (!composer.N(n8, (i & 0x11) != 16)) {
					composer.Q();
				} else {
					Pair[] pairs = new Pair[]{
						new Pair(ChargeKind.Damage, (ResourceEntry) Titles.charge_damage.getValue()),
						new Pair(ChargeKind.Fuel, (ResourceEntry) Titles.charge_fuel.getValue()),
						new Pair(ChargeKind.Late, (ResourceEntry) Titles.charge_late.getValue()),
						new Pair(ChargeKind.Other, (ResourceEntry) Titles.charge_other.getValue())
					};
					// Chips are emitted in the fixed order Damage, Fuel, Late, Other, one per
					// pair.
					List<Pair> strings = CollectionsKt.listOf(pairs);

					for (Pair next : strings) {
						ChargeKind category = (ChargeKind) next.getFirst();
						ResourceEntry resourceEntry = (ResourceEntry) next.getSecond();
						String resolved = ComposeSupport.stringResource(resourceEntry, composer);
						ChargeKind holderValue = (ChargeKind) categoryState.getValue();
						// Identity comparison of enum constants marks exactly one chip as
						// selected, or none when the state holds another value.
						boolean resolved2 = (holderValue == category);

						boolean changed = composer.d(category.ordinal());
						Object r = composer.K();
						// The click lambda is rebuilt when d reports the ordinal changed or
						// nothing is cached yet, so each chip keeps a lambda bound to its own
						// category.
						if (changed || r == empty) {
							r = new CapturingLambda(24, category, categoryState);
							composer.f0(r);
						}

						Chips.filterChip(resolved, resolved2, (Function0) r, null, composer, 0);
					}
				}
				return unit;
			}
			case 12: {
				Trip trip = (Trip) holder;
				Host host = (Host) o;
				Composer composer = (Composer) o2;
				int i = (Integer) o3;
				host.getClass();
				if (composer.N(i & 1, (i & 0x11) != 16)) {
					InspectionType status = trip.type;
					int n7 = trip.helmets;
					String pm;
					if (status == InspectionType.Return) {
						pm = ComposeSupport.stringResource((ResourceEntry) Messages.sign_summary_return.getValue(), composer);
					} else {
						pm = ComposeSupport.stringResource((ResourceEntry) Messages.sign_summary_pickup.getValue(), composer);
					}

					String pt;
					if (n7 > 0) {
						composer.V(1210116606);
						// A positive count uses the plural entry with n7 as its argument; zero or
						// less gives an empty string inside a balanced V/p pair.
						pt = ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), n7, new Object[]{n7}, composer);
						composer.p(false);
					} else {
						composer.V(-1141011828);
						composer.p(false);
						pt = "";
					}
					String cost = trip.cost;
					String km = ComposeSupport.stringResource((ResourceEntry) Messages.unit_km.getValue(),
						new Object[]{
							Formats.formatWithSeparator("\u202F",
								trip.kilometers != null ? trip.kilometers.intValue() : 0)
						}, composer);

					int mode = trip.fuelLevel;
					String coll;
					// Mode 0, 4 and 8 each pick a fixed title; any other mode is formatted into
					// Titles.fuel_phrase_eighths as its argument.
					if (mode != 0) {
						if (mode != 4) {
							if (mode != 8) {
								composer.V(1022238350);
								coll = ComposeSupport.stringResource((ResourceEntry) Titles.fuel_phrase_eighths.getValue(),
									new Object[]{
										mode
									}, composer);
								composer.p(false);
							} else {
								composer.V(1022233124);
								ResourceEntry nf = (ResourceEntry) Titles.fuel_phrase_full.getValue();

								ResourceEntry nf0 = nf;
								coll = ComposeSupport.stringResource(nf0, composer);
								composer.p(false);
							}
						} else {
							composer.V(1022234820);
							ResourceEntry sb = (ResourceEntry) Titles.fuel_phrase_half.getValue();

							ResourceEntry sb0 = sb;
							coll = ComposeSupport.stringResource(sb0, composer);
							composer.p(false);
						}
					} else {
						composer.V(1022236517);
						ResourceEntry nf2 = (ResourceEntry) Titles.fuel_phrase_empty.getValue();

						ResourceEntry nf02 = nf2;
						coll = ComposeSupport.stringResource(nf02, composer);
						composer.p(false);
					}
					// Placeholder %N$s maps to index N-1 of this list: 1 cost, 2 km, 3 collection
					// text, 4 plural text, 5 size of photos.
					List arr = CollectionsKt.listOf(new String[]{
						cost,
						km,
						coll, pt,
						String.valueOf(trip.photos.size())
					});

					pm.getClass();

					StringBuilderHolder helper = new StringBuilderHolder();
					Regex re = new Regex("%(\\d+)\\$s");

					int i1 = 0;
					if (pm.length() < 0)
						throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: " + pm.length());

					// Replace every %N$s placeholder with the N-th value, appended as a styled span.
					CapturingLambda seed = new CapturingLambda(19, re, pm);
					MatchAdvance advance = MatchAdvance.e0;
					Mapper resolved = new Mapper(seed, advance);

					Matches i2 = new Matches(resolved);
					StringBuilder sb;
					while (i2.hasNext()) {
						MatchResult matchResult = (MatchResult) i2.next();
						sb = helper.text;
						// Copies the literal text between the previous match and this one before
						// the styled value is added.
						sb.append(pm.substring(i1, matchResult.getRange().getFirst()));

						List principal = matchResult.getGroupValues();
						String safe = (String) principal.get(1);

						int arg = Integer.parseInt(safe) - 1;
						String res = (String) CollectionsKt.getOrNull(arr, arg);
						// An index with no entry in arr, such as from %0$s or %9$s, yields null
						// from getOrNull and is shown as empty text.
						if (res == null) {
							res = "";
						}

						SpanFormat style = new SpanFormat(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
						// The range opens at the current builder length and is pushed on both styleStack
						// and ranges, so the appended value carries the SpanFormat with FontWeight.Bold.
						Range range = new Range(sb.length(), Integer.MIN_VALUE, style, "");
						ArrayList stack = helper.styleStack;
						stack.add(range);
						helper.ranges.add(range);
						int size = stack.size() - 1;
						try {
							sb.append(res);
						} finally {
							// Runs even if append throws, so the opened range is always passed to
							// pop with its stack index.
							helper.pop(size);
						}
						// The next literal chunk starts one past the match end Y, skipping the
						// whole placeholder.
						i1 = matchResult.getRange().getLast() + 1;
					}

					sb = helper.text;
					// Text after the last placeholder, or all of pm when there is none, is
					// appended before the styled string is built.
					String tail = pm.substring(i1);

					sb.append(tail);
					TextViews.text(helper.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((Tint) composer.j(Themes.a)).g, composer, 0);
					return unit;
				} else {
					composer.Q();
					return unit;
				}
			}
			case 13: {
				OrientedNode orientedNode = (OrientedNode) holder;
				DensityScope density = (DensityScope) o;
				// The child is measured with the incoming constraints unchanged.
				Placeable measurable = ((MeasurableProvider) o2).measure(((ConstraintsHolder) o3).constraints);

				int offset;
				float defaultValue = Float.NaN;
				// When this Dp.equalTo check holds, the offset is half the child's X for Vertical
				// and half its Y otherwise, e.g. X of 101 gives 50. If it fails, defaultValue is
				// converted to pixels.
				if (Dp.equalTo(defaultValue, defaultValue)) {
					if (orientedNode.h0 == Orientation.Vertical) {
						offset = measurable.X / 2;
					} else {
						offset = measurable.Y / 2;
					}
				} else {
					offset = density.toPx(defaultValue);
				}

				final int n5 = measurable.X;
				final int n6 = measurable.Y;
				// The offset is published as the AlignmentLines.FirstBaseline value, and the child's own size
				// becomes the node size.
				Map lns = Collections.singletonMap(AlignmentLines.FirstBaseline, offset);
				PlacementBlock sst = new PlacementBlock(measurable, 12);
				return density.layout(n5, n6, lns, sst);
			}
			default: {
				Editor editor = (Editor) holder;
				int n6 = (Integer) o;
				int n7 = (Integer) o2;
				boolean bl3 = (Boolean) o3;

				EditorState state = editor.textFieldState;

				TextFieldCharSequence text;
				// bl3 picks which text the range is checked against: state.untransformed.getText() when set,
				// state.getVisualText() otherwise.
				if (bl3) {
					text = state.untransformed.getText();
				} else {
					text = state.getVisualText();
				}
				long selection = text.selection;
				boolean valid;
				// The request is valid only when enabled is set and both ends lie in 0 to length;
				// reversed pairs such as (7, 3) pass because min and max are used.
				if (editor.enabled && Math.min(n6, n7) >= 0 && Math.max(n6, n7) <= text.text.length()) {
					valid = true;
				} else {
					valid = false;
				}
				if (valid) {
					int n8 = Selection.c;
					// Nothing to do when the requested range is already the current one.
					if (n6 == (int) (selection >> 32)) {
						if (n7 == (int) (selection & 0xFFFFFFFFL)) {
							return valid;
						}
					}
				}
				if (valid) {
					long r = Range2.textRange(n6, n7);
					// A non-empty range outside the bl3 path switches to Selection mode; a
					// collapsed range or the bl3 path sets None.
					if (!bl3 && n6 != n7) {
						editor.toolbar.setMode(Mode.Selection);
					} else {
						editor.toolbar.setMode(Mode.None);
					}

					EditorState textFieldState = editor.textFieldState;
					// The new packed range goes to selectUntransformedCharsIn when bl3 is set and to
					// selectCharsIn otherwise; the result is the Boolean valid.
					if (bl3) {
						textFieldState.selectUntransformedCharsIn(r);
						return valid;
					} else {
						textFieldState.selectCharsIn(r);
						return valid;
					}
				}
				return valid;
			}
		}
	}
}
