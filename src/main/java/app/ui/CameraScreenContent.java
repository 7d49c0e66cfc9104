package app.ui;

import android.graphics.Bitmap;

import io.github.dalnotor.licida.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable lambda whose body is picked by the variant index: 0 draws a camera picker list, 1
 * wires the tools panel, 2 builds the drawing screen, and any other value draws one session row.
 * The three untyped slots are cast per variant, so a caller must pass the types that variant
 * expects or the cast fails at run time.
 */
public final class CameraScreenContent implements r2.e_2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CameraScreenContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch returns the unit value. The low two bits of the changed flags equal to 2 mean
     * the arguments are unchanged, and together with composer.D() they allow the whole body to be
     * skipped through composer.R().
     */
    @Override
    public final Object j(Object composerObject, Object changedFlags) {
        e2.m_2 unit = e2.m_2.a;
        Object thirdArg = third;
        k0.S_2 empty = k0.m_2.a;
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 0:
                {
                    // Variant 0 expects first as a List of CameraOption, second as the select
                    // callback and third as the currently selected option, which may be null.
                    k0.q_2 composer = (k0.q_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.D()) {
                        composer.W(908130510);
                        List list = (List) firstArg;
                        Iterator iterator = list.iterator();
                        int index = 0;
                        w0.l_2 modifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            modifier = w0.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index only counts up from zero, so this check fails only if it
                            // overflows past Integer.MAX_VALUE items.
                            if (index < 0) {
                                f2.m_2.f0();
                                throw null;
                            }
                            CameraOption option = (CameraOption) next;
                            composer.W(908131419);
                            // A divider goes before every row except the first, so three options
                            // give two dividers.
                            if (index > 0) {
                                a.a_2.s(composer, 0);
                            }
                            composer.q(false);
                            Z0.f_2 role = new Z0.f_2(0);
                            composer.W(-42380812);
                            r2.c_2 onSelect = (r2.c_2) secondArg;
                            // The cached click action is rebuilt when either the callback or the
                            // option changes; otherwise a row would keep calling the stale pair.
                            boolean clickChanged = composer.f(onSelect) | composer.f(option);
                            Object clickAction = composer.M();
                            // The remember pattern used throughout: reuse the slot value unless
                            // its inputs changed or the slot is still the empty marker.
                            if (clickChanged || clickAction == empty) {
                                clickAction = new MultiAction(onSelect, 1, option);
                                composer.g0(clickAction);
                            }
                            r2.a_2 onClick = (r2.a_2) clickAction;
                            composer.q(false);
                            w0.o_2 clickable = u2.a_2.j(androidx.compose.foundation.layout.b_2.a, false, null, role,
                                    onClick, 3);
                            composer.W(-42378942);
                            boolean optionChanged = composer.f(option);
                            CameraOption selected = (CameraOption) thirdArg;
                            boolean semanticsChanged = optionChanged | composer.f(selected);
                            Object semantics = composer.M();
                            // The semantics block depends on both this option and the selection,
                            // so changing the selection rebuilds every row's block.
                            if (semanticsChanged || semantics == empty) {
                                semantics = new SelectionSemantics(option, 0, selected);
                                composer.g0(semantics);
                            }
                            r2.c_2 semanticsBlock = (r2.c_2) semantics;
                            composer.q(false);
                            w0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(
                                    Z0.j_2.a(clickable, semanticsBlock), 16, 10);
                            w0.f_2 centerVertically = w0.b_2.S;
                            // Row and column setup follows a fixed order of node creation or
                            // reuse, then measure policy, locals, composite hash and modifier. The
                            // hash is written only when inserting or when the stored value
                            // differs.
                            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
                            int rowHash = composer.P;
                            k0.h0_2 rowLocals = composer.m();
                            w0.o_2 rowMaterialized = w0.a_2.c(composer, rowModifier);
                            S0.j_2.G.getClass();
                            S0.n_2 nodeConstructor = S0.i_2.b;
                            composer.a0();
                            // composer.O is true while inserting new nodes, so a node is created
                            // only then; on recomposition the existing node is reused.
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            S0.h_2 setMeasurePolicy = S0.i_2.e;
                            k0.d_2.S(rowPolicy, composer, setMeasurePolicy);
                            S0.h_2 setLocals = S0.i_2.d;
                            k0.d_2.S(rowLocals, composer, setLocals);
                            S0.h_2 setHash = S0.i_2.f;
                            if (composer.O || !s2.h_2.a(composer.M(), rowHash)) {
                                A.r_2.k(rowHash, composer, rowHash, setHash);
                            }
                            S0.h_2 setModifier = S0.i_2.c;
                            k0.d_2.S(rowMaterialized, composer, setModifier);
                            w0.o_2 columnModifier = a0.L_2.a(modifier);
                            a0.t_2 columnPolicy = a0.r_2.a(w0.b_2.T, composer, 0);
                            int columnHash = composer.P;
                            k0.h0_2 columnLocals = composer.m();
                            w0.o_2 columnMaterialized = w0.a_2.c(composer, columnModifier);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
                            k0.d_2.S(columnLocals, composer, setLocals);
                            if (composer.O || !s2.h_2.a(composer.M(), columnHash)) {
                                A.r_2.k(columnHash, composer, columnHash, setHash);
                            }
                            k0.d_2.S(columnMaterialized, composer, setModifier);
                            f0.T_2.a(option.title, null, TextStyles.style(17.0F, 0, 0L, 14), 0, false, 0, 0, composer,
                                    0, 506);
                            b1.D_2 subtitleStyle = TextStyles.style(13.0F, 400, ColorPalette.secondaryText, 8);
                            f0.T_2.a(option.subtitle, null, subtitleStyle, 0, false, 0, 0, composer, 0, 506);
                            composer.q(true);
                            composer.W(-1381623677);
                            // A null selection yields a null id, so no row gets the checkmark
                            // unless an option id is also null.
                            String selectedId = selected != null ? selected.id : null;
                            if (s2.h_2.a(option.id, selectedId)) {
                                a.a_2.w(IconSymbol.Checkmark, ColorPalette.accent, 20, 2.2F, null, composer, 3462, 16);
                            }
                            composer.q(false);
                            composer.q(true);
                            index = nextIndex;
                        }
                        composer.q(false);
                        // The empty message is drawn after the loop, so an empty list shows only
                        // this text and no rows.
                        if (list.isEmpty()) {
                            String message = C.i_2.X("Keine Kamera gefunden");
                            b1.D_2 messageStyle = TextStyles.style(17.0F, 400, ColorPalette.secondaryText, 8);
                            f0.T_2.a(message, androidx.compose.foundation.layout.b_2.g(modifier, 16), messageStyle, 0,
                                    false, 0, 0, composer, 48, 504);
                        }
                        return unit;
                    }
                    composer.R();
                    return unit;
                }
            case 1:
                {
                    k0.q_2 composer = (k0.q_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Variant 1 expects first as the preferences object and second and third
                        // as state holders for the tools state and the timelapse settings.
                        k0.X_2 toolsStateHolder = (k0.X_2) secondArg;
                        ToolsState toolsState = (ToolsState) toolsStateHolder.getValue();
                        k0.X_2 timelapseHolder = (k0.X_2) thirdArg;
                        TimelapseSettings timelapseSettings = (TimelapseSettings) timelapseHolder.getValue();
                        composer.W(-1484164202);
                        Object toolsSetter = composer.M();
                        // This setter depends only on the holder captured the first time, so it is
                        // created once and never refreshed even if a different holder arrives
                        // later.
                        if (toolsSetter == empty) {
                            toolsSetter = new StateSetter2(21, toolsStateHolder);
                            composer.g0(toolsSetter);
                        }
                        r2.c_2 onToolsChange = (r2.c_2) toolsSetter;
                        composer.q(false);
                        composer.W(-1484163663);
                        A.x0_2 preferences = (A.x0_2) firstArg;
                        // The timelapse updater is rebuilt when the preferences instance changes,
                        // because it writes through that instance.
                        boolean preferencesChanged = composer.h(preferences);
                        Object timelapseUpdater = composer.M();
                        if (preferencesChanged || timelapseUpdater == empty) {
                            timelapseUpdater = new PreferenceUpdater(preferences, timelapseHolder, 8);
                            composer.g0(timelapseUpdater);
                        }
                        r2.c_2 onTimelapseChange = (r2.c_2) timelapseUpdater;
                        composer.q(false);
                        B.p_2.m(toolsState, timelapseSettings, onToolsChange, onTimelapseChange, composer, 384);
                    }
                    return unit;
                }
            case 2:
                {
                    k0.q_2 composer = (k0.q_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Variant 2 expects first as preferences, second as a Bitmap and third as
                        // the MainActivity.
                        MainActivity activity = (MainActivity) thirdArg;
                        boolean drawModeActive = (Boolean) activity.drawModeState.getValue();
                        composer.W(1990565433);
                        boolean activityChanged = composer.h(activity);
                        Object requestCameraRef = composer.M();
                        // The function references to requestCamera and drawMode are bound to this
                        // activity instance and are rebuilt only when the activity changes, which
                        // keeps callback identities stable across recompositions.
                        if (activityChanged || requestCameraRef == empty) {
                            B0.e_2 reference = new B0.e_2(0, activity, MainActivity.class, "requestCamera",
                                    "requestCamera()V", 0, 7);
                            composer.g0(reference);
                            requestCameraRef = reference;
                        }
                        s2.f_2 requestCameraFunction = (s2.f_2) requestCameraRef;
                        composer.q(false);
                        r2.a_2 onRequestCamera = (r2.a_2) requestCameraFunction;
                        composer.W(1990566388);
                        boolean activityChangedAgain = composer.h(activity);
                        Object drawModeRef = composer.M();
                        if (activityChangedAgain || drawModeRef == empty) {
                            T0.p_2 reference = new T0.p_2(1, activity, MainActivity.class, "drawMode", "drawMode(Z)V",
                                    0, 3);
                            composer.g0(reference);
                            drawModeRef = reference;
                        }
                        s2.f_2 drawModeFunction = (s2.f_2) drawModeRef;
                        composer.q(false);
                        r2.c_2 onDrawMode = (r2.c_2) drawModeFunction;
                        y.c_2.l((A.x0_2) firstArg, (Bitmap) secondArg, drawModeActive, onRequestCamera, onDrawMode,
                                null, null, composer, 8);
                    }
                    return unit;
                }
            default:
                {
                    k0.q_2 composer = (k0.q_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The default variant expects first as a SessionData, second as the
                        // thumbnail loader callback and third as the continue callback that
                        // receives the session.
                        SessionData session = (SessionData) firstArg;
                        composer.W(-225412545);
                        r2.c_2 loadThumbnail = (r2.c_2) secondArg;
                        boolean loaderChanged = composer.f(loadThumbnail) | composer.h(session);
                        Object loaderObject = composer.M();
                        if (loaderChanged || loaderObject == empty) {
                            loaderObject = new BackgroundWriter(loadThumbnail, session, null);
                            composer.g0(loaderObject);
                        }
                        r2.e_2 loader = (r2.e_2) loaderObject;
                        composer.q(false);
                        // The thumbnail state starts as null and is remembered once per slot.
                        // Until the loader effect stores a bitmap, the box shows only its
                        // background.
                        Object stateObject = composer.M();
                        if (stateObject == empty) {
                            stateObject = k0.d_2.K(null, k0.S_2.N);
                            composer.g0(stateObject);
                        }
                        k0.X_2 thumbnailState = (k0.X_2) stateObject;
                        boolean effectChanged = composer.h(loader);
                        Object effectObject = composer.M();
                        if (effectChanged || effectObject == empty) {
                            effectObject = new k0.I0_2(loader, thumbnailState, null);
                            composer.g0(effectObject);
                        }
                        r2.e_2 effect = (r2.e_2) effectObject;
                        // The effect is keyed on the session id, so a different session restarts
                        // loading and the same id keeps the running one.
                        k0.d_2.g(session.id, composer, effect);
                        w0.l_2 modifier = w0.l_2.a;
                        w0.o_2 background = androidx.compose.foundation.a_2.a(D0.H_2.c(4281084974L),
                                androidx.compose.foundation.layout.b_2.a);
                        String label = C.i_2.X("Weiterzeichnen");
                        Z0.f_2 role = new Z0.f_2(0);
                        composer.W(-225403014);
                        r2.c_2 onContinue = (r2.c_2) thirdArg;
                        boolean clickChanged = composer.f(onContinue) | composer.h(session);
                        Object clickAction = composer.M();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new InvokeWithArg(onContinue, session, 1);
                            composer.g0(clickAction);
                        }
                        r2.a_2 onClick = (r2.a_2) clickAction;
                        composer.q(false);
                        w0.o_2 clickable = u2.a_2.j(background, false, label, role, onClick, 1);
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        w0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(clickable, horizontalPadding,
                                verticalPadding);
                        w0.f_2 centerVertically = w0.b_2.S;
                        a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        k0.h0_2 rowLocals = composer.m();
                        w0.o_2 rowMaterialized = w0.a_2.c(composer, rowModifier);
                        S0.j_2.G.getClass();
                        S0.n_2 nodeConstructor = S0.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        S0.h_2 setMeasurePolicy = S0.i_2.e;
                        k0.d_2.S(rowPolicy, composer, setMeasurePolicy);
                        S0.h_2 setLocals = S0.i_2.d;
                        k0.d_2.S(rowLocals, composer, setLocals);
                        S0.h_2 setHash = S0.i_2.f;
                        if (composer.O || !s2.h_2.a(composer.M(), rowHash)) {
                            A.r_2.k(rowHash, composer, rowHash, setHash);
                        }
                        S0.h_2 setModifier = S0.i_2.c;
                        k0.d_2.S(rowMaterialized, composer, setModifier);
                        // The thumbnail is 56 units square, and its corner radius reuses the
                        // vertical padding of 8.
                        w0.o_2 thumbnailClip = a.a_2.E(androidx.compose.foundation.layout.b_2.m(modifier, 56),
                                e0.e_2.a(verticalPadding));
                        k0.L0_2 thumbnailValue = thumbnailState;
                        w0.o_2 thumbnailBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4282006076L),
                                thumbnailClip);
                        Q0.F_2 boxPolicy = a0.m_2.e(w0.b_2.I, false);
                        int boxHash = composer.P;
                        k0.h0_2 boxLocals = composer.m();
                        w0.o_2 boxMaterialized = w0.a_2.c(composer, thumbnailBackground);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        k0.d_2.S(boxPolicy, composer, setMeasurePolicy);
                        k0.d_2.S(boxLocals, composer, setLocals);
                        if (composer.O || !s2.h_2.a(composer.M(), boxHash)) {
                            A.r_2.k(boxHash, composer, boxHash, setHash);
                        }
                        k0.d_2.S(boxMaterialized, composer, setModifier);
                        Bitmap bitmap = (Bitmap) thumbnailValue.getValue();
                        composer.W(2100354562);
                        // The image wrapper is cached per bitmap instance, so a new bitmap
                        // replaces the wrapper while an unchanged one reuses it.
                        if (bitmap != null) {
                            composer.W(-331267673);
                            boolean bitmapChanged = composer.f(bitmap);
                            Object imageObject = composer.M();
                            if (bitmapChanged || imageObject == empty) {
                                imageObject = new D0.f_2(bitmap);
                                composer.g0(imageObject);
                            }
                            D0.f_2 image = (D0.f_2) imageObject;
                            composer.q(false);
                            Q0.I_2 contentScale = Q0.i_2.a;
                            y.c_2.j(image, null, androidx.compose.foundation.layout.b_2.c, contentScale, null, composer,
                                    25008, 232);
                        }
                        composer.q(false);
                        composer.q(true);
                        w0.o_2 columnModifier = a0.L_2.a(androidx.compose.foundation.layout.b_2.k(modifier,
                                horizontalPadding, 0.0F, 0.0F, 0.0F, 14));
                        a0.t_2 columnPolicy = a0.r_2.a(w0.b_2.T, composer, 0);
                        int columnHash = composer.P;
                        k0.h0_2 columnLocals = composer.m();
                        w0.o_2 columnMaterialized = w0.a_2.c(composer, columnModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
                        k0.d_2.S(columnLocals, composer, setLocals);
                        if (composer.O || !s2.h_2.a(composer.M(), columnHash)) {
                            A.r_2.k(columnHash, composer, columnHash, setHash);
                        }
                        k0.d_2.S(columnMaterialized, composer, setModifier);
                        String description = session.description;
                        // A blank description falls back to a placeholder text. The title is
                        // limited to one line with a max-lines argument of 1.
                        f0.T_2.a(A2.f_2.l0(description) ? C.i_2.X("Ohne Beschreibung") : description, null,
                                TextStyles.style(17.0F, 0, 0L, 14), 2, false, 1, 0, composer, 1597440, 426);
                        String pattern = C.i_2.X("d. MMM yyyy, HH:mm");
                        d2.a_2 languageSettings = d2.a_2.a_3;
                        // The date uses the locale from the app language setting rather than the
                        // device default, so month names follow that setting.
                        Locale locale = Locale.forLanguageTag(d2.a_2.c());
                        DateFormat format = new SimpleDateFormat(pattern, locale);
                        long timestamp = session.timestamp;
                        String dateText = format.format(new Date(timestamp));
                        s2.h_2.d(dateText, "dateText(...)");
                        f0.T_2.a(dateText, null, TextStyles.style(13.0F, 400, ColorPalette.secondaryText, 8), 0, false,
                                0, 0, composer, 0, 506);
                        // These two calls close the column and then the row, in reverse order of
                        // opening.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
