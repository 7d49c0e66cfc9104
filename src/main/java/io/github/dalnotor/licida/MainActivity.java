/*
 * Hosts the camera screen in a Compose view and keeps camera permission in observable state. That
 * state is seeded in onCreate, refreshed on every onResume and written by the launcher's callback,
 * so readers of it see changes. Key events go first to a handler that other code can install on
 * ImageUtils, falling back to normal dispatch.
 */
package io.github.dalnotor.licida;

import app.core.Studio;

import androidx.compose.ui.platform.ComposeView;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultCallback;

import app.ui.CameraScreenContent;
import app.ui.StateCallback;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.LinkedHashMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import app.camera.overlay.CanvasOps;

import app.render.ImageUtils;

public final class MainActivity extends ComponentActivity {

    /**
     * Observable Boolean; with structural equality, writing an equal value does not count as a
     * change.
     */
    public final MutableState cameraPermissionState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set true whenever a camera permission request is launched, from onCreate or requestCamera.
     */
    public boolean permissionRequested;
    public final ActivityResultLauncher<String> permissionLauncher;
    public static final int DEFAULT_STATE = 0;

    public MainActivity() {
        ActivityResultContract<String, Boolean> contract = new ActivityResultContracts.RequestPermission();
        ActivityResultCallback<Boolean> callback = granted -> cameraPermissionState.setValue(granted);
        // Registration sits in the constructor because result launchers must be registered before
        // the activity starts; the callback writes the user's answer into cameraPermissionState.
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }
    
    /** Asks for the camera permission through the launcher registered in the constructor. */
    public final void requestCamera() {
        permissionRequested = true;
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    /** The screen reports draw mode starting and ending; the activity keeps nothing for it. */
    public final void drawMode(boolean on) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        StateCallback onKeyEvent = ImageUtils.keyEventHandler;
        // A non-null handler returning true consumes the event; otherwise, or with no handler
        // installed, default dispatch runs.
        return ((onKeyEvent != null ? (Boolean) onKeyEvent.invoke(event) : false) || super.dispatchKeyEvent(event));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarStyle lightStyle = SystemBarStyle.Companion.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT);
        SystemBarStyle darkStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        // The status bar gets a transparent scrim in both themes and the navigation bar the
        // default light and dark scrims.
        EdgeToEdge.enable(this, lightStyle, darkStyle);

        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Reads the current grant directly so the first composition sees the right value.
        boolean granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        cameraPermissionState.setValue(granted);

        // Setup components
        Studio preferences = new Studio(this);
        Bitmap templateBitmap = CanvasOps.loadTemplateBitmap(this);

        // Without permission the system prompt is launched at once; the answer arrives later
        // through the launcher callback.
        if (!(boolean) cameraPermissionState.getValue()) {
            permissionRequested = true;
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }

        CameraScreenContent screenContent = new CameraScreenContent(
                preferences,
                templateBitmap,
                this,
                2
        );
        // Wraps the screen content as a composable lambda so it can be set on a ComposeView.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-1491946678, true, screenContent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

       ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
       View rootView = container.getChildAt(0);
       ComposeView composeView = null;
       // An existing ComposeView under android.R.id.content is reused with the new content instead
       // of adding a second one.
       if (rootView instanceof ComposeView) {
           composeView = (ComposeView) rootView;
       }
       if (composeView != null) {
           composeView.setParentCompositionContext(null);
           composeView.setContent(content);
       } else {
           ComposeView newView = new ComposeView(this);
           newView.setParentCompositionContext(null);
           newView.setContent(content);

           View decorView = getWindow().getDecorView();
           // A new ComposeView needs lifecycle, view-model store and saved-state owners on the
           // decor view; each is set to this activity only where none is present.
           if (ViewTreeLifecycleOwner.get(decorView) == null) {
               ViewTreeLifecycleOwner.set(decorView, this);
           }
           if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
               ViewTreeViewModelStoreOwner.set(decorView, this);
           }
           if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
               ViewTreeSavedStateRegistryOwner.set(decorView, this);
           }
           setContentView(newView, layoutParams);
       }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on each resume, since the user may have changed the permission in system
        // settings while away.
        boolean granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        cameraPermissionState.setValue(granted);
    }
}
