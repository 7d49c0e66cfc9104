/*
 * Composes the body of a dialog card. It is a column 270 wide with rounded corners that holds the
 * title, the message when it is non-empty, and a name field bound to nameState only when item is a
 * RenameEntry. A spacer and a divider follow, then a row with Cancel and a confirm button. Cancel
 * calls onDismiss directly; confirm runs a remembered ActionSwitch built from item, the callbacks,
 * nameState and content. The column and row nodes are emitted by hand through the composer, so
 * every start call must meet its matching end call in the same order on every composition.
 */
package app.ui;

import semantics.Roles;

import app.i18n.Translations;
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
    /**
     * Must not be null, since its length is read; an empty string hides the message text.
     */
    public final String       message;
    /**
     * Decides whether the name field appears, and is handed to ActionSwitch when confirm is
     * tapped.
     */
    public final UiEvent      item;
    /**
     * Holds the current name as a String; the field reads it and StateCallback writes to it.
     */
    public final MutableState nameState;
    public final Function0    onDismiss;
    public final Function1    onNameChange;
    public final Function1    onConfirm;
    /**
     * Only passed on to ActionSwitch; a new instance causes the confirm handler to be rebuilt.
     */
    public final Function2    content;
    /**
     * Text shown on the confirm button.
     */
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
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skips the content when nothing changed.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.LayoutJava.width(modifier, 270);
            androidx.compose.ui.Modifier clipModifier = androidx.compose.ui.draw.ClipKt.clip(widthModifier, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(14));
            long backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(4062981166L);

            androidx.compose.ui.Modifier boxModifier = UiComponents.withTapGesture(androidx.compose.foundation.FoundationJava.background(clipModifier, backgroundColor));
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

            // Stacks the children from the top and centres them horizontally.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);

            // The key hash and locals are read before the node starts so they can be written into
            // the node by the updaters below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);

            // The constructor and the four setter functions fetched below are reused later for the
            // button row node.
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            // Starts the box node; a new node is created while inserting, otherwise the existing
            // one is reused, and it is closed by one of the two endNode() calls at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are written onto the
            // current node in this order.
            Updaters.set(measurePolicy, composer, setMeasurePolicy);

            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(locals, composer, setLocals);

            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Updaters.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(materialized, composer, setModifier);
            androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12), 3);

            // This 16 is reused for the side padding of the message and the name field, and as the
            // spacer height.
            float padding = 16;
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, padding, 18, padding, 0.0F, 8);

            androidx.compose.material3.Material3Java.Text(this.title, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);

            // Group marker around the optional message; it must be closed by endReplaceGroup() even when
            // the message is empty, so group structure stays identical across recompositions.
            composer.startReplaceGroup(-369979615);
            // An empty message emits nothing inside the group, but the group still opens and
            // closes.
            if (this.message.length() > 0) {

                androidx.compose.ui.text.TextStyle messageStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(13.0F, 400, 0L, 12), 3);
                androidx.compose.ui.Modifier messageModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, padding, 4, padding, 0.0F, 8);
                androidx.compose.material3.Material3Java.Text(this.message, messageModifier, messageStyle, 0, false, 0, 0, composer, 0, 504);
            }

            composer.endReplaceGroup();
            // This second group wraps the optional name field, so the group layout stays the same
            // whether the field is shown or not.
            composer.startReplaceGroup(-369973610);
            UiEvent item = this.item;
            // Each remember block below compares rememberedValue against this sentinel to tell
            // when nothing has been stored yet.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The same full-width modifier is shared by the name field, the horizontal divider and
            // the button row.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            MutableState nameState = this.nameState;
            // The name field is only shown for a rename.
            if (item instanceof RenameEntry) {

                // Cast to String, so nameState must never hold another type while the item is a
                // RenameEntry.
                String name = (String) nameState.getValue();

                androidx.compose.ui.text.TextStyle fieldStyle = UiComponents.createDefaultTextStyle(15.0F, 0, 0L, 14);
                androidx.compose.ui.graphics.SolidColor brush = graphics.Colors.solid(ColorPalette.accent);

                androidx.compose.ui.Modifier fieldWidth = androidx.compose.foundation.layout.LayoutJava.padding(modifier, padding).then(fillWidth);
                androidx.compose.ui.Modifier fieldClip = androidx.compose.ui.draw.ClipKt.clip(fieldWidth, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(7));
                androidx.compose.ui.Modifier fieldBackground = androidx.compose.foundation.FoundationJava.background(fieldClip, androidx.compose.ui.graphics.ColorKt.Color(4280032286L));
                androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.LayoutJava.padding(fieldBackground, 10, 8);

                // Has no keys, so the SemanticsLabelAction is created on the first composition
                // only and the same instance is reused afterwards.
                composer.startReplaceGroup(-369962265);
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new SemanticsLabelAction(2);
                    composer.updateRememberedValue(rememberedSemantics);
                }

                Function1 fieldSemantics = (Function1) rememberedSemantics;
                composer.endReplaceGroup();

                androidx.compose.ui.Modifier semanticField = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fieldModifier, false, fieldSemantics);
                composer.startReplaceGroup(-369972144);

                // When a different nameState object arrives, the StateCallback is rebuilt so that
                // edits always go to the current state.
                boolean stateChanged = composer.changed(nameState);

                Object rememberedOnValueChange = composer.rememberedValue();
                if (stateChanged || rememberedOnValueChange == empty) {
                    rememberedOnValueChange = new StateCallback(3, nameState);
                    composer.updateRememberedValue(rememberedOnValueChange);
                }

                Function1 onValueChange = (Function1) rememberedOnValueChange;
                composer.endReplaceGroup();

                // The field shows name and reports each edit through onValueChange; the trailing
                // numbers are Compose flag and default masks that go with the nulls and literals
                // passed here.
                androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(name, onValueChange, semanticField, true, false, fieldStyle,
                        null, null,
                        true, 0, 0, null, null, null, brush,
                        null, composer, 100663296, 0, 48840);
            }

            composer.endReplaceGroup();
            // A spacer of 16 separates the content from the horizontal divider.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.LayoutJava.height(modifier, padding), composer, 0);

            // The same 0.5 thickness is used for the horizontal divider and for the vertical
            // divider between the buttons.
            float dividerThickness = (float) 0.5;
            androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.LayoutJava.height(fillWidth, dividerThickness);
            long dividerColor = ColorPalette.divider;
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.background(dividerModifier, dividerColor), composer, 0);

            // Button row
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);

            // The button row is emitted the same way as the column, with the constructor and
            // setters fetched earlier.
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updaters.set(rowPolicy, composer, setMeasurePolicy);
            Updaters.set(rowLocals, composer, setLocals);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Updaters.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            Updaters.set(rowModifier, composer, setModifier);
            // The cancel text goes through Translations.tr, so what is shown depends on that
            // lookup.
            String cancelLabel = Translations.tr("Abbrechen");

            long accent = ColorPalette.accent;

            androidx.compose.ui.text.TextStyle cancelStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 400, accent, 8), 3);
            // Both buttons get weight 1 with fill on, so they split the row width evenly on either
            // side of the vertical divider.
            androidx.compose.ui.Modifier cancelWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            androidx.compose.ui.semantics.Role cancelRole = Roles.role(0);
            Function0 onDismiss = this.onDismiss;

            // Cancel calls onDismiss directly, without a remembered wrapper.
            androidx.compose.ui.Modifier cancelClickable = androidx.compose.foundation.FoundationJava.clickable(cancelWeight, false, null, cancelRole, onDismiss, 3);
            float buttonPadding = 12;
            androidx.compose.material3.Material3Java.Text(cancelLabel, androidx.compose.foundation.layout.LayoutJava.padding(cancelClickable, 0.0F, buttonPadding, 1), cancelStyle, 0, false, 0, 0, composer, 0, 504);

            // Vertical divider between the buttons
            androidx.compose.ui.Modifier buttonDivider = androidx.compose.foundation.layout.LayoutJava.height(androidx.compose.foundation.layout.LayoutJava.width(modifier, dividerThickness), 44);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.background(buttonDivider, dividerColor), composer, 0);

            androidx.compose.ui.text.TextStyle confirmStyle  = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 600, accent, 8), 3);
            androidx.compose.ui.Modifier confirmWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            androidx.compose.ui.semantics.Role confirmRole   = Roles.role(0);

            composer.startReplaceGroup(-2104296834);
            // dirty is true if any value captured by ActionSwitch changed; item is compared with
            // changedInstance and the rest with changed.
            boolean dirty = composer.changedInstance(item);
            dirty |= composer.changed(this.onNameChange);
            dirty |= composer.changed(this.onConfirm);
            dirty |= composer.changed(nameState);
            dirty |= composer.changed(this.content);
            dirty |= composer.changed(onDismiss);
            Object rememberedConfirm = composer.rememberedValue();
            // The handler is rebuilt when dirty is true or nothing has been remembered yet;
            // otherwise the stored ActionSwitch is reused, so its captures stay current.
            if (dirty || rememberedConfirm == empty) {
                rememberedConfirm = new ActionSwitch(item,
                        this.onNameChange, this.onConfirm,
                        this.content,
                        onDismiss, nameState);
                composer.updateRememberedValue(rememberedConfirm);
            }

            Function0 onConfirmClick = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier confirmClickable = androidx.compose.foundation.FoundationJava.clickable(confirmWeight, false, null, confirmRole, onConfirmClick, 3);
            androidx.compose.ui.Modifier confirmModifier = androidx.compose.foundation.layout.LayoutJava.padding(confirmClickable, 0.0F, buttonPadding, 1);
            androidx.compose.material3.Material3Java.Text(this.buttonLabel, confirmModifier, confirmStyle, 0, false, 0, 0, composer, 0, 504);
            // The first endNode closes the row and the second closes the column, mirroring the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the output of the previous composition is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
