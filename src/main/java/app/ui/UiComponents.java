/*
 * Shared Compose building blocks: a font family, a round draw button, a round icon button, a value
 * slider, a tap-gesture modifier, and text style factories. The composable functions follow one
 * pattern. Each opens a restart group and folds every argument's change state into a dirty bit
 * set, then skips when nothing changed. Otherwise it emits layout nodes with remembered semantics
 * and gesture handlers. Finally it registers a restart lambda that calls it again with the
 * original arguments. The text style factories all use the fontWeights family, which the static
 * initializer builds once.
 */
package app.ui;

import semantics.Roles;

import app.i18n.Translations;

import java.util.ArrayList;

public abstract class UiComponents {
    /**
     * Variable device font family with one entry per weight 400, 500, 600 and 700; each entry
     * pairs a FontWeight with the matching 'wght' variation setting.
     */
    public static final androidx.compose.ui.text.font.FontFamily fontWeights;

    static {
        Iterable iterable = kotlin.collections.CollectionsKt.listOf(new Integer[]{400, 500, 600, 700});
        // The capacity is the source size, 4 here; collectionSizeOrDefault falls back to 10 only
        // for sources without a known size.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Number number : (Iterable<Number>) iterable) {
            int value = number.intValue();
            androidx.compose.ui.text.font.FontWeight weight = new androidx.compose.ui.text.font.FontWeight(value);

            // Rejects weights outside 1 to 1000 before the variation setting is built; all four
            // listed values pass.
            if (1 > value || value >= 1001) {
                String s = ("'wght' value must be in [1, 1000]. Actual: " + value);

                throw new IllegalArgumentException(s.toString());
            }

            androidx.compose.ui.text.font.FontVariation.Settings setting = new androidx.compose.ui.text.font.FontVariation.Settings(androidx.compose.ui.text.font.FontVariation.INSTANCE.weight(value));

            list.add(androidx.compose.ui.text.TextJava.deviceFont(weight, setting));
        }

        // Built once at class load; createTextStyle passes this same family into every style it
        // creates.
        fontWeights = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(list);
    }

    /**
     * Emits a 78 dp circular button: an outer ring with a 4 dp border and an inner 64 dp filled
     * circle holding a pencil icon. Ring and circle use the foreground colour at full alpha, or
     * 35% alpha when disabled. The click label is the translation of "Zeichnen".
     */
    public static final void drawButton(int flags, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");

        // Every path, skipped or not, reaches endRestartGroup below, which keeps this group
        // balanced.
        composer.startRestartGroup(552782161);

        int dirty = flags;

        // Bit groups are enabled 0x6, modifier 0x30 and onClick 0x180. Only groups the caller left
        // at 0 are compared here, and onClick is compared by instance.
        if ((flags & 6) == 0) {
            dirty |= composer.changed(enabled) ? 4 : 2;
        }

        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        // Same test as elsewhere: 146 (0x92) means the "same" bit of all three groups is set and
        // bit 1 is clear, and the composer must also allow skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ring is 78 dp and the inner circle 64 dp, leaving 7 dp on each side, of which
            // the 4 dp border takes the outer part.
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.LayoutJava.size(modifier, 78);
            long foreground = ColorPalette.foreground;

            long tinted = graphics.Colors.withAlpha(enabled ? 1.0f : 0.35f, foreground);
            androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The clickable receives the enabled flag, so a disabled button does not react to taps
            // while it is still drawn dimmed.
            androidx.compose.ui.Modifier withInteraction = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.FoundationJava.border(sizedModifier, 4, tinted, circle), enabled, Translations.tr("Zeichnen"), Roles.role(0), onClick);

            composer.startReplaceGroup(-1354323309);

            // No key is checked, so the semantics lambda is created on first composition and
            // reused for as long as this slot exists.
            Object cachedSemantics = composer.rememberedValue();

            if (cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = new SemanticsLabelAction(0);

                composer.updateRememberedValue(cachedSemantics);
            }

            kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) cachedSemantics;

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(withInteraction, false, handler);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();

            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            // Node emission order: create the node only while inserting, otherwise reuse the
            // existing one. Then set the measure policy, composition locals, key hash and
            // modifier, all before any child is emitted.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();

            Updaters.set(policy, composer, setPolicy);

            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();

            Updaters.set(locals, composer, setLocals);

            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant update on each recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Updaters.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

            Updaters.set(materialized, composer, setModifier);

            // The inner circle starts from Modifier.Companion rather than the caller's modifier
            // and is placed by the outer box's centred measure policy.
            androidx.compose.ui.Modifier inner = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.ui.Modifier.Companion, 64), circle);
            androidx.compose.ui.Modifier tintedInner = androidx.compose.foundation.FoundationJava.background(inner, graphics.Colors.withAlpha(enabled ? 1.0f : 0.35f, foreground));

            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tintedInner);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }

            Updaters.set(innerPolicy, composer, setPolicy);
            Updaters.set(innerLocals, composer, setLocals);

            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                Updaters.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }

            Updaters.set(innerMaterialized, composer, setModifier);

            // The pencil is drawn in opaque black regardless of enabled; only the ring and circle
            // around it are dimmed.
            app.camera.overlay.CanvasOps.IconImage(Icon.Pencil, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 30, 1.9f, null, composer, 3510, 16);

            // The first endNode closes the inner circle and the second the outer ring, the reverse
            // of the order in which they were started.
            composer.endNode();
            composer.endNode();
        }

        // endRestartGroup returns null when nothing read inside can trigger recomposition;
        // otherwise the restart lambda reruns drawButton with the original flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new ComposeSurfaceWrapper(flags, onClick, modifier, enabled));
        }
    }

    /**
     * Circular icon button. Its defaults are enabled true, size 44 and Modifier.Companion, and
     * highlighted draws the icon in the accent colour instead of the foreground colour.
     */
    public static final void symbolButton(Icon symbol, String label, boolean enabled, boolean highlighted, float size, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(symbol, "symbol");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");

        composer.startRestartGroup(1353800080);

        int dirty = changed;

        // symbol uses 0x6 and label 0x30. The remaining groups are enabled 0x180, highlighted
        // 0xc00, size 0x6000, modifier 0x30000 and onClick 0x180000.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(symbol) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }

        // Bits in defaultFlags mark parameters left at their default. Their dirty bits are forced to
        // "unchanged" so the default is never compared.
        int defaultEnabled = defaultFlags & 4;

        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }

        int defaultHighlighted = defaultFlags & 8;

        if (defaultHighlighted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }

        int defaultSize = defaultFlags & 0x10;

        if (defaultSize != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }

        int defaultModifier = defaultFlags & 0x20;

        androidx.compose.ui.Modifier resolvedModifier;

        // The modifier's default is applied later, in the composing branch; its group is forced to
        // 0x30000, so the passed placeholder is never compared.
        if (defaultModifier != 0) {
            resolvedModifier = modifier;

            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            resolvedModifier = modifier;

            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }

        // 0x92493 selects the "same" bit of all seven groups plus bit 1, and 599186 (0x92492)
        // means every group reads unchanged, defaulted groups included.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only when composing, after the skip check, so a skipped call
            // never evaluates them.
            if (defaultEnabled != 0) {
                enabled = true;
            }

            if (defaultHighlighted != 0) {
                // A defaulted highlighted becomes false, so the symbol is drawn in the foreground
                // colour unless the caller passes true.
                highlighted = false;
            }

            if (defaultSize != 0) {
                size = 44;
            }

            if (defaultModifier != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }

            androidx.compose.ui.Modifier sized = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.size(resolvedModifier, size), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.FoundationJava.background(sized, ColorPalette.buttonBackground), enabled, label, Roles.role(0), onClick);

            composer.startReplaceGroup(-369637540);

            // The label's group equals 32 only when it was compared as different here, so the
            // remembered semantics lambda is rebuilt only for a changed label.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();

            if (labelChanged != 0 || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = new DeleteLabelSemantics(label, 0);

                composer.updateRememberedValue(cachedSemantics);
            }

            kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) cachedSemantics;

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier semantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, handler);
            androidx.compose.ui.Modifier alphaed = androidx.compose.ui.draw.AlphaKt.alpha(semantics, enabled ? 1.0f : 0.35f);
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, alphaed);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }

            Updaters.set(policy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Updaters.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            Updaters.set(materialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The icon is half the button size, 22 for the default 44, and dirty & 0xe forwards
            // the symbol's change bits as the icon's own first-argument bits.
            app.camera.overlay.CanvasOps.IconImage(symbol, highlighted ? ColorPalette.accent : ColorPalette.foreground, 0.5f * size, 0.0f, null, composer, dirty & 0xe, 24);

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            // resolvedModifier is passed rather than the resolved default, so a recomposition still sees
            // the modifier as defaulted.
            scope.updateScope(new SymbolButtonRestart(symbol, label, enabled, highlighted, size, resolvedModifier, onClick, changed, defaultFlags));
        }
    }

    /**
     * Full-width 44 dp slider row. It is a box carrying semantics and two pointer-input handlers,
     * and inside it a canvas paints the track from the current value. onClick defaults to a
     * remembered no-op action.
     */
    public static final void valueSlider(float value, kotlin.jvm.functions.Function1 onChange, String label, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChange, "onChange");

        composer.startRestartGroup(-50085143);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composer.changed(value) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        // onClick is the only defaulted parameter, flagged by bit 0x10 of defaultFlags. When it is
        // set, its group is forced to 0x6000 so the passed value is not compared.
        int defaultOnClick = defaultFlags & 0x10;

        kotlin.jvm.functions.Function0 resolvedOnClick;

        if (defaultOnClick != 0) {
            resolvedOnClick = onClick;

            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            resolvedOnClick = onClick;

            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            resolvedOnClick = onClick;
        }

        // 0x2493 covers the "same" bit of the five groups plus bit 1, and 9362 (0x2492) means all
        // five read unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            if (defaultOnClick != 0) {
                composer.startReplaceGroup(-1126294406);

                Object cachedAction = composer.rememberedValue();

                if (cachedAction == empty) {
                    cachedAction = new EmptyAction(0);

                    composer.updateRememberedValue(cachedAction);
                }

                resolvedOnClick = (kotlin.jvm.functions.Function0) cachedAction;

                composer.endReplaceGroup();
            }

            // rememberUpdatedState keeps one state holder per value and writes the latest argument
            // into it on each recomposition. The remembered handlers therefore read current values
            // without being rebuilt.
            androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
            androidx.compose.runtime.MutableState onChangeState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onChange, composer, 0);
            androidx.compose.runtime.MutableState onClickState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(resolvedOnClick, composer, 0);

            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier filled = modifier.then(fill);
            float height = 44;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.LayoutJava.height(filled, height);

            composer.startReplaceGroup(-1126287227);

            // (dirty & 0x380) == 256 holds only when label was compared as different; the state
            // holders are compared too, and they keep the same identity once remembered.
            boolean semanticsInvalid = (dirty & 0x380) == 256 | composer.changed(valueState) | composer.changed(onChangeState);
            Object cachedSemantics = composer.rememberedValue();

            if (semanticsInvalid || cachedSemantics == empty) {
                cachedSemantics = new ThreeValueCallback(label, valueState, onChangeState, 0);

                composer.updateRememberedValue(cachedSemantics);
            }

            kotlin.jvm.functions.Function1 semanticsHandler = (kotlin.jvm.functions.Function1) cachedSemantics;

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sized, false, semanticsHandler);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;

            composer.startReplaceGroup(-1126279843);

            boolean dragInvalid = composer.changed(onChangeState) | composer.changed(onClickState);
            Object cachedDrag = composer.rememberedValue();

            if (dragInvalid || cachedDrag == empty) {
                cachedDrag = new SliderTapGestures(onChangeState, onClickState);

                composer.updateRememberedValue(cachedDrag);
            }

            kotlin.jvm.functions.Function2 pointerHandler = (kotlin.jvm.functions.Function2) cachedDrag;

            composer.endReplaceGroup();

            // Both pointerInput calls are keyed on Unit, a key that never changes; new values
            // reach the handlers through the state holders.
            androidx.compose.ui.Modifier withDrag = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withSemantics, unit, pointerHandler);

            composer.startReplaceGroup(-1126275546);

            boolean tapInvalid = composer.changed(onClickState) | composer.changed(onChangeState);
            Object cachedTap = composer.rememberedValue();

            if (tapInvalid || cachedTap == empty) {
                // The second handler receives the same two state holders as the first, in the
                // opposite argument order.
                cachedTap = new SliderDragGestures(onClickState, onChangeState);

                composer.updateRememberedValue(cachedTap);
            }

            kotlin.jvm.functions.Function2 tapHandler = (kotlin.jvm.functions.Function2) cachedTap;

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier withTap = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withDrag, unit, tapHandler);
            // The caller's modifier applies to this outer box only; the track canvas below starts
            // from Modifier.Companion.fillMaxWidth.
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, withTap);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }

            Updaters.set(policy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Updaters.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            Updaters.set(materialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            androidx.compose.ui.Modifier trackModifier = androidx.compose.foundation.layout.LayoutJava.height(fill, height);

            composer.startReplaceGroup(216787629);

            // The track lambda is rebuilt only if the value state holder itself changes; new
            // values are read through that holder while drawing.
            boolean trackInvalid = composer.changed(valueState);
            Object cachedTrack = composer.rememberedValue();

            if (trackInvalid || cachedTrack == empty) {
                cachedTrack = new StateCallback(0, valueState);

                composer.updateRememberedValue(cachedTrack);
            }

            kotlin.jvm.functions.Function1 trackHandler = (kotlin.jvm.functions.Function1) cachedTrack;

            composer.endReplaceGroup();

            androidx.compose.foundation.CanvasKt.Canvas(trackModifier, trackHandler, composer, 6);

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            // The restart lambda gets resolvedOnClick together with the original defaultFlags, so
            // a rerun after a defaulted call still treats onClick as defaulted and takes the
            // remembered no-op again.
            scope.updateScope(new ComposableRenderLambda(value, onChange, label, modifier, resolvedOnClick, changed, defaultFlags));
        }
    }

    /**
     * Adds a pointer-input modifier holding PointerHandler(2), keyed on Unit, a key that never
     * changes.
     */
    public static final androidx.compose.ui.Modifier withTapGesture(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");

        return androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, kotlin.Unit.INSTANCE, new PointerHandler(2));
    }

    public static final androidx.compose.ui.text.TextStyle createTextStyle(float size, int weight, long color, boolean tabular) {
        // 4294967296L is the sp unit tag of a packed text unit
        long sizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(size);
        androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(weight);
        // "tnum" turns on tabular figures, which give all digits equal widths so changing numbers
        // do not shift sideways.
        String features = tabular ? "tnum" : null;
        // Sizes of 28 and above get -0.5 sp letter spacing and smaller sizes none; 32 gives -0.5
        // sp and 16 gives 0 sp.
        long letterSpacing = size >= 28.0f ? androidx.compose.ui.unit.TextUnitKt.getSp((float) -0.5) : androidx.compose.ui.unit.TextUnitKt.getSp(0);

        return androidx.compose.ui.text.TextJava.textStyle(color, sizeSp, fontWeight, fontWeights, features, letterSpacing);
    }

    /**
     * Default-argument entry point. Bit 2 of mask resets weight to 400 and bit 4 resets color to
     * the palette foreground, so mask 6 resets both. size is always used as given, and tabular is
     * always false.
     */
    public static androidx.compose.ui.text.TextStyle createDefaultTextStyle(float size, int weight, long color, int mask) {
        if ((mask & 2) != 0) weight = 400;
        if ((mask & 4) != 0) color = ColorPalette.foreground;

        return createTextStyle(size, weight, color, false);
    }
}
