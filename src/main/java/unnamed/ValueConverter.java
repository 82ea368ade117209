/*
 * Applies one of twelve fixed conversions to a single value, picked by kind. The KIND_0 to KIND_11
 * constants supply one shared instance per kind, and all of them pass 1 to the base constructor.
 * Each branch casts its input to the type it expects, so an input of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ValueConverter extends ConverterBase implements Converter {
    public final int kind;
    public static final ValueConverter KIND_0 = new ValueConverter(1, 0);
    public static final ValueConverter KIND_1 = new ValueConverter(1, 1);
    public static final ValueConverter KIND_2 = new ValueConverter(1, 2);
    public static final ValueConverter KIND_3 = new ValueConverter(1, 3);
    public static final ValueConverter KIND_4 = new ValueConverter(1, 4);
    public static final ValueConverter KIND_5 = new ValueConverter(1, 5);
    public static final ValueConverter KIND_6 = new ValueConverter(1, 6);
    public static final ValueConverter KIND_7 = new ValueConverter(1, 7);
    public static final ValueConverter KIND_8 = new ValueConverter(1, 8);
    public static final ValueConverter KIND_9 = new ValueConverter(1, 9);
    public static final ValueConverter KIND_10 = new ValueConverter(1, 10);
    public static final ValueConverter KIND_11 = new ValueConverter(1, 11);

    public ValueConverter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return null;
            case 1:
                // Unboxing makes a null input throw NullPointerException. Otherwise the same
                // Boolean object is returned.
                Boolean valueOf = (Boolean) obj;
                valueOf.booleanValue();
                return valueOf;
            case 2:
                // The packed color is first converted into ColorConstants.CONVERSION_SPACE, then
                // its four components are read. component1 is read last but placed first in the
                // ColorValue.
                long convertSpace = ColorUtils.convertSpace(((ColorUtils) obj).packed, ColorConstants.CONVERSION_SPACE);
                float component2 = ColorUtils.getComponent2(convertSpace);
                float component3 = ColorUtils.getComponent3(convertSpace);
                float component4 = ColorUtils.getComponent4(convertSpace);
                float component1 = ColorUtils.getComponent1(convertSpace);
                return new ColorValue(component1, component2, component3, component4);
            case 3:
                return obj;
            case 4:
                long j = ((PackedValue) obj).packed;
                // The high 32 bits hold the float bits of x and the low 32 bits hold those of y.
                // For example, 0x3F80000040000000 unpacks to (1.0, 2.0).
                return new Vector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 5:
                Vector2 offset = (Vector2) obj;
                long j2 = PackingUtils.pack(offset.x, offset.y);
                return new PackedValue(j2);
            case 6:
                SizeValue size = (SizeValue) obj;
                // Branches 6, 7 and 9 only cast their input and return a fixed result, whatever
                // the input holds.
                return Modifiers.spring(0.0f, 0.0f, null, 7);
            case 7:
                long j3 = ((PackedSize) obj).packed;
                return new DimensionValue(0L);
            case 8:
                PackedSize packedSize = (PackedSize) obj;
                long j4 = packedSize.packed;
                return packedSize;
            case 9:
                SizeValue size2 = (SizeValue) obj;
                return SizeDefaults.DEFAULT;
            case 10:
                PaintScope drawScope = (PaintScope) obj;
                return unit;
            default:
                // Kind 11, and any kind outside 0 to 10, lands here. The scope is drawn into
                // through drawDefault, and then Unit is returned, as in kind 10.
                PaintScope drawScope2 = (PaintScope) obj;
                PaintScope.drawDefault(0.0f, 126, ColorUtils.DEFAULT_COLOR, 0L, drawScope2);
                return unit;
        }
    }
}
