/*
 * Produces one of about thirty objects on demand, chosen by kind. The objects include plural
 * string entries with language variants, singleton holders, an animation holder, module and
 * extension binding lists, serializers, stores, a counter, and unit or null values. Most kinds
 * build a new object on every call. Kinds that return a shared INSTANCE or a companion serializer
 * hand back the same reference each time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ResourceProvider implements ResourceProvider2 {
    /**
     * Values 0 to 28 select a case. Any other value, including a negative one, gets the seventh
     * singleton holder.
     */
    public final int kind;

    public ResourceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // Each plural entry lists a Catalan variant, a Spanish variant and an unqualified
                // default variant, each pointing at a strings file. The two trailing numbers of
                // each variant are passed to ResourceVariant as given and vary by locale.
                return new PluralEntry("plurals:review_uploading", "review_uploading", ArraySets.toSet(new ResourceVariant[]{new ResourceVariant(Qualifiers.language("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 1225L, 474L), new ResourceVariant(Qualifiers.language("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 1225L, 474L), new ResourceVariant(EmptyQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 807L, 284L)}));
            case 1:
                // Uses the same three-variant layout as kind 0 under another key. Here the Catalan
                // and Spanish numbers differ, while in kind 0 they are equal.
                return new PluralEntry("plurals:review_uploading_offline", "review_uploading_offline", ArraySets.toSet(new ResourceVariant[]{new ResourceVariant(Qualifiers.language("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 758L, 466L), new ResourceVariant(Qualifiers.language("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 766L, 458L), new ResourceVariant(EmptyQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 514L, 292L)}));
            case 2:
                return new PluralEntry("plurals:sign_helmets", "sign_helmets", ArraySets.toSet(new ResourceVariant[]{new ResourceVariant(Qualifiers.language("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 1700L, 94L), new ResourceVariant(Qualifiers.language("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 1700L, 94L), new ResourceVariant(EmptyQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1092L, 72L)}));
            case 3:
                return new PluralEntry("plurals:sync_sheet_failed", "sync_sheet_failed", ArraySets.toSet(new ResourceVariant[]{new ResourceVariant(Qualifiers.language("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 1795L, 219L), new ResourceVariant(Qualifiers.language("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 1795L, 223L), new ResourceVariant(EmptyQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1165L, 153L)}));
            case 4:
                return new PluralEntry("plurals:sync_sheet_offline", "sync_sheet_offline", ArraySets.toSet(new ResourceVariant[]{new ResourceVariant(Qualifiers.language("ca"), "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr", 2015L, 368L), new ResourceVariant(Qualifiers.language("es"), "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr", 2019L, 396L), new ResourceVariant(EmptyQualifiers.INSTANCE, "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr", 1319L, 250L)}));
            case 5:
                // Wraps FirstSingleton with a second argument of 0. Kinds 21, 22 and 26 to 28 and
                // the default follow the same pattern with other singletons.
                return new SingletonHolder(FirstSingleton.INSTANCE, 0);
            case 6:
                // Creates a new float AnimValue starting at 0.0 inside an AnimHolder, so each call
                // yields an independent animation.
                return new AnimHolder(new AnimValue(Float.valueOf(0.0f), ValueConverters.FLOAT, null, 12));
            case 7:
                // Sorts the registered modules with OrderComparator 19 and adds one ServiceBinding
                // per module. The result is as long as the module list, but every binding is built
                // the same way from a fresh factory and the ServiceTarget class.
                List sortedModules = CollectionsKt.sortedWith((List) ModuleRegistry.modules.getValue(), new OrderComparator(19));
                ArrayList arrayList = new ArrayList();
                int size = sortedModules.size();
                for (int i = 0; i < size; i++) {
                    ((ModuleEntry) sortedModules.get(i)).getClass();
                    FactoryBinding factory = new FactoryBinding(new FactoryBlock(25));
                    KClass targetClass = Reflection.getOrCreateKotlinClass(ServiceTarget.class);
                    arrayList.add(new ServiceBinding(factory, targetClass));
                }
                return arrayList;
            case 8:
                // Sorts registered extensions with OrderComparator 20. When there are no
                // extensions, it returns a new empty ArrayList.
                List sortedExtensions = CollectionsKt.sortedWith((List) ModuleRegistry.extensions.getValue(), new OrderComparator(20));
                ArrayList extensionList = new ArrayList();
                if (sortedExtensions.size() > 0) {
                    sortedExtensions.get(0).getClass();
                    Unsupported.fail();
                    return null;
                }
                return extensionList;
            case 9:
                return null;
            case 10:
                return NoopValue.INSTANCE;
            case 11:
                ModuleSpec defaults = ModuleDefaults.INSTANCE;
                return EmptyModule.INSTANCE;
            case 12:
                // Kinds 12 and 13 return the companion serializers of SerialRecord and
                // SerialReport.
                return SerialRecord.Companion.serializer();
            case 13:
                return SerialReport.Companion.serializer();
            case 14:
                // Kind 14 builds a PlainStore, and kind 15 builds a MapStore over a new
                // insertion-ordered LinkedHashMap, so each call owns its own storage.
                return new PlainStore();
            case 15:
                return new MapStore(new LinkedHashMap());
            case 16:
                return null;
            case 17:
                // Returns a new counter starting from 0 on each call.
                return new SlotCounter(0);
            case 18:
                return null;
            case 19: {
                Iterator iterator;
                try {
                    // Builds the module list from a single new ModuleEntry. Any failure here is
                    // rethrown as ServiceConfigurationError, keeping its message and cause.
                    iterator = Arrays.asList(new ModuleEntry[]{new ModuleEntry()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is drained into a list through a sequence, and the list is wrapped
                // by CollectionOps.readOnly before it is returned.
                return CollectionOps.readOnly(SequenceOps.toList(SequenceOps.fromIterator(iterator)));
            }
            case 20: {
                Iterator iterator;
                try {
                    // Uses the same pipeline as kind 19, but over an empty array, so it yields an
                    // empty list.
                    iterator = Arrays.asList(new ModuleExtension[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return CollectionOps.readOnly(SequenceOps.toList(SequenceOps.fromIterator(iterator)));
            }
            case 21:
                return new SingletonHolder(SecondSingleton.INSTANCE, 0);
            case 22:
                return new SingletonHolder(ThirdSingleton.INSTANCE, 0);
            case 23:
                // Kind 23 returns a new DefaultConfig on each call, while kinds 24 and 25 both
                // return the shared unit value.
                return new DefaultConfig();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new SingletonHolder(FourthSingleton.INSTANCE, 0);
            case 27:
                return new SingletonHolder(FifthSingleton.INSTANCE, 0);
            case 28:
                return new SingletonHolder(SixthSingleton.INSTANCE, 0);
            default:
                // Covers every kind above 28 and every negative kind.
                return new SingletonHolder(SeventhSingleton.INSTANCE, 0);
        }
    }
}
