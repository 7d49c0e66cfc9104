package app.ui;

import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Composable body of the colour sheet: a header with a "Done" action, a tab row switching between
 * a swatch grid and HSV sliders, and a before/after preview strip.
 */
public final class ColorPickerSheetContent implements r2.e_2 {
    public final float[] hsv;
    public final r2.c_2 onColorConfirmed;
    public final r2.a_2 onDismiss;
    public final k0.X_2 selectedColor;
    public final k0.X_2 selectedTab;
    public final int originalColor;

    public ColorPickerSheetContent(float[] hsv, r2.c_2 onColorConfirmed, r2.a_2 onDismiss, k0.X_2 selectedColor,
            k0.X_2 selectedTab, int originalColor) {
        this.hsv = hsv;
        this.onColorConfirmed = onColorConfirmed;
        this.onDismiss = onDismiss;
        this.selectedColor = selectedColor;
        this.selectedTab = selectedTab;
        this.originalColor = originalColor;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        k0.q_2 composer = (k0.q_2) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // nothing is emitted and the group is skipped; otherwise the whole sheet is rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            w0.l_2 modifier = w0.l_2.a;
            float padding = 16;
            e0.d_2 sheetShape = e0.e_2.a(padding);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            // The fill-width modifier is clipped to the 16-unit rounded shape before the
            // background is drawn, so the background takes the rounded corners too.
            w0.o_2 clippedModifier = a.a_2.E(fillMaxWidth, sheetShape);
            w0.o_2 sheetModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L), clippedModifier), padding);
            a0.b_2 arrangementStart = a0.h_2.a;
            w0.e_2 alignStart = w0.b_2.T;
            a0.t_2 columnPolicy = a0.r_2.a(alignStart, composer, 0);
            int columnHash = composer.P;
            k0.h0_2 columnLocals = composer.m();
            w0.o_2 columnModifier = w0.a_2.c(composer, sheetModifier);
            S0.j_2.G.getClass();
            S0.n_2 nodeFactory = S0.i_2.b;
            // Every layout node below follows the same order: start the node, create it on first
            // composition or reuse it, then set measure policy, locals, composite hash and
            // modifier. Changing this order would break how nodes are matched when the composer
            // reuses them.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            S0.h_2 setMeasurePolicy = S0.i_2.e;
            k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(columnLocals, composer, setLocals);
            S0.h_2 setCompositeHash = S0.i_2.f;
            // The composite hash is written only on insertion or when the remembered value
            // differs, which avoids a needless update on every recomposition.
            if (composer.O || !s2.h_2.a(composer.M(), columnHash)) {
                A.r_2.k(columnHash, composer, columnHash, setCompositeHash);
            }
            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(columnModifier, composer, setModifier);
            w0.f_2 alignCenterVertically = w0.b_2.S;
            a0.K_2 headerPolicy = a0.J_2.a(arrangementStart, alignCenterVertically, composer, 48);
            int headerHash = composer.P;
            k0.h0_2 headerLocals = composer.m();
            w0.o_2 headerModifier = w0.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(headerPolicy, composer, setMeasurePolicy);
            k0.d_2.S(headerLocals, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), headerHash)) {
                A.r_2.k(headerHash, composer, headerHash, setCompositeHash);
            }
            k0.d_2.S(headerModifier, composer, setModifier);
            String title = C.i_2.X("Farben");
            b1.D_2 titleStyle = TextStyles.create(17.0F, 600, 0L, 12);
            f0.T_2.a(title, a0.L_2.a(modifier), titleStyle, 0, false, 0, 0, composer, 0, 504);
            String doneLabel = C.i_2.X("Fertig");
            b1.D_2 doneStyle = TextStyles.create(17.0F, 600, AppColors.accent, 8);
            Z0.f_2 buttonRole = new Z0.f_2(0);
            // The group keys passed to W must stay stable and unique per call site, since the
            // remembered lambdas below are matched by position within these groups.
            composer.W(1219723659);
            boolean confirmChanged = composer.f(onColorConfirmed);
            boolean changed = confirmChanged | composer.f(onDismiss);
            Object doneAction = composer.M();
            k0.S_2 empty = k0.m_2.a;
            // The done action is rebuilt only when either callback changes or nothing has been
            // remembered yet, so later recompositions reuse the same instance.
            if (changed || doneAction == empty) {
                doneAction = new CallbackAction(onColorConfirmed, onDismiss, selectedColor, 2);
                composer.g0(doneAction);
            }
            r2.a_2 onDone = (r2.a_2) doneAction;
            composer.q(false);
            f0.T_2.a(doneLabel, androidx.compose.foundation.layout.b_2.g(u2.a_2.j(modifier, false, null, buttonRole, onDone, 3), 4),
                    doneStyle, 0, false, 0, 0, composer, 0, 504);
            composer.q(true);
            w0.o_2 tabsModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 10, 1);
            Q0.F_2 tabsPolicy = a0.m_2.e(w0.b_2.I, false);
            int tabsHash = composer.P;
            k0.h0_2 tabsLocals = composer.m();
            w0.o_2 tabsNodeModifier = w0.a_2.c(composer, tabsModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(tabsPolicy, composer, setMeasurePolicy);
            k0.d_2.S(tabsLocals, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), tabsHash)) {
                A.r_2.k(tabsHash, composer, tabsHash, setCompositeHash);
            }
            k0.d_2.S(tabsNodeModifier, composer, setModifier);
            List tabLabels = f2.m_2.c0(new String[]{C.i_2.X("Raster"), C.i_2.X("Regler")});
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            composer.W(1219728921);
            Object tabAction = composer.M();
            // The tab setter depends only on selectedTab, so it is created once and then always
            // reused.
            if (tabAction == empty) {
                tabAction = new StateSetter2(24, selectedTab);
                composer.g0(tabAction);
            }
            r2.c_2 onTabSelected = (r2.c_2) tabAction;
            composer.q(false);
            a.a_2.p(tabLabels, tabIndex, onTabSelected, composer, 384);
            composer.q(true);
            // The tab is read again here, after the tab row, so the branch below follows the state
            // value as it stands now.
            int currentTab = ((Number) selectedTab.getValue()).intValue();
            w0.f_2 alignTop = w0.b_2.R;
            if (currentTab == 0) {
                composer.W(-282991627);
                w0.o_2 gridModifier = a.a_2.E(fillMaxWidth, e0.e_2.a(8));
                a0.t_2 gridPolicy = a0.r_2.a(alignStart, composer, 0);
                int gridHash = composer.P;
                k0.h0_2 gridLocals = composer.m();
                w0.o_2 gridNodeModifier = w0.a_2.c(composer, gridModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                k0.d_2.S(gridPolicy, composer, setMeasurePolicy);
                k0.d_2.S(gridLocals, composer, setLocals);
                if (composer.O || !s2.h_2.a(composer.M(), gridHash)) {
                    A.r_2.k(gridHash, composer, gridHash, setCompositeHash);
                }
                k0.d_2.S(gridNodeModifier, composer, setModifier);
                composer.W(1219737191);
                // Builds a 10 by 12 grid of 22-unit swatches. Only the swatch whose colour equals
                // the selected colour gets a 2-unit border.
                for (int row = 0; row < 10; row++) {
                    a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, alignTop, composer, 0);
                    int rowHash = composer.P;
                    k0.h0_2 rowLocals = composer.m();
                    w0.o_2 rowModifier = w0.a_2.c(composer, fillMaxWidth);
                    S0.j_2.G.getClass();
                    S0.n_2 rowFactory = S0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.j0();
                    }
                    k0.d_2.S(rowPolicy, composer, S0.i_2.e);
                    k0.d_2.S(rowLocals, composer, S0.i_2.d);
                    S0.h_2 rowSetHash = S0.i_2.f;
                    if (composer.O || !s2.h_2.a(composer.M(), rowHash)) {
                        A.r_2.k(rowHash, composer, rowHash, rowSetHash);
                    }
                    k0.d_2.S(rowModifier, composer, S0.i_2.c);
                    composer.W(1701873249);
                    for (int column = 0; column < 12; column++) {
                        // The first row is a grayscale ramp; the others raise saturation, then lower brightness.
                        float value = 1.0F;
                        int color;
                        if (row == 0) {
                            // The grey ramp runs from white in column 0 to black in column 11
                            // (value 1 - 11/11 = 0).
                            color = Color.HSVToColor(new float[]{0.0F, 0.0F, 1.0F - column / 11.0F});
                        } else {
                            float hue = column * 30.0F;
                            float saturation = row <= 4 ? row / 4.0F : 1.0F;
                            if (row > 4) {
                                value = 1.0F - (row - 4) / 6.5F;
                            }
                            color = Color.HSVToColor(new float[]{hue, saturation, value});
                        }
                        w0.o_2 swatchSize = androidx.compose.foundation.layout.b_2.d(a0.L_2.a(modifier), 22);
                        w0.o_2 swatchModifier = C.i_2.s(androidx.compose.foundation.a_2.a(D0.H_2.b(color), swatchSize),
                                color == ((Number) selectedColor.getValue()).intValue() ? (float) 2 : 0, D0.q_2.c, D0.H_2.a);
                        Z0.f_2 swatchRole = Z0.f_2.a();
                        composer.W(1701889280);
                        boolean colorChanged = composer.d(color);
                        Object swatchAction = composer.M();
                        // The swatch callback is keyed on its colour, so a recycled slot never
                        // keeps a setter for a different colour.
                        if (colorChanged || swatchAction == empty) {
                            swatchAction = new StateSetter3(color, selectedColor, 4);
                            composer.g0(swatchAction);
                        }
                        r2.a_2 onSwatchClick = (r2.a_2) swatchAction;
                        composer.q(false);
                        a0.m_2.a(u2.a_2.j(swatchModifier, false, null, swatchRole, onSwatchClick, 3), composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(-282115040);
                String hueLabel = C.i_2.X("Farbton");
                float[] hsvValues = hsv;
                // The slider works on a 0 to 1 range, so hue in degrees is scaled down, for
                // example 180 becomes 0.5. Saturation and brightness are already within 0 to 1 and
                // are passed through unchanged.
                float hueFraction = hsvValues[0] / 360.0F;
                composer.W(-840382810);
                // All three setters are keyed on the identity of the hsv array. Replacing the
                // array recreates them, while changing its contents in place does not.
                boolean hueChanged = composer.h(hsvValues);
                Object hueAction = composer.M();
                if (hueChanged || hueAction == empty) {
                    hueAction = new HsvColorSetter(hsvValues, selectedColor, 0);
                    composer.g0(hueAction);
                }
                r2.c_2 onHueChange = (r2.c_2) hueAction;
                composer.q(false);
                K0.c_2.n(hueLabel, hueFraction, onHueChange, composer, 0);
                String saturationLabel = C.i_2.X("Sättigung");
                float saturation = hsvValues[1];
                composer.W(-840379265);
                boolean saturationChanged = composer.h(hsvValues);
                Object saturationAction = composer.M();
                if (saturationChanged || saturationAction == empty) {
                    saturationAction = new HsvColorSetter(hsvValues, selectedColor, 1);
                    composer.g0(saturationAction);
                }
                r2.c_2 onSaturationChange = (r2.c_2) saturationAction;
                composer.q(false);
                K0.c_2.n(saturationLabel, saturation, onSaturationChange, composer, 0);
                String brightnessLabel = C.i_2.X("Helligkeit");
                float brightness = hsvValues[2];
                composer.W(-840375905);
                boolean brightnessChanged = composer.h(hsvValues);
                Object brightnessAction = composer.M();
                if (brightnessChanged || brightnessAction == empty) {
                    brightnessAction = new HsvColorSetter(hsvValues, selectedColor, 2);
                    composer.g0(brightnessAction);
                }
                r2.c_2 onBrightnessChange = (r2.c_2) brightnessAction;
                composer.q(false);
                K0.c_2.n(brightnessLabel, brightness, onBrightnessChange, composer, 0);
                composer.q(false);
            }
            // The preview is 56 units tall with 14 units of top padding. It is split into two
            // equal weighted halves: the colour before editing and the currently selected colour.
            w0.o_2 previewModifier = a.a_2.E(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.k(modifier,
                    0.0F, 14, 0.0F, 0.0F, 13).d(fillMaxWidth), 56), e0.e_2.a(12));
            a0.K_2 previewPolicy = a0.J_2.a(a0.h_2.a, alignTop, composer, 0);
            int previewHash = composer.P;
            k0.h0_2 previewLocals = composer.m();
            w0.o_2 previewNodeModifier = w0.a_2.c(composer, previewModifier);
            S0.j_2.G.getClass();
            S0.n_2 previewFactory = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(previewFactory);
            } else {
                composer.j0();
            }
            S0.h_2 previewSetPolicy = S0.i_2.e;
            k0.d_2.S(previewPolicy, composer, previewSetPolicy);
            S0.h_2 previewSetLocals = S0.i_2.d;
            k0.d_2.S(previewLocals, composer, previewSetLocals);
            S0.h_2 previewSetHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), previewHash)) {
                A.r_2.k(previewHash, composer, previewHash, previewSetHash);
            }
            S0.h_2 previewSetModifier = S0.i_2.c;
            k0.d_2.S(previewNodeModifier, composer, previewSetModifier);
            w0.o_2 weighted = a0.L_2.a(modifier);
            FillElement fillMaxHeight = androidx.compose.foundation.layout.b_2.c;
            w0.o_2 beforeFill = weighted.d(fillMaxHeight);
            int beforeColor = originalColor;
            w0.o_2 beforeModifier = androidx.compose.foundation.a_2.a(D0.H_2.b(beforeColor), beforeFill);
            Q0.F_2 beforePolicy = a0.m_2.e(w0.b_2.O, false);
            int beforeHash = composer.P;
            k0.h0_2 beforeLocals = composer.m();
            w0.o_2 beforeNodeModifier = w0.a_2.c(composer, beforeModifier);
            composer.a0();
            if (composer.O) {
                composer.l(previewFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(beforePolicy, composer, previewSetPolicy);
            k0.d_2.S(beforeLocals, composer, previewSetLocals);
            if (composer.O || !s2.h_2.a(composer.M(), beforeHash)) {
                A.r_2.k(beforeHash, composer, beforeHash, previewSetHash);
            }
            k0.d_2.S(beforeNodeModifier, composer, previewSetModifier);
            String beforeLabel = C.i_2.X("Vorher");
            // Label colour is picked from the first component returned by G for the background
            // colour: above 60 it uses one fixed colour, otherwise the other, so the text stays
            // readable on light and dark swatches.
            b1.D_2 beforeStyle = TextStyles.create(12.0F, 600, u2.a_2.G(beforeColor)[0] > 60.0 ? D0.q_2.b : D0.q_2.c, 8);
            float labelPadding = 8;
            f0.T_2.a(beforeLabel, androidx.compose.foundation.layout.b_2.g(modifier, labelPadding), beforeStyle, 0, false, 0, 0,
                    composer, 48, 504);
            composer.q(true);
            w0.o_2 afterFill = a0.L_2.a(modifier).d(fillMaxHeight);
            w0.o_2 afterModifier = androidx.compose.foundation.a_2.a(
                    D0.H_2.b(((Number) selectedColor.getValue()).intValue()), afterFill);
            Q0.F_2 afterPolicy = a0.m_2.e(w0.b_2.Q, false);
            int afterHash = composer.P;
            k0.h0_2 afterLocals = composer.m();
            w0.o_2 afterNodeModifier = w0.a_2.c(composer, afterModifier);
            composer.a0();
            if (composer.O) {
                composer.l(previewFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(afterPolicy, composer, previewSetPolicy);
            k0.d_2.S(afterLocals, composer, previewSetLocals);
            if (composer.O || !s2.h_2.a(composer.M(), afterHash)) {
                A.r_2.k(afterHash, composer, afterHash, previewSetHash);
            }
            k0.d_2.S(afterNodeModifier, composer, previewSetModifier);
            String afterLabel = C.i_2.X("Nachher");
            b1.D_2 afterStyle = TextStyles.create(12.0F, 600,
                    u2.a_2.G(((Number) selectedColor.getValue()).intValue())[0] > 60.0 ? D0.q_2.b : D0.q_2.c, 8);
            f0.T_2.a(afterLabel, androidx.compose.foundation.layout.b_2.g(modifier, labelPadding), afterStyle, 0, false, 0, 0,
                    composer, 48, 504);
            // The three closing calls end the after-box, the preview row and the outer column, in
            // the reverse order they were opened.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        return e2.m_2.a;
    }
}
