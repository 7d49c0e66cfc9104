package stubs.print;

// Stand-in for the host's print service (the system's print spooler with a printer), which the host lacks:
// under Robolectric a print job reaches no spooler and nothing is printed. Not part of the app.
// As the spooler does, it takes the job and then, on the main thread, runs the job's
// PrintDocumentAdapter: onStart, onLayout for the printer's page (ISO A4 at 300 dpi without margins, in the
// job's orientation and colour mode), onWrite, onFinish. The document is kept as <job name>.pdf in folder()
// once written; a failed job leaves none. The app's adapter writes it through PdfDocument
// (ShadowPdfDocumentStandIn). Listed in robolectric.properties, so the start command and the tests have it.

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowPrintManagerStandIn {

    /** The folder the printed documents are kept in, one {@code <job name>.pdf} a job. */
    public static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Print");
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        // Unlike PrintManager, which throws IllegalArgumentException, this stub accepts an empty
        // job name or a null adapter.
        PrintAttributes printer = new PrintAttributes.Builder()
            .setMediaSize(attributes.getMediaSize().isPortrait() ? PrintAttributes.MediaSize.ISO_A4 : PrintAttributes.MediaSize.ISO_A4.asLandscape())
            .setResolution(new PrintAttributes.Resolution("300dpi", "300 dpi", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).setColorMode(attributes.getColorMode()).build();
        new Handler(Looper.getMainLooper()).post(() -> spool(new File(folder(), printJobName + ".pdf"), documentAdapter, printer));
        // This stub always returns null, unlike PrintManager, which returns the PrintJob it
        // queued.
        return null;
    }

    private static void spool(File file, PrintDocumentAdapter adapter, PrintAttributes printer) {
        File part = new File(file.getPath() + ".part"); // the document appears under its name once written
        adapter.onStart();
        adapter.onLayout(null, printer, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try {
                    part.getParentFile().mkdirs();
                    ParcelFileDescriptor out = ParcelFileDescriptor.open(part,
                        ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                    adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finish(out, adapter);
                            part.renameTo(file);
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            finish(out, adapter);
                            part.delete();
                        }
                    });
                } catch (IOException e) {
                    adapter.onFinish();
                }
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                adapter.onFinish();
            }
        }, new Bundle());
    }

    private static void finish(ParcelFileDescriptor out, PrintDocumentAdapter adapter) {
        try {
            out.close();
        } catch (IOException ignored) {
            // the adapter may have closed it already
        }
        adapter.onFinish();
    }
}
