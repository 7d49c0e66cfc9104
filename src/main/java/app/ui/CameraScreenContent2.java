package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CameraScreenContent2 implements r2.e_2 {
    public final k0.X_2 viewSize;
    public final Bitmap gridBitmap;
    public final A.x0_2 settings;
    public final CameraController camera;
    public final B2.v_2 scope;
    public final Context context;
    public final Bitmap documentBitmap;
    public final Document document;
    public final CameraSettings cameraSettings;
    public final c.i_2 templateLauncher;
    public final boolean restrictControls;
    public final boolean firstLaunch;
    public final c.i_2 photoLauncher;
    public final c.i_2 fileLauncher;
    public final r2.a_2 onClose;
    public final k0.X_2 selectedLayers;
    public final boolean showTapHint;
    public final k0.X_2 mode;
    public final k0.X_2 canvasTransform;
    public final k0.X_2 previewTransform;
    public final k0.X_2 previewInfo;
    public final k0.X_2 fillPreview;
    public final k0.X_2 cameraLens;
    public final k0.X_2 gridVisible;
    public final k0.X_2 gridMatrix;
    public final Bitmap customGridBitmap;
    public final k0.X_2 gridAlpha;
    public final k0.X_2 blackBackground;
    public final k0.X_2 snapshotState;
    public final k0.X_2 snapshotBitmap;
    public final k0.X_2 templateOffset;
    public final k0.X_2 snapshotAlpha;
    public final k0.X_2 processedTemplate;
    public final k0.X_2 templateImage;
    public final float templateWidth;
    public final float templateHeight;
    public final k0.X_2 colorAdjustVisible;
    public final k0.X_2 colorAdjustment;
    public final k0.X_2 zoom;
    public final k0.X_2 helpGridVisible;
    public final k0.X_2 cameraControlsOpen;
    public final k0.X_2 templateBounds;
    public final k0.X_2 templateRotation;
    public final k0.X_2 controlsVisible;
    public final k0.X_2 tapState;
    public final k0.X_2 previewSize;
    public final k0.X_2 toastMessage;
    public final k0.X_2 overlayPanelOpen;
    public final k0.X_2 overlayState;
    public final k0.X_2 overlayColors;
    public final k0.X_2 overlayPresets;
    public final k0.X_2 overlayLive;
    public final k0.X_2 pendingBitmap;
    public final k0.X_2 pendingResult;
    public final k0.X_2 editorOpen;
    public final k0.X_2 cameraOptions;
    public final k0.X_2 levelEnabled;
    public final k0.X_2 cameraStatus;
    public final k0.X_2 focusPoint;
    public final k0.X_2 whiteBalance;
    public final k0.X_2 cameraHint;
    public final k0.X_2 alignedDialogVisible;
    public final k0.X_2 searchingSheet;
    public final k0.X_2 strokeWidth;
    public final k0.X_2 tourStep;
    public final k0.X_2 menuOpen;
    public final k0.X_2 recording;
    public final k0.X_2 strokes;
    public final k0.X_2 zoomControlsOpen;
    public final k0.X_2 drawColor;
    public final k0.X_2 drawTool;
    public final k0.X_2 zoomPresets;
    public final k0.X_2 exportPreview;
    public final k0.X_2 exportFileName;
    public final k0.X_2 exportDialogOpen;
    public final c.i_2 exportLauncher;
    public final k0.X_2 exportBitmap;
    public final k0.X_2 exportName;
    public final k0.X_2 shareDocument;
    public final k0.X_2 sessions;
    public final k0.X_2 sessionListOpen;
    public final k0.X_2 drawingBounds;
    public final k0.X_2 settingsOpen;
    public final k0.X_2 helpOpen;
    public final k0.X_2 welcomePending;
    public final u0.t_2 tourTargets;
    public final k0.X_2 appearance;
    public final k0.X_2 language;
    public final k0.X_2 settingsPage;
    public final k0.X_2 exportStatus;

    public CameraScreenContent2(k0.X_2 viewSize, Bitmap gridBitmap, A.x0_2 settings, CameraController camera,
            B2.v_2 scope, Context context, Bitmap documentBitmap, Document document, CameraSettings cameraSettings,
            c.i_2 templateLauncher, boolean restrictControls, boolean firstLaunch, c.i_2 photoLauncher,
            c.i_2 fileLauncher, r2.a_2 onClose, k0.X_2 selectedLayers, boolean showTapHint, k0.X_2 mode,
            k0.X_2 canvasTransform, k0.X_2 previewTransform, k0.X_2 previewInfo, k0.X_2 fillPreview,
            k0.X_2 cameraLens, k0.X_2 gridVisible, k0.X_2 gridMatrix, Bitmap customGridBitmap, k0.X_2 gridAlpha,
            k0.X_2 blackBackground, k0.X_2 snapshotState, k0.X_2 snapshotBitmap, k0.X_2 templateOffset,
            k0.X_2 snapshotAlpha, k0.X_2 processedTemplate, k0.X_2 templateImage, float templateWidth,
            float templateHeight, k0.X_2 colorAdjustVisible, k0.X_2 colorAdjustment, k0.X_2 zoom,
            k0.X_2 helpGridVisible, k0.X_2 cameraControlsOpen, k0.X_2 templateBounds, k0.X_2 templateRotation,
            k0.X_2 controlsVisible, k0.X_2 tapState, k0.X_2 previewSize, k0.X_2 toastMessage,
            k0.X_2 overlayPanelOpen, k0.X_2 overlayState, k0.X_2 overlayColors, k0.X_2 overlayPresets,
            k0.X_2 overlayLive, k0.X_2 pendingBitmap, k0.X_2 pendingResult, k0.X_2 editorOpen,
            k0.X_2 cameraOptions, k0.X_2 levelEnabled, k0.X_2 cameraStatus, k0.X_2 focusPoint,
            k0.X_2 whiteBalance, k0.X_2 cameraHint, k0.X_2 alignedDialogVisible, k0.X_2 searchingSheet,
            k0.X_2 strokeWidth, k0.X_2 tourStep, k0.X_2 menuOpen, k0.X_2 recording, k0.X_2 strokes,
            k0.X_2 zoomControlsOpen, k0.X_2 drawColor, k0.X_2 drawTool, k0.X_2 zoomPresets,
            k0.X_2 exportPreview, k0.X_2 exportFileName, k0.X_2 exportDialogOpen, c.i_2 exportLauncher,
            k0.X_2 exportBitmap, k0.X_2 exportName, k0.X_2 shareDocument, k0.X_2 sessions,
            k0.X_2 sessionListOpen, k0.X_2 drawingBounds, k0.X_2 settingsOpen, k0.X_2 helpOpen,
            k0.X_2 welcomePending, u0.t_2 tourTargets, k0.X_2 appearance, k0.X_2 language,
            k0.X_2 settingsPage, k0.X_2 exportStatus) {
        this.viewSize = viewSize;
        this.gridBitmap = gridBitmap;
        this.settings = settings;
        this.camera = camera;
        this.scope = scope;
        this.context = context;
        this.documentBitmap = documentBitmap;
        this.document = document;
        this.cameraSettings = cameraSettings;
        this.templateLauncher = templateLauncher;
        this.restrictControls = restrictControls;
        this.firstLaunch = firstLaunch;
        this.photoLauncher = photoLauncher;
        this.fileLauncher = fileLauncher;
        this.onClose = onClose;
        this.selectedLayers = selectedLayers;
        this.showTapHint = showTapHint;
        this.mode = mode;
        this.canvasTransform = canvasTransform;
        this.previewTransform = previewTransform;
        this.previewInfo = previewInfo;
        this.fillPreview = fillPreview;
        this.cameraLens = cameraLens;
        this.gridVisible = gridVisible;
        this.gridMatrix = gridMatrix;
        this.customGridBitmap = customGridBitmap;
        this.gridAlpha = gridAlpha;
        this.blackBackground = blackBackground;
        this.snapshotState = snapshotState;
        this.snapshotBitmap = snapshotBitmap;
        this.templateOffset = templateOffset;
        this.snapshotAlpha = snapshotAlpha;
        this.processedTemplate = processedTemplate;
        this.templateImage = templateImage;
        this.templateWidth = templateWidth;
        this.templateHeight = templateHeight;
        this.colorAdjustVisible = colorAdjustVisible;
        this.colorAdjustment = colorAdjustment;
        this.zoom = zoom;
        this.helpGridVisible = helpGridVisible;
        this.cameraControlsOpen = cameraControlsOpen;
        this.templateBounds = templateBounds;
        this.templateRotation = templateRotation;
        this.controlsVisible = controlsVisible;
        this.tapState = tapState;
        this.previewSize = previewSize;
        this.toastMessage = toastMessage;
        this.overlayPanelOpen = overlayPanelOpen;
        this.overlayState = overlayState;
        this.overlayColors = overlayColors;
        this.overlayPresets = overlayPresets;
        this.overlayLive = overlayLive;
        this.pendingBitmap = pendingBitmap;
        this.pendingResult = pendingResult;
        this.editorOpen = editorOpen;
        this.cameraOptions = cameraOptions;
        this.levelEnabled = levelEnabled;
        this.cameraStatus = cameraStatus;
        this.focusPoint = focusPoint;
        this.whiteBalance = whiteBalance;
        this.cameraHint = cameraHint;
        this.alignedDialogVisible = alignedDialogVisible;
        this.searchingSheet = searchingSheet;
        this.strokeWidth = strokeWidth;
        this.tourStep = tourStep;
        this.menuOpen = menuOpen;
        this.recording = recording;
        this.strokes = strokes;
        this.zoomControlsOpen = zoomControlsOpen;
        this.drawColor = drawColor;
        this.drawTool = drawTool;
        this.zoomPresets = zoomPresets;
        this.exportPreview = exportPreview;
        this.exportFileName = exportFileName;
        this.exportDialogOpen = exportDialogOpen;
        this.exportLauncher = exportLauncher;
        this.exportBitmap = exportBitmap;
        this.exportName = exportName;
        this.shareDocument = shareDocument;
        this.sessions = sessions;
        this.sessionListOpen = sessionListOpen;
        this.drawingBounds = drawingBounds;
        this.settingsOpen = settingsOpen;
        this.helpOpen = helpOpen;
        this.welcomePending = welcomePending;
        this.tourTargets = tourTargets;
        this.appearance = appearance;
        this.language = language;
        this.settingsPage = settingsPage;
        this.exportStatus = exportStatus;
    }

    public final void invoke(k0.q_2 composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports it can skip, the whole
        // body is skipped. This happens when nothing this lambda reads has changed, so none of the
        // state below is read on that pass.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
            return;
        }
        w0.l_2 modifier = w0.l_2.a;
        w0.o_2 fillModifier = androidx.compose.foundation.layout.b_2.c(modifier);
        int colorConstant = D0.q_2.h;
        w0.o_2 rootModifier = androidx.compose.foundation.a_2.a(D0.H_2.h(), fillModifier);
        composer.W(-1273588028);
        // A value is fetched from the composer's slot table. If it equals the empty sentinel, this
        // is the first pass. The callback is then built once, stored, and reused on every later
        // recomposition.
        Object rememberedSizeCallback = composer.M();
        k0.S_2 empty = k0.m_2.a;
        // Comparing against the empty sentinel is the only test here. The size callback captures
        // only viewSize, which never changes for this instance, so it is never rebuilt.
        if (rememberedSizeCallback == empty) {
            // The integer tag selects which behaviour the shared lambda class runs. The same class
            // is reused below with tags 7 through 19, each bound to a different state holder.
            rememberedSizeCallback = new StateLambda(6, viewSize);
            composer.g0(rememberedSizeCallback);
        }
        r2.c_2 onSizeChanged = (r2.c_2) rememberedSizeCallback;
        composer.t();
        w0.o_2 measuredModifier = androidx.compose.ui.layout.a_2.c(rootModifier, onSizeChanged);
        w0.g_2 alignment = w0.b_2.I;

        // Root box
        Q0.F_2 rootPolicy = a0.m_2.e(alignment, false);
        int rootHash = k0.d_2.D(composer);
        k0.h0_2 rootLocals = composer.z();
        w0.o_2 rootMaterialized = w0.a_2.c(composer, measuredModifier);
        S0.j_2.G.getClass();
        S0.n_2 rootFactory = S0.i_2.a();
        composer.a0();
        // On first composition a new root node is created from the factory. Otherwise the existing
        // node is reused. Both branches must stay so that later property writes target the right
        // node.
        if (composer.C()) {
            composer.l(rootFactory);
        } else {
            composer.j0();
        }
        k0.d_2.S(rootPolicy, composer, S0.i_2.c());
        k0.d_2.S(rootLocals, composer, S0.i_2.e());
        S0.h_2 rootHashSetter = S0.i_2.b();
        // The hash is written again only while the node is being inserted, or when the stored
        // value differs from the current hash. On an ordinary recomposition with an unchanged
        // hash, the write is skipped.
        if (composer.C() || !s2.h_2.a(composer.M(), rootHash)) {
            A.r_2.k(rootHash, composer, rootHash, rootHashSetter);
        }
        k0.d_2.S(rootMaterialized, composer, S0.i_2.d());
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;

        // Canvas box, transformed by the canvas state
        w0.o_2 canvasModifier = androidx.compose.foundation.layout.b_2.c(modifier);
        // Each group opened with a numeric key must be closed by the matching t() call below.
        // Moving a remember block out of its group, or dropping a close, shifts every later slot
        // read and mixes up the stored callbacks.
        composer.W(1420047337);
        Object rememberedCanvasLayer = composer.M();
        if (rememberedCanvasLayer == empty) {
            // The canvas layer is remembered without any key. It reads mode and canvasTransform
            // from their state holders when it runs, so it always sees their current values.
            rememberedCanvasLayer = new TransformLambda(mode, canvasTransform, 0);
            composer.g0(rememberedCanvasLayer);
        }
        r2.c_2 canvasLayer = (r2.c_2) rememberedCanvasLayer;
        composer.t();
        w0.o_2 canvasLayered = androidx.compose.ui.graphics.a_2.a(canvasModifier, canvasLayer);
        Q0.F_2 canvasPolicy = a0.m_2.e(alignment, false);
        int canvasHash = k0.d_2.D(composer);
        k0.h0_2 canvasLocals = composer.z();
        w0.o_2 canvasMaterialized = w0.a_2.c(composer, canvasLayered);
        S0.n_2 canvasFactory = S0.i_2.a();
        composer.a0();
        if (composer.C()) {
            composer.l(canvasFactory);
        } else {
            composer.j0();
        }
        k0.d_2.S(canvasPolicy, composer, S0.i_2.c());
        k0.d_2.S(canvasLocals, composer, S0.i_2.e());
        S0.h_2 canvasHashSetter = S0.i_2.b();
        if (composer.C() || !s2.h_2.a(composer.M(), canvasHash)) {
            A.r_2.k(canvasHash, composer, canvasHash, canvasHashSetter);
        }
        // The canvas box is left open here. The preview box, the black background, the snapshot
        // and the template are all composed inside it, so they share the canvas transform. It is
        // closed by the s() call after the template block.
        k0.d_2.S(canvasMaterialized, composer, S0.i_2.d());

        // Camera preview box, transformed by the preview state
        w0.o_2 previewModifier = androidx.compose.foundation.layout.b_2.c(modifier);
        composer.W(-1484632116);
        Object rememberedPreviewLayer = composer.M();
        if (rememberedPreviewLayer == empty) {
            rememberedPreviewLayer = new StateLambda(8, previewTransform);
            composer.g0(rememberedPreviewLayer);
        }
        r2.c_2 previewLayer = (r2.c_2) rememberedPreviewLayer;
        composer.t();
        w0.o_2 previewLayered = androidx.compose.ui.graphics.a_2.a(previewModifier, previewLayer);
        Q0.F_2 previewPolicy = a0.m_2.e(alignment, false);
        int previewHash = k0.d_2.D(composer);
        k0.h0_2 previewLocals = composer.z();
        w0.o_2 previewMaterialized = w0.a_2.c(composer, previewLayered);
        S0.n_2 previewFactory = S0.i_2.a();
        composer.a0();
        if (composer.C()) {
            composer.l(previewFactory);
        } else {
            composer.j0();
        }
        k0.d_2.S(previewPolicy, composer, S0.i_2.c());
        k0.d_2.S(previewLocals, composer, S0.i_2.e());
        S0.h_2 previewHashSetter = S0.i_2.b();
        if (composer.C() || !s2.h_2.a(composer.M(), previewHash)) {
            A.r_2.k(previewHash, composer, previewHash, previewHashSetter);
        }
        k0.d_2.S(previewMaterialized, composer, S0.i_2.d());
        // The preview callback is created once and writes into previewInfo. The gesture and action
        // objects below read previewInfo to map touches to camera coordinates.
        composer.W(-465130633);
        Object rememberedPreviewCallback = composer.M();
        if (rememberedPreviewCallback == empty) {
            rememberedPreviewCallback = new StateLambda(11, previewInfo);
            composer.g0(rememberedPreviewCallback);
        }
        r2.c_2 onPreviewInfo = (r2.c_2) rememberedPreviewCallback;
        composer.t();
        boolean fill = (Boolean) fillPreview.getValue();
        CameraLens lens = (CameraLens) cameraLens.getValue();
        // The fill flag and lens are read fresh on every recomposition. Changing either one
        // recomposes the camera preview with the new value.
        K0.c_2.a(camera, onPreviewInfo, null, fill, lens, composer, 32824);
        composer.W(-465124597);
        boolean gridShown = (Boolean) gridVisible.getValue();
        float[] gridValues;
        // The grid is drawn only when it is switched on and its matrix is present. A null matrix
        // skips drawing even while gridVisible is true.
        if (gridShown && (gridValues = y.c_2.g0(gridMatrix)) != null) {
            // A custom grid image, when present, replaces the built-in grid bitmap. The customGrid
            // flag tells the drawing call which of the two it received.
            Bitmap gridImage = customGridBitmap == null ? gridBitmap : customGridBitmap;
            boolean customGrid = customGridBitmap != null;
            Number alpha = (Number) gridAlpha.getValue();
            y.c_2.T(gridValues, gridImage, customGrid, alpha.floatValue(), composer);
        }
        composer.t();
        // This closes the preview box opened above. The black background and the snapshot after it
        // stay inside the canvas box but outside the preview transform.
        composer.s();

        composer.W(-1484607094);
        // The black background is drawn after the camera preview, so when it is enabled it covers
        // the preview. Anything composed later still appears above it.
        if (y.c_2.v0(blackBackground)) {
            w0.o_2 blackModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            a0.m_2.a(androidx.compose.foundation.a_2.a(D0.H_2.h(), blackModifier), composer, 6);
        }
        composer.t();

        // Session snapshot on top of the camera image
        composer.W(-1484600434);
        SessionSnapshot snapshot = (SessionSnapshot) snapshotState.getValue();
        Bitmap snapshotImage;
        // Both the snapshot state and its bitmap must be non-null. A snapshot with no bitmap yet
        // draws nothing.
        if (snapshot != null && (snapshotImage = y.c_2.o0(snapshotBitmap)) != null) {
            // The state is read a second time instead of reusing snapshot. The value is the same
            // within this pass.
            SessionSnapshot currentSnapshot = (SessionSnapshot) snapshotState.getValue();
            SnapshotTransform transform = currentSnapshot.transform();
            composer.W(-465105386);
            // The painter is rebuilt only when the bitmap instance changes. Otherwise the
            // remembered painter is reused, so the bitmap is not wrapped again on every frame.
            boolean snapshotChanged = composer.f(snapshotImage);
            Object rememberedSnapshotImage = composer.M();
            if (snapshotChanged || rememberedSnapshotImage == empty) {
                rememberedSnapshotImage = new D0.f_2(snapshotImage);
                composer.g0(rememberedSnapshotImage);
            }
            D0.f_2 snapshotPainter = (D0.f_2) rememberedSnapshotImage;
            composer.t();
            String snapshotDescription = C.i_2.X("Schnappschuss der Sitzung");
            Q0.I_2 snapshotScale = Q0.i_2.c;
            w0.o_2 snapshotModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            composer.W(-465097109);
            // The snapshot layer is keyed on the transform. A new snapshot transform rebuilds the
            // layer, while offset and alpha are read from their state holders when drawn.
            boolean transformChanged = composer.f(transform);
            Object rememberedSnapshotLayer = composer.M();
            if (transformChanged || rememberedSnapshotLayer == empty) {
                rememberedSnapshotLayer = new SnapshotLayer(transform, templateOffset, snapshotAlpha, 4);
                composer.g0(rememberedSnapshotLayer);
            }
            r2.c_2 snapshotLayer = (r2.c_2) rememberedSnapshotLayer;
            composer.t();
            w0.o_2 snapshotLayered = androidx.compose.ui.graphics.a_2.a(snapshotModifier, snapshotLayer);
            y.c_2.j(snapshotPainter, snapshotDescription, snapshotLayered, snapshotScale, null, composer, 24576,
                    232);
        }
        composer.t();

        // Template image
        Bitmap template = y.c_2.X(processedTemplate);
        if (template == null) {
            template = (Bitmap) templateImage.getValue();
        }
        composer.W(-1484564975);
        Q0.I_2 fitScale = Q0.i_2.b;
        ScreenMode drawMode = ScreenMode.Draw;
        if (template != null) {
            composer.W(-465073102);
            boolean templateChanged = composer.f(template);
            Object rememberedTemplateImage = composer.M();
            if (templateChanged || rememberedTemplateImage == empty) {
                rememberedTemplateImage = new D0.f_2(template);
                composer.g0(rememberedTemplateImage);
            }
            D0.f_2 templatePainter = (D0.f_2) rememberedTemplateImage;
            composer.t();
            String templateDescription = C.i_2.X("Vorlage");
            D0.s_2 colorFilter;
            // A colour filter is applied only while the adjustment panel is visible and the
            // adjustment is not neutral. Closing the panel shows the template unfiltered, even
            // with a non-neutral adjustment stored.
            if ((Boolean) colorAdjustVisible.getValue()
                    && !((ColorAdjustment) colorAdjustment.getValue()).isNeutral()) {
                float[] matrix = ((ColorAdjustment) colorAdjustment.getValue()).matrix();
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                D0.s_2 adjustedFilter = new D0.s_2(filter);
                // The matrix array is kept alongside the platform filter in field b, so the
                // wrapper holds the same values the filter was built from.
                adjustedFilter.b = matrix;
                colorFilter = adjustedFilter;
            } else {
                colorFilter = null;
            }
            w0.o_2 templateModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            composer.W(-1484550831);
            w0.o_2 zoomDrawModifier;
            // The zoom draw modifier is added only in draw mode with zoom enabled. In every other
            // case the plain modifier is combined in, which adds nothing.
            if (y.c_2.b0(mode) == drawMode && ((ZoomState) zoom.getValue()).enabled) {
                composer.W(-465057053);
                Object rememberedZoomDraw = composer.M();
                if (rememberedZoomDraw == empty) {
                    rememberedZoomDraw = new TransformLambda(zoom, canvasTransform, 1);
                    composer.g0(rememberedZoomDraw);
                }
                r2.c_2 zoomDraw = (r2.c_2) rememberedZoomDraw;
                composer.t();
                zoomDrawModifier = androidx.compose.ui.draw.a_2.c(modifier, zoomDraw);
            } else {
                zoomDrawModifier = modifier;
            }
            composer.t();
            w0.o_2 combinedModifier = templateModifier.d(zoomDrawModifier);
            composer.W(-465040012);
            // The template layer is rebuilt when either template dimension changes. The two checks
            // are joined with a non-short-circuit OR, so both run and both slots stay in step.
            boolean sizeChanged = composer.c(templateWidth) | composer.c(templateHeight);
            Object rememberedTemplateLayer = composer.M();
            if (sizeChanged || rememberedTemplateLayer == empty) {
                // The template layer captures the fixed width and height values. Offset, zoom and
                // mode are state holders, read when the layer runs.
                rememberedTemplateLayer = new TemplateLayer(templateWidth, templateHeight, templateOffset, zoom, mode);
                composer.g0(rememberedTemplateLayer);
            }
            r2.c_2 templateLayer = (r2.c_2) rememberedTemplateLayer;
            composer.t();
            w0.o_2 templateLayered = androidx.compose.ui.graphics.a_2.a(combinedModifier, templateLayer);
            y.c_2.j(templatePainter, templateDescription, templateLayered, fitScale, colorFilter, composer, 24576,
                    168);
        }
        composer.t();
        // This closes the canvas box. The help grid and every gesture and panel layer after it sit
        // in the root box and are not moved by the canvas transform.
        composer.s();

        // Help grid in setup mode
        composer.W(1420171068);
        boolean helpGridShown = (Boolean) helpGridVisible.getValue();
        ScreenMode setupMode = ScreenMode.Setup;
        // The help grid is shown only in setup mode. Switching to draw mode hides it even when
        // helpGridVisible stays true.
        if (helpGridShown && y.c_2.b0(mode) == setupMode) {
            composer.W(1420173058);
            boolean gridChanged = composer.f(gridBitmap);
            Object rememberedGridImage = composer.M();
            if (gridChanged || rememberedGridImage == empty) {
                rememberedGridImage = new D0.f_2(gridBitmap);
                composer.g0(rememberedGridImage);
            }
            D0.f_2 gridPainter = (D0.f_2) rememberedGridImage;
            composer.t();
            String gridDescription = C.i_2.X("Hilfsraster");
            w0.o_2 gridModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            composer.W(1420179706);
            Object rememberedGridLayer = composer.M();
            if (rememberedGridLayer == empty) {
                // The help grid's layer takes no state, so it is remembered once and never
                // rebuilt.
                rememberedGridLayer = new ConstantLayer(9);
                composer.g0(rememberedGridLayer);
            }
            r2.c_2 gridLayer = (r2.c_2) rememberedGridLayer;
            composer.t();
            w0.o_2 gridLayered = androidx.compose.ui.graphics.a_2.a(gridModifier, gridLayer);
            y.c_2.j(gridPainter, gridDescription, gridLayered, fitScale, null, composer, 24960, 232);
        }
        composer.t();

        // Gesture layers for setup mode
        ScreenMode currentMode = y.c_2.b0(mode);
        e2.m_2 unit = e2.m_2.a;
        // In setup mode, open camera controls take precedence over template gestures. Touches then
        // move the preview rather than the template.
        if (currentMode == setupMode && (Boolean) cameraControlsOpen.getValue()) {
            composer.W(1076087679);
            w0.o_2 gestureModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            composer.W(1420187994);
            // The gesture handler is rebuilt when the settings instance changes, because it
            // captures settings directly.
            boolean settingsChanged = composer.h(settings);
            Object rememberedGestures = composer.M();
            if (settingsChanged || rememberedGestures == empty) {
                rememberedGestures = new PreviewGestures(settings, previewTransform, null);
                composer.g0(rememberedGestures);
            }
            r2.e_2 gestures = (r2.e_2) rememberedGestures;
            composer.t();
            w0.o_2 withGestures = M0.C_2.a(gestureModifier, unit, gestures);
            // The view size is wrapped as the key of the tap input. A change of size restarts that
            // gesture handler with the new bounds.
            long size = y.c_2.C(viewSize);
            C0.f_2 sizeKey = new C0.f_2(size);
            composer.W(1420198867);
            Object rememberedTaps = composer.M();
            if (rememberedTaps == empty) {
                rememberedTaps = new PreviewTapGestures(previewTransform, viewSize, null);
                composer.g0(rememberedTaps);
            }
            r2.e_2 taps = (r2.e_2) rememberedTaps;
            composer.t();
            // Two gesture inputs are chained on one full-size box. The first is keyed on unit, so
            // it never restarts; the second is keyed on the view size.
            a0.m_2.a(M0.C_2.a(withGestures, sizeKey, taps), composer, 0);
            composer.t();
        } else if (y.c_2.b0(mode) == setupMode && (Bitmap) templateImage.getValue() != null) {
            composer.W(1076740911);
            w0.o_2 gestureModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            composer.W(1420209008);
            boolean settingsChanged = composer.h(settings);
            Object rememberedGestures = composer.M();
            if (settingsChanged || rememberedGestures == empty) {
                rememberedGestures = new TemplateGestures(settings, templateBounds, templateOffset, templateRotation,
                        null);
                composer.g0(rememberedGestures);
            }
            r2.e_2 gestures = (r2.e_2) rememberedGestures;
            composer.t();
            w0.o_2 withGestures = M0.C_2.a(gestureModifier, unit, gestures);
            long size = y.c_2.C(viewSize);
            C0.f_2 sizeKey = new C0.f_2(size);
            composer.W(1420223597);
            Object rememberedTaps = composer.M();
            if (rememberedTaps == empty) {
                rememberedTaps = new TemplateTapGestures(templateOffset, viewSize, null);
                composer.g0(rememberedTaps);
            }
            r2.e_2 taps = (r2.e_2) rememberedTaps;
            composer.t();
            a0.m_2.a(M0.C_2.a(withGestures, sizeKey, taps), composer, 0);
            composer.t();
        } else {
            // The empty branch still opens and closes its own group. This keeps the slot positions
            // of later groups the same whichever branch runs.
            composer.W(1077488569);
            composer.t();
        }

        // Gesture layers for draw mode
        composer.W(1420232838);
        // Draw mode stacks three inputs on one box: canvas pan and zoom, taps that toggle the
        // controls, and camera taps. Their order sets which handler sees events first.
        if (y.c_2.b0(mode) == drawMode) {
            w0.o_2 gestureModifier = androidx.compose.foundation.layout.b_2.c(modifier);
            long size = y.c_2.C(viewSize);
            C0.f_2 sizeKey = new C0.f_2(size);
            composer.W(1420234721);
            Object rememberedGestures = composer.M();
            if (rememberedGestures == empty) {
                rememberedGestures = new CanvasGestures(canvasTransform, viewSize, null);
                composer.g0(rememberedGestures);
            }
            r2.e_2 gestures = (r2.e_2) rememberedGestures;
            composer.t();
            w0.o_2 withGestures = M0.C_2.a(gestureModifier, sizeKey, gestures);
            long tapSize = y.c_2.C(viewSize);
            C0.f_2 tapKey = new C0.f_2(tapSize);
            composer.W(1420240855);
            Object rememberedTaps = composer.M();
            if (rememberedTaps == empty) {
                rememberedTaps = new CanvasTapGestures(canvasTransform, viewSize, controlsVisible, tapState, null);
                composer.g0(rememberedTaps);
            }
            r2.e_2 taps = (r2.e_2) rememberedTaps;
            composer.t();
            w0.o_2 withTaps = M0.C_2.a(withGestures, tapKey, taps);
            composer.W(1420248451);
            // The camera tap handler is rebuilt when either the camera controller or the scope
            // changes, because it captures both directly.
            boolean cameraChanged = composer.h(camera) | composer.h(scope);
            Object rememberedCameraTaps = composer.M();
            if (cameraChanged || rememberedCameraTaps == empty) {
                rememberedCameraTaps = new CameraTapGestures(camera, previewInfo, previewSize, scope, toastMessage,
                        null);
                composer.g0(rememberedCameraTaps);
            }
            r2.e_2 cameraTaps = (r2.e_2) rememberedCameraTaps;
            composer.t();
            a0.m_2.a(M0.C_2.a(withTaps, unit, cameraTaps), composer, 0);
        }
        composer.t();

        // Bottom panel: overlay panel, camera controls, snapshot alignment, setup bar or drawing toolbar
        boolean overlayShown = (Boolean) overlayPanelOpen.getValue();
        w0.g_2 bottomCenter = w0.b_2.P;
        // The overlay panel needs a template image. With the panel flag set but no template, the
        // chain falls through to the camera controls and the bars below.
        if (overlayShown && (Bitmap) templateImage.getValue() != null) {
            composer.W(1420283913);
            OverlaySettings overlay = y.c_2.V(overlayState);
            Map colors = y.c_2.Z(overlayColors);
            List presets = y.c_2.W(overlayPresets);
            boolean live = y.c_2.Y(overlayLive);
            composer.W(1420284650);
            boolean changedStyle = composer.h(settings);
            Object rememberedStyle = composer.M();
            if (changedStyle || rememberedStyle == empty) {
                rememberedStyle = new SettingsSetter(overlayState, settings, 6);
                composer.g0(rememberedStyle);
            }
            r2.c_2 onStyleChange = (r2.c_2) rememberedStyle;
            composer.t();
            composer.W(1420286636);
            boolean changedOpacity = composer.h(settings);
            Object rememberedOpacity = composer.M();
            if (changedOpacity || rememberedOpacity == empty) {
                rememberedOpacity = new SettingsSetter(overlayState, settings, 7);
                composer.g0(rememberedOpacity);
            }
            r2.c_2 onOpacityChange = (r2.c_2) rememberedOpacity;
            composer.t();
            composer.W(1420289599);
            boolean changedReset = composer.h(settings);
            Object rememberedReset = composer.M();
            if (changedReset || rememberedReset == empty) {
                rememberedReset = new SettingsAction(overlayState, settings, 1);
                composer.g0(rememberedReset);
            }
            r2.a_2 onReset = (r2.a_2) rememberedReset;
            composer.t();
            composer.W(1420290655);
            boolean changedInvert = composer.h(settings);
            Object rememberedInvert = composer.M();
            if (changedInvert || rememberedInvert == empty) {
                rememberedInvert = new SettingsAction(overlayState, settings, 3);
                composer.g0(rememberedInvert);
            }
            r2.a_2 onInvert = (r2.a_2) rememberedInvert;
            composer.t();
            composer.W(1420291713);
            boolean changedColor = composer.h(settings);
            Object rememberedColor = composer.M();
            if (changedColor || rememberedColor == empty) {
                rememberedColor = new SettingsSetter(overlayState, settings, 5);
                composer.g0(rememberedColor);
            }
            r2.c_2 onColorChange = (r2.c_2) rememberedColor;
            composer.t();
            composer.W(1420293485);
            boolean changedPresetAdd = composer.h(settings);
            Object rememberedPresetAdd = composer.M();
            if (changedPresetAdd || rememberedPresetAdd == empty) {
                // Both preset lambdas take the same three holders in a different order. The
                // argument order picks the behaviour, so the two calls must not be swapped.
                rememberedPresetAdd = new PresetLambda(settings, overlayPresets, overlayState);
                composer.g0(rememberedPresetAdd);
            }
            r2.c_2 onPresetAdd = (r2.c_2) rememberedPresetAdd;
            composer.t();
            composer.W(1420298556);
            boolean changedPresetApply = composer.h(settings);
            Object rememberedPresetApply = composer.M();
            if (changedPresetApply || rememberedPresetApply == empty) {
                rememberedPresetApply = new PresetLambda(overlayState, overlayPresets, settings);
                composer.g0(rememberedPresetApply);
            }
            r2.c_2 onPresetApply = (r2.c_2) rememberedPresetApply;
            composer.t();
            composer.W(1420301194);
            boolean changedPresetRename = composer.h(settings);
            Object rememberedPresetRename = composer.M();
            if (changedPresetRename || rememberedPresetRename == empty) {
                rememberedPresetRename = new PresetEditor(settings, overlayPresets, 3);
                composer.g0(rememberedPresetRename);
            }
            r2.e_2 onPresetRename = (r2.e_2) rememberedPresetRename;
            composer.t();
            composer.W(1420306514);
            boolean changedCapture = composer.h(context) | composer.h(scope);
            Object rememberedCapture = composer.M();
            if (changedCapture || rememberedCapture == empty) {
                rememberedCapture = new CaptureAction(context, processedTemplate, templateImage, templateOffset,
                        viewSize, scope, toastMessage, 1);
                composer.g0(rememberedCapture);
            }
            r2.a_2 onCapture = (r2.a_2) rememberedCapture;
            // This call closes the previous group and opens the next one with the given key, then
            // returns the stored slot value, which is compared with empty as elsewhere.
            Object rememberedClose = A.r_2.e(composer, 1420321568);
            if (rememberedClose == empty) {
                rememberedClose = new StateAction(27, overlayPanelOpen);
                composer.g0(rememberedClose);
            }
            r2.a_2 onClosePanel = (r2.a_2) rememberedClose;
            composer.t();
            w0.o_2 alignedPanel = boxScope.a(bottomCenter);
            // The overlay panel takes 52 percent of the available height, anchored at the bottom
            // centre.
            w0.o_2 panelModifier = androidx.compose.foundation.layout.b_2.b(alignedPanel, 0.52F);
            composer.W(1420326070);
            // Save depends on the document bitmap, scope and document. A change to any of them
            // rebuilds the action so it never captures a stale instance.
            boolean changedSave = composer.h(documentBitmap) | composer.h(scope) | composer.h(document);
            Object rememberedSave = composer.M();
            if (changedSave || rememberedSave == empty) {
                rememberedSave = new SaveAction(documentBitmap, scope, document, overlayState, pendingBitmap,
                        overlayPanelOpen, pendingResult, editorOpen, 0);
                composer.g0(rememberedSave);
            }
            r2.a_2 onSave = (r2.a_2) rememberedSave;
            composer.t();
            composer.W(1420327498);
            Object rememberedColors = composer.M();
            if (rememberedColors == empty) {
                rememberedColors = new StatesAction(colorAdjustment, colorAdjustVisible, overlayPanelOpen, 8);
                composer.g0(rememberedColors);
            }
            r2.a_2 onOpenColors = (r2.a_2) rememberedColors;
            composer.t();
            OverlayPanel.show(overlay, colors, presets, live, onStyleChange, onOpacityChange, onReset, onInvert,
                    onColorChange, onPresetAdd, onPresetApply, onPresetRename, onCapture, onClosePanel, panelModifier,
                    onSave, onOpenColors, composer, 8);
            composer.t();
        } else if (y.c_2.b0(mode) == setupMode && (Boolean) cameraControlsOpen.getValue()) {
            composer.W(1420333833);
            List cameras = y.c_2.s0(cameraOptions);
            boolean filled = (Boolean) fillPreview.getValue();
            boolean level = y.c_2.t0(levelEnabled);
            boolean hasTemplate = (Bitmap) templateImage.getValue() != null;
            composer.W(1420334636);
            // The camera selection callback is keyed on cameraSettings by value and on settings by
            // instance, matching the two different checks used.
            boolean changedSelect = composer.f(cameraSettings) | composer.h(settings);
            Object rememberedSelect = composer.M();
            if (changedSelect || rememberedSelect == empty) {
                rememberedSelect = new CallbackLambda(cameraSettings, settings, cameraStatus, previewTransform);
                composer.g0(rememberedSelect);
            }
            r2.c_2 onCameraSelected = (r2.c_2) rememberedSelect;
            composer.t();
            composer.W(1420344552);
            boolean changedFill = composer.h(settings);
            Object rememberedFill = composer.M();
            if (changedFill || rememberedFill == empty) {
                rememberedFill = new SettingsSetter(settings, fillPreview, 0);
                composer.g0(rememberedFill);
            }
            r2.c_2 onFillChange = (r2.c_2) rememberedFill;
            composer.t();
            composer.W(1420346442);
            boolean changedLevel = composer.h(settings);
            Object rememberedLevel = composer.M();
            if (changedLevel || rememberedLevel == empty) {
                rememberedLevel = new SettingsSetter(settings, levelEnabled, 1);
                composer.g0(rememberedLevel);
            }
            r2.c_2 onLevelChange = (r2.c_2) rememberedLevel;
            composer.t();
            composer.W(1420348471);
            boolean changedCameraReset = composer.f(cameraSettings) | composer.h(settings);
            Object rememberedCameraReset = composer.M();
            if (changedCameraReset || rememberedCameraReset == empty) {
                rememberedCameraReset = new CameraAction(cameraSettings, settings, previewTransform, 1);
                composer.g0(rememberedCameraReset);
            }
            r2.a_2 onCameraReset = (r2.a_2) rememberedCameraReset;
            Object rememberedCloseControls = A.r_2.e(composer, 1420352768);
            if (rememberedCloseControls == empty) {
                rememberedCloseControls = new StateAction(14, cameraControlsOpen);
                composer.g0(rememberedCloseControls);
            }
            r2.a_2 onCloseControls = (r2.a_2) rememberedCloseControls;
            composer.t();
            w0.o_2 alignedControls = boxScope.a(bottomCenter);
            // The camera controls take half of the available height, slightly less than the
            // overlay panel.
            w0.o_2 controlsModifier = androidx.compose.foundation.layout.b_2.b(alignedControls, 0.5F);
            CameraLens selectedLens = (CameraLens) cameraLens.getValue();
            boolean mirroredX = ((PreviewTransform) previewTransform.getValue()).isMirroredX();
            boolean mirroredY = ((PreviewTransform) previewTransform.getValue()).isMirroredY();
            boolean helpGrid = (Boolean) helpGridVisible.getValue();
            // Focus and white balance count as locked exactly when their stored values are
            // non-null.
            boolean focusLocked = y.c_2.f0(focusPoint) != null;
            boolean whiteBalanceLocked = y.c_2.e0(whiteBalance) != null;
            String hint = (String) cameraHint.getValue();
            composer.W(1420363324);
            Object rememberedLens = composer.M();
            if (rememberedLens == empty) {
                rememberedLens = new StateLambda(7, cameraLens);
                composer.g0(rememberedLens);
            }
            r2.c_2 onLensChange = (r2.c_2) rememberedLens;
            composer.t();
            composer.W(1420364619);
            boolean changedSwitchLens = composer.h(settings);
            Object rememberedSwitchLens = composer.M();
            if (changedSwitchLens || rememberedSwitchLens == empty) {
                rememberedSwitchLens = new SettingsAction(settings, cameraLens, 0);
                composer.g0(rememberedSwitchLens);
            }
            r2.a_2 onSwitchLens = (r2.a_2) rememberedSwitchLens;
            composer.t();
            composer.W(1420366901);
            boolean changedMirror = composer.h(settings);
            Object rememberedMirror = composer.M();
            if (changedMirror || rememberedMirror == empty) {
                rememberedMirror = new SettingsSetter(settings, previewTransform, 2);
                composer.g0(rememberedMirror);
            }
            r2.c_2 onMirrorChange = (r2.c_2) rememberedMirror;
            composer.t();
            composer.W(1420375478);
            boolean changedHelpGrid = composer.h(settings);
            Object rememberedHelpGrid = composer.M();
            if (changedHelpGrid || rememberedHelpGrid == empty) {
                rememberedHelpGrid = new SettingsSetter(settings, helpGridVisible, 3);
                composer.g0(rememberedHelpGrid);
            }
            r2.c_2 onHelpGridChange = (r2.c_2) rememberedHelpGrid;
            composer.t();
            composer.W(1420378248);
            boolean changedLensReset = composer.h(settings);
            Object rememberedLensReset = composer.M();
            if (changedLensReset || rememberedLensReset == empty) {
                rememberedLensReset = new SettingsAction(settings, cameraLens, 2);
                composer.g0(rememberedLensReset);
            }
            r2.a_2 onLensReset = (r2.a_2) rememberedLensReset;
            composer.t();
            composer.W(1420380465);
            boolean changedFocus = composer.h(settings);
            Object rememberedFocus = composer.M();
            if (changedFocus || rememberedFocus == empty) {
                rememberedFocus = new SettingsSetter(settings, focusPoint, 4);
                composer.g0(rememberedFocus);
            }
            r2.c_2 onFocusChange = (r2.c_2) rememberedFocus;
            composer.t();
            composer.W(1420384070);
            boolean changedTemplateLauncher = composer.h(templateLauncher);
            Object rememberedPickTemplate = composer.M();
            if (changedTemplateLauncher || rememberedPickTemplate == empty) {
                rememberedPickTemplate = new LaunchAction(0, templateLauncher);
                composer.g0(rememberedPickTemplate);
            }
            r2.a_2 onPickTemplate = (r2.a_2) rememberedPickTemplate;
            composer.t();
            composer.W(1420388525);
            boolean changedMediaFirst = composer.h(context) | composer.h(scope);
            Object rememberedMediaFirst = composer.M();
            if (changedMediaFirst || rememberedMediaFirst == empty) {
                rememberedMediaFirst = new MediaAction(context, scope, toastMessage, 0);
                composer.g0(rememberedMediaFirst);
            }
            r2.a_2 onMediaFirst = (r2.a_2) rememberedMediaFirst;
            composer.t();
            composer.W(1420400946);
            boolean changedMediaSecond = composer.h(scope) | composer.h(context);
            Object rememberedMediaSecond = composer.M();
            if (changedMediaSecond || rememberedMediaSecond == empty) {
                rememberedMediaSecond = new MediaAction(context, scope, toastMessage, 1);
                composer.g0(rememberedMediaSecond);
            }
            r2.a_2 onMediaSecond = (r2.a_2) rememberedMediaSecond;
            composer.t();
            composer.W(1420408178);
            boolean changedApply = composer.h(scope) | composer.h(camera) | composer.h(settings);
            Object rememberedApply = composer.M();
            if (changedApply || rememberedApply == empty) {
                rememberedApply = new ApplyAction(scope, camera, settings, cameraHint, previewInfo, focusPoint,
                        toastMessage, cameraLens, previewTransform, gridMatrix, alignedDialogVisible);
                composer.g0(rememberedApply);
            }
            r2.a_2 onApply = (r2.a_2) rememberedApply;
            composer.t();
            composer.W(1420409776);
            boolean changedLock = composer.h(settings) | composer.h(scope);
            Object rememberedLock = composer.M();
            if (changedLock || rememberedLock == empty) {
                // Lock and unlock white balance share one class and are told apart by the order of
                // their arguments, not by a tag.
                rememberedLock = new LockAction(settings, cameraLens, whiteBalance, scope, toastMessage);
                composer.g0(rememberedLock);
            }
            r2.a_2 onLockWhiteBalance = (r2.a_2) rememberedLock;
            composer.t();
            composer.W(1420414369);
            boolean changedUnlock = composer.h(settings) | composer.h(scope);
            Object rememberedUnlock = composer.M();
            if (changedUnlock || rememberedUnlock == empty) {
                rememberedUnlock = new LockAction(whiteBalance, settings, cameraLens, scope, toastMessage);
                composer.g0(rememberedUnlock);
            }
            r2.a_2 onUnlockWhiteBalance = (r2.a_2) rememberedUnlock;
            composer.t();
            CameraControls controls = new CameraControls(selectedLens, mirroredX, mirroredY, helpGrid, focusLocked,
                    whiteBalanceLocked, hint, onLensChange, onSwitchLens, onMirrorChange, onHelpGridChange,
                    onLensReset, onFocusChange, onPickTemplate, onMediaFirst, onMediaSecond, onApply,
                    onLockWhiteBalance, onUnlockWhiteBalance);
            a.a_2.b(cameras, cameraSettings, filled, level, hasTemplate, onCameraSelected, onFillChange,
                    onLevelChange, onCameraReset, onCloseControls, controlsModifier, controls, composer, 805306368);
            composer.t();
        } else if (!(Boolean) colorAdjustVisible.getValue()) {
            // A pending session snapshot in setup mode replaces the setup bar with the alignment
            // bar until the snapshot is applied or discarded.
            if ((SessionSnapshot) snapshotState.getValue() != null && y.c_2.b0(mode) == setupMode) {
                // Aligning the session snapshot
                composer.W(1420422673);
                float alpha = ((Number) snapshotAlpha.getValue()).floatValue();
                composer.W(1420423356);
                Object rememberedAlpha = composer.M();
                if (rememberedAlpha == empty) {
                    rememberedAlpha = new StateLambda(9, snapshotAlpha);
                    composer.g0(rememberedAlpha);
                }
                r2.c_2 onAlphaChange = (r2.c_2) rememberedAlpha;
                composer.t();
                boolean searching = (Boolean) searchingSheet.getValue();
                composer.W(1420424372);
                boolean changedApply = composer.h(scope) | composer.h(camera) | composer.h(settings);
                Object rememberedApply = composer.M();
                if (changedApply || rememberedApply == empty) {
                    rememberedApply = new ApplyAction(scope, snapshotState, snapshotBitmap, settings, searchingSheet,
                            camera, previewInfo, cameraLens, previewTransform, toastMessage, templateOffset);
                    composer.g0(rememberedApply);
                }
                r2.a_2 onApply = (r2.a_2) rememberedApply;
                composer.t();
                w0.o_2 alignedBar = boxScope.a(bottomCenter);
                composer.W(1420426610);
                Object rememberedDiscard = composer.M();
                if (rememberedDiscard == empty) {
                    rememberedDiscard = new PairAction(snapshotState, snapshotBitmap, 2);
                    composer.g0(rememberedDiscard);
                }
                r2.a_2 onDiscard = (r2.a_2) rememberedDiscard;
                composer.t();
                y.c_2.R(alpha, onAlphaChange, searching, onApply, alignedBar, onDiscard, composer);
                composer.t();
            } else if (y.c_2.b0(mode) == setupMode) {
                // Setup bar
                composer.W(1420430094);
                Bitmap currentTemplate = (Bitmap) templateImage.getValue();
                float width = y.c_2.u0(strokeWidth);
                // When controls are restricted, proceeding is allowed only while a tour step is
                // active. Unrestricted screens can always proceed.
                boolean canProceed = !restrictControls || (Integer) tourStep.getValue() != null;
                composer.W(1420432505);
                Object rememberedWidth = composer.M();
                if (rememberedWidth == empty) {
                    rememberedWidth = new StateLambda(10, strokeWidth);
                    composer.g0(rememberedWidth);
                }
                r2.c_2 onWidthChange = (r2.c_2) rememberedWidth;
                composer.t();
                composer.W(1420433605);
                boolean changedWidthDone = composer.h(settings);
                Object rememberedWidthDone = composer.M();
                if (changedWidthDone || rememberedWidthDone == empty) {
                    rememberedWidthDone = new SettingsAction(settings, strokeWidth, 4);
                    composer.g0(rememberedWidthDone);
                }
                r2.a_2 onWidthDone = (r2.a_2) rememberedWidthDone;
                composer.t();
                composer.W(1420435412);
                boolean changedPhotoLauncher = composer.h(photoLauncher);
                Object rememberedPickPhoto = composer.M();
                if (changedPhotoLauncher || rememberedPickPhoto == empty) {
                    rememberedPickPhoto = new LauncherAction(photoLauncher, 0);
                    composer.g0(rememberedPickPhoto);
                }
                r2.a_2 onPickPhoto = (r2.a_2) rememberedPickPhoto;
                composer.t();
                composer.W(1420436147);
                boolean changedFileLauncher = composer.h(fileLauncher);
                Object rememberedOpenFile = composer.M();
                if (changedFileLauncher || rememberedOpenFile == empty) {
                    rememberedOpenFile = new LauncherAction(fileLauncher, 1);
                    composer.g0(rememberedOpenFile);
                }
                r2.a_2 onOpenFile = (r2.a_2) rememberedOpenFile;
                composer.t();
                composer.W(1420436884);
                // The finish action captures firstLaunch, onClose and several instances, so any
                // change among them rebuilds it. firstLaunch is compared as a boolean and onClose
                // by value.
                boolean changedFinish = composer.g(firstLaunch) | composer.f(onClose) | composer.h(camera)
                        | composer.h(context) | composer.h(scope) | composer.h(settings);
                Object rememberedFinish = composer.M();
                if (changedFinish || rememberedFinish == empty) {
                    rememberedFinish = new FinishAction(firstLaunch, onClose, camera, context, settings, scope,
                            toastMessage, templateImage, templateOffset, overlayState, mode);
                    composer.g0(rememberedFinish);
                }
                r2.a_2 onFinish = (r2.a_2) rememberedFinish;
                composer.t();
                composer.W(1420438461);
                Object rememberedMenu = composer.M();
                if (rememberedMenu == empty) {
                    rememberedMenu = new StateAction(15, menuOpen);
                    composer.g0(rememberedMenu);
                }
                r2.a_2 onOpenMenu = (r2.a_2) rememberedMenu;
                composer.t();
                composer.W(1420440089);
                boolean changedResetTemplate = composer.h(settings);
                Object rememberedResetTemplate = composer.M();
                if (changedResetTemplate || rememberedResetTemplate == empty) {
                    rememberedResetTemplate = new SettingsAction(settings, templateOffset, 5);
                    composer.g0(rememberedResetTemplate);
                }
                r2.a_2 onResetTemplate = (r2.a_2) rememberedResetTemplate;
                composer.t();
                composer.W(1420443898);
                boolean changedCapture = composer.h(context) | composer.h(scope);
                Object rememberedCapture = composer.M();
                if (changedCapture || rememberedCapture == empty) {
                    rememberedCapture = new CaptureAction(context, processedTemplate, templateImage, templateOffset,
                            viewSize, scope, toastMessage, 0);
                    composer.g0(rememberedCapture);
                }
                r2.a_2 onCapture = (r2.a_2) rememberedCapture;
                Object rememberedStartDrawing = A.r_2.e(composer, 1420459231);
                if (rememberedStartDrawing == empty) {
                    rememberedStartDrawing = new StatesAction(mode, canvasTransform, controlsVisible, 3);
                    composer.g0(rememberedStartDrawing);
                }
                r2.a_2 onStartDrawing = (r2.a_2) rememberedStartDrawing;
                Object rememberedCameraControls = A.r_2.e(composer, 1420462111);
                if (rememberedCameraControls == empty) {
                    rememberedCameraControls = new StateAction(16, cameraControlsOpen);
                    composer.g0(rememberedCameraControls);
                }
                r2.a_2 onOpenCameraControls = (r2.a_2) rememberedCameraControls;
                Object rememberedOverlay = A.r_2.e(composer, 1420463263);
                if (rememberedOverlay == empty) {
                    rememberedOverlay = new StateAction(17, overlayPanelOpen);
                    composer.g0(rememberedOverlay);
                }
                r2.a_2 onOpenOverlay = (r2.a_2) rememberedOverlay;
                composer.t();
                y.c_2.y0(currentTemplate, width, canProceed, firstLaunch, onWidthChange, onWidthDone, onPickPhoto,
                        onOpenFile, onFinish, onClose, onOpenMenu, onResetTemplate, onCapture, onStartDrawing,
                        onOpenCameraControls, onOpenOverlay, composer);
                composer.t();
            } else {
                // Drawing toolbar, hidden and shown by tapping
                composer.W(1420465702);
                boolean toolbarVisible = (Boolean) controlsVisible.getValue();
                U.x_2 enter = U.s_2.a();
                U.y_2 exit = U.s_2.b();
                DrawToolbar toolbar = new DrawToolbar(settings, camera, scope, recording, canvasTransform, strokes,
                        previewSize, overlayPanelOpen, zoom, zoomControlsOpen, drawColor, context, drawTool,
                        toastMessage, viewSize, zoomPresets, mode, previewInfo, cameraLens, previewTransform,
                        exportPreview, exportFileName, exportDialogOpen);
                // The toolbar content is wrapped under a fixed key, so its composition keeps its
                // identity across recompositions while the animated visibility shows and hides it.
                s0.a_2 toolbarContent = s0.f_2.b(165918379, toolbar, composer);
                androidx.compose.animation.a_2.b(toolbarVisible, null, enter, exit, null, toolbarContent, composer,
                        200064);
                composer.t();
            }
        } else {
            composer.W(1420418093);
            composer.t();
        }

        // Layer picker
        composer.W(1420499466);
        // The layer picker appears only with a document and when no panel, editor, adjustment or
        // snapshot is covering the bottom area.
        if (document != null && !(Boolean) overlayPanelOpen.getValue() && !(Boolean) cameraControlsOpen.getValue()
                && !(Boolean) editorOpen.getValue() && !(Boolean) colorAdjustVisible.getValue()
                && (SessionSnapshot) snapshotState.getValue() == null) {
            ScreenMode layerMode = y.c_2.b0(mode);
            // In draw mode the picker follows the tap-toggled control visibility. In setup mode it
            // is always shown.
            if (layerMode == setupMode || (Boolean) controlsVisible.getValue()) {
                Set layers = y.c_2.a0(selectedLayers);
                composer.W(1420505438);
                // The toggle callback is keyed on the selectedLayers holder itself, so a different
                // holder instance rebuilds it.
                boolean layersChanged = composer.f(selectedLayers);
                Object rememberedToggle = composer.M();
                if (layersChanged || rememberedToggle == empty) {
                    rememberedToggle = new StateLambda(12, selectedLayers);
                    composer.g0(rememberedToggle);
                }
                r2.c_2 onToggleLayer = (r2.c_2) rememberedToggle;
                composer.t();
                composer.W(1420506454);
                boolean changedSave = composer.h(documentBitmap) | composer.h(scope) | composer.h(document);
                Object rememberedSave = composer.M();
                if (changedSave || rememberedSave == empty) {
                    rememberedSave = new SaveAction(documentBitmap, scope, document, overlayState, pendingBitmap,
                            overlayPanelOpen, pendingResult, editorOpen, 1);
                    composer.g0(rememberedSave);
                }
                r2.a_2 onSave = (r2.a_2) rememberedSave;
                composer.t();
                w0.o_2 alignedPicker = boxScope.a(bottomCenter);
                WeakHashMap insetsCache = a0.Q_2.u;
                w0.o_2 insetPicker = a0.T_2.a(alignedPicker, a0.b_2.e(composer).e);
                float horizontalPadding = 16;
                ScreenMode pickerMode = y.c_2.b0(mode);
                w0.o_2 pickerModifier = androidx.compose.foundation.layout.b_2.k(insetPicker, horizontalPadding,
                        0.0F, horizontalPadding, pickerMode == drawMode ? 84 : 176, 2);
                K0.c_2.l(document, layers, onToggleLayer, onSave, pickerModifier, composer, 8);
            }
        }
        composer.t();

        // Zoom slider
        composer.W(1420514780);
        // The zoom slider is hidden while recording, even in draw mode with zoom enabled.
        if (y.c_2.b0(mode) == drawMode && ((ZoomState) zoom.getValue()).enabled
                && !(Boolean) recording.getValue()) {
            float zoomFactor = ((ZoomState) zoom.getValue()).factor();
            composer.W(1420517229);
            Object rememberedZoom = composer.M();
            if (rememberedZoom == empty) {
                rememberedZoom = new StateLambda(13, zoom);
                composer.g0(rememberedZoom);
            }
            r2.c_2 onZoomChange = (r2.c_2) rememberedZoom;
            composer.t();
            B.p_2.j(zoomFactor, onZoomChange, composer, 48);
        }
        composer.t();

        // Zoom controls
        composer.W(1420519846);
        if ((Boolean) zoomControlsOpen.getValue() && y.c_2.b0(mode) == drawMode) {
            ZoomState zoomValue = (ZoomState) zoom.getValue();
            boolean zoomSupported = camera.supportsZoom();
            composer.W(1420521047);
            Object rememberedZoom = composer.M();
            if (rememberedZoom == empty) {
                rememberedZoom = new StateLambda(14, zoom);
                composer.g0(rememberedZoom);
            }
            r2.c_2 onZoomChange = (r2.c_2) rememberedZoom;
            composer.t();
            composer.W(1420526145);
            boolean changedStart = composer.h(context) | composer.h(scope);
            Object rememberedStart = composer.M();
            if (changedStart || rememberedStart == empty) {
                rememberedStart = new PanelAction(context, scope, toastMessage, recording, zoomControlsOpen, 0);
                composer.g0(rememberedStart);
            }
            r2.a_2 onStart = (r2.a_2) rememberedStart;
            composer.t();
            composer.W(1420535269);
            boolean changedStop = composer.h(context) | composer.h(scope);
            Object rememberedStop = composer.M();
            if (changedStop || rememberedStop == empty) {
                rememberedStop = new PanelAction(context, scope, toastMessage, recording, zoomControlsOpen, 1);
                composer.g0(rememberedStop);
            }
            r2.a_2 onStop = (r2.a_2) rememberedStop;
            Object rememberedCloseZoom = A.r_2.e(composer, 1420556766);
            if (rememberedCloseZoom == empty) {
                rememberedCloseZoom = new StateAction(18, zoomControlsOpen);
                composer.g0(rememberedCloseZoom);
            }
            r2.a_2 onCloseZoom = (r2.a_2) rememberedCloseZoom;
            composer.t();
            s0.a_2 presetContent = s0.f_2.b(-1453645054, new ZoomPresetContent(settings, zoom, zoomPresets, 1),
                    composer);
            B.p_2.d(zoomValue, zoomSupported, onZoomChange, onStart, onStop, onCloseZoom, presetContent, composer,
                    1769856);
        }
        composer.t();

        // Color adjustment panel
        composer.W(1420558044);
        if ((Boolean) colorAdjustVisible.getValue()) {
            ColorAdjustment adjustment = (ColorAdjustment) colorAdjustment.getValue();
            composer.W(1420559033);
            Object rememberedAdjust = composer.M();
            if (rememberedAdjust == empty) {
                rememberedAdjust = new StateLambda(15, colorAdjustment);
                composer.g0(rememberedAdjust);
            }
            r2.c_2 onAdjust = (r2.c_2) rememberedAdjust;
            Object rememberedCancel = A.r_2.e(composer, 1420560010);
            if (rememberedCancel == empty) {
                rememberedCancel = new StatesAction(colorAdjustVisible, colorAdjustment, overlayPanelOpen, 4);
                composer.g0(rememberedCancel);
            }
            r2.a_2 onCancel = (r2.a_2) rememberedCancel;
            composer.t();
            composer.W(1420562878);
            boolean changedApply = composer.h(settings);
            Object rememberedApply = composer.M();
            if (changedApply || rememberedApply == empty) {
                rememberedApply = new ColorApplyAction(overlayState, colorAdjustment, settings, colorAdjustVisible);
                composer.g0(rememberedApply);
            }
            r2.a_2 onApply = (r2.a_2) rememberedApply;
            composer.t();
            w0.o_2 alignedAdjust = boxScope.a(bottomCenter);
            K0.c_2.e(adjustment, onAdjust, onCancel, onApply, alignedAdjust, composer, 432);
        }
        composer.t();

        // Editor for a pending result
        composer.W(1420568516);
        boolean editorShown = (Boolean) editorOpen.getValue();
        Bitmap pending;
        if (editorShown && (pending = y.c_2.c0(pendingBitmap)) != null) {
            composer.W(-1484115523);
            boolean launcherChanged = composer.h(exportLauncher);
            Object rememberedExport = composer.M();
            if (launcherChanged || rememberedExport == empty) {
                rememberedExport = new ExportCallback(exportLauncher, exportBitmap, exportName);
                composer.g0(rememberedExport);
            }
            r2.e_2 onExport = (r2.e_2) rememberedExport;
            Object rememberedShare = A.r_2.e(composer, -1484109992);
            if (rememberedShare == empty) {
                rememberedShare = new StateLambda(16, shareDocument);
                composer.g0(rememberedShare);
            }
            r2.c_2 onShare = (r2.c_2) rememberedShare;
            Object rememberedDismiss = A.r_2.e(composer, -1484108509);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StatesAction(editorOpen, pendingResult, overlayPanelOpen, 5);
                composer.g0(rememberedDismiss);
            }
            r2.a_2 onDismiss = (r2.a_2) rememberedDismiss;
            composer.t();
            composer.W(-1484105561);
            boolean changedResult = composer.h(settings) | composer.h(document);
            Object rememberedResult = composer.M();
            if (changedResult || rememberedResult == empty) {
                rememberedResult = new EditorResultCallback(document, overlayState, settings, editorOpen,
                        overlayPanelOpen, 1);
                composer.g0(rememberedResult);
            }
            r2.c_2 onResult = (r2.c_2) rememberedResult;
            composer.t();
            K0.c_2.h(pending, document, onExport, onShare, onDismiss, onResult, composer, 27712);
        }
        composer.t();

        // Share dialog
        Document shared = y.c_2.d0(shareDocument);
        composer.W(1420590323);
        if (shared != null) {
            composer.W(-1484095062);
            boolean changedShare = composer.h(scope) | composer.h(context);
            Object rememberedShare = composer.M();
            if (changedShare || rememberedShare == empty) {
                rememberedShare = new ShareCallback(context, scope, toastMessage, 0);
                composer.g0(rememberedShare);
            }
            r2.c_2 onShare = (r2.c_2) rememberedShare;
            composer.t();
            composer.W(-1484086993);
            boolean changedOpen = composer.h(context);
            Object rememberedOpen = composer.M();
            if (changedOpen || rememberedOpen == empty) {
                rememberedOpen = new ContextCallback(context, 0);
                composer.g0(rememberedOpen);
            }
            r2.c_2 onOpen = (r2.c_2) rememberedOpen;
            Object rememberedDismiss = A.r_2.e(composer, -1484080902);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(19, shareDocument);
                composer.g0(rememberedDismiss);
            }
            r2.a_2 onDismiss = (r2.a_2) rememberedDismiss;
            composer.t();
            K0.c_2.m(shared, onShare, onOpen, onDismiss, composer, 3080);
        }
        composer.t();

        // Camera hint banner
        String hintText = (String) cameraHint.getValue();
        composer.W(1420608484);
        w0.g_2 topCenter = w0.b_2.J;
        // The hint text shows only while camera controls are open. A stored hint stays hidden
        // otherwise.
        if (hintText != null && (Boolean) cameraControlsOpen.getValue()) {
            b1.D_2 hintStyle = TextStyles.textStyle(17.0F, 600, D0.H_2.h(), 8);
            w0.o_2 alignedHint = boxScope.a(topCenter);
            WeakHashMap insetsCache = a0.Q_2.u;
            w0.o_2 clippedHint = a.a_2.E(androidx.compose.foundation.layout.b_2.k(
                    a0.T_2.a(alignedHint, a0.b_2.e(composer).f), 0.0F, 64, 0.0F, 0.0F, 13), e0.e_2.a);
            w0.o_2 hintModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(OverlayColors.bannerBackground(), clippedHint), 16, 8);
            f0.T_2.a(hintText, hintModifier, hintStyle, 0, false, 0, 0, composer, 0, 504);
        }
        composer.t();

        // Alignment check dialog
        composer.W(1420619810);
        if (y.c_2.h0(alignedDialogVisible)) {
            String title = C.i_2.X("Kamera ausgerichtet");
            String message = C.i_2.X("Jetzt pr\u00fcfen, ob Zielbild und Kamerabild genau \u00fcbereinanderliegen? Das Zielbild dabei liegen lassen.");
            String confirm = C.i_2.X("Pr\u00fcfen");
            composer.W(1420625763);
            Object rememberedConfirm = composer.M();
            if (rememberedConfirm == empty) {
                // Confirming the alignment dialog updates three holders together: the dialog flag,
                // the grid flag and the camera controls flag.
                rememberedConfirm = new StatesAction(alignedDialogVisible, gridVisible, cameraControlsOpen, 6);
                composer.g0(rememberedConfirm);
            }
            r2.a_2 onConfirm = (r2.a_2) rememberedConfirm;
            Object rememberedDismiss = A.r_2.e(composer, 1420627869);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(20, alignedDialogVisible);
                composer.g0(rememberedDismiss);
            }
            r2.a_2 onDismiss = (r2.a_2) rememberedDismiss;
            composer.t();
            y.c_2.b(title, message, confirm, onConfirm, onDismiss, composer, 27648);
        }
        composer.t();

        // Grid opacity slider
        composer.W(1420628930);
        if ((Boolean) gridVisible.getValue()) {
            float alpha = ((Number) gridAlpha.getValue()).floatValue();
            composer.W(1420630108);
            Object rememberedAlpha = composer.M();
            if (rememberedAlpha == empty) {
                rememberedAlpha = new StateLambda(17, gridAlpha);
                composer.g0(rememberedAlpha);
            }
            r2.c_2 onAlphaChange = (r2.c_2) rememberedAlpha;
            composer.t();
            w0.o_2 alignedSlider = boxScope.a(bottomCenter);
            composer.W(1420632061);
            Object rememberedClose = composer.M();
            if (rememberedClose == empty) {
                rememberedClose = new StateAction(21, gridVisible);
                composer.g0(rememberedClose);
            }
            r2.a_2 onClose = (r2.a_2) rememberedClose;
            composer.t();
            y.c_2.S(alpha, onAlphaChange, alignedSlider, onClose, composer);
        }
        composer.t();

        // Menu
        composer.W(1420633623);
        boolean menuShown = y.c_2.p0(menuOpen);
        if (menuShown && y.c_2.b0(mode) == setupMode) {
            composer.W(1420634846);
            Object rememberedCloseMenu = composer.M();
            if (rememberedCloseMenu == empty) {
                rememberedCloseMenu = new StateAction(22, menuOpen);
                composer.g0(rememberedCloseMenu);
            }
            r2.a_2 onCloseMenu = (r2.a_2) rememberedCloseMenu;
            composer.t();
            MenuIcon folderIcon = MenuIcon.Folder;
            String filesLabel = C.i_2.X("Aus Dateien");
            composer.W(1420637962);
            boolean changedFiles = composer.h(fileLauncher);
            Object rememberedFiles = composer.M();
            if (changedFiles || rememberedFiles == empty) {
                rememberedFiles = new LaunchFilesAction(menuOpen, 2, fileLauncher);
                composer.g0(rememberedFiles);
            }
            r2.a_2 onFiles = (r2.a_2) rememberedFiles;
            composer.t();
            MenuEntry filesEntry = new MenuEntry(folderIcon, filesLabel, onFiles);
            MenuIcon sessionsIcon = MenuIcon.Sessions;
            String sessionsLabel = C.i_2.X("Sitzungen \u2026");
            composer.W(1420640923);
            boolean changedSessions = composer.h(scope) | composer.h(context);
            Object rememberedSessions = composer.M();
            if (changedSessions || rememberedSessions == empty) {
                rememberedSessions = new PanelAction(scope, menuOpen, context, sessions, sessionListOpen);
                composer.g0(rememberedSessions);
            }
            r2.a_2 onSessions = (r2.a_2) rememberedSessions;
            composer.t();
            MenuEntry sessionsEntry = new MenuEntry(sessionsIcon, sessionsLabel, onSessions);
            MenuIcon maximizeIcon = MenuIcon.Maximize;
            String maximizeLabel = C.i_2.X("Gr\u00f6\u00dftm\u00f6gliche Zeichnung");
            composer.W(1420643795);
            boolean changedMaximize = composer.h(settings) | composer.h(scope);
            Object rememberedMaximize = composer.M();
            if (changedMaximize || rememberedMaximize == empty) {
                rememberedMaximize = new MenuAction(settings, menuOpen, fillPreview, drawingBounds, scope,
                        toastMessage);
                composer.g0(rememberedMaximize);
            }
            r2.a_2 onMaximize = (r2.a_2) rememberedMaximize;
            composer.t();
            MenuEntry maximizeEntry = new MenuEntry(maximizeIcon, maximizeLabel, onMaximize);
            MenuIcon resetIcon = MenuIcon.Reset;
            String resetLabel = C.i_2.X("Kamera zur\u00fccksetzen");
            composer.W(1420646230);
            boolean changedReset = composer.h(settings) | composer.f(cameraSettings) | composer.h(scope);
            Object rememberedReset = composer.M();
            if (changedReset || rememberedReset == empty) {
                rememberedReset = new ResetCameraAction(cameraSettings, settings, menuOpen, cameraLens,
                        previewTransform, scope, toastMessage);
                composer.g0(rememberedReset);
            }
            r2.a_2 onReset = (r2.a_2) rememberedReset;
            composer.t();
            MenuEntry resetEntry = new MenuEntry(resetIcon, resetLabel, onReset);
            MenuIcon gearIcon = MenuIcon.Gear;
            String settingsLabel = C.i_2.X("Einstellungen \u2026");
            composer.W(1420648627);
            Object rememberedSettings = composer.M();
            if (rememberedSettings == empty) {
                rememberedSettings = new PairAction(menuOpen, settingsOpen, 3);
                composer.g0(rememberedSettings);
            }
            r2.a_2 onSettings = (r2.a_2) rememberedSettings;
            composer.t();
            MenuEntry settingsEntry = new MenuEntry(gearIcon, settingsLabel, onSettings);
            MenuIcon helpIcon = MenuIcon.Help;
            String helpLabel = C.i_2.X("Hilfe \u2026");
            composer.W(1420651632);
            Object rememberedHelp = composer.M();
            if (rememberedHelp == empty) {
                rememberedHelp = new PairAction(menuOpen, helpOpen, 4);
                composer.g0(rememberedHelp);
            }
            // Exactly six slots are allocated. Each index from 0 to 5 is assigned once below, and
            // none is left null.
            MenuEntry[] entries = new MenuEntry[6];
            entries[0] = filesEntry;
            entries[1] = sessionsEntry;
            entries[2] = maximizeEntry;
            entries[3] = resetEntry;
            entries[4] = settingsEntry;
            r2.a_2 onHelp = (r2.a_2) rememberedHelp;
            composer.t();
            // The help entry is stored last, after the remembered help action has been read and
            // the group closed. Only index 5 is filled at this point, so the array is complete
            // before it is passed on.
            entries[5] = new MenuEntry(helpIcon, helpLabel, onHelp);
            // The order of this array sets the order in which the menu lists its entries. It runs
            // files, sessions, maximize, reset, settings, then help. Adding an entry means growing
            // the array size as well.
            y.c_2.Q(onCloseMenu, f2.m_2.c0(entries), composer, 6);
        }
        composer.t();

        // Tap hint
        composer.W(1420653377);
        // The tap hint is hidden while recording, while zoom controls are open, and while the
        // overlay panel is open.
        if (showTapHint && !(Boolean) recording.getValue() && !(Boolean) zoomControlsOpen.getValue()
                && !(Boolean) overlayPanelOpen.getValue()) {
            String tapHint = C.i_2.X("Tippen blendet die Kn\u00f6pfe aus \u00b7 Doppeltipp zoomt");
            Hints.hint(tapHint, boxScope.a(topCenter), composer, 6);
        }
        composer.t();

        // Help dialog
        composer.W(1420659468);
        if ((Boolean) helpOpen.getValue()) {
            composer.W(1420660468);
            boolean changedTour = composer.h(settings);
            Object rememberedTour = composer.M();
            if (changedTour || rememberedTour == empty) {
                rememberedTour = new MenuAction(settings, helpOpen, menuOpen, welcomePending, mode, tourStep, 0);
                composer.g0(rememberedTour);
            }
            r2.a_2 onStartTour = (r2.a_2) rememberedTour;
            composer.t();
            composer.W(1420661140);
            boolean changedHelp = composer.h(scope) | composer.h(context);
            Object rememberedHelp = composer.M();
            if (changedHelp || rememberedHelp == empty) {
                rememberedHelp = new HelpAction(scope, context, toastMessage);
                composer.g0(rememberedHelp);
            }
            r2.a_2 onHelpAction = (r2.a_2) rememberedHelp;
            composer.t();
            composer.W(1420661854);
            Object rememberedClose = composer.M();
            if (rememberedClose == empty) {
                rememberedClose = new StateAction(23, helpOpen);
                composer.g0(rememberedClose);
            }
            r2.a_2 onCloseHelp = (r2.a_2) rememberedClose;
            composer.t();
            Hints.helpDialog(onStartTour, onHelpAction, onCloseHelp, composer, 384);
        }
        composer.t();

        // Guided tour
        Number step = (Integer) tourStep.getValue();
        composer.W(1420663318);
        if (step != null) {
            int stepIndex = step.intValue();
            composer.W(-1484022228);
            // The next-step action is keyed on the step index. Each new step rebuilds it, so it
            // always advances from the current index.
            boolean stepChanged = composer.d(stepIndex);
            Object rememberedNext = composer.M();
            if (stepChanged || rememberedNext == empty) {
                rememberedNext = new TourStepAction(stepIndex, tourStep, 3);
                composer.g0(rememberedNext);
            }
            r2.a_2 onNext = (r2.a_2) rememberedNext;
            Object rememberedEnd = A.r_2.e(composer, -1484019749);
            if (rememberedEnd == empty) {
                rememberedEnd = new StateAction(24, tourStep);
                composer.g0(rememberedEnd);
            }
            r2.a_2 onEnd = (r2.a_2) rememberedEnd;
            composer.t();
            Hints.tour(stepIndex, tourTargets, onNext, onEnd, composer, 3120);
        }
        composer.t();

        // Welcome dialog on first start
        composer.W(1420669343);
        // The welcome dialog needs every condition at once: a pending welcome, a first launch,
        // setup mode, no active tour, and settings and help both closed. Opening either dialog
        // hides it without clearing welcomePending.
        if (y.c_2.q0(welcomePending) && firstLaunch && y.c_2.b0(mode) == setupMode
                && (Integer) tourStep.getValue() == null && !(Boolean) settingsOpen.getValue()
                && !(Boolean) helpOpen.getValue()) {
            String title = C.i_2.X("Willkommen bei Zeichenhilfe");
            String message = C.i_2.X("Ein kurzer Rundgang zeigt dir die Kn\u00f6pfe \u2013 eine Minute. Du findest ihn sp\u00e4ter unter \u201eMehr\u201c \u2192 \u201eHilfe\u201c.");
            String confirm = C.i_2.X("Rundgang");
            composer.W(1420678740);
            boolean changedTour = composer.h(settings);
            Object rememberedTour = composer.M();
            if (changedTour || rememberedTour == empty) {
                rememberedTour = new MenuAction(settings, helpOpen, menuOpen, welcomePending, mode, tourStep, 1);
                composer.g0(rememberedTour);
            }
            r2.a_2 onStartTour = (r2.a_2) rememberedTour;
            composer.t();
            composer.W(1420679417);
            boolean changedSkip = composer.h(settings);
            Object rememberedSkip = composer.M();
            if (changedSkip || rememberedSkip == empty) {
                rememberedSkip = new SettingsAction(settings, welcomePending, 6);
                composer.g0(rememberedSkip);
            }
            r2.a_2 onSkip = (r2.a_2) rememberedSkip;
            composer.t();
            y.c_2.b(title, message, confirm, onStartTour, onSkip, composer, 0);
        }
        composer.t();

        // Settings
        composer.W(1420681673);
        if ((Boolean) settingsOpen.getValue()) {
            SettingsState settingsState = y.c_2.x0(appearance, fillPreview, drawingBounds, zoomPresets,
                    overlayPresets, language, blackBackground);
            SettingsPage page = y.c_2.w0(settingsPage);
            composer.W(1420683128);
            boolean changedSettings = composer.h(settings);
            Object rememberedChange = composer.M();
            if (changedSettings || rememberedChange == empty) {
                rememberedChange = new SettingsChange(settings, appearance, fillPreview, drawingBounds, zoomPresets,
                        overlayPresets, language, blackBackground);
                composer.g0(rememberedChange);
            }
            r2.c_2 onChange = (r2.c_2) rememberedChange;
            composer.t();
            composer.W(1420684027);
            Object rememberedPage = composer.M();
            if (rememberedPage == empty) {
                rememberedPage = new StateLambda(18, settingsPage);
                composer.g0(rememberedPage);
            }
            r2.c_2 onPageChange = (r2.c_2) rememberedPage;
            composer.t();
            composer.W(1420685770);
            boolean changedContext = composer.h(context);
            Object rememberedLaunch = composer.M();
            if (changedContext || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchAction(1, context);
                composer.g0(rememberedLaunch);
            }
            r2.a_2 onLaunch = (r2.a_2) rememberedLaunch;
            Object rememberedClose = A.r_2.e(composer, 1420693545);
            if (rememberedClose == empty) {
                rememberedClose = new StatesAction(settingsPage, settingsOpen, overlayPresets, 7);
                composer.g0(rememberedClose);
            }
            r2.a_2 onCloseSettings = (r2.a_2) rememberedClose;
            composer.t();
            C.i_2.k(settingsState, page, onChange, onPageChange, onLaunch, onCloseSettings, composer, 199680);
        }
        composer.t();

        // Export dialog
        composer.W(1420695985);
        if (y.c_2.i0(exportDialogOpen)) {
            Bitmap preview = y.c_2.j0(exportPreview);
            String fileName = y.c_2.k0(exportFileName);
            composer.W(1420697889);
            Object rememberedName = composer.M();
            if (rememberedName == empty) {
                rememberedName = new StateLambda(19, exportFileName);
                composer.g0(rememberedName);
            }
            r2.c_2 onNameChange = (r2.c_2) rememberedName;
            composer.t();
            composer.W(1420698705);
            boolean changedSave = composer.h(scope) | composer.h(camera);
            Object rememberedSave = composer.M();
            if (changedSave || rememberedSave == empty) {
                rememberedSave = new SaveAction(scope, exportDialogOpen, exportStatus, camera, previewInfo,
                        cameraLens, previewTransform, exportPreview);
                composer.g0(rememberedSave);
            }
            r2.a_2 onSave = (r2.a_2) rememberedSave;
            composer.t();
            composer.W(1420699038);
            Object rememberedDismiss = composer.M();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(25, exportDialogOpen);
                composer.g0(rememberedDismiss);
            }
            r2.a_2 onDismiss = (r2.a_2) rememberedDismiss;
            composer.t();
            composer.W(1420699766);
            boolean changedExport = composer.h(scope) | composer.h(context);
            Object rememberedExport = composer.M();
            if (changedExport || rememberedExport == empty) {
                rememberedExport = new ExportAction(scope, exportPreview, exportFileName, templateOffset,
                        strokeWidth, strokes, cameraStatus, fillPreview, previewTransform, overlayState, cameraLens,
                        exportDialogOpen, context, toastMessage);
                composer.g0(rememberedExport);
            }
            r2.a_2 onExport = (r2.a_2) rememberedExport;
            composer.t();
            B.p_2.f(preview, fileName, onNameChange, onSave, onDismiss, onExport, composer, 24960);
        }
        composer.t();

        // Session list
        composer.W(1420700767);
        if (y.c_2.m0(sessionListOpen)) {
            List sessionList = y.c_2.n0(sessions);
            composer.W(1420701999);
            boolean changedContext = composer.h(context);
            Object rememberedShare = composer.M();
            if (changedContext || rememberedShare == empty) {
                rememberedShare = new ContextCallback(context, 1);
                composer.g0(rememberedShare);
            }
            r2.c_2 onShareSession = (r2.c_2) rememberedShare;
            composer.t();
            composer.W(1420703250);
            boolean changedOpen = composer.h(scope) | composer.h(context) | composer.h(settings);
            Object rememberedOpen = composer.M();
            if (changedOpen || rememberedOpen == empty) {
                rememberedOpen = new SessionOpener(scope, settings, context, toastMessage, templateImage,
                        templateOffset, strokeWidth, strokes, cameraStatus, fillPreview, previewTransform,
                        overlayState, cameraLens, mode, canvasTransform, sessionListOpen, snapshotBitmap,
                        snapshotState);
                composer.g0(rememberedOpen);
            }
            r2.c_2 onOpenSession = (r2.c_2) rememberedOpen;
            composer.t();
            composer.W(1420704437);
            boolean changedDelete = composer.h(context) | composer.h(scope);
            Object rememberedDelete = composer.M();
            if (changedDelete || rememberedDelete == empty) {
                rememberedDelete = new CallbackLambda(context, sessions, scope, toastMessage, 2);
                composer.g0(rememberedDelete);
            }
            r2.c_2 onDeleteSession = (r2.c_2) rememberedDelete;
            Object rememberedClose = A.r_2.e(composer, 1420708578);
            if (rememberedClose == empty) {
                rememberedClose = new StateAction(26, sessionListOpen);
                composer.g0(rememberedClose);
            }
            r2.a_2 onCloseList = (r2.a_2) rememberedClose;
            composer.t();
            B.p_2.g(sessionList, onShareSession, onOpenSession, onDeleteSession, onCloseList, composer, 24576);
        }
        composer.t();

        // Status banner
        String status = y.c_2.l0(exportStatus);
        // An export status message takes priority. Only when it is null is the searching text
        // shown, and if neither applies no banner is drawn.
        if (status == null) {
            if ((Boolean) searchingSheet.getValue()) {
                status = C.i_2.X("Suche dein Blatt \u2026");
            } else {
                status = null;
            }
        }
        composer.W(1420712091);
        if (status != null) {
            b1.D_2 statusStyle = TextStyles.textStyle(17.0F, 600, D0.H_2.h(), 8);
            w0.o_2 alignedStatus = boxScope.a(topCenter);
            WeakHashMap insetsCache = a0.Q_2.u;
            w0.o_2 clippedStatus = a.a_2.E(androidx.compose.foundation.layout.b_2.k(
                    a0.T_2.a(alignedStatus, a0.b_2.e(composer).f), 0.0F, 64, 0.0F, 0.0F, 13), e0.e_2.a);
            f0.T_2.a(status,
                    androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.a(OverlayColors.bannerBackground(), clippedStatus), 16, 8),
                    statusStyle, 0, false, 0, 0, composer, 0, 504);
        }
        composer.t();

        // Toast message
        String toast = y.c_2.r0(toastMessage);
        composer.W(1420722437);
        if (toast != null) {
            // The toast is clipped with a corner radius of 14 and padded 18 by 12. It gets its own
            // box node so the text is centred within that background.
            w0.o_2 clippedToast = a.a_2.E(boxScope.a(w0.b_2.M), e0.e_2.a(14));
            w0.o_2 toastModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(OverlayColors.panelBackground(), clippedToast), 18, 12);
            Q0.F_2 toastPolicy = a0.m_2.e(alignment, false);
            int toastHash = k0.d_2.D(composer);
            k0.h0_2 toastLocals = composer.z();
            w0.o_2 toastMaterialized = w0.a_2.c(composer, toastModifier);
            S0.n_2 toastFactory = S0.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(toastFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(toastPolicy, composer, S0.i_2.c());
            k0.d_2.S(toastLocals, composer, S0.i_2.e());
            S0.h_2 toastHashSetter = S0.i_2.b();
            if (composer.C() || !s2.h_2.a(composer.M(), toastHash)) {
                A.r_2.k(toastHash, composer, toastHash, toastHashSetter);
            }
            k0.d_2.S(toastMaterialized, composer, S0.i_2.d());
            f0.T_2.a(toast, null, TextStyles.textStyle(15.0F, 600, 0L, 12), 0, false, 0, 0, composer, 0, 506);
            // This closes the toast box opened above. It is inside the null check, so it runs only
            // when the box was opened.
            composer.s();
        }
        composer.t();
        // This final close ends the root box opened at the start. Every earlier group must already
        // be closed for the slot table to stay consistent.
        composer.s();
    }

    @Override
    public final Object j(Object composer, Object changed) {
        invoke((k0.q_2) composer, ((Number) changed).intValue());
        return e2.m_2.a;
    }
}
