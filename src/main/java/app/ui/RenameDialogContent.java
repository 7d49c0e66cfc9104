package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// ---------------------------------------------------------------------------
// Dialog content: title, optional message, optional name field, cancel and
// confirm buttons
// ---------------------------------------------------------------------------

public final class RenameDialogContent implements Function2 {
    public final String       title;
    public final String       message;
    public final UiEvent      item;
    public final MutableState nameState;
    public final Function0    onDismiss;
    public final Function1    onNameChange;
    public final Function1    onConfirm;
    public final Function2    content;
    public final String       buttonLabel;

    public RenameDialogContent(
            String       title,
            String       message,
            UiEvent      item,
            MutableState nameState,
            Function0    onDismiss,
            Function1    onNameChange,
            Function1    onConfirm,
            Function2    content,
            String       buttonLabel) {
        this.title        = title;
        this.message      = message;
        this.item         = item;
        this.nameState    = nameState;
        this.onDismiss    = onDismiss;
        this.onNameChange = onNameChange;
        this.onConfirm    = onConfirm;
        this.content      = content;
        this.buttonLabel  = buttonLabel;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        k0.q_2 composer = (k0.q_2) obj;
        // Skips the content when nothing changed.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            w0.l_2 modifier = w0.l_2.a;
            w0.o_2 widthModifier = androidx.compose.foundation.layout.b_2.q(modifier, 270);
            w0.o_2 clipModifier = a.a_2.E(widthModifier, e0.e_2.a(14));
            long backgroundColor = D0.H_2.c(4062981166L);

            w0.o_2 boxModifier = UiStyles.decorate(androidx.compose.foundation.a_2.a(backgroundColor, clipModifier));
            w0.e_2 alignment = w0.b_2.U;
            a0.b_2 arrangement = a0.h_2.a;

            a0.t_2 measurePolicy = a0.r_2.a(alignment, composer, 48);

            int compositeKeyHash = composer.P;
            k0.h0_2 locals = composer.m();

            w0.o_2 materialized = w0.a_2.c(composer, boxModifier);

            S0.n_2 constructor = S0.i_2.b;

            // Starts the box node; a new node is created while inserting, otherwise the existing
            // one is reused, and it is closed by one of the two q(true) calls at the end.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            S0.h_2 setMeasurePolicy = S0.i_2.e;
            k0.d_2.S(measurePolicy, composer, setMeasurePolicy);

            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(locals, composer, setLocals);

            S0.h_2 setKeyHash = S0.i_2.f;
            // The key hash is written only on insertion or when the stored value differs, avoiding
            // needless updates on recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                A.r_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(materialized, composer, setModifier);
            b1.D_2 titleStyle = b1.D_2.a(UiStyles.textStyle(17.0F, 600, 0L, 12), 3);

            float padding = 16;
            w0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding, 18, padding, 0.0F, 8);

            f0.T_2.a(this.title, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);

            // Group marker around the optional message; it must be closed by q(false) even when
            // the message is empty, so group structure stays identical across recompositions.
            composer.W(-369979615);
            // An empty message draws nothing, so the title sits directly above the following
            // content.
            if (this.message.length() > 0) {

                b1.D_2 messageStyle = b1.D_2.a(UiStyles.textStyle(13.0F, 400, 0L, 12), 3);
                w0.o_2 messageModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding, 4, padding, 0.0F, 8);
                f0.T_2.a(this.message, messageModifier, messageStyle, 0, false, 0, 0, composer, 0, 504);
            }

            composer.q(false);
            composer.W(-369973610);
            UiEvent item = this.item;
            k0.S_2 empty = k0.m_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            MutableState nameState = this.nameState;
            // The name field is only shown for a rename.
            if (item instanceof RenameEntry) {

                String name = (String) nameState.getValue();

                b1.D_2 fieldStyle = UiStyles.textStyle(15.0F, 0, 0L, 14);
                D0.N_2 brush = new D0.N_2(ColorPalette.accent);

                w0.o_2 fieldWidth = androidx.compose.foundation.layout.b_2.g(modifier, padding).d(fillWidth);
                w0.o_2 fieldClip = a.a_2.E(fieldWidth, e0.e_2.a(7));
                w0.o_2 fieldBackground = androidx.compose.foundation.a_2.a(D0.H_2.c(4280032286L), fieldClip);
                w0.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.h(fieldBackground, 10, 8);

                composer.W(-369962265);
                // The semantics lambda has no inputs, so it is created once and then read back
                // from the composer on every later pass.
                Object obj1 = composer.M();
                if (obj1 == empty) {
                    obj1 = new Function1Lambda(2);
                    composer.g0(obj1);
                }

                Function1 function1 = (Function1) obj1;
                composer.q(false);

                w0.o_2 semanticField = Z0.j_2.a(fieldModifier, function1);
                composer.W(-369972144);

                boolean stateChanged = composer.f(nameState);

                Object obj2 = composer.M();
                // The setter captures nameState, so it is rebuilt when that state object changes
                // as well as on the first pass.
                if (stateChanged || obj2 == empty) {
                    obj2 = new StateSetter(3, nameState);
                    composer.g0(obj2);
                }

                Function1 function12 = (Function1) obj2;
                composer.q(false);

                f0.i_2.a(name, function12, semanticField, false, fieldStyle,
                        null, null,
                        true, 0, 0, null, null, brush,
                        null, composer, 100663296);
            }

            // Closes the name-field group, which was opened even for events other than
            // RenameEntry.
            composer.q(false);
            a0.c_2.b(composer, androidx.compose.foundation.layout.b_2.d(modifier, padding));

            float dividerThickness = (float) 0.5;
            w0.o_2 dividerModifier = androidx.compose.foundation.layout.b_2.d(fillWidth, dividerThickness);
            long dividerColor = ColorPalette.divider;
            a0.m_2.a(androidx.compose.foundation.a_2.a(dividerColor, dividerModifier), composer, 0);

            // Button row
            a0.K_2 rowPolicy = a0.J_2.a(a0.h_2.a, w0.b_2.R, composer, 0);

            int compositeKeyHash2 = composer.P;
            k0.h0_2 rowLocals = composer.m();
            w0.o_2 rowModifier = w0.a_2.c(composer, fillWidth);

            // Starts the button row node with the same create-or-reuse rule as the outer box.
            composer.a0();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            k0.d_2.S(rowPolicy, composer, setMeasurePolicy);
            k0.d_2.S(rowLocals, composer, setLocals);

            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash2)) {
                A.r_2.k(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }

            k0.d_2.S(rowModifier, composer, setModifier);
            String cancelLabel = C.i_2.X("Abbrechen");

            long accent = ColorPalette.accent;

            b1.D_2 cancelStyle = b1.D_2.a(UiStyles.textStyle(17.0F, 400, accent, 8), 3);
            w0.o_2 cancelWeight = a0.L_2.a(modifier);
            Z0.f_2 cancelRole = new Z0.f_2(0);
            Function0 onDismiss = this.onDismiss;

            w0.o_2 cancelClickable = u2.a_2.j(cancelWeight, false, null, cancelRole, onDismiss, 3);
            float buttonPadding = 12;
            f0.T_2.a(cancelLabel, androidx.compose.foundation.layout.b_2.i(cancelClickable, 0.0F, buttonPadding, 1), cancelStyle, 0, false, 0, 0, composer, 0, 504);

            // Vertical divider between the buttons
            w0.o_2 buttonDivider = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.q(modifier, dividerThickness), 44);
            a0.m_2.a(androidx.compose.foundation.a_2.a(dividerColor, buttonDivider), composer, 0);

            b1.D_2 confirmStyle  = b1.D_2.a(UiStyles.textStyle(17.0F, 600, accent, 8), 3);
            w0.o_2 confirmWeight = a0.L_2.a(modifier);
            Z0.f_2 confirmRole   = new Z0.f_2(0);

            // The confirm action captures six values; if any of them changed, the cached
            // ActionSwitch is replaced so it never runs stale callbacks.
            composer.W(-2104296834);
            boolean dirty = composer.h(item);
            dirty |= composer.f(this.onNameChange);
            dirty |= composer.f(this.onConfirm);
            dirty |= composer.f(nameState);
            dirty |= composer.f(this.content);
            dirty |= composer.f(onDismiss);
            Object obj3 = composer.M();
            if (dirty || obj3 == empty) {
                obj3 = new ActionSwitch(item,
                        this.onNameChange, this.onConfirm,
                        this.content,
                        onDismiss, nameState);
                composer.g0(obj3);
            }

            Function0 function02 = (Function0) obj3;
            composer.q(false);
            w0.o_2 confirmClickable = u2.a_2.j(confirmWeight, false, null, confirmRole, function02, 3);
            w0.o_2 confirmModifier = androidx.compose.foundation.layout.b_2.i(confirmClickable, 0.0F, buttonPadding, 1);
            f0.T_2.a(this.buttonLabel, confirmModifier, confirmStyle, 0, false, 0, 0, composer, 0, 504);
            // The first call closes the row and the second closes the outer box, in reverse order
            // of opening.
            composer.q(true);
            composer.q(true);
        } else {
            // Skipped: tells the composer to keep the previous output for this group.
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
