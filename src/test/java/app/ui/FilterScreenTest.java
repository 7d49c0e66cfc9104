package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import io.github.dalnotor.licida.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.camera.CameraStandIn;
import stubs.media.MediaStoreStandIn;

/** The template's filter panel on the running screen: a filter tile, colour effects, back and forward, and a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {
    /**
     * The template's fill colour. It is written losslessly, so on-screen pixels can be compared
     * exactly.
     */
    private static final int RED = Color.rgb(200, 30, 30);
    private static final int SEPIA = Color.rgb(107, 95, 74); // (200, 30, 30) through the sepia matrix
    private MainActivity activity;

    /**
     * This is a depth-first search. A node whose text entries or content description match the
     * label is resolved to its nearest ancestor (or itself) with OnClick, because a label usually
     * sits inside the clickable element. A match with no clickable ancestor falls through to its
     * children, and the result is null if nothing is found.
     */
    private static SemanticsNode clickable(SemanticsNode node, String label) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> desc = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if ((text != null && text.stream().anyMatch(s -> s.getText().equals(label))) || (desc != null && desc.contains(label))) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = clickable(child, label);
            if (n != null) return n;
        }
        return null;
    }

    /**
     * The view tree is searched depth-first for the first view that is a RootForTest, which is the
     * Compose host, so its semantics owner can be reached.
     */
    private static RootForTest root(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RootForTest r = root(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void click(String label) throws Exception {
        // The unmerged tree keeps text nodes separate from their clickable parents, which is what
        // clickable() expects.
        SemanticsNode n = clickable(root(activity.findViewById(android.R.id.content)).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        // If no node is found, the message names the missing label.
        assertNotNull(label, n);
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // Idling afterwards lets the click's effects finish before the next step.
        idle();
    }

    /**
     * This returns the first slider in depth-first order. colourEffectsAreAppliedAsOneStep relies
     * on it being the brightness slider.
     */
    private static SemanticsNode slider(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = slider(child);
            if (n != null) return n;
        }
        return null;
    }

    /**
     * Eight rounds give 2.4 s of looper time and 0.8 s of real waiting, so background results can
     * be posted and drawn.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 8; i++) { // the filters run off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    // The template as shown above the panel (the 60x40 template fills the 320 px width from y 128 to 341).
    private int shown() {
        // The whole decor view is drawn into a fresh bitmap each time, so the pixel reflects the
        // current frame.
        View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // Pixel (40, 160) lies inside the template band described above.
        return shot.getPixel(40, 160);
    }

    private void start() throws Exception {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private Application setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraStandIn.install(app);
        MediaStoreStandIn.install();
        // Opacity 1 makes the sampled pixel equal the filtered template colour itself.
        app.getSharedPreferences("studio", 0).edit().putFloat("opacity", 1.0f).commit(); // the template shown opaque
        Bitmap template = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        template.eraseColor(RED);
        // PNG is lossless, so the template's red survives exactly.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "vorlage.jpg"))) {
            template.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        start();
        return app;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void colourEffectsAreAppliedAsOneStep() throws Exception {
        Application app = setUp();
        click("Template");
        click("Farbeffekte");
        SemanticsNode brightness = slider(root(activity.findViewById(android.R.id.content)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        ((AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>>) brightness.getConfig().get(SemanticsActions.INSTANCE.getSetProgress())).getAction().invoke(0.5f);
        idle();
        click("Apply");
        // 200 + 64 clamps to 255 and 30 + 64 = 94, giving (255, 94, 94).
        assertEquals(Color.rgb(255, 94, 94), shown()); // 64 levels brighter
        // The first current step must be the colour-effects filter, so all changes were stored as
        // one step.
        assertEquals(ColourTab.ColourEffects, FilterStack.parse(app.getSharedPreferences("studio", 0).getString("filters", null)).currentFilters().get(0).filter);
    }

    @Test
    public void aFilterTileChangesTheTemplateAndBackAndForwardWalkTheSteps() throws Exception {
        Application app = setUp();
        assertEquals(RED, shown());
        click("Template");
        click("Sepia");
        assertEquals(SEPIA, shown());
        click("Back");
        assertEquals(RED, shown());
        // After Back, the Sepia step is kept at position 0, ready for Next.
        assertEquals("0|sepia:0", app.getSharedPreferences("studio", 0).getString("filters", null));
        click("Next");
        assertEquals(SEPIA, shown());
        // A new activity reads the stored history, so Sepia must still show.
        start(); // the filters survive a restart
        assertEquals(SEPIA, shown());
    }
}
