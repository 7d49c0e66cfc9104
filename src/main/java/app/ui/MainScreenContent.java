/*
 * Composes the main screen in one Compose body driven by a Composer. Inside a black full-size root
 * box it draws a canvas box holding the camera preview with an optional grid, an optional black
 * cover, a session snapshot and the template. It then adds mode-dependent gesture layers, one
 * bottom panel picked by an if-chain, and a series of independent panels, dialogs and banners.
 * Nearly all state sits in MutableState holders passed in once and shared with remembered callback
 * objects. Values read from those holders while composing make the body recompose when they
 * change, and the mode holder decides most of what appears.
 */
package app.ui;

import app.i18n.Translations;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Acts as a composable function value: as a Function2 it can be handed wherever content taking
 * (Composer, Int) is expected, and its fields carry everything the body needs. All fields are
 * final and set once in the constructor. A plain value such as cameraGranted or templateAlpha can
 * only change through a new instance of this class, while the MutableState fields carry changes
 * within the same instance.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the measured root size. The size callback built at the top of invoke is given this
     * holder, and the gesture blocks unbox its value with SizeMath to use as a restart key for
     * their pointer handlers.
     */
    public final androidx.compose.runtime.MutableState viewSize;
    /**
     * Built-in grid image. The preview grid overlay uses it only while ownTargetBitmap is null,
     * and the setup help grid draws it directly through a remembered ImageBitmap wrapper.
     */
    public final Bitmap gridBitmap;
    /**
     * Captured directly by most persistent actions. Every remember block that captures it checks
     * changedInstance(studio), so a new studio instance rebuilds all of those actions on the next
     * pass.
     */
    public final app.core.Studio studio;
    /**
     * Camera controller given to the preview and asked for torch support. Each remembered action
     * that captures it checks changedInstance(camera), so a new controller instance rebuilds them.
     */
    public final CameraController camera;
    /**
     * Coroutine scope captured by every action that takes one. Each of their remember blocks
     * checks changedInstance(scope), so a new scope rebuilds them.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Android context captured by the save, share, session and settings actions. A new context
     * instance rebuilds each action whose remember block checks it.
     */
    public final Context context;
    /**
     * Captured by both palette-opening actions. Their remember blocks check it with
     * changedInstance, so a new bitmap instance rebuilds them. It is separate from the
     * templateImage holder that the template layer draws.
     */
    public final Bitmap templateBitmap;
    /**
     * May be null. The layer picker is skipped while it is null, and a new instance rebuilds the
     * palette-opening actions and the result editor's palette-applying callback.
     */
    public final Palette palette;
    /**
     * Compared by value with changed, unlike studio and camera, which are compared by instance. A
     * new but equal camera option therefore keeps the selection, reset and menu-reset callbacks
     * that capture it.
     */
    public final CameraOption selectedCamera;
    /**
     * Each activity result launcher here, and the photo, file and palette import launchers, is
     * compared by instance in the remember block of the one action that captures it.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher ownTargetLauncher;
    /**
     * When true, the setup bar's proceed flag is false unless a tour step is active.
     */
    public final boolean restrictControls;
    /**
     * Plain permission flag. It gates the welcome dialog, is passed to the setup bar, and is one
     * of the keys that decide when the photo action is rebuilt.
     */
    public final boolean cameraGranted;
    public final androidx.activity.compose.ManagedActivityResultLauncher photoLauncher;
    public final androidx.activity.compose.ManagedActivityResultLauncher fileLauncher;
    /**
     * Close callback handed to the setup bar and captured by the photo action. Inside the
     * grid-slider block a local variable of the same name hides this field.
     */
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * Holds the current set of selected layers, read as a value for the layer picker, whose toggle
     * callback is built around this same holder.
     */
    public final androidx.compose.runtime.MutableState selectedLayers;
    /**
     * Plain flag. The tap hint banner needs it, and also needs capturing, the tools panel and the
     * overlay panel all to be off.
     */
    public final boolean showTapHint;
    /**
     * Current edit mode. Most branches compare it with EditMode.Setup or EditMode.Draw, and
     * several callbacks receive the holder itself rather than its value.
     */
    public final androidx.compose.runtime.MutableState mode;
    /**
     * Canvas transform holder. It is shared by the canvas layer block, the split draw block, the
     * canvas gestures and taps, the start-drawing action, the toolbar and the session-opening
     * handler.
     */
    public final androidx.compose.runtime.MutableState canvasTransform;
    public final androidx.compose.runtime.MutableState previewTransform;
    public final androidx.compose.runtime.MutableState previewView;
    /**
     * Boolean fill flag for the preview. It is read directly for the preview and the options
     * panel, and it is handed to the fill toggle, settings, maximise and session actions.
     */
    public final androidx.compose.runtime.MutableState fillPreview;
    public final androidx.compose.runtime.MutableState correction;
    public final androidx.compose.runtime.MutableState gridVisible;
    public final androidx.compose.runtime.MutableState gridMatrix;
    /**
     * Optional own target image. When present it takes the place of gridBitmap in the preview grid
     * overlay.
     */
    public final Bitmap ownTargetBitmap;
    public final androidx.compose.runtime.MutableState gridAlpha;
    public final androidx.compose.runtime.MutableState blackBackground;
    /**
     * Nullable session. A non-null value draws the snapshot when its bitmap is also set, shows the
     * snapshot bar in setup mode, and hides the layer picker.
     */
    public final androidx.compose.runtime.MutableState snapshotState;
    public final androidx.compose.runtime.MutableState snapshotBitmap;
    public final androidx.compose.runtime.MutableState templatePlacement;
    public final androidx.compose.runtime.MutableState snapshotAlpha;
    /**
     * Preferred over templateImage when the template is drawn. The template falls back to
     * templateImage only while this holds null.
     */
    public final androidx.compose.runtime.MutableState processedTemplate;
    public final androidx.compose.runtime.MutableState templateImage;
    /**
     * Fixed alpha for the template layer. Together with flickerAlpha it forms the key of that
     * layer block, so a new instance with other alphas replaces the block.
     */
    public final float templateAlpha;
    public final float flickerAlpha;
    public final androidx.compose.runtime.MutableState colorAdjustVisible;
    /**
     * Holds ColourEffectValues. The template gets a colour filter from these values only while
     * colorAdjustVisible is true and the values are not neutral.
     */
    public final androidx.compose.runtime.MutableState colorAdjustment;
    /**
     * Holds a ToolsState whose split and splitAt fields drive the split draw block and the split
     * slider. The same holder goes to the template layer, the tools panel and the toolbar.
     */
    public final androidx.compose.runtime.MutableState tools;
    public final androidx.compose.runtime.MutableState helpGridVisible;
    public final androidx.compose.runtime.MutableState cameraControlsOpen;
    public final androidx.compose.runtime.MutableState templatePressed;
    public final androidx.compose.runtime.MutableState templateMoved;
    /**
     * Boolean shared by the tap handler, the drawing toolbar's visibility and the layer picker
     * outside setup mode.
     */
    public final androidx.compose.runtime.MutableState controlsVisible;
    public final androidx.compose.runtime.MutableState tapped;
    public final androidx.compose.runtime.MutableState exposureLocked;
    /**
     * Nullable message. A non-null value shows the centred toast, and many actions receive this
     * holder together with their other captures.
     */
    public final androidx.compose.runtime.MutableState toastMessage;
    public final androidx.compose.runtime.MutableState overlayPanelOpen;
    public final androidx.compose.runtime.MutableState filters;
    public final androidx.compose.runtime.MutableState filterPreviews;
    public final androidx.compose.runtime.MutableState filterSlots;
    public final androidx.compose.runtime.MutableState filtering;
    /**
     * Bitmap waiting in the result editor. The editor appears only when this is non-null and
     * editorOpen is set.
     */
    public final androidx.compose.runtime.MutableState pendingBitmap;
    public final androidx.compose.runtime.MutableState filterPanelWasOpen;
    public final androidx.compose.runtime.MutableState editorOpen;
    public final androidx.compose.runtime.MutableState cameraOptions;
    public final androidx.compose.runtime.MutableState ghostOn;
    public final androidx.compose.runtime.MutableState cameraKey;
    public final androidx.compose.runtime.MutableState ownTargetAspect;
    public final androidx.compose.runtime.MutableState savedCorrection;
    public final androidx.compose.runtime.MutableState cameraHint;
    public final androidx.compose.runtime.MutableState alignedDialogVisible;
    public final androidx.compose.runtime.MutableState searchingSheet;
    public final androidx.compose.runtime.MutableState setupOpacity;
    /**
     * Nullable Integer. Null means no tour is running; a non-null value shows the tour overlay,
     * lets the setup bar proceed under restrictControls, and suppresses the welcome dialog.
     */
    public final androidx.compose.runtime.MutableState tourStep;
    public final androidx.compose.runtime.MutableState menuOpen;
    public final androidx.compose.runtime.MutableState capturing;
    public final androidx.compose.runtime.MutableState drawOpacity;
    public final androidx.compose.runtime.MutableState toolsPanelOpen;
    public final androidx.compose.runtime.MutableState timelapseEncoder;
    public final androidx.compose.runtime.MutableState frameCount;
    public final androidx.compose.runtime.MutableState timelapseSettings;
    public final androidx.compose.runtime.MutableState sessionPhoto;
    public final androidx.compose.runtime.MutableState sessionDescription;
    public final androidx.compose.runtime.MutableState saveSessionOpen;
    public final androidx.activity.compose.ManagedActivityResultLauncher paletteImportLauncher;
    public final androidx.compose.runtime.MutableState paletteImportCount;
    public final androidx.compose.runtime.MutableState paletteImportTarget;
    public final androidx.compose.runtime.MutableState sharedPalette;
    public final androidx.compose.runtime.MutableState sessions;
    public final androidx.compose.runtime.MutableState sessionListOpen;
    public final androidx.compose.runtime.MutableState cameraQuality;
    public final androidx.compose.runtime.MutableState settingsOpen;
    public final androidx.compose.runtime.MutableState helpOpen;
    public final androidx.compose.runtime.MutableState welcomePending;
    /**
     * Map of tour targets. It is not read in this class and is passed unchanged to the tour step
     * overlay.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap tourTargets;
    public final androidx.compose.runtime.MutableState helpSetting;
    public final androidx.compose.runtime.MutableState keymap;
    public final androidx.compose.runtime.MutableState rebinding;
    /**
     * Nullable status text. When non-null it is shown in the top status banner in place of the
     * sheet-searching message.
     */
    public final androidx.compose.runtime.MutableState retakeStatus;

    /**
     * Stores every argument in its field without checks, so nullable holders, the nullable palette
     * and the nullable bitmaps are accepted as given. The callbacks built in invoke receive these
     * exact holder instances, so the holders passed here must be the ones the rest of the screen
     * shares.
     */
    public MainScreenContent(androidx.compose.runtime.MutableState viewSize, Bitmap gridBitmap, app.core.Studio studio, CameraController camera,
            kotlinx.coroutines.CoroutineScope scope, Context context, Bitmap templateBitmap, Palette palette, CameraOption selectedCamera,
            androidx.activity.compose.ManagedActivityResultLauncher ownTargetLauncher, boolean restrictControls, boolean cameraGranted, androidx.activity.compose.ManagedActivityResultLauncher photoLauncher,
            androidx.activity.compose.ManagedActivityResultLauncher fileLauncher, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.MutableState selectedLayers, boolean showTapHint, androidx.compose.runtime.MutableState mode,
            androidx.compose.runtime.MutableState canvasTransform, androidx.compose.runtime.MutableState previewTransform, androidx.compose.runtime.MutableState previewView, androidx.compose.runtime.MutableState fillPreview,
            androidx.compose.runtime.MutableState correction, androidx.compose.runtime.MutableState gridVisible, androidx.compose.runtime.MutableState gridMatrix, Bitmap ownTargetBitmap, androidx.compose.runtime.MutableState gridAlpha,
            androidx.compose.runtime.MutableState blackBackground, androidx.compose.runtime.MutableState snapshotState, androidx.compose.runtime.MutableState snapshotBitmap, androidx.compose.runtime.MutableState templatePlacement,
            androidx.compose.runtime.MutableState snapshotAlpha, androidx.compose.runtime.MutableState processedTemplate, androidx.compose.runtime.MutableState templateImage, float templateAlpha,
            float flickerAlpha, androidx.compose.runtime.MutableState colorAdjustVisible, androidx.compose.runtime.MutableState colorAdjustment, androidx.compose.runtime.MutableState tools,
            androidx.compose.runtime.MutableState helpGridVisible, androidx.compose.runtime.MutableState cameraControlsOpen, androidx.compose.runtime.MutableState templatePressed, androidx.compose.runtime.MutableState templateMoved,
            androidx.compose.runtime.MutableState controlsVisible, androidx.compose.runtime.MutableState tapped, androidx.compose.runtime.MutableState exposureLocked, androidx.compose.runtime.MutableState toastMessage,
            androidx.compose.runtime.MutableState overlayPanelOpen, androidx.compose.runtime.MutableState filters, androidx.compose.runtime.MutableState filterPreviews, androidx.compose.runtime.MutableState filterSlots,
            androidx.compose.runtime.MutableState filtering, androidx.compose.runtime.MutableState pendingBitmap, androidx.compose.runtime.MutableState filterPanelWasOpen, androidx.compose.runtime.MutableState editorOpen,
            androidx.compose.runtime.MutableState cameraOptions, androidx.compose.runtime.MutableState ghostOn, androidx.compose.runtime.MutableState cameraKey, androidx.compose.runtime.MutableState ownTargetAspect,
            androidx.compose.runtime.MutableState savedCorrection, androidx.compose.runtime.MutableState cameraHint, androidx.compose.runtime.MutableState alignedDialogVisible, androidx.compose.runtime.MutableState searchingSheet,
            androidx.compose.runtime.MutableState setupOpacity, androidx.compose.runtime.MutableState tourStep, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState capturing, androidx.compose.runtime.MutableState drawOpacity,
            androidx.compose.runtime.MutableState toolsPanelOpen, androidx.compose.runtime.MutableState timelapseEncoder, androidx.compose.runtime.MutableState frameCount, androidx.compose.runtime.MutableState timelapseSettings,
            androidx.compose.runtime.MutableState sessionPhoto, androidx.compose.runtime.MutableState sessionDescription, androidx.compose.runtime.MutableState saveSessionOpen, androidx.activity.compose.ManagedActivityResultLauncher paletteImportLauncher,
            androidx.compose.runtime.MutableState paletteImportCount, androidx.compose.runtime.MutableState paletteImportTarget, androidx.compose.runtime.MutableState sharedPalette, androidx.compose.runtime.MutableState sessions,
            androidx.compose.runtime.MutableState sessionListOpen, androidx.compose.runtime.MutableState cameraQuality, androidx.compose.runtime.MutableState settingsOpen, androidx.compose.runtime.MutableState helpOpen,
            androidx.compose.runtime.MutableState welcomePending, androidx.compose.runtime.snapshots.SnapshotStateMap tourTargets, androidx.compose.runtime.MutableState helpSetting, androidx.compose.runtime.MutableState keymap,
            androidx.compose.runtime.MutableState rebinding, androidx.compose.runtime.MutableState retakeStatus) {
        this.viewSize = viewSize;
        this.gridBitmap = gridBitmap;
        this.studio = studio;
        this.camera = camera;
        this.scope = scope;
        this.context = context;
        this.templateBitmap = templateBitmap;
        this.palette = palette;
        this.selectedCamera = selectedCamera;
        this.ownTargetLauncher = ownTargetLauncher;
        this.restrictControls = restrictControls;
        this.cameraGranted = cameraGranted;
        this.photoLauncher = photoLauncher;
        this.fileLauncher = fileLauncher;
        this.onClose = onClose;
        this.selectedLayers = selectedLayers;
        this.showTapHint = showTapHint;
        this.mode = mode;
        this.canvasTransform = canvasTransform;
        this.previewTransform = previewTransform;
        this.previewView = previewView;
        this.fillPreview = fillPreview;
        this.correction = correction;
        this.gridVisible = gridVisible;
        this.gridMatrix = gridMatrix;
        this.ownTargetBitmap = ownTargetBitmap;
        this.gridAlpha = gridAlpha;
        this.blackBackground = blackBackground;
        this.snapshotState = snapshotState;
        this.snapshotBitmap = snapshotBitmap;
        this.templatePlacement = templatePlacement;
        this.snapshotAlpha = snapshotAlpha;
        this.processedTemplate = processedTemplate;
        this.templateImage = templateImage;
        this.templateAlpha = templateAlpha;
        this.flickerAlpha = flickerAlpha;
        this.colorAdjustVisible = colorAdjustVisible;
        this.colorAdjustment = colorAdjustment;
        this.tools = tools;
        this.helpGridVisible = helpGridVisible;
        this.cameraControlsOpen = cameraControlsOpen;
        this.templatePressed = templatePressed;
        this.templateMoved = templateMoved;
        this.controlsVisible = controlsVisible;
        this.tapped = tapped;
        this.exposureLocked = exposureLocked;
        this.toastMessage = toastMessage;
        this.overlayPanelOpen = overlayPanelOpen;
        this.filters = filters;
        this.filterPreviews = filterPreviews;
        this.filterSlots = filterSlots;
        this.filtering = filtering;
        this.pendingBitmap = pendingBitmap;
        this.filterPanelWasOpen = filterPanelWasOpen;
        this.editorOpen = editorOpen;
        this.cameraOptions = cameraOptions;
        this.ghostOn = ghostOn;
        this.cameraKey = cameraKey;
        this.ownTargetAspect = ownTargetAspect;
        this.savedCorrection = savedCorrection;
        this.cameraHint = cameraHint;
        this.alignedDialogVisible = alignedDialogVisible;
        this.searchingSheet = searchingSheet;
        this.setupOpacity = setupOpacity;
        this.tourStep = tourStep;
        this.menuOpen = menuOpen;
        this.capturing = capturing;
        this.drawOpacity = drawOpacity;
        this.toolsPanelOpen = toolsPanelOpen;
        this.timelapseEncoder = timelapseEncoder;
        this.frameCount = frameCount;
        this.timelapseSettings = timelapseSettings;
        this.sessionPhoto = sessionPhoto;
        this.sessionDescription = sessionDescription;
        this.saveSessionOpen = saveSessionOpen;
        this.paletteImportLauncher = paletteImportLauncher;
        this.paletteImportCount = paletteImportCount;
        this.paletteImportTarget = paletteImportTarget;
        this.sharedPalette = sharedPalette;
        this.sessions = sessions;
        this.sessionListOpen = sessionListOpen;
        this.cameraQuality = cameraQuality;
        this.settingsOpen = settingsOpen;
        this.helpOpen = helpOpen;
        this.welcomePending = welcomePending;
        this.tourTargets = tourTargets;
        this.helpSetting = helpSetting;
        this.keymap = keymap;
        this.rebinding = rebinding;
        this.retakeStatus = retakeStatus;
    }

    /**
     * Emits the screen under the given composer. Each startReplaceGroup has a matching
     * endReplaceGroup, and each node opened with startReusableNode is closed by endNode. Nodes
     * close in this order: the preview box after its grid, the canvas box after the template, the
     * optional toast box, and the root last. Most conditional parts open their group before
     * testing their condition, so on every pass each remembered callback is found in its own slot.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // When the caller reports that nothing changed and the composer allows skipping, the whole
        // body is skipped and the previous output stays, so none of the holders below are read on
        // that pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The empty Modifier companion is the starting point for every child modifier built below.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
        // The root fills the available space and paints opaque black, so any area the transformed
        // canvas does not cover shows black.
        androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.FoundationJava.background(fillModifier, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
        composer.startReplaceGroup(-1273588028);
        // Returns the object stored in the current slot, or the Empty sentinel when this slot is
        // composed for the first time.
        Object rememberedSizeCallback = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // On the first pass the sentinel is found, so the size callback is built around viewSize
        // and stored. Later passes get the stored instance back, so onSizeChanged keeps the same
        // function object.
        if (rememberedSizeCallback == empty) {
            rememberedSizeCallback = new StateCallback(6, viewSize);
            composer.updateRememberedValue(rememberedSizeCallback);
        }
        kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) rememberedSizeCallback;
        composer.endReplaceGroup();
        // onSizeChanged calls the callback with the root's measured size when it is first measured
        // and again whenever that size changes, not on every layout pass.
        androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(rootModifier, onSizeChanged);
        // TopStart is shared by every Box measure policy here. Children of the root that need
        // another position get it from boxScope.align instead.
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();

        // Root box
        androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        // The composite key hash identifies this node's position in the composition and is stored
        // on the node, so state saved for it can be matched on a later pass.
        int rootHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, measuredModifier);
        // Factory for a new layout node, used only when the composer is inserting rather than
        // updating existing content.
        kotlin.jvm.functions.Function0 rootFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // When inserting, a fresh node is created; otherwise the existing node at this position is
        // reused and only its properties are updated.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        // The measure policy, the resolved locals, the hash and the modifier are written to the
        // node through Updaters in this order, with the modifier last.
        Updaters.set(rootPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(rootLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 rootHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written on insertion, or when the value stored in this slot differs from the
        // current hash.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
            Updaters.setCompositeKeyHash(rootHash, composer, rootHash, rootHashSetter);
        }
        // The modifier written here already contains the size listener, the fill and the black
        // background built above.
        Updaters.set(rootMaterialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // BoxScopeInstance.align is used later to place panels. Those calls run after the canvas
        // box has closed, so they position children of the root box.
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

        // Canvas box, transformed by the canvas state
        androidx.compose.ui.Modifier canvasModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
        // Each group opened with a numeric key must be closed by the matching endReplaceGroup() call below.
        // Moving a remember block out of its group, or dropping a close, shifts every later slot
        // read and mixes up the stored callbacks.
        composer.startReplaceGroup(1420047337);
        Object rememberedCanvasLayer = composer.rememberedValue();
        if (rememberedCanvasLayer == empty) {
            // No key is checked here, so the layer block is built once and kept for the lifetime
            // of this slot. It is given the mode and canvasTransform holders, not their current
            // values.
            rememberedCanvasLayer = new OverlayUpdater(mode, canvasTransform, 0);
            composer.updateRememberedValue(rememberedCanvasLayer);
        }
        kotlin.jvm.functions.Function1 canvasLayer = (kotlin.jvm.functions.Function1) rememberedCanvasLayer;
        composer.endReplaceGroup();
        // graphicsLayer is applied after fillMaxSize, so the layer covers the full-size canvas
        // box.
        androidx.compose.ui.Modifier canvasLayered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(canvasModifier, canvasLayer);
        androidx.compose.ui.layout.MeasurePolicy canvasPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int canvasHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap canvasLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier canvasMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, canvasLayered);
        kotlin.jvm.functions.Function0 canvasFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(canvasFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(canvasPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(canvasLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 canvasHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), canvasHash)) {
            Updaters.setCompositeKeyHash(canvasHash, composer, canvasHash, canvasHashSetter);
        }
        // The canvas box is left open here. The preview box, the black background, the snapshot
        // and the template are all composed inside it, so they share the canvas transform. It is
        // closed by the endNode() call after the template block.
        Updaters.set(canvasMaterialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

        // Camera preview box, transformed by the preview state
        androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
        // The preview box sits inside the canvas box, so the camera image is under both the canvas
        // layer and its own previewTransform layer.
        composer.startReplaceGroup(-1484632116);
        Object rememberedPreviewLayer = composer.rememberedValue();
        if (rememberedPreviewLayer == empty) {
            // Built once with no key, around the previewTransform holder, so a new preview
            // transform value does not replace this callback.
            rememberedPreviewLayer = new StateCallback(8, previewTransform);
            composer.updateRememberedValue(rememberedPreviewLayer);
        }
        kotlin.jvm.functions.Function1 previewLayer = (kotlin.jvm.functions.Function1) rememberedPreviewLayer;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier previewLayered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(previewModifier, previewLayer);
        androidx.compose.ui.layout.MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int previewHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier previewMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewLayered);
        kotlin.jvm.functions.Function0 previewFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(previewFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(previewPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(previewLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 previewHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
            Updaters.setCompositeKeyHash(previewHash, composer, previewHash, previewHashSetter);
        }
        Updaters.set(previewMaterialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // The preview callback is created once and writes into previewView. The gesture and action
        // objects below read previewView to map touches to camera coordinates.
        composer.startReplaceGroup(-465130633);
        Object rememberedPreviewCallback = composer.rememberedValue();
        if (rememberedPreviewCallback == empty) {
            rememberedPreviewCallback = new StateCallback(11, previewView);
            composer.updateRememberedValue(rememberedPreviewCallback);
        }
        kotlin.jvm.functions.Function1 onPreviewView = (kotlin.jvm.functions.Function1) rememberedPreviewCallback;
        composer.endReplaceGroup();
        // fillPreview must hold a non-null Boolean, or the unboxing cast throws a
        // NullPointerException. The same holds for every Boolean holder read with a cast below.
        boolean fill = (Boolean) fillPreview.getValue();
        Correction previewCorrection = (Correction) correction.getValue();
        // The fill flag and correction are read fresh on every recomposition. Changing either one
        // recomposes the camera preview with the new value.
        CameraPanelsKt.CameraPreview(camera, onPreviewView, null, fill, previewCorrection, composer, 32824);
        // The group is opened before the grid test so that it exists whether or not the overlay is
        // drawn.
        composer.startReplaceGroup(-465124597);
        boolean gridShown = (Boolean) gridVisible.getValue();
        float[] gridValues;
        // Both parts are needed: the matrix is read only while the grid is visible, and a visible
        // grid with a null matrix draws nothing. For example, gridVisible true with gridMatrix
        // still null skips the overlay until a matrix is stored.
        if (gridShown && (gridValues = (float[]) gridMatrix.getValue()) != null) {
            // The own target image, when present, replaces the built-in grid bitmap. The isOwnTarget
            // flag tells the drawing call which of the two it received.
            Bitmap gridImage = ownTargetBitmap == null ? gridBitmap : ownTargetBitmap;
            boolean isOwnTarget = ownTargetBitmap != null;
            // gridAlpha is held as a Number and converted to float. The same holder feeds the grid
            // opacity slider further down.
            Number alpha = (Number) gridAlpha.getValue();
            CameraPanelsKt.CameraGridOverlay(gridValues, gridImage, isOwnTarget, alpha.floatValue(), composer, 0);
        }
        composer.endReplaceGroup();
        // Closes the preview box, so the grid overlay lies under the preview transform as well as
        // the canvas transform, while the items that follow get only the canvas transform.
        composer.endNode();

        composer.startReplaceGroup(-1484607094);
        // Drawn after the preview inside the canvas box, so when switched on it hides the camera
        // image. The snapshot and the template are drawn after it and stay visible.
        if ((Boolean) blackBackground.getValue()) {
            androidx.compose.ui.Modifier blackModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.background(blackModifier, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L)), composer, 6);
        }
        composer.endReplaceGroup();

        // Session snapshot on top of the camera image
        composer.startReplaceGroup(-1484600434);
        // The snapshot is drawn only when the session and its bitmap are both non-null; a session
        // without a bitmap draws nothing.
        Session snapshot = (Session) snapshotState.getValue();
        Bitmap snapshotImage;
        if (snapshot != null && (snapshotImage = (Bitmap) snapshotBitmap.getValue()) != null) {
            // Reads the holder again to get the placement. Nothing writes the holder between the
            // two reads, so within this pass it returns the same non-null session tested above.
            Session currentSnapshot = (Session) snapshotState.getValue();
            Placement transform = currentSnapshot.getPlacement();
            composer.startReplaceGroup(-465105386);
            // The image bitmap is rebuilt only when the bitmap instance changes. Otherwise the
            // remembered one is reused, so the bitmap is not wrapped again on every frame.
            boolean snapshotChanged = composer.changed(snapshotImage);
            Object rememberedSnapshotImage = composer.rememberedValue();
            if (snapshotChanged || rememberedSnapshotImage == empty) {
                rememberedSnapshotImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(snapshotImage);
                composer.updateRememberedValue(rememberedSnapshotImage);
            }
            androidx.compose.ui.graphics.ImageBitmap snapshotImageBitmap = (androidx.compose.ui.graphics.ImageBitmap) rememberedSnapshotImage;
            composer.endReplaceGroup();
            // The content description goes through Translations.tr, like every user-visible string
            // in this body.
            String snapshotDescription = Translations.tr("Schnappschuss der Sitzung");
            // FillBounds stretches the snapshot to the full box regardless of its aspect ratio,
            // unlike the template and help grid, which use Fit.
            androidx.compose.ui.layout.ContentScale snapshotScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
            androidx.compose.ui.Modifier snapshotModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(-465097109);
            // The snapshot layer is keyed on the transform. A new snapshot transform rebuilds the
            // layer, while placement and alpha are read from their state holders when drawn.
            boolean transformChanged = composer.changed(transform);
            Object rememberedSnapshotLayer = composer.rememberedValue();
            if (transformChanged || rememberedSnapshotLayer == empty) {
                rememberedSnapshotLayer = new ThreeValueCallback(transform, templatePlacement, snapshotAlpha, 4);
                composer.updateRememberedValue(rememberedSnapshotLayer);
            }
            kotlin.jvm.functions.Function1 snapshotLayer = (kotlin.jvm.functions.Function1) rememberedSnapshotLayer;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier snapshotLayered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(snapshotModifier, snapshotLayer);
            // The image is drawn with alpha 1 and no colour filter; any change of opacity is left
            // to the layer block, which holds snapshotAlpha.
            androidx.compose.foundation.FoundationJava.Image(snapshotImageBitmap, snapshotDescription, snapshotLayered, null, snapshotScale, 1.0f, null, 1, composer, 24576,
                    232);
        }
        composer.endReplaceGroup();

        // Template image
        Bitmap template = (Bitmap) processedTemplate.getValue();
        if (template == null) {
            template = (Bitmap) templateImage.getValue();
        }
        // Opened before the null test so the group is present on every pass. fitScale and drawMode
        // are set here because later blocks use them even when no template is drawn.
        composer.startReplaceGroup(-1484564975);
        androidx.compose.ui.layout.ContentScale fitScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
        EditMode drawMode = EditMode.Draw;
        if (template != null) {
            composer.startReplaceGroup(-465073102);
            // A different template bitmap than the one stored in this slot makes a new ImageBitmap
            // wrapper; the same bitmap keeps the stored wrapper.
            boolean templateChanged = composer.changed(template);
            Object rememberedTemplateImage = composer.rememberedValue();
            if (templateChanged || rememberedTemplateImage == empty) {
                rememberedTemplateImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(template);
                composer.updateRememberedValue(rememberedTemplateImage);
            }
            androidx.compose.ui.graphics.ImageBitmap templateImageBitmap = (androidx.compose.ui.graphics.ImageBitmap) rememberedTemplateImage;
            composer.endReplaceGroup();
            String templateDescription = Translations.tr("Vorlage");
            androidx.compose.ui.graphics.ColorFilter colorFilter;
            // A filter is built only when the adjustment panel is open and the values are not
            // neutral. An open panel with neutral values, or a closed panel, leaves colorFilter
            // null, so the tint shows only while the panel is open.
            if ((Boolean) colorAdjustVisible.getValue()
                    && !((ColourEffectValues) colorAdjustment.getValue()).isNeutral()) {
                // ColorMatrixColorFilter works on a 4×5 colour matrix given as 20 floats in row
                // order, so matrix() must return an array of that length.
                float[] matrix = ((ColourEffectValues) colorAdjustment.getValue()).matrix();
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                // The Compose filter keeps the matrix array alongside its platform filter, so the
                // wrapper holds the same values the filter was built from.
                colorFilter = graphics.Colors.colorMatrix(matrix);
            } else {
                colorFilter = null;
            }
            androidx.compose.ui.Modifier templateModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            // The branch result ends up in splitModifier, and the group keeps the remembered split
            // block in its own slot whether or not the branch runs.
            composer.startReplaceGroup(-1484550831);
            androidx.compose.ui.Modifier splitModifier;
            // The split draw modifier is added only in draw mode with the split enabled. In every
            // other case the plain modifier is combined in, which adds nothing.
            if ((EditMode) mode.getValue() == drawMode && ((ToolsState) tools.getValue()).split) {
                composer.startReplaceGroup(-465057053);
                Object rememberedSplitDraw = composer.rememberedValue();
                if (rememberedSplitDraw == empty) {
                    // Built once with no key, given the tools and canvasTransform holders, so a
                    // new tools value does not rebuild this draw block.
                    rememberedSplitDraw = new OverlayUpdater(tools, canvasTransform, 1);
                    composer.updateRememberedValue(rememberedSplitDraw);
                }
                kotlin.jvm.functions.Function1 splitDraw = (kotlin.jvm.functions.Function1) rememberedSplitDraw;
                composer.endReplaceGroup();
                // drawWithContent is added on top of the empty modifier, so in the other case
                // nothing but the empty modifier is joined in.
                splitModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, splitDraw);
            } else {
                splitModifier = modifier;
            }
            composer.endReplaceGroup();
            // then keeps the order: fillMaxSize comes first and the split draw second. The
            // graphics layer added next comes after both, so the split drawing wraps the template
            // layer rather than being inside it.
            androidx.compose.ui.Modifier combinedModifier = templateModifier.then(splitModifier);
            composer.startReplaceGroup(-465040012);
            // The template layer is rebuilt when either alpha changes. The two checks
            // are joined with a non-short-circuit OR, so both run and both slots stay in step.
            boolean alphaChanged = composer.changed(templateAlpha) | composer.changed(flickerAlpha);
            Object rememberedTemplateLayer = composer.rememberedValue();
            if (alphaChanged || rememberedTemplateLayer == empty) {
                // The template layer captures the fixed alpha values. Placement, tools and mode are
                // state holders, read when the layer runs.
                rememberedTemplateLayer = new GraphicsLayerBlock(templateAlpha, flickerAlpha, templatePlacement, tools, mode);
                composer.updateRememberedValue(rememberedTemplateLayer);
            }
            kotlin.jvm.functions.Function1 templateLayer = (kotlin.jvm.functions.Function1) rememberedTemplateLayer;
            composer.endReplaceGroup();
            // The template layer is the last modifier before the image content, so whatever it
            // applies acts on the image itself and not on the split drawing added earlier.
            androidx.compose.ui.Modifier templateLayered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(combinedModifier, templateLayer);
            // Fit keeps the template's aspect ratio inside the full box, and the colour filter
            // chosen above is applied here when the image is drawn.
            androidx.compose.foundation.FoundationJava.Image(templateImageBitmap, templateDescription, templateLayered, null, fitScale, 1.0f, colorFilter, 1, composer, 24576,
                    168);
        }
        composer.endReplaceGroup();
        // From here on, children belong to the root box and are not affected by the canvas
        // transform.
        composer.endNode();

        // Help grid in setup mode
        composer.startReplaceGroup(1420171068);
        boolean helpGridShown = (Boolean) helpGridVisible.getValue();
        EditMode setupMode = EditMode.Setup;
        if (helpGridShown && (EditMode) mode.getValue() == setupMode) {
            composer.startReplaceGroup(1420173058);
            // The grid bitmap is a plain field, so a new screen instance with another bitmap
            // replaces the wrapper stored here.
            boolean gridChanged = composer.changed(gridBitmap);
            Object rememberedGridImage = composer.rememberedValue();
            if (gridChanged || rememberedGridImage == empty) {
                rememberedGridImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(gridBitmap);
                composer.updateRememberedValue(rememberedGridImage);
            }
            androidx.compose.ui.graphics.ImageBitmap gridImageBitmap = (androidx.compose.ui.graphics.ImageBitmap) rememberedGridImage;
            composer.endReplaceGroup();
            String gridDescription = Translations.tr("Hilfsraster");
            androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(1420179706);
            Object rememberedGridLayer = composer.rememberedValue();
            if (rememberedGridLayer == empty) {
                // The layer block takes no holders and no key is checked, so it is built once and
                // kept.
                rememberedGridLayer = new SemanticsLabelAction(9);
                composer.updateRememberedValue(rememberedGridLayer);
            }
            kotlin.jvm.functions.Function1 gridLayer = (kotlin.jvm.functions.Function1) rememberedGridLayer;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier gridLayered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(gridModifier, gridLayer);
            androidx.compose.foundation.FoundationJava.Image(gridImageBitmap, gridDescription, gridLayered, null, fitScale, 1.0f, null, 1, composer, 24960, 232);
        }
        composer.endReplaceGroup();

        // Gesture layers for setup mode
        EditMode currentMode = (EditMode) mode.getValue();
        // Unit is used as a key that never changes, so a pointerInput keyed on it is not restarted
        // by a change of key.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // At most one gesture set exists in setup mode: with camera controls open the preview is
        // handled, otherwise, when a template is loaded, the template is. Each branch has its own
        // group key, so switching branches discards the other branch's remembered handlers instead
        // of reusing them.
        if (currentMode == setupMode && (Boolean) cameraControlsOpen.getValue()) {
            composer.startReplaceGroup(1076087679);
            androidx.compose.ui.Modifier gestureModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(1420187994);
            // The gesture handler is rebuilt when the studio instance changes, because it
            // captures studio directly.
            boolean studioChanged = composer.changedInstance(studio);
            Object rememberedGestures = composer.rememberedValue();
            if (studioChanged || rememberedGestures == empty) {
                rememberedGestures = new PreviewGestures(studio, previewTransform);
                composer.updateRememberedValue(rememberedGestures);
            }
            kotlin.jvm.functions.Function2 gestures = (kotlin.jvm.functions.Function2) rememberedGestures;
            composer.endReplaceGroup();
            // Two pointerInput modifiers are chained on one box; the first is keyed on Unit and
            // the second on the view size, and both are offered the pointer events that reach this
            // box.
            androidx.compose.ui.Modifier withGestures = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(gestureModifier, unit, gestures);
            // The view size is wrapped as the key of the transform input. A change of size restarts
            // that gesture handler with the new bounds.
            long size = geometry.SizeMath.unbox(viewSize.getValue());
            // The packed long size is boxed again so it can serve as the second pointerInput key.
            Object sizeKey = geometry.SizeMath.box(size);
            composer.startReplaceGroup(1420198867);
            Object rememberedTransforms = composer.rememberedValue();
            if (rememberedTransforms == empty) {
                // Built once with no key. It receives the viewSize holder, and a size change
                // reaches the handler by restarting the input through sizeKey rather than by
                // rebuilding this object.
                rememberedTransforms = new PreviewTransformGestures(previewTransform, viewSize);
                composer.updateRememberedValue(rememberedTransforms);
            }
            kotlin.jvm.functions.Function2 transforms = (kotlin.jvm.functions.Function2) rememberedTransforms;
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withGestures, sizeKey, transforms), composer, 0);
            composer.endReplaceGroup();
        } else if ((EditMode) mode.getValue() == setupMode && (Bitmap) templateImage.getValue() != null) {
            composer.startReplaceGroup(1076740911);
            androidx.compose.ui.Modifier gestureModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(1420209008);
            boolean studioChanged = composer.changedInstance(studio);
            Object rememberedGestures = composer.rememberedValue();
            if (studioChanged || rememberedGestures == empty) {
                // Rebuilt on a new studio instance. The placement holder it receives is the same
                // one the template and snapshot layers hold.
                rememberedGestures = new TemplateGestures(studio, templatePressed, templatePlacement, templateMoved);
                composer.updateRememberedValue(rememberedGestures);
            }
            kotlin.jvm.functions.Function2 gestures = (kotlin.jvm.functions.Function2) rememberedGestures;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withGestures = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(gestureModifier, unit, gestures);
            long size = geometry.SizeMath.unbox(viewSize.getValue());
            Object sizeKey = geometry.SizeMath.box(size);
            composer.startReplaceGroup(1420223597);
            Object rememberedTransforms = composer.rememberedValue();
            if (rememberedTransforms == empty) {
                rememberedTransforms = new TemplateTransformGestures(templatePlacement, viewSize);
                composer.updateRememberedValue(rememberedTransforms);
            }
            kotlin.jvm.functions.Function2 transforms = (kotlin.jvm.functions.Function2) rememberedTransforms;
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withGestures, sizeKey, transforms), composer, 0);
            composer.endReplaceGroup();
        } else {
            // The empty group keeps a group at this position when neither setup gesture set
            // applies, so the draw-mode group that follows keeps its place.
            composer.startReplaceGroup(1077488569);
            composer.endReplaceGroup();
        }

        // Gesture layers for draw mode
        composer.startReplaceGroup(1420232838);
        // Draw mode stacks three pointer handlers on one full-size box: canvas gestures and taps,
        // both keyed on the view size, then camera taps keyed on Unit.
        if ((EditMode) mode.getValue() == drawMode) {
            androidx.compose.ui.Modifier gestureModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            long size = geometry.SizeMath.unbox(viewSize.getValue());
            Object sizeKey = geometry.SizeMath.box(size);
            composer.startReplaceGroup(1420234721);
            Object rememberedGestures = composer.rememberedValue();
            if (rememberedGestures == empty) {
                // Built once with no key. It and the tap handler get canvasTransform and viewSize
                // as holders, and a size change restarts both through their size keys.
                rememberedGestures = new CanvasGestures(canvasTransform, viewSize);
                composer.updateRememberedValue(rememberedGestures);
            }
            kotlin.jvm.functions.Function2 gestures = (kotlin.jvm.functions.Function2) rememberedGestures;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withGestures = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(gestureModifier, sizeKey, gestures);
            // Reads viewSize again for the tap key. Within one pass it equals the size used for
            // the first key, so both handlers restart together.
            long tapSize = geometry.SizeMath.unbox(viewSize.getValue());
            Object tapKey = geometry.SizeMath.box(tapSize);
            composer.startReplaceGroup(1420240855);
            Object rememberedTaps = composer.rememberedValue();
            if (rememberedTaps == empty) {
                // The tap handler also receives controlsVisible and tapped; controlsVisible is the
                // same holder that drives the drawing toolbar and, outside setup mode, the layer
                // picker.
                rememberedTaps = new CanvasTapGestures(canvasTransform, viewSize, controlsVisible, tapped);
                composer.updateRememberedValue(rememberedTaps);
            }
            kotlin.jvm.functions.Function2 taps = (kotlin.jvm.functions.Function2) rememberedTaps;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withTaps = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withGestures, tapKey, taps);
            composer.startReplaceGroup(1420248451);
            // A new camera controller or a new scope rebuilds the camera tap handler, since it
            // captures both directly.
            boolean cameraChanged = composer.changedInstance(camera) | composer.changedInstance(scope);
            Object rememberedCameraTaps = composer.rememberedValue();
            if (cameraChanged || rememberedCameraTaps == empty) {
                // Besides camera and scope it receives the exposureLocked and toastMessage
                // holders, which are also given to the drawing toolbar.
                rememberedCameraTaps = new CameraTapGestures(camera, previewView, exposureLocked, scope, toastMessage);
                composer.updateRememberedValue(rememberedCameraTaps);
            }
            kotlin.jvm.functions.Function2 cameraTaps = (kotlin.jvm.functions.Function2) rememberedCameraTaps;
            composer.endReplaceGroup();
            // Everything emitted later in the root, from panels to the toast, is drawn above this
            // gesture box.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(withTaps, unit, cameraTaps), composer, 0);
        }
        composer.endReplaceGroup();

        // Bottom panel: overlay panel, camera controls, snapshot alignment, setup bar or drawing toolbar
        boolean overlayShown = (Boolean) overlayPanelOpen.getValue();
        androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
        // An open overlay flag without a template falls through to the next branches, so the
        // filter panel needs a loaded templateImage.
        if (overlayShown && (Bitmap) templateImage.getValue() != null) {
            composer.startReplaceGroup(1420283913);
            // The filter stack, previews, slots and busy flag are read as values for this pass; a
            // change to any of them recomposes the panel with the new value.
            FilterStack filterStack = (FilterStack) filters.getValue();
            Map previews = (Map) filterPreviews.getValue();
            List slots = (List) filterSlots.getValue();
            boolean busy = (Boolean) filtering.getValue();
            composer.startReplaceGroup(1420284650);
            boolean changedSelectStep = composer.changedInstance(studio);
            Object rememberedSelectStep = composer.rememberedValue();
            if (changedSelectStep || rememberedSelectStep == empty) {
                // The step, level and position callbacks are one class built with the filters and
                // studio holders, differing only in the final integer. Each is rebuilt only when
                // studio is a new instance.
                rememberedSelectStep = new PreferenceUpdater(filters, studio, 6);
                composer.updateRememberedValue(rememberedSelectStep);
            }
            kotlin.jvm.functions.Function1 onSelectStep = (kotlin.jvm.functions.Function1) rememberedSelectStep;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420286636);
            boolean changedLevels = composer.changedInstance(studio);
            Object rememberedLevels = composer.rememberedValue();
            if (changedLevels || rememberedLevels == empty) {
                rememberedLevels = new PreferenceUpdater(filters, studio, 7);
                composer.updateRememberedValue(rememberedLevels);
            }
            kotlin.jvm.functions.Function1 onLevels = (kotlin.jvm.functions.Function1) rememberedLevels;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420289599);
            boolean changedBack = composer.changedInstance(studio);
            Object rememberedBack = composer.rememberedValue();
            if (changedBack || rememberedBack == empty) {
                // Back and forward are another shared class, also built from filters and studio,
                // and likewise differ only in the final integer.
                rememberedBack = new PrefsUpdateAction(filters, studio, 1);
                composer.updateRememberedValue(rememberedBack);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420290655);
            boolean changedForward = composer.changedInstance(studio);
            Object rememberedForward = composer.rememberedValue();
            if (changedForward || rememberedForward == empty) {
                rememberedForward = new PrefsUpdateAction(filters, studio, 3);
                composer.updateRememberedValue(rememberedForward);
            }
            kotlin.jvm.functions.Function0 onForward = (kotlin.jvm.functions.Function0) rememberedForward;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420291713);
            boolean changedPosition = composer.changedInstance(studio);
            Object rememberedPosition = composer.rememberedValue();
            if (changedPosition || rememberedPosition == empty) {
                rememberedPosition = new PreferenceUpdater(filters, studio, 5);
                composer.updateRememberedValue(rememberedPosition);
            }
            kotlin.jvm.functions.Function1 onPosition = (kotlin.jvm.functions.Function1) rememberedPosition;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420293485);
            boolean changedSaveSlot = composer.changedInstance(studio);
            Object rememberedSaveSlot = composer.rememberedValue();
            if (changedSaveSlot || rememberedSaveSlot == empty) {
                // Both slot lambdas take the same three holders in a different order. The
                // argument order picks the behaviour, so the two calls must not be swapped.
                rememberedSaveSlot = new ListUpdater(studio, filterSlots, filters);
                composer.updateRememberedValue(rememberedSaveSlot);
            }
            kotlin.jvm.functions.Function1 onSaveSlot = (kotlin.jvm.functions.Function1) rememberedSaveSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420298556);
            boolean changedApplySlot = composer.changedInstance(studio);
            Object rememberedApplySlot = composer.rememberedValue();
            if (changedApplySlot || rememberedApplySlot == empty) {
                rememberedApplySlot = new ListUpdater(filters, filterSlots, studio);
                composer.updateRememberedValue(rememberedApplySlot);
            }
            kotlin.jvm.functions.Function1 onApplySlot = (kotlin.jvm.functions.Function1) rememberedApplySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420301194);
            boolean changedRenameSlot = composer.changedInstance(studio);
            Object rememberedRenameSlot = composer.rememberedValue();
            if (changedRenameSlot || rememberedRenameSlot == empty) {
                // Renaming needs only studio and the slot list, not the filter stack, and takes
                // two arguments, unlike the one-argument slot callbacks above.
                rememberedRenameSlot = new ActionDispatcher(studio, filterSlots, 3);
                composer.updateRememberedValue(rememberedRenameSlot);
            }
            kotlin.jvm.functions.Function2 onRenameSlot = (kotlin.jvm.functions.Function2) rememberedRenameSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420306514);
            boolean changedCapture = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedCapture = composer.rememberedValue();
            if (changedCapture || rememberedCapture == empty) {
                // Capture and the setup bar's save-template action are the same class with the
                // same holders; the final integer, 1 here and 0 there, is the only difference.
                rememberedCapture = new SaveBitmapAction(context, processedTemplate, templateImage, templatePlacement,
                        viewSize, scope, toastMessage, 1);
                composer.updateRememberedValue(rememberedCapture);
            }
            kotlin.jvm.functions.Function0 onCapture = (kotlin.jvm.functions.Function0) rememberedCapture;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420321568);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                // Closing needs only the overlay holder, so it is built once with no key.
                rememberedClose = new StateToggleAction(27, overlayPanelOpen);
                composer.updateRememberedValue(rememberedClose);
            }
            kotlin.jvm.functions.Function0 onClosePanel = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier alignedPanel = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
            // The panel takes 52 percent of the root height at the bottom; on a root 2000 pixels
            // tall it is 1040 pixels high.
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(alignedPanel, 0.52F);
            composer.startReplaceGroup(1420326070);
            // Opening the palette depends on the template bitmap, scope and palette. A change to any
            // of them rebuilds the action so it never captures a stale instance.
            boolean changedOpenPalette = composer.changedInstance(templateBitmap) | composer.changedInstance(scope) | composer.changedInstance(palette);
            Object rememberedOpenPalette = composer.rememberedValue();
            if (changedOpenPalette || rememberedOpenPalette == empty) {
                // This instance and the layer picker's differ only in the final integer, 0 here
                // and 1 there. Both receive the filters, pendingBitmap, overlay,
                // filterPanelWasOpen and editorOpen holders that the result editor further down
                // also uses.
                rememberedOpenPalette = new CameraActions(templateBitmap, scope, palette, filters, pendingBitmap,
                        overlayPanelOpen, filterPanelWasOpen, editorOpen, 0);
                composer.updateRememberedValue(rememberedOpenPalette);
            }
            kotlin.jvm.functions.Function0 onOpenPalette = (kotlin.jvm.functions.Function0) rememberedOpenPalette;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420327498);
            Object rememberedColors = composer.rememberedValue();
            if (rememberedColors == empty) {
                // Built once with no key. It receives colorAdjustment, colorAdjustVisible and
                // overlayPanelOpen, the same three holders the colour panel's cancel action gets
                // in another order.
                rememberedColors = new ResetStateAction(colorAdjustment, colorAdjustVisible, overlayPanelOpen, 8);
                composer.updateRememberedValue(rememberedColors);
            }
            kotlin.jvm.functions.Function0 onOpenColors = (kotlin.jvm.functions.Function0) rememberedColors;
            composer.endReplaceGroup();
            // The panel gets the values read above and every callback by position, so the order
            // here must match the parameter list of FilterPanel.show.
            FilterPanel.show(filterStack, previews, slots, busy, onSelectStep, onLevels, onBack, onForward,
                    onPosition, onSaveSlot, onApplySlot, onRenameSlot, onCapture, onClosePanel, panelModifier,
                    onOpenPalette, onOpenColors, composer, 8, 0);
            composer.endReplaceGroup();
        } else if ((EditMode) mode.getValue() == setupMode && (Boolean) cameraControlsOpen.getValue()) {
            composer.startReplaceGroup(1420333833);
            // The options panel's values are read fresh on every pass, so it reflects the current
            // camera list and the fill and ghost flags.
            List cameras = (List) cameraOptions.getValue();
            boolean filled = (Boolean) fillPreview.getValue();
            boolean ghost = (Boolean) ghostOn.getValue();
            // hasTemplate is true exactly when templateImage is non-null; the processed template
            // is not considered.
            boolean hasTemplate = (Bitmap) templateImage.getValue() != null;
            composer.startReplaceGroup(1420334636);
            // The camera selection callback is keyed on selectedCamera by value and on studio by
            // instance, matching the two different checks used.
            boolean changedSelect = composer.changed(selectedCamera) | composer.changedInstance(studio);
            Object rememberedSelect = composer.rememberedValue();
            if (changedSelect || rememberedSelect == empty) {
                // Besides selectedCamera and studio it gets the cameraKey and previewTransform
                // holders. The same cameraKey holder is also given to the session save action and
                // the session-opening handler.
                rememberedSelect = new EffectCallback(selectedCamera, studio, cameraKey, previewTransform);
                composer.updateRememberedValue(rememberedSelect);
            }
            kotlin.jvm.functions.Function1 onCameraSelected = (kotlin.jvm.functions.Function1) rememberedSelect;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420344552);
            boolean changedFill = composer.changedInstance(studio);
            Object rememberedFill = composer.rememberedValue();
            if (changedFill || rememberedFill == empty) {
                // The fill and ghost toggles are one class built with studio first and then the
                // holder, the reverse of the filter callbacks above, and they differ only in the
                // final integer.
                rememberedFill = new PreferenceUpdater(studio, fillPreview, 0);
                composer.updateRememberedValue(rememberedFill);
            }
            kotlin.jvm.functions.Function1 onFillChange = (kotlin.jvm.functions.Function1) rememberedFill;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420346442);
            boolean changedGhost = composer.changedInstance(studio);
            Object rememberedGhost = composer.rememberedValue();
            if (changedGhost || rememberedGhost == empty) {
                rememberedGhost = new PreferenceUpdater(studio, ghostOn, 1);
                composer.updateRememberedValue(rememberedGhost);
            }
            kotlin.jvm.functions.Function1 onGhostChange = (kotlin.jvm.functions.Function1) rememberedGhost;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420348471);
            boolean changedCameraReset = composer.changed(selectedCamera) | composer.changedInstance(studio);
            Object rememberedCameraReset = composer.rememberedValue();
            if (changedCameraReset || rememberedCameraReset == empty) {
                // Reset is rebuilt when the selected camera differs by value or studio is a new
                // instance, the same keys as the selection callback.
                rememberedCameraReset = new CameraAction(selectedCamera, studio, previewTransform, 1);
                composer.updateRememberedValue(rememberedCameraReset);
            }
            kotlin.jvm.functions.Function0 onCameraReset = (kotlin.jvm.functions.Function0) rememberedCameraReset;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420352768);
            Object rememberedCloseControls = composer.rememberedValue();
            if (rememberedCloseControls == empty) {
                rememberedCloseControls = new StateToggleAction(14, cameraControlsOpen);
                composer.updateRememberedValue(rememberedCloseControls);
            }
            kotlin.jvm.functions.Function0 onCloseControls = (kotlin.jvm.functions.Function0) rememberedCloseControls;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier alignedControls = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
            // The controls take half of the root height at the bottom, slightly less than the
            // filter panel's 0.52.
            androidx.compose.ui.Modifier controlsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(alignedControls, 0.5F);
            Correction currentCorrection = (Correction) correction.getValue();
            // The mirror flags come from the CameraViewState in previewTransform, so that holder
            // must contain a non-null CameraViewState when this branch runs.
            boolean mirroredX = ((CameraViewState) previewTransform.getValue()).isFlipH();
            boolean mirroredY = ((CameraViewState) previewTransform.getValue()).isFlipV();
            boolean helpGrid = (Boolean) helpGridVisible.getValue();
            // An own target and a saved correction count as set exactly when their stored values
            // are non-null.
            boolean ownTargetSet = ownTargetAspect.getValue() != null;
            boolean correctionSaved = savedCorrection.getValue() != null;
            String hint = (String) cameraHint.getValue();
            composer.startReplaceGroup(1420363324);
            Object rememberedCorrection = composer.rememberedValue();
            if (rememberedCorrection == empty) {
                // The live change callback is built once with only the correction holder, while
                // the finish, reset and save actions also hold studio and are rebuilt with it.
                rememberedCorrection = new StateCallback(7, correction);
                composer.updateRememberedValue(rememberedCorrection);
            }
            kotlin.jvm.functions.Function1 onCorrectionChange = (kotlin.jvm.functions.Function1) rememberedCorrection;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420364619);
            boolean changedCorrectionDone = composer.changedInstance(studio);
            Object rememberedCorrectionDone = composer.rememberedValue();
            if (changedCorrectionDone || rememberedCorrectionDone == empty) {
                rememberedCorrectionDone = new PrefsUpdateAction(studio, correction, 0);
                composer.updateRememberedValue(rememberedCorrectionDone);
            }
            kotlin.jvm.functions.Function0 onCorrectionDone = (kotlin.jvm.functions.Function0) rememberedCorrectionDone;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420366901);
            boolean changedMirror = composer.changedInstance(studio);
            Object rememberedMirror = composer.rememberedValue();
            if (changedMirror || rememberedMirror == empty) {
                // Mirror, help grid and target kind are three more instances of the fill and ghost
                // class, each given studio and one holder.
                rememberedMirror = new PreferenceUpdater(studio, previewTransform, 2);
                composer.updateRememberedValue(rememberedMirror);
            }
            kotlin.jvm.functions.Function1 onMirrorChange = (kotlin.jvm.functions.Function1) rememberedMirror;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420375478);
            boolean changedHelpGrid = composer.changedInstance(studio);
            Object rememberedHelpGrid = composer.rememberedValue();
            if (changedHelpGrid || rememberedHelpGrid == empty) {
                rememberedHelpGrid = new PreferenceUpdater(studio, helpGridVisible, 3);
                composer.updateRememberedValue(rememberedHelpGrid);
            }
            kotlin.jvm.functions.Function1 onHelpGridChange = (kotlin.jvm.functions.Function1) rememberedHelpGrid;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420378248);
            boolean changedCorrectionReset = composer.changedInstance(studio);
            Object rememberedCorrectionReset = composer.rememberedValue();
            if (changedCorrectionReset || rememberedCorrectionReset == empty) {
                rememberedCorrectionReset = new PrefsUpdateAction(studio, correction, 2);
                composer.updateRememberedValue(rememberedCorrectionReset);
            }
            kotlin.jvm.functions.Function0 onResetCorrection = (kotlin.jvm.functions.Function0) rememberedCorrectionReset;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420380465);
            boolean changedTargetKind = composer.changedInstance(studio);
            Object rememberedTargetKind = composer.rememberedValue();
            if (changedTargetKind || rememberedTargetKind == empty) {
                rememberedTargetKind = new PreferenceUpdater(studio, ownTargetAspect, 4);
                composer.updateRememberedValue(rememberedTargetKind);
            }
            kotlin.jvm.functions.Function1 onTargetKind = (kotlin.jvm.functions.Function1) rememberedTargetKind;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420384070);
            boolean changedOwnTargetLauncher = composer.changedInstance(ownTargetLauncher);
            Object rememberedPickOwnTarget = composer.rememberedValue();
            if (changedOwnTargetLauncher || rememberedPickOwnTarget == empty) {
                // The own-target picker is keyed on the launcher instance only; the settings
                // screen uses the same class with context in place of a launcher.
                rememberedPickOwnTarget = new SettingsAction(0, ownTargetLauncher);
                composer.updateRememberedValue(rememberedPickOwnTarget);
            }
            kotlin.jvm.functions.Function0 onPickOwnTarget = (kotlin.jvm.functions.Function0) rememberedPickOwnTarget;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420388525);
            boolean changedPrintTarget = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedPrintTarget = composer.rememberedValue();
            if (changedPrintTarget || rememberedPrintTarget == empty) {
                // Print and save target differ only in the final integer. Their keys list context
                // and scope in opposite orders, but they check the same two instances.
                rememberedPrintTarget = new SaveTargetAction(context, scope, toastMessage, 0);
                composer.updateRememberedValue(rememberedPrintTarget);
            }
            kotlin.jvm.functions.Function0 onPrintTarget = (kotlin.jvm.functions.Function0) rememberedPrintTarget;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420400946);
            boolean changedSaveTarget = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedSaveTarget = composer.rememberedValue();
            if (changedSaveTarget || rememberedSaveTarget == empty) {
                rememberedSaveTarget = new SaveTargetAction(context, scope, toastMessage, 1);
                composer.updateRememberedValue(rememberedSaveTarget);
            }
            kotlin.jvm.functions.Function0 onSaveTarget = (kotlin.jvm.functions.Function0) rememberedSaveTarget;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420408178);
            boolean changedAutoAlign = composer.changedInstance(scope) | composer.changedInstance(camera) | composer.changedInstance(studio);
            Object rememberedAutoAlign = composer.rememberedValue();
            if (changedAutoAlign || rememberedAutoAlign == empty) {
                // Automatic alignment takes scope, camera, studio and eight holders, from the hint
                // and preview view to the grid matrix and the aligned-dialog flag. It is rebuilt
                // when scope, camera or studio is a new instance.
                rememberedAutoAlign = new AutoRunTask(scope, camera, studio, cameraHint, previewView, ownTargetAspect,
                        toastMessage, correction, previewTransform, gridMatrix, alignedDialogVisible);
                composer.updateRememberedValue(rememberedAutoAlign);
            }
            kotlin.jvm.functions.Function0 onAutoAlign = (kotlin.jvm.functions.Function0) rememberedAutoAlign;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420409776);
            boolean changedSaveCorrection = composer.changedInstance(studio) | composer.changedInstance(scope);
            Object rememberedSaveCorrection = composer.rememberedValue();
            if (changedSaveCorrection || rememberedSaveCorrection == empty) {
                // Saving and restoring the correction share one class and are told apart by the
                // order of their arguments, not by a tag.
                rememberedSaveCorrection = new CorrectionSaveRestore(studio, correction, savedCorrection, scope, toastMessage);
                composer.updateRememberedValue(rememberedSaveCorrection);
            }
            kotlin.jvm.functions.Function0 onSaveCorrection = (kotlin.jvm.functions.Function0) rememberedSaveCorrection;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420414369);
            boolean changedRestoreCorrection = composer.changedInstance(studio) | composer.changedInstance(scope);
            Object rememberedRestoreCorrection = composer.rememberedValue();
            if (changedRestoreCorrection || rememberedRestoreCorrection == empty) {
                rememberedRestoreCorrection = new CorrectionSaveRestore(savedCorrection, studio, correction, scope, toastMessage);
                composer.updateRememberedValue(rememberedRestoreCorrection);
            }
            kotlin.jvm.functions.Function0 onRestoreCorrection = (kotlin.jvm.functions.Function0) rememberedRestoreCorrection;
            composer.endReplaceGroup();
            // A new state object is built on every pass and not remembered. It bundles the seven
            // values read above with the twelve callbacks, and only those callbacks are kept
            // between passes.
            CorrectionPanelState controls = new CorrectionPanelState(currentCorrection, mirroredX, mirroredY, helpGrid, ownTargetSet,
                    correctionSaved, hint, onCorrectionChange, onCorrectionDone, onMirrorChange, onHelpGridChange,
                    onResetCorrection, onTargetKind, onPickOwnTarget, onPrintTarget, onSaveTarget, onAutoAlign,
                    onSaveCorrection, onRestoreCorrection);
            // The options panel gets the camera choices and their callbacks directly, and the
            // correction part through the state object built above.
            app.camera.overlay.CanvasOps.OptionsPanel(cameras, selectedCamera, filled, ghost, hasTemplate, onCameraSelected, onFillChange,
                    onGhostChange, onCameraReset, onCloseControls, controlsModifier, controls, composer, 805306368);
            composer.endReplaceGroup();
        } else if (!(Boolean) colorAdjustVisible.getValue()) {
            // Snapshot alignment takes precedence over the setup bar whenever a session snapshot
            // is loaded in setup mode.
            if ((Session) snapshotState.getValue() != null && (EditMode) mode.getValue() == setupMode) {
                // Aligning the session snapshot
                composer.startReplaceGroup(1420422673);
                // Read as a Number and converted to float; the alpha callback is built once around
                // the same holder.
                float alpha = ((Number) snapshotAlpha.getValue()).floatValue();
                composer.startReplaceGroup(1420423356);
                Object rememberedAlpha = composer.rememberedValue();
                if (rememberedAlpha == empty) {
                    rememberedAlpha = new StateCallback(9, snapshotAlpha);
                    composer.updateRememberedValue(rememberedAlpha);
                }
                kotlin.jvm.functions.Function1 onAlphaChange = (kotlin.jvm.functions.Function1) rememberedAlpha;
                composer.endReplaceGroup();
                boolean searching = (Boolean) searchingSheet.getValue();
                composer.startReplaceGroup(1420424372);
                boolean changedApply = composer.changedInstance(scope) | composer.changedInstance(camera) | composer.changedInstance(studio);
                Object rememberedApply = composer.rememberedValue();
                if (changedApply || rememberedApply == empty) {
                    // Shares its class with the automatic camera alignment but takes a different
                    // set of holders, including both snapshot holders, searchingSheet and
                    // templatePlacement.
                    rememberedApply = new AutoRunTask(scope, snapshotState, snapshotBitmap, studio, searchingSheet,
                            camera, previewView, correction, previewTransform, toastMessage, templatePlacement);
                    composer.updateRememberedValue(rememberedApply);
                }
                kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) rememberedApply;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier alignedBar = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
                composer.startReplaceGroup(1420426610);
                Object rememberedDiscard = composer.rememberedValue();
                if (rememberedDiscard == empty) {
                    // Discarding is built once around the two snapshot holders. If snapshotState
                    // becomes null, the snapshot layer, this bar and the layer picker's snapshot
                    // condition all change on the next pass.
                    rememberedDiscard = new ResetAction(snapshotState, snapshotBitmap, 2);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                kotlin.jvm.functions.Function0 onDiscard = (kotlin.jvm.functions.Function0) rememberedDiscard;
                composer.endReplaceGroup();
                // The searching flag is passed in as a value. The same flag also supplies the
                // status banner text at the bottom of the screen when no retake status is set.
                SetupBarKt.SnapshotAlignBar(alpha, onAlphaChange, searching, onApply, alignedBar, onDiscard, composer, 0);
                composer.endReplaceGroup();
            } else if ((EditMode) mode.getValue() == setupMode) {
                // Setup bar
                composer.startReplaceGroup(1420430094);
                Bitmap currentTemplate = (Bitmap) templateImage.getValue();
                float opacity = ((Number) setupOpacity.getValue()).floatValue();
                // For example, restrictControls false gives true; true with tourStep null gives
                // false; true with tourStep 0 gives true, since any non-null step counts.
                boolean canProceed = !restrictControls || (Integer) tourStep.getValue() != null;
                composer.startReplaceGroup(1420432505);
                Object rememberedOpacity = composer.rememberedValue();
                if (rememberedOpacity == empty) {
                    rememberedOpacity = new StateCallback(10, setupOpacity);
                    composer.updateRememberedValue(rememberedOpacity);
                }
                kotlin.jvm.functions.Function1 onOpacityChange = (kotlin.jvm.functions.Function1) rememberedOpacity;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420433605);
                boolean changedOpacityDone = composer.changedInstance(studio);
                Object rememberedOpacityDone = composer.rememberedValue();
                if (changedOpacityDone || rememberedOpacityDone == empty) {
                    // The live opacity callback is built once, while finishing also holds studio
                    // and is rebuilt with it, like the correction pair in the camera controls.
                    rememberedOpacityDone = new PrefsUpdateAction(studio, setupOpacity, 4);
                    composer.updateRememberedValue(rememberedOpacityDone);
                }
                kotlin.jvm.functions.Function0 onOpacityDone = (kotlin.jvm.functions.Function0) rememberedOpacityDone;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420435412);
                boolean changedPhotoLauncher = composer.changedInstance(photoLauncher);
                Object rememberedPickPhoto = composer.rememberedValue();
                if (changedPhotoLauncher || rememberedPickPhoto == empty) {
                    // Photo picking and file opening are one class, each keyed on its own launcher
                    // instance and told apart by the final integer.
                    rememberedPickPhoto = new PickerAction(photoLauncher, 0);
                    composer.updateRememberedValue(rememberedPickPhoto);
                }
                kotlin.jvm.functions.Function0 onPickPhoto = (kotlin.jvm.functions.Function0) rememberedPickPhoto;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420436147);
                boolean changedFileLauncher = composer.changedInstance(fileLauncher);
                Object rememberedOpenFile = composer.rememberedValue();
                if (changedFileLauncher || rememberedOpenFile == empty) {
                    rememberedOpenFile = new PickerAction(fileLauncher, 1);
                    composer.updateRememberedValue(rememberedOpenFile);
                }
                kotlin.jvm.functions.Function0 onOpenFile = (kotlin.jvm.functions.Function0) rememberedOpenFile;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420436884);
                // The photo action captures cameraGranted, onClose and several instances, so any
                // change among them rebuilds it. cameraGranted is compared as a boolean and onClose
                // by value.
                boolean changedTakePhoto = composer.changed(cameraGranted) | composer.changed(onClose) | composer.changedInstance(camera)
                        | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(studio);
                Object rememberedTakePhoto = composer.rememberedValue();
                if (changedTakePhoto || rememberedTakePhoto == empty) {
                    // Along with camera, context, studio and scope, it receives the template,
                    // placement, filters, processed-template and toast holders used by the
                    // template layer and the filter panel.
                    rememberedTakePhoto = new TakePhotoAction(cameraGranted, onClose, camera, context, studio, scope,
                            templateImage, templatePlacement, filters, processedTemplate, toastMessage);
                    composer.updateRememberedValue(rememberedTakePhoto);
                }
                kotlin.jvm.functions.Function0 onTakePhoto = (kotlin.jvm.functions.Function0) rememberedTakePhoto;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420438461);
                Object rememberedMenu = composer.rememberedValue();
                if (rememberedMenu == empty) {
                    // The menu, camera-controls and overlay openers are built once each around a
                    // single holder, the holder whose condition selects the matching panel
                    // elsewhere in this body.
                    rememberedMenu = new StateToggleAction(15, menuOpen);
                    composer.updateRememberedValue(rememberedMenu);
                }
                kotlin.jvm.functions.Function0 onOpenMenu = (kotlin.jvm.functions.Function0) rememberedMenu;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420440089);
                boolean changedRotateTemplate = composer.changedInstance(studio);
                Object rememberedRotateTemplate = composer.rememberedValue();
                if (changedRotateTemplate || rememberedRotateTemplate == empty) {
                    // Rotating the template is built with studio and the placement holder that
                    // both the snapshot and template layers hold.
                    rememberedRotateTemplate = new PrefsUpdateAction(studio, templatePlacement, 5);
                    composer.updateRememberedValue(rememberedRotateTemplate);
                }
                kotlin.jvm.functions.Function0 onRotateTemplate = (kotlin.jvm.functions.Function0) rememberedRotateTemplate;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420443898);
                boolean changedSaveTemplate = composer.changedInstance(context) | composer.changedInstance(scope);
                Object rememberedSaveTemplate = composer.rememberedValue();
                if (changedSaveTemplate || rememberedSaveTemplate == empty) {
                    rememberedSaveTemplate = new SaveBitmapAction(context, processedTemplate, templateImage, templatePlacement,
                            viewSize, scope, toastMessage, 0);
                    composer.updateRememberedValue(rememberedSaveTemplate);
                }
                kotlin.jvm.functions.Function0 onSaveTemplate = (kotlin.jvm.functions.Function0) rememberedSaveTemplate;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420459231);
                Object rememberedStartDrawing = composer.rememberedValue();
                if (rememberedStartDrawing == empty) {
                    // Starting to draw gets mode, canvasTransform and controlsVisible, the holders
                    // that decide the draw-mode gestures, the canvas layer and the toolbar.
                    rememberedStartDrawing = new ResetStateAction(mode, canvasTransform, controlsVisible, 3);
                    composer.updateRememberedValue(rememberedStartDrawing);
                }
                kotlin.jvm.functions.Function0 onStartDrawing = (kotlin.jvm.functions.Function0) rememberedStartDrawing;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420462111);
                Object rememberedCameraControls = composer.rememberedValue();
                if (rememberedCameraControls == empty) {
                    rememberedCameraControls = new StateToggleAction(16, cameraControlsOpen);
                    composer.updateRememberedValue(rememberedCameraControls);
                }
                kotlin.jvm.functions.Function0 onOpenCameraControls = (kotlin.jvm.functions.Function0) rememberedCameraControls;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420463263);
                Object rememberedOverlay = composer.rememberedValue();
                if (rememberedOverlay == empty) {
                    rememberedOverlay = new StateToggleAction(17, overlayPanelOpen);
                    composer.updateRememberedValue(rememberedOverlay);
                }
                kotlin.jvm.functions.Function0 onOpenOverlay = (kotlin.jvm.functions.Function0) rememberedOverlay;
                composer.endReplaceGroup();
                // onClose here is the field, passed unchanged to the setup bar.
                SetupBarKt.SetupBar(currentTemplate, opacity, canProceed, cameraGranted, onOpacityChange, onOpacityDone, onPickPhoto,
                        onOpenFile, onTakePhoto, onClose, onOpenMenu, onRotateTemplate, onSaveTemplate, onStartDrawing,
                        onOpenCameraControls, onOpenOverlay, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Drawing toolbar, hidden and shown by tapping
                composer.startReplaceGroup(1420465702);
                // Reached whenever mode is not setup, no snapshot bar applies and the colour panel
                // is closed.
                boolean toolbarVisible = (Boolean) controlsVisible.getValue();
                // Fade in and out use a spring with damping ratio 1, which settles without
                // overshoot, and stiffness 400. The second argument is the starting alpha of
                // fadeIn and the target alpha of fadeOut, 0 in both cases.
                androidx.compose.animation.EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
                androidx.compose.animation.ExitTransition exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
                // A new content object is made on each pass with the current captures, from
                // capture state and tools to the session photo and description holders.
                AnimatedPanelContent toolbar = new AnimatedPanelContent(studio, camera, scope, capturing, canvasTransform, drawOpacity,
                        exposureLocked, overlayPanelOpen, tools, toolsPanelOpen, timelapseEncoder, context, frameCount,
                        toastMessage, viewSize, timelapseSettings, mode, previewView, correction, previewTransform,
                        sessionPhoto, sessionDescription, saveSessionOpen);
                // rememberComposableLambda keeps one lambda per slot under this key and swaps in
                // the new content object on each pass, so the animated toolbar sees the latest
                // captures without a new lambda identity.
                androidx.compose.runtime.internal.ComposableLambda toolbarContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(165918379, true, toolbar, composer, 54);
                // The toolbar content is shown while controlsVisible is true and animates in and
                // out with the fades above.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(toolbarVisible, null, enter, exit, null, (kotlin.jvm.functions.Function3) toolbarContent, composer,
                        200064, 18);
                composer.endReplaceGroup();
            }
        } else {
            // Empty group for the case where the colour panel is open.
            composer.startReplaceGroup(1420418093);
            composer.endReplaceGroup();
        }

        // Layer picker
        composer.startReplaceGroup(1420499466);
        // The layer picker appears only with a palette and when no panel, editor, adjustment or
        // snapshot is covering the bottom area.
        if (palette != null && !(Boolean) overlayPanelOpen.getValue() && !(Boolean) cameraControlsOpen.getValue()
                && !(Boolean) editorOpen.getValue() && !(Boolean) colorAdjustVisible.getValue()
                && (Session) snapshotState.getValue() == null) {
            // In setup mode the picker shows whenever the outer conditions hold. In other modes it
            // also needs controlsVisible, the same flag that shows the drawing toolbar.
            EditMode layerMode = (EditMode) mode.getValue();
            if (layerMode == setupMode || (Boolean) controlsVisible.getValue()) {
                Set layers = (Set) selectedLayers.getValue();
                composer.startReplaceGroup(1420505438);
                // Keyed on the holder with changed. The holder is a final field, so while this
                // instance lives the toggle is built once.
                boolean layersChanged = composer.changed(selectedLayers);
                Object rememberedToggle = composer.rememberedValue();
                if (layersChanged || rememberedToggle == empty) {
                    rememberedToggle = new StateCallback(12, selectedLayers);
                    composer.updateRememberedValue(rememberedToggle);
                }
                kotlin.jvm.functions.Function1 onToggleLayer = (kotlin.jvm.functions.Function1) rememberedToggle;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1420506454);
                boolean changedOpenPalette = composer.changedInstance(templateBitmap) | composer.changedInstance(scope) | composer.changedInstance(palette);
                Object rememberedOpenPalette = composer.rememberedValue();
                if (changedOpenPalette || rememberedOpenPalette == empty) {
                    rememberedOpenPalette = new CameraActions(templateBitmap, scope, palette, filters, pendingBitmap,
                            overlayPanelOpen, filterPanelWasOpen, editorOpen, 1);
                    composer.updateRememberedValue(rememberedOpenPalette);
                }
                kotlin.jvm.functions.Function0 onOpenPalette = (kotlin.jvm.functions.Function0) rememberedOpenPalette;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier alignedPicker = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
                // The picker is lifted above the navigation bar by its insets before the side and
                // bottom padding is added.
                androidx.compose.foundation.layout.WindowInsetsHolder insetsCache = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
                androidx.compose.ui.Modifier insetPicker = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(alignedPicker, insetsCache.getNavigationBars());
                float horizontalPadding = 16;
                EditMode pickerMode = (EditMode) mode.getValue();
                // The bottom padding is 84 in draw mode and 176 otherwise, so outside draw mode
                // the picker sits 92 higher. The sides get 16 each and the top gets none.
                androidx.compose.ui.Modifier pickerModifier = androidx.compose.foundation.layout.LayoutJava.padding(insetPicker, horizontalPadding,
                        0.0F, horizontalPadding, pickerMode == drawMode ? 84 : 176, 2);
                PanelsKt.LayerPicker(palette, layers, onToggleLayer, onOpenPalette, pickerModifier, composer, 8);
            }
        }
        composer.endReplaceGroup();

        // Split slider
        composer.startReplaceGroup(1420514780);
        // The split slider is hidden while capturing, even in draw mode with the split enabled.
        if ((EditMode) mode.getValue() == drawMode && ((ToolsState) tools.getValue()).split
                && !(Boolean) capturing.getValue()) {
            // The slider value comes from the tools state. Its change callback is built once
            // around the tools holder, the same holder the split draw block and template layer
            // hold.
            float splitAt = ((ToolsState) tools.getValue()).splitAt;
            composer.startReplaceGroup(1420517229);
            Object rememberedSplitAt = composer.rememberedValue();
            if (rememberedSplitAt == empty) {
                rememberedSplitAt = new StateCallback(13, tools);
                composer.updateRememberedValue(rememberedSplitAt);
            }
            kotlin.jvm.functions.Function1 onSplitAtChange = (kotlin.jvm.functions.Function1) rememberedSplitAt;
            composer.endReplaceGroup();
            // The slider gets no modifier from here, so its position within the root box is left
            // to SplitSlider.
            CameraPanelsKt.SplitSlider(splitAt, onSplitAtChange, composer, 48);
        }
        composer.endReplaceGroup();

        // Tools panel
        composer.startReplaceGroup(1420519846);
        // The tools panel needs draw mode as well as its open flag; an open flag left set in setup
        // mode shows nothing.
        if ((Boolean) toolsPanelOpen.getValue() && (EditMode) mode.getValue() == drawMode) {
            ToolsState currentTools = (ToolsState) tools.getValue();
            // Torch support is asked of the camera controller on every pass of this block.
            boolean torchSupported = camera.isTorchSupported();
            composer.startReplaceGroup(1420521047);
            Object rememberedTools = composer.rememberedValue();
            if (rememberedTools == empty) {
                rememberedTools = new StateCallback(14, tools);
                composer.updateRememberedValue(rememberedTools);
            }
            kotlin.jvm.functions.Function1 onToolsChange = (kotlin.jvm.functions.Function1) rememberedTools;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420526145);
            boolean changedSaveDrawing = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedSaveDrawing = composer.rememberedValue();
            if (changedSaveDrawing || rememberedSaveDrawing == empty) {
                // Saving and sharing the drawing are one class, given the capturing and
                // toolsPanelOpen holders and differing only in the final integer. The capturing
                // holder also hides the split slider and the tap hint.
                rememberedSaveDrawing = new ActionRunner(context, scope, toastMessage, capturing, toolsPanelOpen, 0);
                composer.updateRememberedValue(rememberedSaveDrawing);
            }
            kotlin.jvm.functions.Function0 onSaveDrawing = (kotlin.jvm.functions.Function0) rememberedSaveDrawing;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420535269);
            boolean changedShareDrawing = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedShareDrawing = composer.rememberedValue();
            if (changedShareDrawing || rememberedShareDrawing == empty) {
                rememberedShareDrawing = new ActionRunner(context, scope, toastMessage, capturing, toolsPanelOpen, 1);
                composer.updateRememberedValue(rememberedShareDrawing);
            }
            kotlin.jvm.functions.Function0 onShareDrawing = (kotlin.jvm.functions.Function0) rememberedShareDrawing;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420556766);
            Object rememberedCloseTools = composer.rememberedValue();
            if (rememberedCloseTools == empty) {
                // Closing is built once around toolsPanelOpen, the same holder the tap hint
                // checks.
                rememberedCloseTools = new StateToggleAction(18, toolsPanelOpen);
                composer.updateRememberedValue(rememberedCloseTools);
            }
            kotlin.jvm.functions.Function0 onCloseTools = (kotlin.jvm.functions.Function0) rememberedCloseTools;
            composer.endReplaceGroup();
            // The panel's extra content is a remembered composable lambda under its own key, built
            // with studio, tools and timelapseSettings.
            androidx.compose.runtime.internal.ComposableLambda toolsContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1453645054, true, new CameraScreenContent(studio, tools, timelapseSettings, 1),
                    composer, 54);
            CameraPanelsKt.DrawToolsPanel(currentTools, torchSupported, onToolsChange, onSaveDrawing, onShareDrawing, onCloseTools, (kotlin.jvm.functions.Function2) toolsContent, composer,
                    1769856);
        }
        composer.endReplaceGroup();

        // Color adjustment panel
        composer.startReplaceGroup(1420558044);
        // Shown whenever the colour flag is set, in any mode. The bottom-panel chain gives way to
        // it by drawing nothing in that case, unless the filter overlay or camera controls branch
        // matched first.
        if ((Boolean) colorAdjustVisible.getValue()) {
            ColourEffectValues adjustment = (ColourEffectValues) colorAdjustment.getValue();
            composer.startReplaceGroup(1420559033);
            Object rememberedAdjust = composer.rememberedValue();
            if (rememberedAdjust == empty) {
                // The live adjustment callback is built once. The template's colour filter reads
                // the same holder, so changes show on the template while this panel is open.
                rememberedAdjust = new StateCallback(15, colorAdjustment);
                composer.updateRememberedValue(rememberedAdjust);
            }
            kotlin.jvm.functions.Function1 onAdjust = (kotlin.jvm.functions.Function1) rememberedAdjust;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420560010);
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == empty) {
                // Cancelling and the filter panel's open-colours action hold the same three
                // holders in another order, with different final integers.
                rememberedCancel = new ResetStateAction(colorAdjustVisible, colorAdjustment, overlayPanelOpen, 4);
                composer.updateRememberedValue(rememberedCancel);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedCancel;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420562878);
            boolean changedApply = composer.changedInstance(studio);
            Object rememberedApply = composer.rememberedValue();
            if (changedApply || rememberedApply == empty) {
                // Applying also holds filters and studio and is rebuilt only with a new studio
                // instance.
                rememberedApply = new ActionSwitch(filters, colorAdjustment, studio, colorAdjustVisible);
                composer.updateRememberedValue(rememberedApply);
            }
            kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) rememberedApply;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier alignedAdjust = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
            PanelsKt.ColorAdjustPanel(adjustment, onAdjust, onCancel, onApply, alignedAdjust, composer, 432);
        }
        composer.endReplaceGroup();

        // Editor for a pending result
        composer.startReplaceGroup(1420568516);
        boolean editorShown = (Boolean) editorOpen.getValue();
        Bitmap pending;
        // The editor needs both the open flag and a pending bitmap; an open flag with no bitmap
        // shows nothing.
        if (editorShown && (pending = (Bitmap) pendingBitmap.getValue()) != null) {
            composer.startReplaceGroup(-1484115523);
            boolean launcherChanged = composer.changedInstance(paletteImportLauncher);
            Object rememberedImport = composer.rememberedValue();
            if (launcherChanged || rememberedImport == empty) {
                // Import is keyed on the palette import launcher and gets the count and target
                // holders, the only place in this body where those two holders are used.
                rememberedImport = new DispatchAction(paletteImportLauncher, paletteImportCount, paletteImportTarget);
                composer.updateRememberedValue(rememberedImport);
            }
            kotlin.jvm.functions.Function2 onImport = (kotlin.jvm.functions.Function2) rememberedImport;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484109992);
            Object rememberedShare = composer.rememberedValue();
            if (rememberedShare == empty) {
                // Built once around sharedPalette, the holder whose non-null value opens the share
                // dialog further down.
                rememberedShare = new StateCallback(16, sharedPalette);
                composer.updateRememberedValue(rememberedShare);
            }
            kotlin.jvm.functions.Function1 onShare = (kotlin.jvm.functions.Function1) rememberedShare;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484108509);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Dismissing gets editorOpen, filterPanelWasOpen and overlayPanelOpen, holders the
                // palette-opening actions also receive.
                rememberedDismiss = new ResetStateAction(editorOpen, filterPanelWasOpen, overlayPanelOpen, 5);
                composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484105561);
            boolean changedApplyPalette = composer.changedInstance(studio) | composer.changedInstance(palette);
            Object rememberedApplyPalette = composer.rememberedValue();
            if (changedApplyPalette || rememberedApplyPalette == empty) {
                // Applying a palette is rebuilt when studio or palette is a new instance, and it
                // also gets the filters, editor and overlay holders.
                rememberedApplyPalette = new LazyRowContent(palette, filters, studio, editorOpen,
                        overlayPanelOpen, 1);
                composer.updateRememberedValue(rememberedApplyPalette);
            }
            kotlin.jvm.functions.Function1 onApplyPalette = (kotlin.jvm.functions.Function1) rememberedApplyPalette;
            composer.endReplaceGroup();
            PanelsKt.ResultEditor(pending, palette, onImport, onShare, onDismiss, onApplyPalette, composer, 27712);
        }
        composer.endReplaceGroup();

        // Share dialog
        Palette shared = (Palette) sharedPalette.getValue();
        composer.startReplaceGroup(1420590323);
        if (shared != null) {
            composer.startReplaceGroup(-1484095062);
            boolean changedShare = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedShare = composer.rememberedValue();
            if (changedShare || rememberedShare == empty) {
                // Sharing is rebuilt when scope or context changes. Opening needs only context and
                // shares its class with the session list's thumbnail loader.
                rememberedShare = new SaveBitmapCallback(context, scope, toastMessage, 0);
                composer.updateRememberedValue(rememberedShare);
            }
            kotlin.jvm.functions.Function1 onShare = (kotlin.jvm.functions.Function1) rememberedShare;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484086993);
            boolean changedOpen = composer.changedInstance(context);
            Object rememberedOpen = composer.rememberedValue();
            if (changedOpen || rememberedOpen == empty) {
                rememberedOpen = new ContextBitmapCallback(context, 0);
                composer.updateRememberedValue(rememberedOpen);
            }
            kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) rememberedOpen;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484080902);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Dismissing is built once around sharedPalette.
                rememberedDismiss = new StateToggleAction(19, sharedPalette);
                composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceGroup();
            PanelsKt.ShareDialog(shared, onShare, onOpen, onDismiss, composer, 3080);
        }
        composer.endReplaceGroup();

        // Camera hint banner
        String hintText = (String) cameraHint.getValue();
        composer.startReplaceGroup(1420608484);
        androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
        if (hintText != null && (Boolean) cameraControlsOpen.getValue()) {
            // The text style has size 17, weight 600 and a black colour, matching the status
            // banner below.
            androidx.compose.ui.text.TextStyle hintStyle = UiComponents.createDefaultTextStyle(17.0F, 600, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 8);
            androidx.compose.ui.Modifier alignedHint = boxScope.align(androidx.compose.ui.Modifier.Companion, topCenter);
            androidx.compose.foundation.layout.WindowInsetsHolder insetsCache = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
            // The modifier order is: aligned top centre, pushed below the status bar, moved 64
            // further down, clipped to a pill shape, filled with the accent colour, and padded 16
            // and 8 around the text. The inner padding therefore lies inside the coloured pill.
            androidx.compose.ui.Modifier clippedHint = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.padding(
                    androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(alignedHint, insetsCache.getStatusBars()), 0.0F, 64, 0.0F, 0.0F, 13), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.ui.Modifier hintModifier = androidx.compose.foundation.layout.LayoutJava.padding(
                    androidx.compose.foundation.FoundationJava.background(clippedHint, ColorPalette.getAccent()), 16, 8);
            androidx.compose.material3.Material3Java.Text(hintText, hintModifier, hintStyle, 0, false, 0, 0, composer, 0, 504);
        }
        composer.endReplaceGroup();

        // Alignment check dialog
        composer.startReplaceGroup(1420619810);
        // Shown while alignedDialogVisible is true; the automatic alignment action is one of the
        // callbacks that hold this holder.
        if ((Boolean) alignedDialogVisible.getValue()) {
            String title = Translations.tr("Kamera ausgerichtet");
            String message = Translations.tr("Jetzt pr\u00fcfen, ob Zielbild und Kamerabild genau \u00fcbereinanderliegen? Das Zielbild dabei liegen lassen.");
            String confirm = Translations.tr("Pr\u00fcfen");
            composer.startReplaceGroup(1420625763);
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                // Confirming holds alignedDialogVisible, gridVisible and cameraControlsOpen;
                // gridVisible is the flag that shows the preview grid and the grid opacity slider.
                rememberedConfirm = new ResetStateAction(alignedDialogVisible, gridVisible, cameraControlsOpen, 6);
                composer.updateRememberedValue(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420627869);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateToggleAction(20, alignedDialogVisible);
                composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceGroup();
            SetupBarKt.ConfirmDialog(title, message, confirm, onConfirm, onDismiss, composer, 27648);
        }
        composer.endReplaceGroup();

        // Grid opacity slider
        composer.startReplaceGroup(1420628930);
        // Shown whenever the grid is visible, in any mode, and uses the same alpha holder as the
        // preview grid overlay.
        if ((Boolean) gridVisible.getValue()) {
            float alpha = ((Number) gridAlpha.getValue()).floatValue();
            composer.startReplaceGroup(1420630108);
            Object rememberedAlpha = composer.rememberedValue();
            if (rememberedAlpha == empty) {
                rememberedAlpha = new StateCallback(17, gridAlpha);
                composer.updateRememberedValue(rememberedAlpha);
            }
            kotlin.jvm.functions.Function1 onAlphaChange = (kotlin.jvm.functions.Function1) rememberedAlpha;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier alignedSlider = boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter);
            composer.startReplaceGroup(1420632061);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new StateToggleAction(21, gridVisible);
                composer.updateRememberedValue(rememberedClose);
            }
            // This local onClose hides the field of the same name. Inside this block it means the
            // slider's close action, not the screen's close callback.
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.endReplaceGroup();
            SetupBarKt.GridOpacitySlider(alpha, onAlphaChange, alignedSlider, onClose, composer, 0);
        }
        composer.endReplaceGroup();

        // Menu
        composer.startReplaceGroup(1420633623);
        boolean menuShown = (Boolean) menuOpen.getValue();
        // The menu needs setup mode; an open flag in draw mode shows nothing.
        if (menuShown && (EditMode) mode.getValue() == setupMode) {
            composer.startReplaceGroup(1420634846);
            Object rememberedCloseMenu = composer.rememberedValue();
            if (rememberedCloseMenu == empty) {
                rememberedCloseMenu = new StateToggleAction(22, menuOpen);
                composer.updateRememberedValue(rememberedCloseMenu);
            }
            kotlin.jvm.functions.Function0 onCloseMenu = (kotlin.jvm.functions.Function0) rememberedCloseMenu;
            composer.endReplaceGroup();
            Icon folderIcon = Icon.Folder;
            String filesLabel = Translations.tr("Aus Dateien");
            composer.startReplaceGroup(1420637962);
            boolean changedFiles = composer.changedInstance(fileLauncher);
            Object rememberedFiles = composer.rememberedValue();
            if (changedFiles || rememberedFiles == empty) {
                // The files entry holds the menu holder along with the file launcher, and it is
                // keyed on that launcher instance.
                rememberedFiles = new MultiAction(menuOpen, 2, fileLauncher);
                composer.updateRememberedValue(rememberedFiles);
            }
            kotlin.jvm.functions.Function0 onFiles = (kotlin.jvm.functions.Function0) rememberedFiles;
            composer.endReplaceGroup();
            MenuItem filesEntry = new MenuItem(folderIcon, filesLabel, onFiles);
            Icon sessionsIcon = Icon.Sessions;
            String sessionsLabel = Translations.tr("Sitzungen \u2026");
            composer.startReplaceGroup(1420640923);
            boolean changedSessions = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedSessions = composer.rememberedValue();
            if (changedSessions || rememberedSessions == empty) {
                // Sessions uses the same class as the drawing save and share actions but with
                // other arguments: scope, the menu holder, context, the session list and its open
                // flag.
                rememberedSessions = new ActionRunner(scope, menuOpen, context, sessions, sessionListOpen);
                composer.updateRememberedValue(rememberedSessions);
            }
            kotlin.jvm.functions.Function0 onSessions = (kotlin.jvm.functions.Function0) rememberedSessions;
            composer.endReplaceGroup();
            MenuItem sessionsEntry = new MenuItem(sessionsIcon, sessionsLabel, onSessions);
            Icon maximizeIcon = Icon.Maximize;
            String maximizeLabel = Translations.tr("Gr\u00f6\u00dftm\u00f6gliche Zeichnung");
            composer.startReplaceGroup(1420643795);
            boolean changedMaximize = composer.changedInstance(studio) | composer.changedInstance(scope);
            Object rememberedMaximize = composer.rememberedValue();
            if (changedMaximize || rememberedMaximize == empty) {
                // Maximise is rebuilt with a new studio or scope, and it also holds the menu,
                // fill, camera quality and toast holders.
                rememberedMaximize = new StudioAction(studio, menuOpen, fillPreview, cameraQuality, scope,
                        toastMessage);
                composer.updateRememberedValue(rememberedMaximize);
            }
            kotlin.jvm.functions.Function0 onMaximize = (kotlin.jvm.functions.Function0) rememberedMaximize;
            composer.endReplaceGroup();
            MenuItem maximizeEntry = new MenuItem(maximizeIcon, maximizeLabel, onMaximize);
            Icon resetIcon = Icon.Reset;
            String resetLabel = Translations.tr("Kamera zur\u00fccksetzen");
            composer.startReplaceGroup(1420646230);
            // Reset is keyed like the camera controls' reset: studio and scope by instance, the
            // selected camera by value.
            boolean changedReset = composer.changedInstance(studio) | composer.changed(selectedCamera) | composer.changedInstance(scope);
            Object rememberedReset = composer.rememberedValue();
            if (changedReset || rememberedReset == empty) {
                rememberedReset = new CameraActionLambda(selectedCamera, studio, menuOpen, correction,
                        previewTransform, scope, toastMessage);
                composer.updateRememberedValue(rememberedReset);
            }
            kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) rememberedReset;
            composer.endReplaceGroup();
            MenuItem resetEntry = new MenuItem(resetIcon, resetLabel, onReset);
            Icon gearIcon = Icon.Gear;
            String settingsLabel = Translations.tr("Einstellungen \u2026");
            composer.startReplaceGroup(1420648627);
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                // Settings and help are one class, each given the menu holder and its own open
                // flag, and each built once.
                rememberedSettings = new ResetAction(menuOpen, settingsOpen, 3);
                composer.updateRememberedValue(rememberedSettings);
            }
            kotlin.jvm.functions.Function0 onSettings = (kotlin.jvm.functions.Function0) rememberedSettings;
            composer.endReplaceGroup();
            MenuItem settingsEntry = new MenuItem(gearIcon, settingsLabel, onSettings);
            Icon helpIcon = Icon.Help;
            String helpLabel = Translations.tr("Hilfe \u2026");
            composer.startReplaceGroup(1420651632);
            Object rememberedHelp = composer.rememberedValue();
            if (rememberedHelp == empty) {
                rememberedHelp = new ResetAction(menuOpen, helpOpen, 4);
                composer.updateRememberedValue(rememberedHelp);
            }
            // The list order is files, sessions, maximise, camera reset, settings, help. The help
            // entry is set after its group closes, but the array is complete before listOf runs.
            MenuItem[] entries = new MenuItem[6];
            entries[0] = filesEntry;
            entries[1] = sessionsEntry;
            entries[2] = maximizeEntry;
            entries[3] = resetEntry;
            entries[4] = settingsEntry;
            kotlin.jvm.functions.Function0 onHelp = (kotlin.jvm.functions.Function0) rememberedHelp;
            composer.endReplaceGroup();
            entries[5] = new MenuItem(helpIcon, helpLabel, onHelp);
            // listOf on an array keeps the array order, so AppMenu receives the six entries in
            // that order.
            SetupBarKt.AppMenu(onCloseMenu, kotlin.collections.CollectionsKt.listOf(entries), composer, 6);
        }
        composer.endReplaceGroup();

        // Tap hint
        composer.startReplaceGroup(1420653377);
        // The tap hint is hidden while capturing, while the tools panel is open, and while the
        // overlay panel is open.
        if (showTapHint && !(Boolean) capturing.getValue() && !(Boolean) toolsPanelOpen.getValue()
                && !(Boolean) overlayPanelOpen.getValue()) {
            String tapHint = Translations.tr("Tippen blendet die Kn\u00f6pfe aus \u00b7 Doppeltipp zoomt");
            // The banner is aligned top centre in the root, the same spot as the hint and status
            // banners.
            OnboardingKt.HintBanner(tapHint, boxScope.align(androidx.compose.ui.Modifier.Companion, topCenter), composer, 6);
        }
        composer.endReplaceGroup();

        // Help dialog
        composer.startReplaceGroup(1420659468);
        // Help is shown whenever helpOpen is set, regardless of mode.
        if ((Boolean) helpOpen.getValue()) {
            composer.startReplaceGroup(1420660468);
            boolean changedTour = composer.changedInstance(studio);
            Object rememberedTour = composer.rememberedValue();
            if (changedTour || rememberedTour == empty) {
                // Starting the tour here and from the welcome dialog uses the same class and
                // holders, differing only in the final integer, 0 here and 1 there.
                rememberedTour = new StudioAction(studio, helpOpen, menuOpen, welcomePending, mode, tourStep, 0);
                composer.updateRememberedValue(rememberedTour);
            }
            kotlin.jvm.functions.Function0 onStartTour = (kotlin.jvm.functions.Function0) rememberedTour;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420661140);
            boolean changedSaveGuide = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedSaveGuide = composer.rememberedValue();
            if (changedSaveGuide || rememberedSaveGuide == empty) {
                // Saving the guide is rebuilt with a new scope or context.
                rememberedSaveGuide = new SaveGuideAction(scope, context, toastMessage);
                composer.updateRememberedValue(rememberedSaveGuide);
            }
            kotlin.jvm.functions.Function0 onSaveGuide = (kotlin.jvm.functions.Function0) rememberedSaveGuide;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420661854);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new StateToggleAction(23, helpOpen);
                composer.updateRememberedValue(rememberedClose);
            }
            kotlin.jvm.functions.Function0 onCloseHelp = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.endReplaceGroup();
            OnboardingKt.OnboardingScreen(onStartTour, onSaveGuide, onCloseHelp, composer, 384);
        }
        composer.endReplaceGroup();

        // Guided tour
        Number step = (Integer) tourStep.getValue();
        composer.startReplaceGroup(1420663318);
        if (step != null) {
            int stepIndex = step.intValue();
            composer.startReplaceGroup(-1484022228);
            // The next-step action captures the index by value, so it is rebuilt whenever the step
            // changes: going from step 2 to 3 builds a new setter holding 3.
            boolean stepChanged = composer.changed(stepIndex);
            Object rememberedNext = composer.rememberedValue();
            if (stepChanged || rememberedNext == empty) {
                rememberedNext = new IndexStateSetter(stepIndex, tourStep, 3);
                composer.updateRememberedValue(rememberedNext);
            }
            kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) rememberedNext;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484019749);
            Object rememberedEnd = composer.rememberedValue();
            if (rememberedEnd == empty) {
                // Ending is built once around the tourStep holder.
                rememberedEnd = new StateToggleAction(24, tourStep);
                composer.updateRememberedValue(rememberedEnd);
            }
            kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) rememberedEnd;
            composer.endReplaceGroup();
            // The overlay gets the step index, the targets map and both actions.
            OnboardingKt.TourStepOverlay(stepIndex, tourTargets, onNext, onEnd, composer, 3120);
        }
        composer.endReplaceGroup();

        // Welcome dialog on first start
        composer.startReplaceGroup(1420669343);
        // The welcome dialog needs every condition at once: a pending welcome, the camera granted,
        // setup mode, no active tour, and settings and help both closed. Opening either dialog
        // hides it without clearing welcomePending.
        if ((Boolean) welcomePending.getValue() && cameraGranted && (EditMode) mode.getValue() == setupMode
                && (Integer) tourStep.getValue() == null && !(Boolean) settingsOpen.getValue()
                && !(Boolean) helpOpen.getValue()) {
            String title = Translations.tr("Willkommen bei Zeichenhilfe");
            String message = Translations.tr("Ein kurzer Rundgang zeigt dir die Kn\u00f6pfe \u2013 eine Minute. Du findest ihn sp\u00e4ter unter \u201eMehr\u201c \u2192 \u201eHilfe\u201c.");
            String confirm = Translations.tr("Rundgang");
            composer.startReplaceGroup(1420678740);
            boolean changedTour = composer.changedInstance(studio);
            Object rememberedTour = composer.rememberedValue();
            if (changedTour || rememberedTour == empty) {
                rememberedTour = new StudioAction(studio, helpOpen, menuOpen, welcomePending, mode, tourStep, 1);
                composer.updateRememberedValue(rememberedTour);
            }
            kotlin.jvm.functions.Function0 onStartTour = (kotlin.jvm.functions.Function0) rememberedTour;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420679417);
            boolean changedSkip = composer.changedInstance(studio);
            Object rememberedSkip = composer.rememberedValue();
            if (changedSkip || rememberedSkip == empty) {
                // Skipping is built with studio and welcomePending and rebuilt only with a new
                // studio instance.
                rememberedSkip = new PrefsUpdateAction(studio, welcomePending, 6);
                composer.updateRememberedValue(rememberedSkip);
            }
            kotlin.jvm.functions.Function0 onSkip = (kotlin.jvm.functions.Function0) rememberedSkip;
            composer.endReplaceGroup();
            // The dialog's confirm button runs the tour start and its dismiss runs the skip
            // action.
            SetupBarKt.ConfirmDialog(title, message, confirm, onStartTour, onSkip, composer, 0);
        }
        composer.endReplaceGroup();

        // Settings
        composer.startReplaceGroup(1420681673);
        if ((Boolean) settingsOpen.getValue()) {
            // The settings state is rebuilt on every pass from seven current values; the fill and
            // black background holders must be non-null for their unboxing casts.
            SettingsState settingsState = new SettingsState((HelpSetting) helpSetting.getValue(), (Boolean) fillPreview.getValue(), (CameraQuality) cameraQuality.getValue(), (TimelapseSettings) timelapseSettings.getValue(),
                    (List) filterSlots.getValue(), (Keymap) keymap.getValue(), (Boolean) blackBackground.getValue());
            KeyAction rebindingAction = (KeyAction) rebinding.getValue();
            composer.startReplaceGroup(1420683128);
            boolean changedSettings = composer.changedInstance(studio);
            Object rememberedChange = composer.rememberedValue();
            if (changedSettings || rememberedChange == empty) {
                // Changes come back through one callback that holds studio and the same seven
                // holders, in the same order as the state's fields.
                rememberedChange = new ApplySettingsAction(studio, helpSetting, fillPreview, cameraQuality, timelapseSettings,
                        filterSlots, keymap, blackBackground);
                composer.updateRememberedValue(rememberedChange);
            }
            kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420684027);
            Object rememberedRebinding = composer.rememberedValue();
            if (rememberedRebinding == empty) {
                // Built once around the rebinding holder, whose current value is passed as
                // rebindingAction.
                rememberedRebinding = new StateCallback(18, rebinding);
                composer.updateRememberedValue(rememberedRebinding);
            }
            kotlin.jvm.functions.Function1 onRebindingChange = (kotlin.jvm.functions.Function1) rememberedRebinding;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420685770);
            boolean changedContext = composer.changedInstance(context);
            Object rememberedOpenAppSettings = composer.rememberedValue();
            if (changedContext || rememberedOpenAppSettings == empty) {
                // Opening the app settings uses the settings action class with context and is
                // keyed on the context instance.
                rememberedOpenAppSettings = new SettingsAction(1, context);
                composer.updateRememberedValue(rememberedOpenAppSettings);
            }
            kotlin.jvm.functions.Function0 onOpenAppSettings = (kotlin.jvm.functions.Function0) rememberedOpenAppSettings;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420693545);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                // Closing holds rebinding, settingsOpen and filterSlots and is built once.
                rememberedClose = new ResetStateAction(rebinding, settingsOpen, filterSlots, 7);
                composer.updateRememberedValue(rememberedClose);
            }
            kotlin.jvm.functions.Function0 onCloseSettings = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.endReplaceGroup();
            PanelsKt.SettingsScreen(settingsState, rebindingAction, onChange, onRebindingChange, onOpenAppSettings, onCloseSettings, composer, 199680);
        }
        composer.endReplaceGroup();

        // Save session dialog
        composer.startReplaceGroup(1420695985);
        // The dialog shows the current session photo and description, both read as values on each
        // pass.
        if ((Boolean) saveSessionOpen.getValue()) {
            Bitmap photo = (Bitmap) sessionPhoto.getValue();
            String description = (String) sessionDescription.getValue();
            composer.startReplaceGroup(1420697889);
            Object rememberedDescription = composer.rememberedValue();
            if (rememberedDescription == empty) {
                rememberedDescription = new StateCallback(19, sessionDescription);
                composer.updateRememberedValue(rememberedDescription);
            }
            kotlin.jvm.functions.Function1 onDescriptionChange = (kotlin.jvm.functions.Function1) rememberedDescription;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420698705);
            boolean changedRetake = composer.changedInstance(scope) | composer.changedInstance(camera);
            Object rememberedRetake = composer.rememberedValue();
            if (changedRetake || rememberedRetake == empty) {
                // Retaking uses the CameraActions class like the palette openers, but with another
                // set: scope, dialog flag, retake status, camera, preview view, correction,
                // preview transform and session photo.
                rememberedRetake = new CameraActions(scope, saveSessionOpen, retakeStatus, camera, previewView,
                        correction, previewTransform, sessionPhoto);
                composer.updateRememberedValue(rememberedRetake);
            }
            kotlin.jvm.functions.Function0 onRetake = (kotlin.jvm.functions.Function0) rememberedRetake;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420699038);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateToggleAction(25, saveSessionOpen);
                composer.updateRememberedValue(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420699766);
            boolean changedSaveSession = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedSaveSession = composer.rememberedValue();
            if (changedSaveSession || rememberedSaveSession == empty) {
                // Saving holds fourteen arguments, from placement and the two opacities to camera
                // key, filters and correction, and is rebuilt with a new scope or context.
                rememberedSaveSession = new SaveSessionAction(scope, sessionPhoto, sessionDescription, templatePlacement,
                        setupOpacity, drawOpacity, cameraKey, fillPreview, previewTransform, filters, correction,
                        saveSessionOpen, context, toastMessage);
                composer.updateRememberedValue(rememberedSaveSession);
            }
            kotlin.jvm.functions.Function0 onSaveSession = (kotlin.jvm.functions.Function0) rememberedSaveSession;
            composer.endReplaceGroup();
            PanelsKt.SaveSessionDialog(photo, description, onDescriptionChange, onRetake, onDismiss, onSaveSession, composer, 24960);
        }
        composer.endReplaceGroup();

        // Session list
        composer.startReplaceGroup(1420700767);
        // The list is shown while sessionListOpen is set, and the sessions list is read as a
        // value.
        if ((Boolean) sessionListOpen.getValue()) {
            List sessionList = (List) sessions.getValue();
            composer.startReplaceGroup(1420701999);
            boolean changedContext = composer.changedInstance(context);
            Object rememberedLoadThumbnail = composer.rememberedValue();
            if (changedContext || rememberedLoadThumbnail == empty) {
                rememberedLoadThumbnail = new ContextBitmapCallback(context, 1);
                composer.updateRememberedValue(rememberedLoadThumbnail);
            }
            kotlin.jvm.functions.Function1 loadThumbnail = (kotlin.jvm.functions.Function1) rememberedLoadThumbnail;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420703250);
            boolean changedOpen = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(studio);
            Object rememberedOpen = composer.rememberedValue();
            if (changedOpen || rememberedOpen == empty) {
                // Opening a session holds eighteen arguments, including both snapshot holders read
                // by the snapshot layer and the snapshot bar, and the mode and canvas holders.
                rememberedOpen = new RestoreHandler(scope, studio, context, toastMessage, templateImage,
                        templatePlacement, setupOpacity, drawOpacity, cameraKey, fillPreview, previewTransform,
                        filters, correction, mode, canvasTransform, sessionListOpen, snapshotBitmap,
                        snapshotState);
                composer.updateRememberedValue(rememberedOpen);
            }
            kotlin.jvm.functions.Function1 onOpenSession = (kotlin.jvm.functions.Function1) rememberedOpen;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420704437);
            boolean changedDelete = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedDelete = composer.rememberedValue();
            if (changedDelete || rememberedDelete == empty) {
                // Deleting uses the EffectCallback class, also used for camera selection, here
                // with context, sessions, scope and toast.
                rememberedDelete = new EffectCallback(context, sessions, scope, toastMessage, 2);
                composer.updateRememberedValue(rememberedDelete);
            }
            kotlin.jvm.functions.Function1 onDeleteSession = (kotlin.jvm.functions.Function1) rememberedDelete;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1420708578);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                // Closing is built once around sessionListOpen.
                rememberedClose = new StateToggleAction(26, sessionListOpen);
                composer.updateRememberedValue(rememberedClose);
            }
            kotlin.jvm.functions.Function0 onCloseList = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.endReplaceGroup();
            PanelsKt.SessionList(sessionList, loadThumbnail, onOpenSession, onDeleteSession, onCloseList, composer, 24576);
        }
        composer.endReplaceGroup();

        // Status banner
        String status = (String) retakeStatus.getValue();
        // A retake status message takes priority. Only when it is null is the searching text
        // shown, and if neither applies no banner is drawn.
        if (status == null) {
            if ((Boolean) searchingSheet.getValue()) {
                status = Translations.tr("Suche dein Blatt \u2026");
            } else {
                status = null;
            }
        }
        composer.startReplaceGroup(1420712091);
        // The status banner is styled and placed like the hint banner; it is emitted later in the
        // root, so it is drawn above that banner when both show.
        if (status != null) {
            androidx.compose.ui.text.TextStyle statusStyle = UiComponents.createDefaultTextStyle(17.0F, 600, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 8);
            androidx.compose.ui.Modifier alignedStatus = boxScope.align(androidx.compose.ui.Modifier.Companion, topCenter);
            androidx.compose.foundation.layout.WindowInsetsHolder insetsCache = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
            androidx.compose.ui.Modifier clippedStatus = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.padding(
                    androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(alignedStatus, insetsCache.getStatusBars()), 0.0F, 64, 0.0F, 0.0F, 13), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.material3.Material3Java.Text(status,
                    androidx.compose.foundation.layout.LayoutJava.padding(
                            androidx.compose.foundation.FoundationJava.background(clippedStatus, ColorPalette.getAccent()), 16, 8),
                    statusStyle, 0, false, 0, 0, composer, 0, 504);
        }
        composer.endReplaceGroup();

        // Toast message
        String toast = (String) toastMessage.getValue();
        // The toast is read before the group opens, and a null message draws nothing.
        composer.startReplaceGroup(1420722437);
        if (toast != null) {
            // Centred in the root, clipped to rounded corners of 14, filled with the panel
            // background and padded 18 and 12 inside.
            androidx.compose.ui.Modifier clippedToast = androidx.compose.ui.draw.ClipKt.clip(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter()), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(14));
            androidx.compose.ui.Modifier toastModifier = androidx.compose.foundation.layout.LayoutJava.padding(
                    androidx.compose.foundation.FoundationJava.background(clippedToast, ColorPalette.getPanelBackground()), 18, 12);
            // The toast has its own Box node so the text is laid out inside the padded, clipped
            // background; the node is opened here and closed right after the text.
            androidx.compose.ui.layout.MeasurePolicy toastPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int toastHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap toastLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier toastMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toastModifier);
            kotlin.jvm.functions.Function0 toastFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(toastFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(toastPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(toastLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 toastHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), toastHash)) {
                Updaters.setCompositeKeyHash(toastHash, composer, toastHash, toastHashSetter);
            }
            Updaters.set(toastMaterialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Text size 15 and weight 600. This is the last content emitted, so the toast lies
            // above every other child of the root.
            androidx.compose.material3.Material3Java.Text(toast, null, UiComponents.createDefaultTextStyle(15.0F, 600, 0L, 12), 0, false, 0, 0, composer, 0, 506);
            composer.endNode();
        }
        composer.endReplaceGroup();
        // Closes the root box opened at the start; every group and node opened before this point
        // must already be closed.
        composer.endNode();
    }

    /**
     * Bridge for callers that hold this object as a plain Function2. It casts the first argument
     * to Composer, unboxes the second from Number, runs the screen and returns Unit. A
     * non-Composer first argument or a null second one makes the cast or the unboxing throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
