package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.internal.Ref;

/**
 * Page layout of the guide PDF written by GuidePdfExport: A4 pages at 72 dpi (595 x 842 points),
 * text wrapped to the page width between 56-point side margins, a new page when a line would run
 * into the bottom margin, and a page number in the footer. The open page, the page number and
 * the current y position are shared with the caller through Ref holders.
 */
public final class GuideLayout {
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    public static final float MARGIN = 56.0f;
    public static final float TOP = 64.0f;
    /**
     * BOTTOM is 778, 64 points above the page edge; the footer at 810 lies below it.
     */
    public static final float BOTTOM = PAGE_HEIGHT - 64.0f;

    private GuideLayout() {
    }

    // Text paint for the guide: bold for titles, grey for the secondary lines.
    public static TextPaint paint(Typeface face, float size, boolean bold, boolean secondary) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(bold ? Typeface.create(face, Typeface.BOLD) : face);
        paint.setTextSize(size);
        // 0xFF666666 is an opaque mid grey.
        paint.setColor(secondary ? 0xFF666666 : Color.BLACK);
        return paint;
    }

    // Closes the open page (if any) and starts the next one, with y at the top margin.
    public static void newPage(Ref.ObjectRef page, Ref.IntRef pageNumber, PdfDocument document, Ref.FloatRef y, Typeface face) {
        // PdfDocument allows one open page at a time, so the current page is finished before
        // startPage.
        finish(pageNumber, page, document, face);
        // The number goes to PageInfo and later to this page's footer.
        pageNumber.element++;
        page.element = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber.element).create());
        y.element = TOP;
    }

    // Draws text wrapped to the page width, gap points below the previous text, breaking to a new
    // page line by line when the bottom margin is reached.
    public static void drawText(Ref.FloatRef y, Ref.IntRef pageNumber, Ref.ObjectRef page, PdfDocument document, Typeface face, String text, TextPaint paint, float gap) {
        // 595 − 2 × 56 = 483 points of text width.
        int width = (int) (PAGE_WIDTH - 2 * MARGIN);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        // The gap is added once before the first line. If that line moves to a new page, y
        // restarts at TOP and the gap is lost.
        y.element += gap;
        for (int line = 0; line < layout.getLineCount(); line++) {
            float height = layout.getLineBottom(line) - layout.getLineTop(line);
            // A null page means no page is open yet, so the first line opens one. A line that
            // would pass 778 goes to the next page.
            if (page.element == null || y.element + height > BOTTOM) {
                newPage(page, pageNumber, document, y, face);
            }
            // Baseline = y plus the line's baseline offset below its own top.
            float baseline = y.element + (layout.getLineBaseline(line) - layout.getLineTop(line));
            Canvas canvas = ((PdfDocument.Page) page.element).getCanvas();
            // Each line is drawn from its range of the original text, starting at the left margin.
            canvas.drawText(text, layout.getLineStart(line), layout.getLineEnd(line), MARGIN, baseline, paint);
            y.element += height;
        }
    }

    // Writes the page number into the footer of the open page and closes it.
    public static void finish(Ref.IntRef pageNumber, Ref.ObjectRef page, PdfDocument document, Typeface face) {
        PdfDocument.Page open = (PdfDocument.Page) page.element;
        // With no open page nothing is written, so a second call after closing does nothing.
        if (open == null) {
            return;
        }
        TextPaint footer = paint(face, 9.0f, false, true);
        footer.setTextAlign(Paint.Align.CENTER);
        // Centred at x 297.5, 32 points above the page's bottom edge (y 810).
        open.getCanvas().drawText(String.valueOf(pageNumber.element), PAGE_WIDTH / 2.0f, PAGE_HEIGHT - 32.0f, footer);
        document.finishPage(open);
        // Cleared so that a later newPage or finish does not finish this page again.
        page.element = null;
    }
}
