package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class OnboardingKt {
    public static final k0.M0_2 LocalTourRegistry;

    static {
        EmptyAction defaultFactory = new EmptyAction(1);
        LocalTourRegistry = new k0.M0_2(defaultFactory);
    }

    public static final void OnboardingScreen(r2.a_2 onTour, r2.a_2 onPdf, r2.a_2 onDone, k0.q_2 composer, int changed) {
        s2.h_2.e(onTour, "onTour");
        s2.h_2.e(onPdf, "onPdf");
        s2.h_2.e(onDone, "onDone");
        composer.Y(1370803156);
        // Each argument claims two bits: 4 or 2 for onTour and 32 or 16 for onPdf, meaning
        // "changed" or "unchanged" since the last composition. onDone is never checked here, so it
        // never blocks skipping.
        int dirty = changed | (composer.h(onTour) ? 4 : 2) | (composer.h(onPdf) ? 32 : 16);
        // This skips the whole body only when the checked bits read "unchanged" and the composer
        // allows skipping. In that case nothing below runs and the last output stays.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            composer.W(-889527492);
            Object rememberedValue = composer.M();
            k0.S_2 empty = k0.m_2.a;
            if (rememberedValue == empty) {
                // The state starts as null, which means the overview shows first. It is remembered
                // so the choice survives recomposition.
                rememberedValue = k0.d_2.K(null, k0.S_2.N);
                composer.g0(rememberedValue);
            }
            // index of the opened chapter, null while the overview is shown
            k0.X_2 mutableState = (k0.X_2) rememberedValue;
            composer.q(false);
            // chapterOpen and onBack are handed on together so that a back action made while a
            // chapter is open can act on the chapter state.
            boolean chapterOpen = (Integer) mutableState.getValue() != null;
            composer.W(-889524124);
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == empty) {
                // This lambda is created once and kept, because it only captures the remembered
                // state.
                rememberedValue2 = new StateToggleAction(4, mutableState);
                composer.g0(rememberedValue2);
            }
            r2.a_2 onBack = (r2.a_2) rememberedValue2;
            composer.q(false);
            C.i_2.a(chapterOpen, onBack, composer, 48);
            w0.l_2 modifier = w0.l_2.a;
            w0.o_2 background = UiComponents.screenModifier(androidx.compose.foundation.a_2.a(D0.q_2.b,
                    androidx.compose.foundation.layout.b_2.c));
            WeakHashMap insets = a0.Q_2.u;
            w0.o_2 padded = a0.T_2.a(background, a0.b_2.e(composer).f);
            a0.b_2 arrangement = a0.h_2.a;
            w0.e_2 start = w0.b_2.T;
            a0.t_2 columnPolicy = a0.r_2.a(start, composer, 0);
            int hashCode = composer.P;
            k0.h0_2 localMap = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, padded);
            S0.j_2.G.getClass();
            S0.n_2 nodeFactory = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            S0.h_2 setPolicy = S0.i_2.e;
            k0.d_2.S(columnPolicy, composer, setPolicy);
            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(localMap, composer, setLocals);
            S0.h_2 setKeyHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), hashCode)) {
                A.r_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(materialized, composer, setModifier);
            float horizontalPadding = 16;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            w0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, horizontalPadding, 10);
            w0.f_2 centerVertically = w0.b_2.S;
            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
            int hashCode2 = composer.P;
            k0.h0_2 localMap2 = composer.m();
            w0.o_2 materialized2 = w0.a_2.c(composer, headerModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(rowPolicy, composer, setPolicy);
            k0.d_2.S(localMap2, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), hashCode2)) {
                A.r_2.k(hashCode2, composer, hashCode2, setKeyHash);
            }
            k0.d_2.S(materialized2, composer, setModifier);
            composer.W(2055963303);
            // The back label is emitted only while a chapter is open, so its remembered group
            // exists only in that state.
            if ((Integer) mutableState.getValue() != null) {
                String backLabel = C.i_2.X("\u2039 Anleitung");
                b1.D_2 backStyle = UiComponents.textStyle(17.0F, 400, ColorPalette.accent, 8);
                Z0.f_2 indication = Z0.f_2.a();
                composer.W(2055967938);
                Object rememberedValue3 = composer.M();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggleAction(5, mutableState);
                    composer.g0(rememberedValue3);
                }
                r2.a_2 onCloseChapter = (r2.a_2) rememberedValue3;
                composer.q(false);
                f0.T_2.a(backLabel, androidx.compose.foundation.layout.b_2.g(u2.a_2.j(modifier, false, null, indication,
                        onCloseChapter, 3), 4), backStyle, 0, false, 0, 0, composer, 0, 504);
            }
            composer.q(false);
            // This weighted empty element pushes "Fertig" to the far end of the header row.
            a0.m_2.a(a0.L_2.a(modifier), composer, 0);
            String doneLabel = C.i_2.X("Fertig");
            long accent = ColorPalette.accent;
            b1.D_2 doneStyle = UiComponents.textStyle(17.0F, 600, accent, 8);
            w0.o_2 doneModifier = u2.a_2.j(modifier, false, null, Z0.f_2.a(), onDone, 3);
            float smallPadding = 4;
            f0.T_2.a(doneLabel, androidx.compose.foundation.layout.b_2.g(doneModifier, smallPadding), doneStyle, 0, false,
                    0, 0, composer, 0, 504);
            composer.q(true);
            // The stored index goes straight into Chapters.all, so it must stay in 0..size-1. Only
            // values set from this list's own indices are written to it.
            Number selectedIndex = (Integer) mutableState.getValue();
            Chapter chapter;
            if (selectedIndex != null) {
                int index = selectedIndex.intValue();
                chapter = (Chapter) Chapters.all.get(index);
            } else {
                chapter = null;
            }
            // The 32 bottom padding keeps the last paragraph or link clear of the screen edge.
            w0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.k(a0.T_2.a(B.p_2.g0(fillMaxWidth,
                    B.p_2.Y(composer)), a0.b_2.e(composer).e), 0.0F, 0.0F, 0.0F, 32, 7);
            a0.t_2 contentPolicy = a0.r_2.a(start, composer, 0);
            int hashCode3 = composer.P;
            k0.h0_2 localMap3 = composer.m();
            w0.o_2 materialized3 = w0.a_2.c(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(contentPolicy, composer, setPolicy);
            k0.d_2.S(localMap3, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), hashCode3)) {
                A.r_2.k(hashCode3, composer, hashCode3, setKeyHash);
            }
            k0.d_2.S(materialized3, composer, setModifier);
            // The chapter view and the overview use different group keys, so switching between
            // them replaces the content rather than reusing its slots.
            if (chapter != null) {
                composer.W(-689011483);
                String title = chapter.title;
                b1.D_2 titleStyle = UiComponents.textStyle(28.0F, 700, 0L, 12);
                float textPadding = 20;
                w0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.h(modifier, textPadding, smallPadding);
                composer.W(2055987712);
                Object rememberedValue4 = composer.M();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new SemanticsLabelAction(4);
                    composer.g0(rememberedValue4);
                }
                r2.c_2 semantics = (r2.c_2) rememberedValue4;
                composer.q(false);
                f0.T_2.a(title, Z0.j_2.a(titleModifier, semantics), titleStyle, 0, false, 0, 0, composer, 0, 504);
                composer.W(2055989414);
                for (String paragraph : (List<String>) chapter.paragraphs) {
                    b1.D_2 paragraphStyle = UiComponents.textStyle(17.0F, 0, 0L, 14);
                    f0.T_2.a(paragraph, androidx.compose.foundation.layout.b_2.k(modifier, textPadding, 14, textPadding,
                            0.0F, 8), paragraphStyle, 0, false, 0, 0, composer, 0, 504);
                }
                composer.q(false);
                Integer current = (Integer) mutableState.getValue();
                // The chapter branch is only reached with a non-null index, so this check always
                // passes here.
                s2.h_2.b(current);
                int nextIndex = current.intValue() + 1;
                List chapters = Chapters.all;
                // The "Weiter" link appears only when a next chapter exists. With 5 chapters, the
                // chapter at index 4 shows none.
                if (nextIndex < chapters.size()) {
                    e2.f_2[] arguments = new e2.f_2[1];
                    String nextTitle = ((Chapter) chapters.get(nextIndex)).title;
                    arguments[0] = new e2.f_2("value", nextTitle);
                    String nextLabel = C.i_2.X("Weiter: {value} \u203a", arguments);
                    b1.D_2 nextStyle = UiComponents.textStyle(17.0F, 400, ColorPalette.accent, 8);
                    w0.o_2 nextModifier = androidx.compose.foundation.layout.b_2.k(modifier, textPadding, 28, textPadding,
                            0.0F, 8);
                    Z0.f_2 indication = Z0.f_2.a();
                    composer.W(2056003202);
                    // The setter is keyed on nextIndex. Without this key, a kept lambda would
                    // reopen the chapter that followed the earlier one.
                    boolean changedIndex = composer.d(nextIndex);
                    Object rememberedValue5 = composer.M();
                    if (changedIndex || rememberedValue5 == empty) {
                        rememberedValue5 = new StateSetter3(nextIndex, mutableState, 1);
                        composer.g0(rememberedValue5);
                    }
                    r2.a_2 onNextChapter = (r2.a_2) rememberedValue5;
                    composer.q(false);
                    f0.T_2.a(nextLabel,
                            androidx.compose.foundation.layout.b_2.i(u2.a_2.j(nextModifier, false, null, indication,
                                    onNextChapter, 3), 0.0F, 6, 1), nextStyle, 0, false, 0, 0, composer, 0, 504);
                }
                composer.q(false);
            } else {
                composer.W(-688299506);
                String title = C.i_2.X("Anleitung");
                b1.D_2 titleStyle = UiComponents.textStyle(34.0F, 700, 0L, 12);
                float textPadding = 20;
                w0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.h(modifier, textPadding, smallPadding);
                composer.W(2056009792);
                Object rememberedValue4 = composer.M();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new SemanticsLabelAction(5);
                    composer.g0(rememberedValue4);
                }
                r2.c_2 semantics = (r2.c_2) rememberedValue4;
                composer.q(false);
                f0.T_2.a(title, Z0.j_2.a(titleModifier, semantics), titleStyle, 0, false, 0, 0, composer, 0, 504);
                w0.o_2 tourCardModifier = androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding,
                        textPadding, horizontalPadding, 0.0F, 8);
                float cornerRadius = 12;
                w0.o_2 tourCardClipped = a.a_2.E(tourCardModifier, e0.e_2.a(cornerRadius));
                w0.o_2 tourCardBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L), tourCardClipped);
                a0.t_2 tourCardPolicy = a0.r_2.a(start, composer, 0);
                int hashCode4 = composer.P;
                k0.h0_2 localMap4 = composer.m();
                w0.o_2 materialized4 = w0.a_2.c(composer, tourCardBackground);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                k0.d_2.S(tourCardPolicy, composer, setPolicy);
                k0.d_2.S(localMap4, composer, setLocals);
                if (composer.O || !s2.h_2.a(composer.M(), hashCode4)) {
                    A.r_2.k(hashCode4, composer, hashCode4, setKeyHash);
                }
                k0.d_2.S(materialized4, composer, setModifier);
                // This shifts onTour's change bits (4 or 2) by 6 into ActionRow's onClick slot
                // (256 or 128), so ActionRow can skip. Either result stays inside the 0x380 mask.
                ActionRow(C.i_2.X("Rundgang starten"), accent, onTour, composer, dirty << 6 & 0x380);
                composer.q(true);
                String tourHint = C.i_2.X("Zeigt dir die Kn\u00f6pfe beim Einrichten \u2013 eine Minute.");
                long secondary = ColorPalette.secondary;
                b1.D_2 hintStyle = UiComponents.textStyle(13.0F, 400, secondary, 8);
                float hintPadding = 36;
                float hintTopPadding = 6;
                f0.T_2.a(tourHint, androidx.compose.foundation.layout.b_2.k(modifier, hintPadding, hintTopPadding,
                        hintPadding, 0.0F, 8), hintStyle, 0, false, 0, 0, composer, 0, 504);
                // Locale.ROOT makes the upper-casing the same on every device locale.
                String sectionLabel = C.i_2.X("Kapitel").toUpperCase(Locale.ROOT);
                s2.h_2.d(sectionLabel, "toUpperCase(...)");
                b1.D_2 sectionStyle = UiComponents.textStyle(13.0F, 400, secondary, 8);
                float sectionTopPadding = 28;
                f0.T_2.a(sectionLabel, androidx.compose.foundation.layout.b_2.k(modifier, hintPadding, sectionTopPadding,
                        0.0F, hintTopPadding, 4), sectionStyle, 0, false, 0, 0, composer, 48, 504);
                w0.o_2 chapterCardClipped = a.a_2.E(androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding,
                        0.0F, 2), e0.e_2.a(cornerRadius));
                w0.o_2 chapterCardBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L),
                        chapterCardClipped);
                a0.t_2 chapterCardPolicy = a0.r_2.a(start, composer, 0);
                int hashCode5 = composer.P;
                k0.h0_2 localMap5 = composer.m();
                w0.o_2 materialized5 = w0.a_2.c(composer, chapterCardBackground);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                k0.d_2.S(chapterCardPolicy, composer, setPolicy);
                k0.d_2.S(localMap5, composer, setLocals);
                if (composer.O || !s2.h_2.a(composer.M(), hashCode5)) {
                    A.r_2.k(hashCode5, composer, hashCode5, setKeyHash);
                }
                k0.d_2.S(materialized5, composer, setModifier);
                composer.W(2070440240);
                // Rows are numbered from 1 in the label, while the stored index stays zero-based.
                Iterator iterator = Chapters.all.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int number = index + 1;
                    // A negative index is possible only after int overflow, so this branch stops
                    // with an error instead of building a wrong row.
                    if (index < 0) {
                        f2.m_2.f0();
                        throw null;
                    }
                    Chapter listedChapter = (Chapter) item;
                    composer.W(2070441863);
                    // Each row after the first gets a divider, so there is never a line above the
                    // first row.
                    if (index > 0) {
                        B.p_2.c(composer, 0);
                    }
                    composer.q(false);
                    String rowLabel = number + ". " + listedChapter.title;
                    long rowColor = ColorPalette.foreground;
                    composer.W(1257833089);
                    // As with the next-chapter link, the setter is keyed on the row index so that
                    // each row opens its own chapter.
                    boolean changedIndex = composer.d(index);
                    Object rememberedValue6 = composer.M();
                    if (changedIndex || rememberedValue6 == empty) {
                        rememberedValue6 = new StateSetter3(index, mutableState, 2);
                        composer.g0(rememberedValue6);
                    }
                    r2.a_2 onOpenChapter = (r2.a_2) rememberedValue6;
                    composer.q(false);
                    ActionRow(rowLabel, rowColor, onOpenChapter, composer, 0);
                    index = number;
                }
                composer.q(false);
                composer.q(true);
                w0.o_2 pdfCardClipped = a.a_2.E(androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding,
                        sectionTopPadding, horizontalPadding, 0.0F, 8), e0.e_2.a(cornerRadius));
                w0.o_2 pdfCardBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L), pdfCardClipped);
                a0.b_2 pdfArrangement = a0.h_2.a;
                a0.t_2 pdfCardPolicy = a0.r_2.a(start, composer, 0);
                int hashCode6 = composer.P;
                k0.h0_2 localMap6 = composer.m();
                w0.o_2 materialized6 = w0.a_2.c(composer, pdfCardBackground);
                S0.j_2.G.getClass();
                S0.n_2 pdfNodeFactory = S0.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(pdfNodeFactory);
                } else {
                    composer.j0();
                }
                k0.d_2.S(pdfCardPolicy, composer, S0.i_2.e);
                k0.d_2.S(localMap6, composer, S0.i_2.d);
                S0.h_2 pdfSetKeyHash = S0.i_2.f;
                if (composer.O || !s2.h_2.a(composer.M(), hashCode6)) {
                    A.r_2.k(hashCode6, composer, hashCode6, pdfSetKeyHash);
                }
                k0.d_2.S(materialized6, composer, S0.i_2.c);
                // This shifts onPdf's bits (32 or 16) by 3 into ActionRow's onClick slot (256 or
                // 128).
                ActionRow(C.i_2.X("Anleitung als PDF sichern"), ColorPalette.accent, onPdf, composer, dirty << 3 & 0x380);
                composer.q(true);
                String pdfHint = C.i_2.X("Zum Ausdrucken oder Lesen am Computer \u2013 landet in \u201eDownloads/LiCida\u201c.");
                b1.D_2 pdfHintStyle = UiComponents.textStyle(13.0F, 400, ColorPalette.secondary, 8);
                f0.T_2.a(pdfHint, androidx.compose.foundation.layout.b_2.k(modifier, hintPadding, hintTopPadding,
                        hintPadding, 0.0F, 8), pdfHintStyle, 0, false, 0, 0, composer, 0, 504);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        // The restart lambda captures the same arguments so the screen can be recomposed alone.
        // The original changed value is passed on, not dirty.
        k0.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(onTour, onPdf, onDone, changed);
        }
    }

    public static final void HintBanner(String text, w0.o_2 modifier, k0.q_2 composer, int changed) {
        Icon hand = Icon.Hand;
        composer.Y(-408505631);
        // In these bits, text uses 32 or 16 and modifier uses 256 or 128.
        int dirty = (composer.f(text) ? 32 : 16) | changed | (composer.f(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            WeakHashMap insets = a0.Q_2.u;
            float sidePadding = 12;
            w0.o_2 padded = androidx.compose.foundation.layout.b_2.k(a0.T_2.a(modifier, a0.b_2.e(composer).f),
                    sidePadding, 64, sidePadding, 0.0F, 8);
            e0.d_2 defaultShape = e0.e_2.a;
            // A 50 percent corner on all four sides gives pill-shaped ends at any height.
            e0.c_2 corner = new e0.c_2(50);
            w0.o_2 clipped = a.a_2.E(padded, new e0.d_2(corner, corner, corner, corner));
            w0.o_2 withBackground = androidx.compose.foundation.a_2.a(ColorPalette.bannerBackground, clipped);
            float innerPadding = 8;
            w0.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.h(withBackground, 14, innerPadding);
            w0.f_2 centerVertically = w0.b_2.S;
            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
            int hashCode = composer.P;
            k0.h0_2 localMap = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, bannerModifier);
            S0.j_2.G.getClass();
            S0.n_2 nodeFactory = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(rowPolicy, composer, S0.i_2.e);
            k0.d_2.S(localMap, composer, S0.i_2.d);
            S0.h_2 setKeyHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), hashCode)) {
                A.r_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            k0.d_2.S(materialized, composer, S0.i_2.c);
            a.a_2.w(hand, ColorPalette.foreground, 18, 0.0F, null, composer, 390, 24);
            b1.D_2 textStyle = UiComponents.textStyle(13.0F, 500, 0L, 12);
            f0.T_2.a(text, androidx.compose.foundation.layout.b_2.k(w0.l_2.a, innerPadding, 0.0F, 0.0F, 0.0F, 14),
                    textStyle, 0, false, 0, 0, composer, dirty >> 3 & 0xe | 0x30, 504);
            composer.q(true);
        }
        k0.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UiCallback(changed, 1, text, modifier);
        }
    }

    public static final void ActionRow(String label, long color, r2.a_2 onClick, k0.q_2 composer, int changed) {
        composer.Y(-645828597);
        int dirty;
        // A bit group is read from the composer only when the caller left that group at zero.
        // Callers that pass known bits, as OnboardingScreen does for onClick, save the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The color bits are part of the 0x93 check, so a colour change forces a redraw of the
        // row.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            w0.l_2 modifier = w0.l_2.a;
            Z0.f_2 indication = new Z0.f_2(0);
            w0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(u2.a_2.j(androidx.compose.foundation.layout.b_2.a,
                    false, null, indication, onClick, 3), 16, 12);
            w0.f_2 centerVertically = w0.b_2.S;
            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
            int hashCode = composer.P;
            k0.h0_2 localMap = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, rowModifier);
            S0.j_2.G.getClass();
            S0.n_2 nodeFactory = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(rowPolicy, composer, S0.i_2.e);
            k0.d_2.S(localMap, composer, S0.i_2.d);
            S0.h_2 setKeyHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), hashCode)) {
                A.r_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            k0.d_2.S(materialized, composer, S0.i_2.c);
            b1.D_2 textStyle = UiComponents.textStyle(17.0F, 400, color, 8);
            f0.T_2.a(label, a0.L_2.a(modifier), textStyle, 0, false, 0, 0, composer, dirty & 0xe, 504);
            composer.W(20611155);
            // rows in the default text colour get a chevron
            if (D0.q_2.b(color, ColorPalette.foreground)) {
                f0.T_2.a("\u203a", null, UiComponents.textStyle(20.0F, 400, ColorPalette.secondary, 8), 0, false, 0, 0,
                        composer, 6, 506);
            }
            composer.q(false);
            composer.q(true);
        }
        k0.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeferredContentLambda(label, color, onClick, changed);
        }
    }

    public static final void TourStepOverlay(int stepIndex, Map anchors, r2.a_2 onNext, r2.a_2 onSkip, k0.q_2 composer,
            int changed) {
        s2.h_2.e(anchors, "anchors");
        s2.h_2.e(onNext, "onNext");
        s2.h_2.e(onSkip, "onSkip");
        composer.Y(490593984);
        // The mask 0x493 covers stepIndex, onNext and the force bit. Here anchors and onSkip are
        // not compared before skipping.
        if (((changed | (composer.d(stepIndex) ? 4 : 2) | (composer.h(onNext) ? 256 : 128)) & 0x493) == 1170
                && composer.D()) {
            composer.R();
        } else {
            List steps = TourSteps.all;
            // stepIndex must be within TourSteps.all, or get throws. The counter and the last-step
            // label rest on the same list.
            TourStep step = (TourStep) steps.get(stepIndex);
            String anchorKey = step.anchor;
            C0.d_2 anchorBounds;
            // A step without an anchor, or one whose anchor has not been recorded yet, is treated
            // as having no anchor. In that case the card is centred.
            if (anchorKey != null) {
                anchorBounds = (C0.d_2) anchors.get(anchorKey);
            } else {
                anchorBounds = null;
            }
            n1.b_2 density = (n1.b_2) composer.k(T0.r0_2.f);
            composer.W(-1188459904);
            Object rememberedValue = composer.M();
            k0.S_2 empty = k0.m_2.a;
            k0.S_2 neverEqual = k0.S_2.N;
            if (rememberedValue == empty) {
                // Both heights start at 0 until the first measure. Until then, the centred card is
                // placed at top 0.
                rememberedValue = k0.d_2.K(0, neverEqual);
                composer.g0(rememberedValue);
            }
            k0.X_2 screenHeight = (k0.X_2) rememberedValue;
            composer.q(false);
            composer.W(-1188458208);
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == empty) {
                rememberedValue2 = k0.d_2.K(0, neverEqual);
                composer.g0(rememberedValue2);
            }
            k0.X_2 cardHeight = (k0.X_2) rememberedValue2;
            composer.q(false);
            w0.l_2 modifier = w0.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            w0.o_2 screenModifier = UiComponents.screenModifier(fillMaxSize);
            composer.W(-1188455330);
            Object rememberedValue3 = composer.M();
            if (rememberedValue3 == empty) {
                // The remembered callback writes the measured box height into screenHeight. That
                // height drives the placement below.
                rememberedValue3 = new StateSetter2(4, screenHeight);
                composer.g0(rememberedValue3);
            }
            r2.c_2 onScreenSize = (r2.c_2) rememberedValue3;
            composer.q(false);
            w0.o_2 boxModifier = androidx.compose.ui.layout.a_2.c(screenModifier, onScreenSize);
            Q0.F_2 boxPolicy = a0.m_2.e(w0.b_2.I, false);
            int hashCode = composer.P;
            k0.h0_2 localMap = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, boxModifier);
            S0.j_2.G.getClass();
            S0.n_2 nodeFactory = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            S0.h_2 setPolicy = S0.i_2.e;
            k0.d_2.S(boxPolicy, composer, setPolicy);
            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(localMap, composer, setLocals);
            S0.h_2 setKeyHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), hashCode)) {
                A.r_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(materialized, composer, setModifier);
            composer.W(89228792);
            Object rememberedValue4 = composer.M();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new SemanticsLabelAction(6);
                composer.g0(rememberedValue4);
            }
            r2.c_2 layerBlock = (r2.c_2) rememberedValue4;
            composer.q(false);
            w0.o_2 canvasModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerBlock);
            composer.W(89231202);
            // The draw block is rebuilt when the anchor bounds change, so the drawing follows the
            // current anchor.
            boolean changedAnchor = composer.f(anchorBounds);
            Object rememberedValue5 = composer.M();
            if (changedAnchor || rememberedValue5 == empty) {
                rememberedValue5 = new ComposeLambda(2, anchorBounds);
                composer.g0(rememberedValue5);
            }
            r2.c_2 drawBlock = (r2.c_2) rememberedValue5;
            composer.q(false);
            K0.c_2.b(canvasModifier, drawBlock, composer, 6);
            float margin = density.O(20);
            // centre the card without an anchor, else put it below an anchor in the upper half and above one in the lower half
            float cardTop;
            // For example, with a screen of 2000 and a card of 400 and no anchor, top is
            // (2000-400)/2 = 800. If an anchor's centre lies above half the screen, the card goes
            // 20 dp (converted to px) under the anchor's bottom edge. Otherwise, its bottom ends
            // that margin above the anchor's top edge.
            if (anchorBounds == null) {
                cardTop = (((Number) screenHeight.getValue()).intValue() - ((Number) cardHeight.getValue()).intValue()) / 2.0F;
            } else if (C0.c_2.f(anchorBounds.a()) < ((Number) screenHeight.getValue()).intValue() / 2.0F) {
                cardTop = margin + anchorBounds.d;
            } else {
                cardTop = anchorBounds.b - margin - ((Number) cardHeight.getValue()).intValue();
            }
            composer.W(89263636);
            // The offset lambda is keyed on cardTop, so a new position replaces the old one.
            boolean changedTop = composer.c(cardTop);
            Object rememberedValue6 = composer.M();
            if (changedTop || rememberedValue6 == empty) {
                rememberedValue6 = new IconStroke(cardTop, 0);
                composer.g0(rememberedValue6);
            }
            r2.c_2 offsetBlock = (r2.c_2) rememberedValue6;
            composer.q(false);
            w0.o_2 offsetModifier = androidx.compose.foundation.layout.b_2.f(modifier, offsetBlock);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            w0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.i(offsetModifier.d(fillMaxWidth), 24, 0.0F, 2);
            composer.W(89267515);
            Object rememberedValue7 = composer.M();
            if (rememberedValue7 == empty) {
                // The card measures itself into cardHeight, which feeds the next placement. A
                // change in card height therefore moves the card on the following frame.
                rememberedValue7 = new StateSetter2(5, cardHeight);
                composer.g0(rememberedValue7);
            }
            r2.c_2 onCardSize = (r2.c_2) rememberedValue7;
            composer.q(false);
            w0.o_2 sizedCard = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.layout.a_2.c(cardModifier,
                    onCardSize), 0.0F, 420, 1);
            float cardPadding = 16;
            w0.o_2 clippedCard = a.a_2.E(sizedCard, e0.e_2.a(cardPadding));
            w0.o_2 cardBackground = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(
                    D0.H_2.c(4281084974L), clippedCard), cardPadding);
            a0.b_2 arrangement = a0.h_2.a;
            a0.t_2 columnPolicy = a0.r_2.a(w0.b_2.T, composer, 0);
            int hashCode2 = composer.P;
            k0.h0_2 localMap2 = composer.m();
            w0.o_2 materialized2 = w0.a_2.c(composer, cardBackground);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(columnPolicy, composer, setPolicy);
            k0.d_2.S(localMap2, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), hashCode2)) {
                A.r_2.k(hashCode2, composer, hashCode2, setKeyHash);
            }
            k0.d_2.S(materialized2, composer, setModifier);
            b1.D_2 titleStyle = UiComponents.textStyle(17.0F, 600, 0L, 12);
            composer.W(-2095017331);
            Object rememberedValue8 = composer.M();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new SemanticsLabelAction(7);
                composer.g0(rememberedValue8);
            }
            r2.c_2 semantics = (r2.c_2) rememberedValue8;
            composer.q(false);
            w0.o_2 titleModifier = Z0.j_2.a(modifier, semantics);
            f0.T_2.a(step.title, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);
            long secondary = ColorPalette.secondary;
            b1.D_2 bodyStyle = UiComponents.textStyle(15.0F, 400, secondary, 8);
            float smallPadding = 4;
            w0.o_2 bodyModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            f0.T_2.a(step.text, bodyModifier, bodyStyle, 0, false, 0, 0, composer, 48, 504);
            w0.o_2 buttonRowModifier = androidx.compose.foundation.layout.b_2.k(fillMaxWidth, 0.0F, 12, 0.0F, 0.0F, 13);
            w0.f_2 centerVertically = w0.b_2.S;
            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
            int hashCode3 = composer.P;
            k0.h0_2 localMap3 = composer.m();
            w0.o_2 materialized3 = w0.a_2.c(composer, buttonRowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(rowPolicy, composer, setPolicy);
            k0.d_2.S(localMap3, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), hashCode3)) {
                A.r_2.k(hashCode3, composer, hashCode3, setKeyHash);
            }
            k0.d_2.S(materialized3, composer, setModifier);
            String skipLabel = C.i_2.X("\u00dcberspringen");
            b1.D_2 skipStyle = UiComponents.textStyle(15.0F, 400, secondary, 8);
            f0.T_2.a(skipLabel,
                    androidx.compose.foundation.layout.b_2.g(u2.a_2.j(modifier, false, null, new Z0.f_2(0), onSkip, 3),
                            smallPadding),
                    skipStyle, 0, false, 0, 0, composer, 0, 504);
            e2.f_2[] arguments = new e2.f_2[2];
            // Steps count from 1 for the user, so with 4 steps the first one reads "1 von 4".
            Integer stepNumber = stepIndex + 1;
            arguments[0] = new e2.f_2("value", stepNumber);
            Integer stepCount = steps.size();
            arguments[1] = new e2.f_2("size", stepCount);
            String counterLabel = C.i_2.X("{value} von {size}", arguments);
            b1.D_2 counterStyle = UiComponents.counterTextStyle(13.0F, 400, secondary, true);
            f0.T_2.a(counterLabel, androidx.compose.foundation.layout.b_2.i(a0.L_2.a(modifier), 8, 0.0F, 2), counterStyle,
                    0, false, 0, 0, composer, 0, 504);
            // The last index of steps gets "Fertig" and every other step gets "Weiter". Both
            // labels call the same onNext.
            String nextLabel = stepIndex == f2.m_2.b0(steps) ? C.i_2.X("Fertig") : C.i_2.X("Weiter");
            b1.D_2 nextStyle = UiComponents.textStyle(17.0F, 600, ColorPalette.accent, 8);
            f0.T_2.a(nextLabel,
                    androidx.compose.foundation.layout.b_2.g(u2.a_2.j(modifier, false, null, new Z0.f_2(0), onNext, 3),
                            smallPadding),
                    nextStyle, 0, false, 0, 0, composer, 0, 504);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        k0.l0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TourOverlayRestart(stepIndex, anchors, onNext, onSkip, changed);
        }
    }

    public static final k0.M0_2 getLocalTourRegistry() {
        return LocalTourRegistry;
    }

    public static final w0.o_2 tourAnchor(w0.o_2 modifier, String key, k0.q_2 composer) {
        s2.h_2.e(modifier, "<this>");
        composer.W(-2140982487);
        u0.t_2 registry = (u0.t_2) composer.k(LocalTourRegistry);
        // Without a registry the modifier is returned unchanged. The group opened above is still
        // closed first to keep the composer balanced.
        if (registry == null) {
            composer.q(false);
            return modifier;
        }
        composer.W(-1703114008);
        // The callback is rebuilt when the registry changes, so positions are reported to the
        // current one under this key.
        boolean changedRegistry = composer.f(registry);
        Object rememberedValue = composer.M();
        if (changedRegistry || rememberedValue == k0.m_2.a) {
            rememberedValue = new AnchorCallback(registry, 1, key);
            composer.g0(rememberedValue);
        }
        r2.c_2 onPositioned = (r2.c_2) rememberedValue;
        composer.q(false);
        w0.o_2 anchored = androidx.compose.ui.layout.a_2.b(modifier, onPositioned);
        composer.q(false);
        return anchored;
    }
}
