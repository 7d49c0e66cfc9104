package app.ui;

import app.render.ImageUtils;
import common.CommonKt;
import graphics.GraphicsLayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

/**
 * One Function1 serving several unrelated lambdas; kind picks the branch, so each caller's kind
 * value must stay fixed for the behaviour it expects.
 */
public final class SemanticsLabelAction implements Function1 {
    public final int kind;

    public SemanticsLabelAction(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Branches that take a SemanticsScope cast obj directly, so passing the wrong type for a
        // kind throws ClassCastException before the null check runs.
        switch (this.kind) {
            case 0:
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Content descriptions go through localize, so the German literals act as lookup
                // keys and must match the translation table exactly.
                SemanticsSetters.setContentDescription(semantics, CommonKt.localize("Zeichnen"));
                return unit;
            case 1:
                EditStep it = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.serialize();
            case 2:
                SemanticsScope semantics2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics2, CommonKt.localize("Name der Folge"));
                return unit;
            case 3:
                EditStep it2 = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.label();
            case 4:
                SemanticsScope semantics3 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                // Reads the delegated property array only as a side effect of touching
                // SemanticsSetters; the value itself is not used.
                KProperty[] delegatedProperties = SemanticsSetters.keys;
                // Sets the key with Unit as its value, so only the key's presence carries meaning.
                semantics3.set(SemanticsKeys.KEY, unit);
                return unit;
            case 5:
                SemanticsScope semantics4 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                KProperty[] delegatedProperties2 = SemanticsSetters.keys;
                semantics4.set(SemanticsKeys.KEY, unit);
                return unit;
            case 6:
                GraphicsLayerState graphicsLayer = (GraphicsLayerState) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                int i = graphicsLayer.compositingStrategy;
                // Skips the write when the strategy is already 1, so an unchanged layer does not
                // get its dirty bit raised.
                if (i != 1) {
                    // The dirty bit has to be set together with the field change, otherwise the
                    // layer would not pick up the new compositing strategy.
                    graphicsLayer.dirtyFlags |= 32768;
                    graphicsLayer.compositingStrategy = 1;
                }
                return unit;
            case 7:
                SemanticsScope semantics5 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                KProperty[] delegatedProperties3 = SemanticsSetters.keys;
                semantics5.set(SemanticsKeys.KEY, unit);
                return unit;
            case 8:
                SemanticsScope semantics6 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics6, CommonKt.localize("Bild aus Fotos"));
                return unit;
            case 9:
                GraphicsLayerState graphicsLayer2 = (GraphicsLayerState) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.setAlpha(0.45f);
                return unit;
            case 10:
                SemanticsScope semantics7 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics7, CommonKt.localize("Teiler verschieben"));
                return unit;
            case 11:
                // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so 0xFF112233 becomes
                // "112233"; leading zeros are not padded, so 0x000A0B0C gives "a0b0c".
                String hexString = Integer.toHexString(((Integer) obj).intValue() & 16777215);
                Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
                return hexString;
            case 12:
                String hexString2 = Integer.toHexString(((Integer) obj).intValue() & 16777215);
                Intrinsics.checkNotNullExpressionValue(hexString2, "toHexString(...)");
                return hexString2;
            case 13:
                return Float.valueOf(ImageUtils.hueOfColor(((Integer) obj).intValue()));
            case 14:
                // Index 0 of the Lab triple is lightness, so this branch sorts or keys colours by
                // brightness.
                return Float.valueOf(ImageUtils.colorToLab(((Integer) obj).intValue())[0]);
            case 15:
                SemanticsScope semantics8 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics8, CommonKt.localize("Palette bearbeiten"));
                return unit;
            case 16:
                SemanticsScope semantics9 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics9, CommonKt.localize("Farbe groß"));
                return unit;
            case 17:
                SemanticsScope semantics10 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics10, CommonKt.localize("Beschreibung"));
                return unit;
            // Every kind outside 0..17 lands here and treats obj as an EditStep, matching kind 1.
            default:
                EditStep it3 = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.serialize();
        }
    }
}
