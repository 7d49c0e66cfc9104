/*
 * Builds the list of saved sessions by scanning each folder under the app's "sitzungen" directory
 * and reading its sitzung.properties into a Session. A folder without that file is skipped, and so
 * is one whose values cannot be turned into a Session. A failure while opening or reading the file
 * itself ends the whole load. The result is sorted with SortOrders(3) and returned in a single
 * run, without suspending.
 */
package app.ui;

import android.content.Context;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.data.PropertyReader;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class SessionListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SessionListLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SessionListLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionListLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            Intrinsics.checkNotNullParameter(this.context, "context");
            File[] sessionDirs = new File(this.context.getFilesDir(), "sitzungen").listFiles();
            // listFiles returns null when the directory is missing or cannot be listed; the empty
            // array then yields an empty list.
            if (sessionDirs == null) {
                sessionDirs = new File[0];
            }
            ArrayList sessions = new ArrayList();
            for (File sessionDir : sessionDirs) {
                File propertiesFile = new File(sessionDir, "sitzung.properties");
                Session session = null;
                if (propertiesFile.exists()) {
                    // The folder name becomes the session id.
                    String name = sessionDir.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    Properties properties = new Properties();
                    FileInputStream fileInputStream = new FileInputStream(propertiesFile);
                    try {
                        // If loading fails, closeFinally closes the stream and the error is
                        // rethrown; on success the stream is closed just below.
                        properties.load(fileInputStream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    // A session whose properties cannot be parsed is left out of the list.
                    Object parsed;
                    try {
                        // "platz" needs at least four numbers: scale, rotation and the two offset
                        // parts, which are packed into one long. "deckkraft" needs at least two.
                        ArrayList placementNumbers = PropertyReader.readNumbers(properties, "platz");
                        ArrayList opacities = PropertyReader.readNumbers(properties, "deckkraft");
                        String cameraViewText = properties.getProperty("kameraansicht");
                        // A missing key makes getProperty return null and this check throw, which
                        // sends the session to the catch below.
                        Intrinsics.checkNotNullExpressionValue(cameraViewText, "getProperty(...)");
                        // "kameraansicht" holds five fields separated by semicolons. For
                        // "1.5;10;-4;true;false" the view gets 1.5, the packed offset (10, -4),
                        // true and false.
                        List cameraView = StringsKt.split(cameraViewText, new String[]{";"}, false, 0);
                        // Only "beschreibung" has a default, the empty string; a missing "kamera"
                        // is passed on as null.
                        String description = properties.getProperty("beschreibung", "");
                        Intrinsics.checkNotNullExpressionValue(description, "getProperty(...)");
                        String created = properties.getProperty("erstellt");
                        Intrinsics.checkNotNullExpressionValue(created, "getProperty(...)");
                        // "fuellen" and the two view flags count as true only for the exact text
                        // "true"; any other value, including a missing one, gives false.
                        parsed = new Session(name, description, Long.parseLong(created), new Placement(((Number) placementNumbers.get(0)).floatValue(), ((Number) placementNumbers.get(1)).floatValue(), CanvasOps.packFloats(((Number) placementNumbers.get(2)).floatValue(), ((Number) placementNumbers.get(3)).floatValue())), ((Number) opacities.get(0)).floatValue(), ((Number) opacities.get(1)).floatValue(), properties.getProperty("kamera"), Intrinsics.areEqual(properties.getProperty("fuellen"), "true"), new CameraViewState(Float.parseFloat((String) cameraView.get(0)), CanvasOps.packFloats(Float.parseFloat((String) cameraView.get(1)), Float.parseFloat((String) cameraView.get(2))), Intrinsics.areEqual(cameraView.get(3), "true"), Intrinsics.areEqual(cameraView.get(4), "true")), FilterStack.parse(properties.getProperty("filter")), Correction.parse(properties.getProperty("korrektur")));
                    } catch (Throwable e) {
                        parsed = kotlin.ResultKt.createFailure(e);
                    }
                    if (parsed instanceof Failure) {
                        parsed = null;
                    }
                    session = (Session) parsed;
                }
                if (session != null) {
                    sessions.add(session);
                }
            }
            return CollectionsKt.sortedWith(sessions, new SortOrders(3));
        } catch (Throwable throwable) {
            // Any exception that escapes the loop is rethrown unchanged through sneakyThrow, whose
            // return value is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from file access without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the thrown object keeps its own type
        // while the compiler treats it as T.
        throw (T) thrown;
    }
}
