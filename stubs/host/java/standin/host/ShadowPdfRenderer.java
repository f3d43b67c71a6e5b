/*
 * Stand-in for the platform's native PDF renderer (android.graphics.pdf.PdfRenderer and its Page,
 * pdfium on a device), which is absent under Robolectric: a Robolectric shadow, registered for all
 * tests in src/test/resources/robolectric.properties. It reads the document's page tree from the
 * file (trailer /Root -> catalog /Pages -> /Kids down to each /Page, with /MediaBox, /CropBox and
 * /Rotate inherited from the parent nodes, sizes in points as pdfium gives them) and renders every
 * page as a plain white page. Only a classic body is read (objects not packed in object streams);
 * any other file is refused with an IOException, as a damaged file is.
 */
package standin.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj\\b", Pattern.DOTALL);
    private static final Pattern STREAM = Pattern.compile("\\bstream\\r?\\n.*?\\bendstream\\b", Pattern.DOTALL);
    private static final String REF = "(\\d+)\\s+\\d+\\s+R";
    /** The page attributes a page inherits from its parent nodes. */
    private static final String[] INHERITED = {"MediaBox", "CropBox", "Rotate"};

    @RealObject
    private PdfRenderer real;
    private ParcelFileDescriptor input;
    /** Width and height in points of each page, in document order. */
    private List<int[]> pages;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) throw new NullPointerException("File descriptor cannot be null!");
        this.input = input;
        pages = read(input);
    }

    @Implementation
    protected int getPageCount() {
        open();
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        open();
        if (index < 0 || index >= pages.size()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        open();
        doClose();
    }

    /** Also the finalizer's step: the renderer owns the descriptor and closes it. */
    @Implementation
    protected void doClose() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        input = null;
        pages = null;
    }

    private void open() {
        if (pages == null) throw new IllegalStateException("Already closed");
    }

    private static List<int[]> read(ParcelFileDescriptor input) throws IOException {
        FileChannel file = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) file.size());
        while (bytes.hasRemaining() && file.read(bytes, bytes.position()) > 0) {
            // read from the start, whatever the descriptor's position
        }
        String text = new String(bytes.array(), 0, bytes.position(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        Map<String, String> objects = new HashMap<>();
        Matcher m = OBJECT.matcher(STREAM.matcher(text).replaceAll("stream endstream"));
        while (m.find()) objects.put(m.group(1), m.group(2)); // a later (updated) object replaces an earlier one
        String root = last(text, "/Root\\s+" + REF);
        String catalog = root == null ? null : objects.get(root);
        String tree = catalog == null ? null : last(catalog, "/Pages\\s+" + REF);
        if (tree == null) throw new IOException("file not in PDF format or corrupted");
        List<int[]> pages = new ArrayList<>();
        walk(objects, tree, new HashMap<>(), pages, 0);
        return pages;
    }

    /** Adds the pages under the page tree node, in order. */
    private static void walk(Map<String, String> objects, String node, Map<String, String> inherited, List<int[]> pages, int depth)
            throws IOException {
        String dict = objects.get(node);
        if (dict == null || depth > 64) throw new IOException("page tree node " + node + " not readable");
        Map<String, String> attrs = new HashMap<>(inherited);
        for (String key : INHERITED) {
            String value = last(dict, "/" + key + "\\s*(\\[[^\\]]*\\]|" + REF.replace("(", "(?:") + "|-?\\d+)");
            if (value != null) attrs.put(key, value);
        }
        if (Pattern.compile("/Type\\s*/Pages\\b").matcher(dict).find()) {
            String kids = last(dict, "/Kids\\s*\\[([^\\]]*)\\]");
            Matcher kid = Pattern.compile(REF).matcher(kids == null ? "" : kids);
            while (kid.find()) walk(objects, kid.group(1), attrs, pages, depth + 1);
        } else if (Pattern.compile("/Type\\s*/Page\\b").matcher(dict).find()) {
            // no MediaBox anywhere: US Letter, as pdfium takes it
            float[] box = attrs.containsKey("MediaBox") ? rect(objects, attrs.get("MediaBox")) : new float[]{0, 0, 612, 792};
            if (attrs.containsKey("CropBox")) { // the visible part: the crop box within the media box
                float[] crop = rect(objects, attrs.get("CropBox"));
                box = new float[]{Math.max(box[0], crop[0]), Math.max(box[1], crop[1]), Math.min(box[2], crop[2]), Math.min(box[3], crop[3])};
            }
            int width = (int) Math.max(0, box[2] - box[0]), height = (int) Math.max(0, box[3] - box[1]);
            int rotate = Integer.parseInt(deref(objects, attrs.getOrDefault("Rotate", "0")).trim());
            pages.add(Math.floorMod(rotate, 180) == 90 ? new int[]{height, width} : new int[]{width, height});
        } else {
            throw new IOException("object " + node + " is no page tree node");
        }
    }

    /** A rectangle [x1 y1 x2 y2] (given as an array or a reference to one), normalised. */
    private static float[] rect(Map<String, String> objects, String value) throws IOException {
        String[] n = deref(objects, value).replaceAll("[\\[\\]]", " ").trim().split("\\s+");
        if (n.length != 4) throw new IOException("bad rectangle " + value);
        float[] r = new float[4];
        for (int i = 0; i < 4; i++) r[i] = Float.parseFloat(n[i]);
        return new float[]{Math.min(r[0], r[2]), Math.min(r[1], r[3]), Math.max(r[0], r[2]), Math.max(r[1], r[3])};
    }

    private static String deref(Map<String, String> objects, String value) throws IOException {
        Matcher ref = Pattern.compile("^" + REF + "$").matcher(value.trim());
        if (!ref.matches()) return value;
        String target = objects.get(ref.group(1));
        if (target == null) throw new IOException("object " + ref.group(1) + " missing");
        return target.trim();
    }

    /** The first group of the pattern's last match in the text, or null. */
    private static String last(String text, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(text);
        String found = null;
        while (m.find()) found = m.group(1);
        return found;
    }

    /** A page of the document: its size as read, drawn as a plain white page. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int index;
        private int[] size;
        private boolean closed;

        @Implementation
        protected void __constructor__(PdfRenderer document, int index) {
            this.index = index;
            size = ((ShadowPdfRenderer) Shadow.extract(document)).pages.get(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (closed) throw new IllegalStateException("Already closed");
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) throw new IllegalArgumentException("Unsupported pixel format");
            Rect clip = destClip != null ? new Rect(destClip) : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            if (!clip.intersect(0, 0, destination.getWidth(), destination.getHeight())) return;
            int[] white = new int[clip.width() * clip.height()];
            Arrays.fill(white, Color.WHITE);
            destination.setPixels(white, 0, clip.width(), clip.left, clip.top, clip.width(), clip.height());
        }

        @Implementation
        protected void close() {
            if (closed) throw new IllegalStateException("Already closed");
            closed = true;
        }

        /** The finalizer's step: nothing native to release. */
        @Implementation
        protected void doClose() {
            closed = true;
        }
    }
}
