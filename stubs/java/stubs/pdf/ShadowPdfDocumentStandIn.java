package stubs.pdf;

// Stand-in for the host's PDF renderer (Robolectric has none: PdfDocument's native side is missing, so
// a new document reports "document is closed!"). Not part of the app.
// Each page is drawn on an ordinary Canvas over a Bitmap of the page size (one pixel per point; real
// pixels in Robolectric's NATIVE graphics mode), moved to and clipped by the page's content rect as the
// real renderer does. writeTo writes a minimal PDF 1.4 file with one page per finished page, each page
// showing its bitmap as an RGB image (FlateDecode) laid over white. PdfDocument's own Java code (the
// closed/unfinished-page checks, finishPage, getPages, close) runs unchanged on top of these natives.

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(PdfDocument.class)
public class ShadowPdfDocumentStandIn {

    private static long nextHandle = 1;

    @RealObject private PdfDocument realDocument;
    private Bitmap openPage;
    private PdfDocument.PageInfo openInfo;
    private final List<Bitmap> pages = new ArrayList<>();
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        synchronized (ShadowPdfDocumentStandIn.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        DocumentReflector document = reflector(DocumentReflector.class, realDocument);
        document.throwIfClosed();
        document.throwIfCurrentPageNotFinished();
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        // Each page is drawn into a bitmap at one pixel per point, so the written PDF holds only
        // raster images. The real renderer writes text and paths as vector content, which can be
        // selected and scaled without loss.
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect content = pageInfo.getContentRect();
        canvas.translate(content.left, content.top);
        canvas.clipRect(0, 0, content.width(), content.height());
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
            ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        document.setCurrentPage(page);
        openPage = bitmap;
        openInfo = pageInfo;
        return page;
    }

    @Implementation
    protected void nativeFinishPage(long handle) {
        pages.add(openPage);
        infos.add(openInfo);
        openPage = null;
        openInfo = null;
    }

    @Implementation
    protected void nativeWriteTo(long handle, OutputStream out, byte[] chunk) throws IOException {
        out.write(pdf());
        out.flush();
    }

    @Implementation
    protected void nativeClose(long handle) {
        pages.clear();
        infos.clear();
        openPage = null;
        openInfo = null;
    }

    // PDF 1.4: 1 catalog, 2 page tree, then for page i: 3+3i page, 4+3i image, 5+3i content stream.
    private byte[] pdf() throws IOException {
        PdfWriter w = new PdfWriter(3 + 3 * pages.size());
        w.text("%PDF-1.4\n");
        w.bytes(new byte[] {'%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\n'});
        w.object(1, "<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(i == 0 ? "" : " ").append(3 + 3 * i).append(" 0 R");
        }
        w.object(2, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap bitmap = pages.get(i);
            PdfDocument.PageInfo info = infos.get(i);
            int page = 3 + 3 * i, image = page + 1, content = page + 2;
            int pw = info.getPageWidth(), ph = info.getPageHeight();
            w.object(page, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pw + " " + ph + "]"
                + " /Resources << /XObject << /Im0 " + image + " 0 R >> >> /Contents " + content + " 0 R >>");
            w.stream(image, "/Type /XObject /Subtype /Image /Width " + bitmap.getWidth() + " /Height " + bitmap.getHeight()
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgbOverWhite(bitmap));
            w.stream(content, "", ("q " + pw + " 0 0 " + ph + " 0 0 cm /Im0 Do Q\n").getBytes(StandardCharsets.US_ASCII));
        }
        return w.finish();
    }

    // Deflated RGB rows, top row first, each pixel blended over a white sheet.
    private static byte[] rgbOverWhite(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] row = new int[width];
        byte[] rgb = new byte[width * 3];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(buffer)) {
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    // Transparent pixels are flattened onto white here. The real renderer keeps
                    // transparency in the written page.
                    int c = row[x], a = c >>> 24;
                    for (int k = 0; k < 3; k++) {
                        int v = (c >> (16 - 8 * k)) & 0xFF;
                        rgb[3 * x + k] = (byte) ((v * a + 255 * (255 - a) + 127) / 255);
                    }
                }
                deflater.write(rgb);
            }
        }
        return buffer.toByteArray();
    }

    // Numbered objects, their byte offsets for the cross-reference table, trailer.
    private static final class PdfWriter {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final long[] offsets;

        PdfWriter(int objects) {
            offsets = new long[objects];
        }

        void text(String s) {
            bytes(s.getBytes(StandardCharsets.US_ASCII));
        }

        void bytes(byte[] b) {
            out.write(b, 0, b.length);
        }

        void object(int number, String body) {
            offsets[number] = out.size();
            text(number + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(int number, String dictionary, byte[] data) {
            offsets[number] = out.size();
            text(number + " 0 obj\n<< " + dictionary + (dictionary.isEmpty() ? "" : " ") + "/Length " + data.length + " >>\nstream\n");
            bytes(data);
            text("\nendstream\nendobj\n");
        }

        byte[] finish() {
            long xref = out.size();
            StringBuilder s = new StringBuilder("xref\n0 " + offsets.length + "\n0000000000 65535 f \n");
            for (int i = 1; i < offsets.length; i++) {
                s.append(String.format("%010d 00000 n \n", offsets[i]));
            }
            s.append("trailer\n<< /Size ").append(offsets.length).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            text(s.toString());
            return out.toByteArray();
        }
    }

    @ForType(PdfDocument.class)
    interface DocumentReflector {
        void throwIfClosed();

        void throwIfCurrentPageNotFinished();

        @Accessor("mCurrentPage")
        void setCurrentPage(PdfDocument.Page page);
    }
}
