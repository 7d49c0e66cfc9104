package io.github.dalnotor.licida;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.camera.CameraStandIn;
import stubs.media.MediaStoreStandIn;
import stubs.media.ShadowMediaCodecStandIn;

/**
 * The start command: launches MainActivity under Robolectric as the launcher would, with the camera
 * permission granted, the camera, media-store and video-encoder stand-ins and, with -Dtemplate=FILE, that image as the
 * template; once the camera picture is there, prints the texts the screen shows and renders it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraStandIn.install(app);
        MediaStoreStandIn.install();
        ShadowMediaCodecStandIn.install();
        if (System.getProperty("template") != null) { // a template as a pick from Photos leaves it
            Bitmap template = BitmapFactory.decodeFile(System.getProperty("template"));
            try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "vorlage.jpg"))) {
                template.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time run what the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // CameraX sets the camera up on its own threads: real time while the main looper idles, until its first frames
        long end = System.currentTimeMillis() + 15_000;
        // Ends at three requests or after 15 s of wall time. Each pass sleeps 20 ms for the camera
        // threads, then idles the looper 20 ms to run what they posted. Reaching the deadline is
        // no error: the screen is dumped anyway.
        while (CameraStandIn.requests().size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Half a second more of looper time runs work posted after the last request before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View content = activity.findViewById(android.R.id.content);
        RootForTest root = findRoot(content);
        assertNotNull("no compose root", root);
        List<String> texts = new ArrayList<>();
        // Unmerged, so each text node is listed on its own rather than folded into a parent's
        // merged text.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        System.out.println("SCREEN: " + texts);
        View decor = activity.getWindow().getDecorView();
        // At least 1×1, since createBitmap rejects a zero width or height, as a decor view that
        // was never laid out would give.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // "target" is relative to the working directory and must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first, children in order; returns the first view that is a RootForTest, or null when
     * none in the subtree is.
     */
    static RootForTest findRoot(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void collect(SemanticsNode node, List<String> out) {
        // Null when the node has no Text property; INSTANCE is the Kotlin object
        // SemanticsProperties as seen from Java.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) out.add(s.getText());
        }
        // Pre-order: a node's texts come before its children's, in child order.
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
