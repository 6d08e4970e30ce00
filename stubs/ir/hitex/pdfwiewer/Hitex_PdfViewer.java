// Stand-in for the Hitex_PdfViewer library (a PDF renderer): opens the file, reports its page count through <event>_LoadComplete and shows the page it jumps to ("page N of M", with the rendered page when PdfRenderer works).
package ir.hitex.pdfwiewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_PdfViewer extends ViewWrapper<FrameLayout> {
    private String eventName;
    private ImageView image;
    private TextView caption;
    private PdfRenderer renderer;
    private int pageCount;
    private int page;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new FrameLayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        this.eventName = eventName;
        image = new ImageView(ba.context);
        caption = new TextView(ba.context);
        caption.setGravity(Gravity.CENTER);
        caption.setTextColor(Color.BLACK);
        getObject().addView(image, new FrameLayout.LayoutParams(-1, -1));
        getObject().addView(caption, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    /** Opens dir/fileName at `defaultPage`, then raises <event>_LoadComplete(pageCount). The other options are not used. */
    public void LoadAdvanced(String dir, String fileName, int defaultPage, String password, boolean swipeHorizontal,
                             boolean option2, boolean option3, int spacing) {
        File f = new File(dir, fileName);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
        } catch (Throwable t) {
            renderer = null;
            pageCount = countPages(f);
        }
        JumpTo(defaultPage);
        ba.raiseEventFromUI(getObject(), eventName + "_loadcomplete", pageCount);
    }

    /** Page objects (`/Type /Page`, not `/Pages`) in the file's bytes; 0 when it cannot be read. */
    private static int countPages(File f) {
        try {
            Matcher m = Pattern.compile("/Type\\s*/Page(?![A-Za-z])")
                    .matcher(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1));
            int n = 0;
            while (m.find()) n++;
            return n;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Shows page `p` (0-based, kept within the document) and remembers it. */
    public void JumpTo(int p) {
        page = Math.max(0, Math.min(p, pageCount - 1));
        caption.setText("page " + (page + 1) + " of " + pageCount);
        if (renderer == null || pageCount == 0) return;
        PdfRenderer.Page pg = renderer.openPage(page);
        Bitmap b = Bitmap.createBitmap(pg.getWidth(), pg.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        pg.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        pg.close();
        image.setImageBitmap(b);
    }
}
