package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

public abstract class UiComponents {
    public static final g1.l_2 fontWeights;

    static {
        Iterable iterable = f2.m_2.c0(new Integer[]{400, 500, 600, 700});
        ArrayList list = new ArrayList(f2.n_2.g0(iterable));

        for (Number number : (Iterable<Number>) iterable) {
            int value = number.intValue();
            g1.t_2 weight = new g1.t_2(value);

            if (1 > value || value >= 1001) {
                String s = r.v_2.c("'wght' value must be in [1, 1000]. Actual: ", value);

                throw new IllegalArgumentException(s.toString());
            }

            g1.s_2 setting = new g1.s_2(new g1.r_2(value));

            list.add(new g1.x_2(weight, setting));
        }

        fontWeights = new g1.l_2(list);
    }

    public static final void drawButton(int flags, k0.q_2 composer, r2.a_2 onClick, w0.o_2 modifier, boolean enabled) {
        s2.h_2.e(onClick, "onClick");

        composer.Y(552782161);

        int dirty = flags;

        // Each parameter has two bits in flags. When the caller left them clear, the composer
        // compares the value itself and sets 4 if it changed or 2 if not.
        if ((flags & 6) == 0) {
            dirty |= composer.g(enabled) ? 4 : 2;
        }

        if ((flags & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }

        // 0x93 checks the changed bits of all three parameters. Only when none changed and the
        // composer allows skipping is the whole body skipped.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            w0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(modifier, 78);
            float spacing = 4;
            long colorA = ColorPalette.foreground;

            long tinted = D0.q_2.a(enabled ? 1.0f : 0.35f, colorA);
            e0.d_2 alignment = e0.e_2.a;
            w0.o_2 withInteraction = u2.a_2.i(C.i_2.s(paddedModifier, spacing, tinted, alignment), enabled, C.i_2.X("Zeichnen"), new Z0.f_2(0), onClick);

            composer.W(-1354323309);

            Object cachedSemantics = composer.M();

            // The semantics handler is created only on first composition and reused after, because
            // it depends on no parameter.
            if (cachedSemantics == k0.m_2.a) {
                cachedSemantics = new SelectionHandler(0);

                composer.g0(cachedSemantics);
            }

            r2.c_2 handler = (r2.c_2) cachedSemantics;

            composer.q(false);

            w0.o_2 semanticsModifier = Z0.j_2.a(withInteraction, handler);
            w0.g_2 group = w0.b_2.M;

            Q0.F_2 policy = a0.m_2.e(group, false);
            int compositeKeyHash = composer.P;
            k0.h0_2 locals = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, semanticsModifier);
            S0.j_2.G.getClass();

            S0.n_2 init = S0.i_2.b;

            composer.a0();

            // When inserting, the composer creates the node with init. Otherwise it reuses the
            // existing node, and the setters below update it in place.
            if (composer.O) {
                composer.l(init);
            } else {
                composer.j0();
            }

            S0.h_2 setPolicy = S0.i_2.e;

            k0.d_2.S(policy, composer, setPolicy);

            S0.h_2 setLocals = S0.i_2.d;

            k0.d_2.S(locals, composer, setLocals);

            S0.h_2 setCompositeKeyHash = S0.i_2.f;

            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids needless node updates.
            if (composer.O || !s2.h_2.a(composer.M(), compositeKeyHash)) {
                A.r_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            S0.h_2 setModifier = S0.i_2.c;

            k0.d_2.S(materialized, composer, setModifier);

            w0.o_2 inner = a.a_2.E(androidx.compose.foundation.layout.b_2.m(w0.l_2.a, 64), alignment);
            w0.o_2 tintedInner = androidx.compose.foundation.a_2.a(D0.q_2.a(enabled ? 1.0f : 0.35f, colorA), inner);

            Q0.F_2 policy1 = a0.m_2.e(group, false);
            int compositeKeyHash1 = composer.P;
            k0.h0_2 locals1 = composer.m();
            w0.o_2 materialized1 = w0.a_2.c(composer, tintedInner);

            composer.a0();

            if (composer.O) {
                composer.l(init);
            } else {
                composer.j0();
            }

            k0.d_2.S(policy1, composer, setPolicy);
            k0.d_2.S(locals1, composer, setLocals);

            if (composer.O || !s2.h_2.a(composer.M(), compositeKeyHash1)) {
                A.r_2.k(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
            }

            k0.d_2.S(materialized1, composer, setModifier);

            a.a_2.w(IconSymbol.Pencil, D0.q_2.b, 30, 1.9f, null, composer, 3510, 16);

            // Two groups close here, first the inner tinted box and then the outer one. They must
            // match the two node openings above.
            composer.q(true);
            composer.q(true);
        }

        k0.l0_2 scope = composer.u();

        if (scope != null) {
            // Stores a lambda to redraw this button with the same arguments when its scope is
            // invalidated.
            scope.d = new ComposeSurfaceWrapper(flags, onClick, modifier, enabled);
        }
    }

    public static final void symbolButton(IconSymbol symbol, String label, boolean selected, boolean enabled, float size, w0.o_2 modifier, r2.a_2 onClick, k0.q_2 composer, int changed, int changed2) {
        s2.h_2.e(symbol, "symbol");
        s2.h_2.e(onClick, "onClick");

        composer.Y(1353800080);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composer.f(symbol) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }

        // Bits in changed2 mark parameters left at their default. Their dirty bits are forced to
        // "unchanged" so the default is never compared.
        int defaultSelected = changed2 & 4;

        if (defaultSelected != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }

        int defaultEnabled = changed2 & 8;

        if (defaultEnabled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }

        int defaultSize = changed2 & 0x10;

        if (defaultSize != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(size) ? 16384 : 8192;
        }

        int defaultModifier = changed2 & 0x20;

        w0.o_2 modifier1;

        if (defaultModifier != 0) {
            modifier1 = modifier;

            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            modifier1 = modifier;

            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            modifier1 = modifier;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }

        // 0x92493 covers the changed bits of the six compared parameters. 599186 means each one
        // reported "unchanged".
        if ((dirty & 0x92493) == 599186 && composer.D()) {
            composer.R();
        } else {
            if (defaultSelected != 0) {
                selected = true;
            }

            if (defaultEnabled != 0) {
                // A defaulted enabled becomes false, so the symbol is drawn in the foreground
                // colour unless the caller passes true.
                enabled = false;
            }

            if (defaultSize != 0) {
                size = 44;
            }

            if (defaultModifier != 0) {
                modifier1 = w0.l_2.a;
            }

            w0.o_2 sized = a.a_2.E(androidx.compose.foundation.layout.b_2.m(modifier1, size), e0.e_2.a);
            w0.o_2 clickable = u2.a_2.i(androidx.compose.foundation.a_2.a(ColorPalette.buttonBackground, sized), selected, label, new Z0.f_2(0), onClick);

            composer.W(-369637540);

            // The label semantics are rebuilt only when the label's dirty bits say it changed
            // (32).
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedSemantics = composer.M();

            if (labelChanged != 0 || cachedSemantics == k0.m_2.a) {
                cachedSemantics = new DeleteLabelSemantics(label, 0);

                composer.g0(cachedSemantics);
            }

            r2.c_2 handler = (r2.c_2) cachedSemantics;

            composer.q(false);

            w0.o_2 semantics = Z0.j_2.a(clickable, handler);
            w0.o_2 alphaed = K0.c_2.t(semantics, selected ? 1.0f : 0.35f);
            Q0.F_2 policy = a0.m_2.e(w0.b_2.M, false);
            int compositeKeyHash = composer.P;
            k0.h0_2 locals = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, alphaed);

            S0.j_2.G.getClass();

            S0.n_2 init = S0.i_2.b;

            composer.a0();

            if (composer.O) {
                composer.l(init);
            } else {
                composer.j0();
            }

            k0.d_2.S(policy, composer, S0.i_2.e);
            k0.d_2.S(locals, composer, S0.i_2.d);

            S0.h_2 setCompositeKeyHash = S0.i_2.f;

            if (composer.O || !s2.h_2.a(composer.M(), compositeKeyHash)) {
                A.r_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            k0.d_2.S(materialized, composer, S0.i_2.c);
            // The icon is half the button size, so the default 44 gives a 22 icon. Only the
            // symbol's dirty bits are passed on.
            a.a_2.w(symbol, enabled ? ColorPalette.accent : ColorPalette.foreground, 0.5f * size, 0.0f, null, composer, dirty & 0xe, 24);

            composer.q(true);
        }

        k0.l0_2 scope = composer.u();

        if (scope != null) {
            // modifier1 is passed rather than the resolved default, so a recomposition still sees
            // the modifier as defaulted.
            scope.d = new SymbolButtonRecompose(symbol, label, selected, enabled, size, modifier1, onClick, changed, changed2);
        }
    }

    public static final void valueSlider(float value, r2.c_2 onChange, String label, w0.o_2 modifier, r2.a_2 onClick, k0.q_2 composer, int changed, int changed2) {
        s2.h_2.e(onChange, "onChange");

        composer.Y(-50085143);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composer.c(value) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }

        int defaultOnClick = changed2 & 0x10;

        r2.a_2 onClick1;

        if (defaultOnClick != 0) {
            onClick1 = onClick;

            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            onClick1 = onClick;

            dirty |= composer.h(onClick) ? 16384 : 8192;
        } else {
            onClick1 = onClick;
        }

        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            k0.S_2 empty = k0.m_2.a;

            // With onClick defaulted, one cached no-op action is used so the pointer handlers
            // still have a callback.
            if (defaultOnClick != 0) {
                composer.W(-1126294406);

                Object cachedAction = composer.M();

                if (cachedAction == empty) {
                    cachedAction = new EmptyAction(0);

                    composer.g0(cachedAction);
                }

                onClick1 = (r2.a_2) cachedAction;

                composer.q(false);
            }

            // Each input is wrapped in state so long-lived gesture handlers read the latest value
            // without being recreated on every change.
            k0.X_2 valueState = k0.d_2.O(value, composer);
            k0.X_2 onChangeState = k0.d_2.O(onChange, composer);
            k0.X_2 onClickState = k0.d_2.O(onClick1, composer);

            FillElement fill = androidx.compose.foundation.layout.b_2.a;
            w0.o_2 filled = modifier.d(fill);
            float height = 44;
            w0.o_2 sized = androidx.compose.foundation.layout.b_2.d(filled, height);

            composer.W(-1126287227);

            // The semantics handler is rebuilt when the label's bits show a change (256) or when
            // either state object is new.
            boolean semanticsInvalid = (dirty & 0x380) == 256 | composer.f(valueState) | composer.f(onChangeState);
            Object cachedSemantics = composer.M();

            if (semanticsInvalid || cachedSemantics == empty) {
                cachedSemantics = new UiCallback2(label, valueState, onChangeState, 0);

                composer.g0(cachedSemantics);
            }

            r2.c_2 dragHandler = (r2.c_2) cachedSemantics;

            composer.q(false);

            w0.o_2 draggable = Z0.j_2.a(sized, dragHandler);
            e2.m_2 unit = e2.m_2.a;

            composer.W(-1126279843);

            boolean dragInvalid = composer.f(onChangeState) | composer.f(onClickState);
            Object cachedDrag = composer.M();

            if (dragInvalid || cachedDrag == empty) {
                cachedDrag = new FrameCollector(onChangeState, onClickState, null);

                composer.g0(cachedDrag);
            }

            r2.e_2 pointerHandler = (r2.e_2) cachedDrag;

            composer.q(false);

            w0.o_2 pointer = M0.C_2.a(draggable, unit, pointerHandler);

            composer.W(-1126275546);

            boolean tapInvalid = composer.f(onClickState) | composer.f(onChangeState);
            Object cachedTap = composer.M();

            if (tapInvalid || cachedTap == empty) {
                cachedTap = new StateCollector(onClickState, onChangeState, null);

                composer.g0(cachedTap);
            }

            r2.e_2 tapHandler = (r2.e_2) cachedTap;

            composer.q(false);

            w0.o_2 tapped = M0.C_2.a(pointer, unit, tapHandler);
            Q0.F_2 policy = a0.m_2.e(w0.b_2.I, false);
            int compositeKeyHash = composer.P;
            k0.h0_2 locals = composer.m();
            w0.o_2 materialized = w0.a_2.c(composer, tapped);

            S0.j_2.G.getClass();

            S0.n_2 init = S0.i_2.b;

            composer.a0();

            if (composer.O) {
                composer.l(init);
            } else {
                composer.j0();
            }

            k0.d_2.S(policy, composer, S0.i_2.e);
            k0.d_2.S(locals, composer, S0.i_2.d);

            S0.h_2 setCompositeKeyHash = S0.i_2.f;

            if (composer.O || !s2.h_2.a(composer.M(), compositeKeyHash)) {
                A.r_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            k0.d_2.S(materialized, composer, S0.i_2.c);

            // The track fills the width at the same 44 height. It is redrawn only when the value
            // state object changes.
            w0.o_2 sized1 = androidx.compose.foundation.layout.b_2.d(fill, height);

            composer.W(216787629);

            boolean trackInvalid = composer.f(valueState);
            Object cachedTrack = composer.M();

            if (trackInvalid || cachedTrack == empty) {
                cachedTrack = new SliderTrackPainter(0, valueState);

                composer.g0(cachedTrack);
            }

            r2.c_2 trackHandler = (r2.c_2) cachedTrack;

            composer.q(false);

            K0.c_2.b(sized1, trackHandler, composer, 6);

            composer.q(true);
        }

        k0.l0_2 scope = composer.u();

        if (scope != null) {
            scope.d = new ComposableRenderLambda(value, onChange, label, modifier, onClick1, changed, changed2);
        }
    }

    public static final w0.o_2 withTapGesture(w0.o_2 modifier) {
        s2.h_2.e(modifier, "<this>");

        return M0.C_2.a(modifier, e2.m_2.a, new PointerHandler(2, null));
    }

    public static final b1.D_2 createTextStyle(float size, int weight, long color, boolean tabular) {
        // 4294967296L is the sp unit tag of a packed text unit
        long sizeSp = a.a_2.k0(size, 4294967296L);
        g1.t_2 fontWeight = new g1.t_2(weight);
        String features = tabular ? "tnum" : null;
        long letterSpacing = size >= 28.0f ? a.a_2.k0((float) -0.5, 4294967296L) : a.a_2.Z(0);

        return new b1.D_2(color, sizeSp, fontWeight, fontWeights, features, letterSpacing, 0, 0L, 16776984);
    }

    /**
     * Bit 2 of mask resets weight to 400 and bit 4 resets color to the foreground colour. Tabular
     * figures are always off.
     */
    public static b1.D_2 createDefaultTextStyle(float size, int weight, long color, int mask) {
        if ((mask & 2) != 0) weight = 400;
        if ((mask & 4) != 0) color = ColorPalette.foreground;

        return createTextStyle(size, weight, color, false);
    }
}
