package io.github.dalnotor.licida;

import prefs.PreferenceStore;

import platform.ComposeView;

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

import androidx.lifecycle.L_2;
import androidx.lifecycle.Lifecycle;

import activity.ComponentActivity;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeScrims;
import activity.SystemBarDefaults;
import activity.SystemBarStyle;
import activity.ActivityResultRegistry;

import camera.Camera2ConfigProvider;

import app.ui.CameraScreenContent;
import app.ui.StateSetter2;

import composable.ComposableLambda;

import content.LayoutDefaults;

import activityresult.ActivityResultLauncherImpl;
import activityresult.LifecycleContainer;
import activityresult.RegistryObserver;

import contracts.ActivityResultContract;

import java.util.LinkedHashMap;

import state.ColorCorrection;
import state.ComposerUtil;
import state.MutableState;

import functions.Function1;

import internal.Intrinsics;

import storage.LiCaCValueStore;

import app.render.ImageUtils;

public final class MainActivity extends ComponentActivity {

    public final MutableState cameraPermissionState = ComposerUtil.mutableStateOf(Boolean.FALSE, ColorCorrection.DEFAULT_POLICY);
    public boolean permissionRequested;
    public final ActivityResultLauncherImpl permissionLauncher;
    public static final int DEFAULT_STATE = 0;

    /**
     * Registration happens in the constructor because it must finish before the lifecycle reaches
     * STARTED.
     */
    public MainActivity() {
        ActivityResultContract contract = new ActivityResultContract(2);
        Camera2ConfigProvider callback = new Camera2ConfigProvider(7, this);
        // The counter makes the key unique for each registration.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        Intrinsics.checkNotNullParameter(key, "key");
        // Registering at STARTED or later is refused with an exception.
        if (lifecycleRegistry.c.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is "
                    + lifecycleRegistry.c + ". "
                    + "LifecycleOwners must call register before they are STARTED.");
        } else {
            ActivityResultRegistry registry = activityResultRegistry;
            registry.registerKey(key);
            LinkedHashMap infos = registry.keyToLifecycleContainers;
            LifecycleContainer lifecycleContainer = (LifecycleContainer) infos.get(key);
            // Reuse an existing container for this key so observers accumulate instead of being
            // replaced.
            if (lifecycleContainer == null) {
                lifecycleContainer = new LifecycleContainer(lifecycleRegistry);
            }
            RegistryObserver observer = new RegistryObserver(registry, key, callback, contract);
            lifecycleContainer.lifecycle.addObserver(observer);
            lifecycleContainer.observers.add(observer);
            infos.put(key, lifecycleContainer);
            this.permissionLauncher = new ActivityResultLauncherImpl(registry, key, contract, 0);
        }
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        StateSetter2 onKeyEvent = ImageUtils.keyEventHandler;
        // The registered key handler sees the event first; if it returns true, default dispatch is
        // skipped.
        return ((onKeyEvent != null ? (Boolean) onKeyEvent.invoke(event) : false) || super.dispatchKeyEvent(event));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Function1 detector = SystemBarDefaults.DETECT_DARK_MODE;
        // The light style uses fully transparent colors.
        SystemBarStyle lightStyle = new SystemBarStyle(0x00000000, 0x00000000, detector);
        SystemBarStyle darkStyle = new SystemBarStyle(EdgeToEdgeScrims.lightScrim, EdgeToEdgeScrims.darkScrim, detector);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean detectDarkMode = (Boolean) detector.invoke(resources);
        Resources resources1 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
        boolean detectDarkModeSecondParam = (Boolean) detector.invoke(resources1);
        EdgeToEdgeImpl edgeToEdge;
        // API 30 and up use a separate edge-to-edge implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        edgeToEdge.setUp(lightStyle, darkStyle, getWindow(), view, detectDarkMode, detectDarkModeSecondParam);
        edgeToEdge.adjustLayoutInDisplayCutoutMode(getWindow());

        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        boolean granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        // Permission state is set before the check below decides whether to ask for it.
        cameraPermissionState.setValue(granted);

        // Setup components
        PreferenceStore preferences = new PreferenceStore(this);
        Bitmap templateBitmap = LiCaCValueStore.loadTemplateBitmap(this);

        // Ask for the camera only when not granted, and record that the request was made.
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
        ComposableLambda content = new ComposableLambda(-1491946678, screenContent, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.layoutParams;

       ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
       // If the content root is already a ComposeView, only its content is replaced.
       View rootView = container.getChildAt(0);
       ComposeView composeView = null;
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
           // Each owner is attached to the decor view only where none is already present, so
           // existing owners are kept.
           if (L_2.b(decorView) == null) {
               L_2.d(decorView, this);
           }
           if (L_2.c(decorView) == null) {
               // Tags this activity on the decor view as the view model store owner so views under
               // it can find it.
               decorView.setTag(R.id.view_tree_view_model_store_owner, this);
           }
           if (K0.c_2.findSavedStateRegistryOwner(decorView) == null) {
               // Tags this activity on the decor view as the saved state registry owner so views
               // under it can find it.
               decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
           }
           setContentView(newView, LayoutDefaults.layoutParams);
       }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission can be granted or revoked while the activity is paused, so it is read again
        // on every resume.
        boolean granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        cameraPermissionState.setValue(granted);
    }
}
