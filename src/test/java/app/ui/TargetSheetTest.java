package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.media.MediaStoreStandIn;

/** The target sheet from the correction panel: "Save to Photos" stores it (its print: CorrectionTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TargetSheetTest {
    /**
     * A fresh folder for each test, so the walk finds only this test's output.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedSheetLandsInPhotos() throws Exception {
        MediaStoreStandIn.install(folder.getRoot());
        // The message starts as null, and the action fills it when done.
        MutableState message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // With the unconfined dispatcher, the launched work starts in the calling thread instead
        // of being queued.
        new SaveTargetAction(RuntimeEnvironment.getApplication(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), message, 1).invoke();
        List<File> files;
        // Walks the whole folder tree and keeps regular files only. try-with-resources closes the
        // stream.
        try (Stream<java.nio.file.Path> s = Files.walk(folder.getRoot().toPath())) {
            files = s.map(java.nio.file.Path::toFile).filter(File::isFile).collect(Collectors.toList());
        }
        // On failure, the list of files found is the message.
        assertEquals(files.toString(), 1, files.size());
        Bitmap saved = BitmapFactory.decodeFile(files.get(0).getPath());
        assertEquals(2480, saved.getWidth());
        // This is about 11.81 px per millimetre, so 35 mm is pixel 413 and 15 mm is pixel 177.
        float mm = 2480 / 210f; // the top-left corner disc is black, paper white
        assertTrue(Color.red(saved.getPixel((int) (35 * mm), (int) (35 * mm))) < 60);
        assertTrue(Color.red(saved.getPixel((int) (15 * mm), (int) (15 * mm))) > 200);
        // The message state holds the confirmation once the action has run.
        assertEquals("Target image saved to Photos", message.getValue());
    }
}
