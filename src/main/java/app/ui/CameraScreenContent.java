/*
 * Draws one of four Compose bodies, chosen by variant, and reads its inputs by casting the three
 * untyped fields. Variant 0 lists camera options as full-width clickable rows with dividers
 * between them, puts a checkmark on the row whose key matches the selected option, and shows a
 * translated message when the list is empty. Variant 1 passes tools and timelapse state, plus
 * remembered change handlers, into CameraPanelsKt.ToolsPanel. Variant 2 passes the activity's
 * camera permission and two bound method references into LiCidaAppKt.LiCidaApp. Every other
 * variant draws one session row with a thumbnail that loads in the background, a description and a
 * creation date. Each branch uses the same skip check and builds every layout node in one order:
 * start the node, set its properties, emit its children, end the node.
 */
package app.ui;

import semantics.Roles;

import app.lang.Languages;
import app.i18n.Translations;
import android.graphics.Bitmap;

import io.github.dalnotor.licida.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Instances are Compose lambdas that receive a Composer and changed flags. The meaning of first,
 * second and third depends on variant, so a caller must pass objects of the types that branch
 * casts to; any other type fails with ClassCastException when the body composes.
 */
public final class CameraScreenContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Holds a List of CameraOption for variant 0, an app.core.Studio for variants 1 and 2, and a
     * Session for the default variant.
     */
    public final Object first;
    /**
     * Holds a Function1 that receives the chosen option for variant 0, a MutableState holding
     * ToolsState for variant 1, a Bitmap for variant 2, and the thumbnail loader for the default
     * variant.
     */
    public final Object second;
    /**
     * Holds the selected CameraOption for variant 0, which may be null, a MutableState holding
     * TimelapseSettings for variant 1, a MainActivity for variant 2, and the continue callback for
     * the default variant.
     */
    public final Object third;

    /**
     * Stores the arguments unchecked; variant is not validated, so any value other than 0, 1 or 2
     * runs the default session-row body.
     */
    public CameraScreenContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch returns the unit value. The low two bits of the changed flags equal to 2 mean
     * the arguments are unchanged, and together with composer.getSkipping() they allow the whole body to be
     * skipped through composer.skipToGroupEnd().
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object thirdArg = third;
        // The empty sentinel is what rememberedValue returns for a slot that holds nothing yet.
        // Each remember block below compares against it, so its value is created on first
        // composition and otherwise only when one of that block's keys reports a change.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // This is the inverse of the skip test used by the other branches: the body
                    // runs unless the flags say unchanged and the composer allows skipping, and
                    // otherwise control falls through to skipToGroupEnd.
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // A single replace group wraps the whole loop, so the number of rows can
                        // grow or shrink between compositions without misaligning the slots that
                        // follow it.
                        composer.startReplaceGroup(908130510);
                        List options = (List) firstArg;
                        Iterator iterator = options.iterator();
                        // The index only decides where dividers go, and it is advanced at the end
                        // of each pass.
                        int index = 0;
                        androidx.compose.ui.Modifier.Companion modifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // modifier is assigned before the exit test, so it also holds
                            // Modifier.Companion after the loop ends, including when the list is
                            // empty, and the empty-list message below uses it for padding.
                            modifier = androidx.compose.ui.Modifier.Companion;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // A negative index can only come from int overflow after more than
                            // Integer.MAX_VALUE elements; throwIndexOverflow throws in that case,
                            // so the throw that follows is never reached.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CameraOption option = (CameraOption) next;
                            // The divider sits in its own group and is drawn only for index > 0.
                            // For example, three options give dividers before the second and third
                            // rows, which is two in all, and a single option gives none.
                            composer.startReplaceGroup(908131419);
                            if (index > 0) {
                                androidx.compose.material3.Material3Java.HorizontalDivider(null, composer, 0, 1);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.ui.semantics.Role role = Roles.role(0);
                            composer.startReplaceGroup(-42380812);
                            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) secondArg;
                            // Uses the non-short-circuit | so that both changed calls always run.
                            // Each call reads and records its own slot, and skipping one would
                            // shift the slots on the next composition.
                            boolean clickChanged = composer.changed(onSelect) | composer.changed(option);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == empty) {
                                clickAction = new MultiAction(onSelect, 1, option);
                                composer.updateRememberedValue(clickAction);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickAction;
                            composer.endReplaceGroup();
                            // The row fills the width and takes clicks across its whole span. The
                            // click handler is the remembered action, so it is rebuilt only when
                            // onSelect or the option changes.
                            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), false, null, role,
                                    onClick, 3);
                            composer.startReplaceGroup(-42378942);
                            boolean optionChanged = composer.changed(option);
                            CameraOption selected = (CameraOption) thirdArg;
                            // The semantics block is keyed on both this option and the selected
                            // option, so changing the selection rebuilds the block for every row.
                            boolean semanticsChanged = optionChanged | composer.changed(selected);
                            Object semantics = composer.rememberedValue();
                            if (semanticsChanged || semantics == empty) {
                                semantics = new UiCallback(option, 0, selected);
                                composer.updateRememberedValue(semantics);
                            }
                            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semantics;
                            composer.endReplaceGroup();
                            // Padding is chained after clickable and semantics, so the 16
                            // horizontal and 10 vertical padding lies inside the touch area rather
                            // than around it.
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(
                                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, semanticsBlock), 16, 10);
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            // The key hash, the composition locals and the materialized modifier
                            // are all captured before startReusableNode, because they describe the
                            // position at which the node is about to be emitted.
                            int rowHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            // composer.getInserting() is true while inserting new nodes, so a node is created
                            // only then; on recomposition the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updaters.set(rowPolicy, composer, setMeasurePolicy);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updaters.set(rowLocals, composer, setLocals);
                            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The key hash is written on insertion, or when the remembered value
                            // differs from the current hash. On recomposition at the same position
                            // nothing is written.
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                Updaters.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            Updaters.set(rowMaterialized, composer, setModifier);
                            // A weight of 1 with fill set makes the text column take all the width
                            // the row has left, which pushes the optional checkmark to the
                            // trailing edge.
                            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int columnHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(columnPolicy, composer, setMeasurePolicy);
                            Updaters.set(columnLocals, composer, setLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                Updaters.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                            }
                            Updaters.set(columnMaterialized, composer, setModifier);
                            // The option label is drawn at 17 and the detail line below it at 13
                            // in the secondary text colour, both inside the weighted column.
                            androidx.compose.material3.Material3Java.Text(option.label, null, UiComponents.createDefaultTextStyle(17.0F, 0, 0L, 14), 0, false, 0, 0, composer,
                                    0, 506);
                            androidx.compose.ui.text.TextStyle subtitleStyle = UiComponents.createDefaultTextStyle(13.0F, 400, ColorPalette.secondaryText, 8);
                            androidx.compose.material3.Material3Java.Text(option.detail, null, subtitleStyle, 0, false, 0, 0, composer, 0, 506);
                            // This endNode closes the text column and the later one closes the
                            // row. The checkmark is emitted between them, so it is a sibling of
                            // the column inside the row.
                            composer.endNode();
                            composer.startReplaceGroup(-1381623677);
                            // With no selection, selectedId is null. Intrinsics.areEqual handles
                            // null on either side, so the comparison never throws.
                            String selectedId = selected != null ? selected.key : null;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(option.key, selectedId)) {
                                // The checkmark appears only on the row whose key equals the
                                // selected option's key. It is wrapped in its own replace group
                                // because it is emitted conditionally.
                                app.camera.overlay.CanvasOps.IconImage(Icon.Checkmark, ColorPalette.accent, 20, 2.2F, null, composer, 3462, 16);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            index = nextIndex;
                        }
                        // The loop group is closed before the empty check, so the fallback message
                        // sits outside the group whose contents vary.
                        composer.endReplaceGroup();
                        // An empty list produces no rows, so this translated message, padded 16 on
                        // all sides, is the only content.
                        if (options.isEmpty()) {
                            String message = Translations.tr("Keine Kamera gefunden");
                            androidx.compose.ui.text.TextStyle messageStyle = UiComponents.createDefaultTextStyle(17.0F, 400, ColorPalette.secondaryText, 8);
                            androidx.compose.material3.Material3Java.Text(message, androidx.compose.foundation.layout.LayoutJava.padding(modifier, 16), messageStyle, 0,
                                    false, 0, 0, composer, 48, 504);
                        }
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both state values are read during composition, so a change to either
                        // MutableState makes this body recompose with the new ToolsState or
                        // TimelapseSettings.
                        androidx.compose.runtime.MutableState toolsStateHolder = (androidx.compose.runtime.MutableState) secondArg;
                        ToolsState toolsState = (ToolsState) toolsStateHolder.getValue();
                        androidx.compose.runtime.MutableState timelapseHolder = (androidx.compose.runtime.MutableState) thirdArg;
                        TimelapseSettings timelapseSettings = (TimelapseSettings) timelapseHolder.getValue();
                        composer.startReplaceGroup(-1484164202);
                        Object toolsSetter = composer.rememberedValue();
                        // The tools setter has no key and is created only while its slot is empty.
                        // The callback built on first composition therefore keeps the
                        // toolsStateHolder it captured at that time.
                        if (toolsSetter == empty) {
                            toolsSetter = new StateCallback(21, toolsStateHolder);
                            composer.updateRememberedValue(toolsSetter);
                        }
                        kotlin.jvm.functions.Function1 onToolsChange = (kotlin.jvm.functions.Function1) toolsSetter;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1484163663);
                        app.core.Studio preferences = (app.core.Studio) firstArg;
                        // changedInstance compares the preferences object by identity, so only a
                        // different Studio instance rebuilds the timelapse updater. The timelapse
                        // holder is not a key.
                        boolean preferencesChanged = composer.changedInstance(preferences);
                        Object timelapseUpdater = composer.rememberedValue();
                        if (preferencesChanged || timelapseUpdater == empty) {
                            timelapseUpdater = new PreferenceUpdater(preferences, timelapseHolder, 8);
                            composer.updateRememberedValue(timelapseUpdater);
                        }
                        kotlin.jvm.functions.Function1 onTimelapseChange = (kotlin.jvm.functions.Function1) timelapseUpdater;
                        composer.endReplaceGroup();
                        // ToolsPanel receives both current values together with the two remembered
                        // callbacks that change them.
                        CameraPanelsKt.ToolsPanel(toolsState, timelapseSettings, onToolsChange, onTimelapseChange, composer, 384);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity activity = (MainActivity) thirdArg;
                        // The permission state is read during composition, so granting or revoking
                        // camera permission recomposes this body with the new flag.
                        boolean cameraGranted = (Boolean) activity.cameraPermissionState.getValue();
                        composer.startReplaceGroup(1990565433);
                        boolean activityChanged = composer.changedInstance(activity);
                        Object requestCameraRef = composer.rememberedValue();
                        // A bound reference to the activity's requestCamera is remembered and
                        // rebuilt only when a different activity instance arrives, which keeps the
                        // callback stable across recompositions.
                        if (activityChanged || requestCameraRef == empty) {
                            MainActivityReference reference = new MainActivityReference(0, activity, MainActivity.class, "requestCamera",
                                    "requestCamera()V", 0, 7);
                            composer.updateRememberedValue(reference);
                            requestCameraRef = reference;
                        }
                        kotlin.jvm.internal.FunctionReferenceImpl requestCameraFunction = (kotlin.jvm.internal.FunctionReferenceImpl) requestCameraRef;
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function0 onRequestCamera = (kotlin.jvm.functions.Function0) requestCameraFunction;
                        composer.startReplaceGroup(1990566388);
                        // The activity is checked a second time because each changedInstance call
                        // uses its own slot. The drawMode reference has a separate group and
                        // cache.
                        boolean activityChangedAgain = composer.changedInstance(activity);
                        Object drawModeRef = composer.rememberedValue();
                        if (activityChangedAgain || drawModeRef == empty) {
                            MainActivityReference reference = new MainActivityReference(1, activity, MainActivity.class, "drawMode", "drawMode(Z)V",
                                    0, 3);
                            composer.updateRememberedValue(reference);
                            drawModeRef = reference;
                        }
                        kotlin.jvm.internal.FunctionReferenceImpl drawModeFunction = (kotlin.jvm.internal.FunctionReferenceImpl) drawModeRef;
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function1 onDrawMode = (kotlin.jvm.functions.Function1) drawModeFunction;
                        // Both references are passed as plain Function0 and Function1, and the two
                        // trailing optional parameters are passed as null.
                        LiCidaAppKt.LiCidaApp((app.core.Studio) firstArg, (Bitmap) secondArg, cameraGranted, onRequestCamera, onDrawMode,
                                null, null, composer, 8, 96);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The default variant expects first as a Session, second as the
                        // thumbnail loader callback and third as the continue callback that
                        // receives the session.
                        Session session = (Session) firstArg;
                        composer.startReplaceGroup(-225412545);
                        kotlin.jvm.functions.Function1 loadThumbnail = (kotlin.jvm.functions.Function1) secondArg;
                        // The loader is rebuilt when either the loadThumbnail callback or the
                        // session instance changes. The non-short-circuit | makes sure both
                        // changed calls run.
                        boolean loaderChanged = composer.changed(loadThumbnail) | composer.changedInstance(session);
                        Object loaderObject = composer.rememberedValue();
                        if (loaderChanged || loaderObject == empty) {
                            loaderObject = new ThumbnailProducer(loadThumbnail, session);
                            composer.updateRememberedValue(loaderObject);
                        }
                        kotlin.jvm.functions.Function2 loader = (kotlin.jvm.functions.Function2) loaderObject;
                        composer.endReplaceGroup();
                        // The thumbnail state starts as null and is remembered once per slot.
                        // Until the loader effect stores a bitmap, the box shows only its
                        // background.
                        // The effect is keyed on the session id, so a different session restarts
                        // loading and the same id keeps the running one.
                        androidx.compose.runtime.State thumbnailState = androidx.compose.runtime.SnapshotStateKt.produceState(null, session.id, loader, composer, 0);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // The background is applied before clickable, so the tinted full-width
                        // strip is the area that responds to taps.
                        androidx.compose.ui.Modifier background = androidx.compose.foundation.FoundationJava.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.ui.graphics.ColorKt.Color(4281084974L));
                        // The translated text is passed to clickable as its label argument; it is
                        // not drawn as visible text.
                        String label = Translations.tr("Weiterzeichnen");
                        androidx.compose.ui.semantics.Role role = Roles.role(0);
                        composer.startReplaceGroup(-225403014);
                        kotlin.jvm.functions.Function1 onContinue = (kotlin.jvm.functions.Function1) thirdArg;
                        boolean clickChanged = composer.changed(onContinue) | composer.changedInstance(session);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            // The continue action captures both onContinue and the session, so
                            // either one changing produces a new action.
                            clickAction = new InvokeWithArg(onContinue, session, 1);
                            composer.updateRememberedValue(clickAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickAction;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(background, false, label, role, onClick, 1);
                        // These two values are reused further down. The 8 also serves as the
                        // thumbnail's corner radius, and the 12 as the start padding of the text
                        // column.
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(clickable, horizontalPadding,
                                verticalPadding);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(rowPolicy, composer, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(rowLocals, composer, setLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            Updaters.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(rowMaterialized, composer, setModifier);
                        // The thumbnail is a fixed 56 square, clipped to corners of radius 8
                        // before its background is applied, so the background keeps the rounded
                        // shape.
                        androidx.compose.ui.Modifier thumbnailClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.size(modifier, 56),
                                androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(verticalPadding));
                        androidx.compose.ui.Modifier thumbnailBackground = androidx.compose.foundation.FoundationJava.background(thumbnailClip, androidx.compose.ui.graphics.ColorKt.Color(4282006076L));
                        // The box puts its single optional child at the top start. Because the
                        // image fills the box, that alignment has no visible effect once a bitmap
                        // is present.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, thumbnailBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(boxPolicy, composer, setMeasurePolicy);
                        Updaters.set(boxLocals, composer, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            Updaters.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        Updaters.set(boxMaterialized, composer, setModifier);
                        // Reading the produced state during composition subscribes this body to
                        // it, so storing a bitmap triggers a recomposition that draws the image.
                        Bitmap bitmap = (Bitmap) thumbnailState.getValue();
                        composer.startReplaceGroup(2100354562);
                        // A null bitmap emits nothing inside the box; the wrapping replace group
                        // keeps the slots aligned whether or not the image is present.
                        if (bitmap != null) {
                            composer.startReplaceGroup(-331267673);
                            boolean bitmapChanged = composer.changed(bitmap);
                            Object imageObject = composer.rememberedValue();
                            // The ImageBitmap wrapper is remembered and keyed on the bitmap, so it
                            // is created once per bitmap rather than on every recomposition.
                            if (bitmapChanged || imageObject == empty) {
                                imageObject = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                                composer.updateRememberedValue(imageObject);
                            }
                            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) imageObject;
                            composer.endReplaceGroup();
                            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                            // Crop scaling fills the whole 56 box and trims whatever overflows,
                            // whatever the bitmap's aspect ratio.
                            androidx.compose.foundation.FoundationJava.Image(image, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, contentScale, 1.0f, null, 1, composer,
                                    25008, 232);
                        }
                        composer.endReplaceGroup();
                        // The box is closed before the column starts, which makes the thumbnail
                        // and the text column siblings in the row.
                        composer.endNode();
                        // The start padding of 12 is applied before the weight, and the weight
                        // with fill set gives the column the remaining row width.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.LayoutJava.padding(modifier,
                                horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 1.0f, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(columnPolicy, composer, setMeasurePolicy);
                        Updaters.set(columnLocals, composer, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            Updaters.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Updaters.set(columnMaterialized, composer, setModifier);
                        String description = session.description;
                        // A description that is empty or only whitespace is replaced with a
                        // translated placeholder.
                        androidx.compose.material3.Material3Java.Text(kotlin.text.StringsKt.isBlank(description) ? Translations.tr("Ohne Beschreibung") : description, null,
                                UiComponents.createDefaultTextStyle(17.0F, 0, 0L, 14), 2, false, 1, 0, composer, 1597440, 82);
                        // The date pattern itself goes through translation, so each language can
                        // order the fields differently. The locale from Languages.languageTag
                        // controls month names.
                        String pattern = Translations.tr("d. MMM yyyy, HH:mm");
                        Locale locale = Locale.forLanguageTag(Languages.languageTag());
                        // A new SimpleDateFormat is built on every run of this body and is not
                        // remembered.
                        DateFormat format = new SimpleDateFormat(pattern, locale);
                        // Date(long) treats session.created as milliseconds since the epoch.
                        String dateText = format.format(new Date(session.created));
                        // Throws if format returned null.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "dateText(...)");
                        androidx.compose.material3.Material3Java.Text(dateText, null, UiComponents.createDefaultTextStyle(13.0F, 400, ColorPalette.secondaryText, 8), 0, false,
                                0, 0, composer, 0, 506);
                        // The first endNode closes the text column and the second closes the row.
                        // They must come in this order to match the two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
