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

/**
 * Coroutine body that lists saved sessions from the "sitzungen" folder under the app files
 * directory; each subfolder with a readable "sitzung.properties" becomes one Session.
 */
public final class SessionListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public SessionListLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionListLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionListLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            Intrinsics.checkNotNullParameter(this.$context, "context");
            // listFiles returns null when the folder is missing or unreadable; that case is turned
            // into an empty array so the result is an empty list.
            File[] fileArrListFiles = new File(this.$context.getFilesDir(), "sitzungen").listFiles();
            if (fileArrListFiles == null) {
                fileArrListFiles = new File[0];
            }
            ArrayList arrayList = new ArrayList();
            for (File file : fileArrListFiles) {
                File file2 = new File(file, "sitzung.properties");
                Session sessionD = null;
                // Folders without a properties file are skipped silently, not reported as errors.
                if (file2.exists()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    Properties properties = new Properties();
                    // The stream is closed on both paths: the finally helper runs on failure, the
                    // close below on success.
                    FileInputStream fileInputStream = new FileInputStream(file2);
                    try {
                        properties.load(fileInputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                        }
                    }
                    fileInputStream.close();
                    // A session whose properties cannot be parsed is left out of the list.
                    Object result;
                    try {
                        ArrayList arrayListM = PropertyReader.readNumbers(properties, "platz");
                        ArrayList arrayListM2 = PropertyReader.readNumbers(properties, "deckkraft");
                        String property = properties.getProperty("kameraansicht");
                        Intrinsics.checkNotNullExpressionValue(property, "getProperty(...)");
                        // The camera view string is split on ";" into at least five fields: zoom,
                        // offset x, offset y, horizontal flip, vertical flip.
                        List cameraView = StringsKt.split(property, new String[]{";"}, false, 0);
                        String property2 = properties.getProperty("beschreibung", "");
                        Intrinsics.checkNotNullExpressionValue(property2, "getProperty(...)");
                        String property3 = properties.getProperty("erstellt");
                        Intrinsics.checkNotNullExpressionValue(property3, "getProperty(...)");
                        // Missing keys, too few numbers or unparsable values throw here, and the
                        // catch below turns that into a null session.
                        result = new Session(name, property2, Long.parseLong(property3), new Placement(((Number) arrayListM.get(0)).floatValue(), ((Number) arrayListM.get(1)).floatValue(), CanvasOps.packFloats(((Number) arrayListM.get(2)).floatValue(), ((Number) arrayListM.get(3)).floatValue())), ((Number) arrayListM2.get(0)).floatValue(), ((Number) arrayListM2.get(1)).floatValue(), properties.getProperty("kamera"), Intrinsics.areEqual(properties.getProperty("fuellen"), "true"), new CameraViewState(Float.parseFloat((String) cameraView.get(0)), CanvasOps.packFloats(Float.parseFloat((String) cameraView.get(1)), Float.parseFloat((String) cameraView.get(2))), Intrinsics.areEqual(cameraView.get(3), "true"), Intrinsics.areEqual(cameraView.get(4), "true")), FilterStack.parse(properties.getProperty("filter")), Correction.parse(properties.getProperty("korrektur")));
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // A wrapped failure is replaced by null so the cast below never sees it.
                    if (result instanceof Failure) {
                        result = null;
                    }
                    sessionD = (Session) result;
                }
                if (sessionD != null) {
                    arrayList.add(sessionD);
                }
            }
            // The sessions are returned as a new list sorted by the comparator; an empty folder
            // gives an empty list.
            return CollectionsKt.sortedWith(arrayList, new PaletteComparator(3));
        } catch (Throwable throwable) {
            // Checked exceptions from opening or reading a file escape unchanged and fail the
            // whole load, not just one session.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from file access without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
