/*
 * Packs many one-argument lambdas into one class and chooses the body by kind. Most kinds label a
 * semantics node with a translated content description or mark it as a heading. Other kinds adjust
 * a graphics layer, turn an EditStep into text, or map a colour int to a hex string, a hue or a
 * Lab component. Each caller must pass the argument type its kind expects.
 */
package app.ui;

import app.render.ImageUtils;
import app.i18n.Translations;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class SemanticsLabelAction implements Function1 {
    /**
     * Selects the branch in invoke; 18 and every value outside 0 to 17 fall to the default, which
     * serializes an EditStep like kind 1.
     */
    public final int kind;

    public SemanticsLabelAction(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Branches that take a SemanticsPropertyReceiver cast obj directly, so passing the wrong type for a
        // kind throws ClassCastException before the null check runs.
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Descriptions pass through Translations.tr, so the spoken label follows the
                // active translation.
                SemanticsPropertiesKt.setContentDescription(semantics, Translations.tr("Zeichnen"));
                return unit;
            case 1:
                EditStep it = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the step's serialized form instead of Unit, so this kind acts as a
                // mapping function.
                return it.serialize();
            case 2:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, Translations.tr("Name der Folge"));
                return unit;
            case 3:
                EditStep it2 = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Returns the step's label text.
                return it2.label();
            case 4:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                // Marks the node as a heading; Unit is the value the heading property stores.
                semantics3.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 5:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                semantics4.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 6:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Switches the layer to offscreen compositing unless its strategy value is already
                // 1, so the value is written only when it differs.
                int strategy = graphics.GraphicsLayers.compositingStrategy(graphicsLayer);
                if (strategy != 1) {
                    graphics.GraphicsLayers.offscreen(graphicsLayer);
                }
                return unit;
            case 7:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                semantics5.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 8:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics6, Translations.tr("Bild aus Fotos"));
                return unit;
            case 9:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                // Draws the layer at 0.45 alpha.
                graphicsLayer2.setAlpha(0.45f);
                return unit;
            case 10:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics7, Translations.tr("Teiler verschieben"));
                return unit;
            case 11:
                // Masks off the top byte so only the low 24 bits are printed. toHexString does not
                // pad, so 0xFF00FF00 becomes "ff00", not "00ff00".
                String hexString = Integer.toHexString(((Integer) obj).intValue() & 16777215);
                Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
                return hexString;
            case 12:
                // Same conversion as kind 11.
                String hexString2 = Integer.toHexString(((Integer) obj).intValue() & 16777215);
                Intrinsics.checkNotNullExpressionValue(hexString2, "toHexString(...)");
                return hexString2;
            case 13:
                // Boxes the result of ImageUtils.hueOfColor as a Double so that the lambda can
                // return it as an Object.
                return Double.valueOf(ImageUtils.hueOfColor(((Integer) obj).intValue()));
            case 14:
                // Keeps only the first component of the Lab array for the colour, boxed as a
                // Double.
                return Double.valueOf(ImageUtils.colorToLab(((Integer) obj).intValue())[0]);
            case 15:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics8, Translations.tr("Palette bearbeiten"));
                return unit;
            case 16:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics9, Translations.tr("Farbe groß"));
                return unit;
            case 17:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics10, Translations.tr("Beschreibung"));
                return unit;
            default:
                EditStep it3 = (EditStep) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Also reached by any kind not listed, so an unexpected kind fails with
                // ClassCastException unless the argument is an EditStep.
                return it3.serialize();
        }
    }
}
