package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.editor.EditorScreenKt;
import app.graphics.CanvasOps;
import app.render.ImageUtils;
import app.util.ResultUtils;

import java.util.List;

/**
 * The meaning of the shared fields depends on kind. $onAction is the action callback for kind 0
 * and the print callback for kind 1. $action is the label for kind 0 and the save callback for
 * kind 1.
 */
public final class PaletteContent implements r2.e_2 {
    // 0: text dialog with a dismiss and an action button; 1: palette color wheel sheet.
    public final int kind;
    public final Object $content;
    public final r2.a_2 $onDismiss;
    public final Object $body;
    public final Object $action;
    public final e2.c_2 $onAction;

    public PaletteContent(String title, String body, r2.a_2 onDismiss, r2.a_2 onAction, String actionLabel) {
        this.kind = 0;
        this.$content = title;
        this.$body = body;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$action = actionLabel;
    }

    public PaletteContent(Bitmap bitmap, r2.a_2 onDone, k0.X_2 sortByHue, r2.c_2 onSave, r2.c_2 onPrint) {
        this.kind = 1;
        this.$content = bitmap;
        this.$onDismiss = onDone;
        this.$body = sortByHue;
        this.$action = onSave;
        this.$onAction = onPrint;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        e2.m_2 unit = e2.m_2.a;
        e2.c_2 onAction = this.$onAction;
        Object action = this.$action;
        Object body = this.$body;
        Object content = this.$content;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
        switch (this.kind) {
            case 0: {
                k0.q_2 composer = (k0.q_2) obj;
                // Skips the whole layout and lets the composer reuse the previous output when the
                // low change bits equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    w0.l_2 modifier = w0.l_2.a;
                    w0.o_2 clipped = CanvasOps.padded(androidx.compose.foundation.layout.b_2.s(modifier, 0.0F, 280, 1), e0.e_2.a(14));
                    w0.o_2 background = androidx.compose.foundation.a_2.a(D0.H_2.c(4062981166L), clipped);
                    w0.e_2 horizontalAlignment = w0.b_2.U;
                    a0.b_2 arrangement = a0.h_2.a;
                    a0.t_2 columnPolicy = a0.r_2.a(horizontalAlignment, composer, 48);
                    int columnKey = composer.P;
                    k0.h0_2 columnLocals = composer.m();
                    w0.o_2 columnModifier = w0.a_2.c(composer, background);
                    S0.j_2.G.getClass();
                    S0.n_2 constructor = S0.i_2.b;
                    // Each layout node follows the same order: start the node, create it while
                    // inserting or reuse it otherwise, then set the measure policy, locals,
                    // compound key and modifier. A matching q(true) ends it.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    S0.h_2 setMeasurePolicy = S0.i_2.e;
                    k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
                    S0.h_2 setLocals = S0.i_2.d;
                    k0.d_2.S(columnLocals, composer, setLocals);
                    S0.h_2 setCompoundKey = S0.i_2.f;
                    // The compound key is written only on insert or when the stored key differs
                    // from the current one.
                    if (composer.O || !s2.h_2.a(composer.M(), columnKey)) {
                        A.r_2.k(columnKey, composer, columnKey, setCompoundKey);
                    }
                    S0.h_2 setModifier = S0.i_2.c;
                    k0.d_2.S(columnModifier, composer, setModifier);
                    b1.D_2 titleStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12), 3);
                    float horizontalPadding = 16;
                    w0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding, 18, horizontalPadding, 0.0F, 8);
                    f0.T_2.a((String) content, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);
                    b1.D_2 bodyStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(13.0F, 0, 0L, 14), 3);
                    w0.o_2 bodyModifier = androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 4, horizontalPadding, horizontalPadding);
                    f0.T_2.a((String) body, bodyModifier, bodyStyle, 0, false, 0, 0, composer, 0, 504);
                    // Hairline separators, 0.5 dp thick. The full-width one sits above the
                    // buttons; the 44 dp tall one sits between them.
                    float dividerThickness = (float) 0.5;
                    w0.o_2 dividerModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, dividerThickness);
                    long dividerColor = ColorPalette.dividerColor;
                    a0.m_2.a(androidx.compose.foundation.a_2.a(dividerColor, dividerModifier), composer, 0);
                    a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, w0.b_2.R, composer, 0);
                    int rowKey = composer.P;
                    k0.h0_2 rowLocals = composer.m();
                    w0.o_2 rowModifier = w0.a_2.c(composer, fillMaxWidth);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    k0.d_2.S(rowPolicy, composer, setMeasurePolicy);
                    k0.d_2.S(rowLocals, composer, setLocals);
                    if (composer.O || !s2.h_2.a(composer.M(), rowKey)) {
                        A.r_2.k(rowKey, composer, rowKey, setCompoundKey);
                    }
                    k0.d_2.S(rowModifier, composer, setModifier);
                    String strLocalize = ResultUtils.localize("Später");
                    long accentColor = ColorPalette.accentColor;
                    b1.D_2 laterStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(17.0F, 400, accentColor, 8), 3);
                    // Both buttons get weight 1 through a0.L_2, so they share the row width
                    // equally.
                    w0.o_2 laterClickable = ImageUtils.clickable(a0.L_2.a(modifier), false, null, new Z0.f_2(0), this.$onDismiss, 3);
                    float buttonPadding = 12;
                    f0.T_2.a(strLocalize, androidx.compose.foundation.layout.b_2.i(laterClickable, 0.0F, buttonPadding, 1), laterStyle, 0, false, 0, 0, composer,
                            0, 504);
                    a0.m_2.a(androidx.compose.foundation.a_2.a(dividerColor,
                            androidx.compose.foundation.layout.b_2.n(modifier, dividerThickness, 44)), composer, 0);
                    b1.D_2 actionStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(17.0F, 600, accentColor, 8), 3);
                    w0.o_2 actionModifier = androidx.compose.foundation.layout.b_2.i(ImageUtils.clickable(a0.L_2.a(modifier), false, null,
                            new Z0.f_2(0), (r2.a_2) onAction, 3), 0.0F, buttonPadding, 1);
                    f0.T_2.a((String) action, actionModifier, actionStyle, 0, false, 0, 0, composer, 0, 504);
                    // The first call closes the button row, the second closes the dialog column.
                    // Both are needed to keep the node tree balanced.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                k0.q_2 composer = (k0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    w0.l_2 modifier = w0.l_2.a;
                    float padding = 16;
                    w0.o_2 clipped = CanvasOps.padded(fillMaxWidth, e0.e_2.a(padding));
                    w0.o_2 sheetModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L),
                            clipped), padding);
                    w0.e_2 horizontalAlignment = w0.b_2.U;
                    a0.b_2 arrangement = a0.h_2.a;
                    a0.t_2 columnPolicy = a0.r_2.a(horizontalAlignment, composer, 48);
                    int columnKey = composer.P;
                    k0.h0_2 columnLocals = composer.m();
                    w0.o_2 columnModifier = w0.a_2.c(composer, sheetModifier);
                    S0.j_2.G.getClass();
                    S0.n_2 constructor = S0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    S0.h_2 setMeasurePolicy = S0.i_2.e;
                    k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
                    S0.h_2 setLocals = S0.i_2.d;
                    k0.d_2.S(columnLocals, composer, setLocals);
                    S0.h_2 setCompoundKey = S0.i_2.f;
                    if (composer.O || !s2.h_2.a(composer.M(), columnKey)) {
                        A.r_2.k(columnKey, composer, columnKey, setCompoundKey);
                    }
                    S0.h_2 setModifier = S0.i_2.c;
                    k0.d_2.S(columnModifier, composer, setModifier);
                    w0.f_2 verticalAlignment = w0.b_2.S;
                    a0.K_2 headerPolicy = a0.J_2.a(a0.h_2.a, verticalAlignment, composer, 48);
                    int headerKey = composer.P;
                    k0.h0_2 headerLocals = composer.m();
                    w0.o_2 headerModifier = w0.a_2.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    k0.d_2.S(headerPolicy, composer, setMeasurePolicy);
                    k0.d_2.S(headerLocals, composer, setLocals);
                    if (composer.O || !s2.h_2.a(composer.M(), headerKey)) {
                        A.r_2.k(headerKey, composer, headerKey, setCompoundKey);
                    }
                    k0.d_2.S(headerModifier, composer, setModifier);
                    String strLocalize2 = ResultUtils.localize("Farbkreis");
                    b1.D_2 headingStyle = UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12);
                    f0.T_2.a(strLocalize2, a0.L_2.a(modifier), headingStyle, 0, false, 0, 0, composer, 0, 504);
                    String strLocalize3 = ResultUtils.localize("Fertig");
                    long accentColor = ColorPalette.accentColor;
                    b1.D_2 doneStyle = UiComponents.createDefaultTextStyle(17.0F, 600, accentColor, 8);
                    f0.T_2.a(strLocalize3,
                            androidx.compose.foundation.layout.b_2.g(ImageUtils.clickable(modifier, false, null, new Z0.f_2(0), this.$onDismiss, 3),
                            4), doneStyle, 0, false, 0, 0, composer, 0, 504);
                    composer.q(true);
                    // Remember group: the ImageBitmap wrapper is rebuilt only when the bitmap
                    // instance changes or nothing is stored yet.
                    composer.W(-852012675);
                    Bitmap bitmap = (Bitmap) content;
                    boolean bitmapChanged = composer.f(bitmap);
                    Object rememberedImage = composer.M();
                    k0.S_2 empty = k0.m_2.a;
                    if (bitmapChanged || rememberedImage == empty) {
                        rememberedImage = new D0.f_2(bitmap);
                        composer.g0(rememberedImage);
                    }
                    D0.f_2 imageBitmap = (D0.f_2) rememberedImage;
                    // Each W(key) group opened for a remembered value is closed with q(false)
                    // before layout continues.
                    composer.q(false);
                    String strLocalize4 = ResultUtils.localize("Farbkreis der Palette");
                    float verticalPadding = 12;
                    EditorScreenKt.BitmapImageView(imageBitmap, strLocalize4,
                            CanvasOps.padded(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.i(modifier,
                            0.0F, verticalPadding, 1), 240), e0.e_2.a), null, null, composer, 0, 248);
                    List options = f2.m_2.c0(new String[]{ResultUtils.localize("Nach Farbton"), ResultUtils.localize("Nach Helligkeit")});
                    k0.X_2 sortByHue = (k0.X_2) body;
                    // Option 0 is "Nach Farbton" and option 1 is "Nach Helligkeit". A true
                    // sortByHue selects index 0.
                    int selectedIndex = !((Boolean) sortByHue.getValue()) ? 1 : 0;
                    composer.W(-852004121);
                    // The setter is stored once with no keys. It is only valid while the same
                    // sortByHue state object is passed in.
                    Object rememberedSetter = composer.M();
                    if (rememberedSetter == empty) {
                        rememberedSetter = new StateSetter2(25, sortByHue);
                        composer.g0(rememberedSetter);
                    }
                    r2.c_2 onSelect = (r2.c_2) rememberedSetter;
                    composer.q(false);
                    CanvasOps.segmentedControl(options, selectedIndex, onSelect, composer, 384);
                    w0.o_2 buttonsModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 14, 0.0F, 0.0F, 13).d(fillMaxWidth);
                    a0.K_2 buttonsPolicy = a0.J_2.a(new a0.f_2(8), w0.b_2.R, composer, 6);
                    int buttonsKey = composer.P;
                    k0.h0_2 buttonsLocals = composer.m();
                    w0.o_2 buttonsRowModifier = w0.a_2.c(composer, buttonsModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    k0.d_2.S(buttonsPolicy, composer, setMeasurePolicy);
                    k0.d_2.S(buttonsLocals, composer, setLocals);
                    if (composer.O || !s2.h_2.a(composer.M(), buttonsKey)) {
                        A.r_2.k(buttonsKey, composer, buttonsKey, setCompoundKey);
                    }
                    k0.d_2.S(buttonsRowModifier, composer, setModifier);
                    String strLocalize5 = ResultUtils.localize("In Fotos sichern");
                    b1.D_2 saveStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(15.0F, 600, accentColor, 8), 3);
                    w0.o_2 saveWeighted = a0.L_2.a(modifier);
                    float cornerRadius = 10;
                    w0.o_2 saveClipped = CanvasOps.padded(saveWeighted, e0.e_2.a(cornerRadius));
                    w0.o_2 saveBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4281084974L), saveClipped);
                    Z0.f_2 saveRole = new Z0.f_2(0);
                    composer.W(2077174020);
                    r2.c_2 onSave = (r2.c_2) action;
                    // The save click lambda is rebuilt when either the callback or the bitmap
                    // changes, so a click never sees a stale bitmap.
                    boolean saveChanged = composer.f(onSave) | composer.h(bitmap);
                    Object rememberedSave = composer.M();
                    if (saveChanged || rememberedSave == empty) {
                        rememberedSave = new BitmapCallbackAction(onSave, bitmap, 0);
                        composer.g0(rememberedSave);
                    }
                    r2.a_2 onSaveClick = (r2.a_2) rememberedSave;
                    composer.q(false);
                    f0.T_2.a(strLocalize5,
                            androidx.compose.foundation.layout.b_2.i(ImageUtils.clickable(saveBackground, false, null, saveRole, onSaveClick, 3), 0.0F,
                            verticalPadding, 1), saveStyle, 0, false, 0, 0, composer, 0, 504);
                    String strLocalize6 = ResultUtils.localize("Drucken \u2026");
                    b1.D_2 printStyle = b1.D_2.a(UiComponents.createDefaultTextStyle(15.0F, 600, accentColor, 8), 3);
                    w0.o_2 printClipped = CanvasOps.padded(a0.L_2.a(modifier), e0.e_2.a(cornerRadius));
                    w0.o_2 printBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4281084974L), printClipped);
                    Z0.f_2 printRole = new Z0.f_2(0);
                    composer.W(2077183717);
                    r2.c_2 onPrint = (r2.c_2) onAction;
                    // The print lambda uses the same keys as save. The last constructor argument
                    // distinguishes the two actions.
                    boolean printChanged = composer.f(onPrint) | composer.h(bitmap);
                    Object rememberedPrint = composer.M();
                    if (printChanged || rememberedPrint == empty) {
                        rememberedPrint = new BitmapCallbackAction(onPrint, bitmap, 1);
                        composer.g0(rememberedPrint);
                    }
                    r2.a_2 onPrintClick = (r2.a_2) rememberedPrint;
                    composer.q(false);
                    f0.T_2.a(strLocalize6,
                            androidx.compose.foundation.layout.b_2.i(ImageUtils.clickable(printBackground, false, null, printRole, onPrintClick, 3), 0.0F,
                            verticalPadding, 1), printStyle, 0, false, 0, 0, composer, 0, 504);
                    // Closes the button row and then the sheet column.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
