// Stand-in for the app's REST backend (stubs/server): the media it serves, made in code at start
// (no binary files in git), and the two ciphers the app undoes: Base64(AES/CBC/PKCS5Padding) for
// course file paths, AES/CTR/NoPadding for downloaded file contents (both with IV "0000000000000000").
package standin.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Media {
    private Media() {}
    static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.US_ASCII);

    /** Base64(AES/CBC/PKCS5Padding(key, IV, link)), the form of Obj_Data.file.path for course files. */
    public static String encryptPath(String key, String link) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
            return Base64.getEncoder().encodeToString(c.doFinal(link.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The inverse of encryptPath (for tests). */
    public static String decryptPath(String key, String b64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** AES/CTR/NoPadding(key, IV) of the bytes; the same call decrypts. */
    public static byte[] ctr(String key, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
            return c.doFinal(data);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A mono 16-bit 8 kHz PCM WAV with a sine tone of the given length. */
    public static byte[] wav(int millis, int hz) {
        int rate = 8000, n = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }

    /** A three-page PDF, each page with a line of text and its number, written by hand with a correct xref table. */
    public static byte[] pdf(String text) {
        java.util.List<String> objs = new java.util.ArrayList<>(java.util.List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [4 0 R 6 0 R 8 0 R] /Count 3 >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        for (int page = 1; page <= 3; page++) {
            String stream = "BT /F1 18 Tf 40 100 Td (" + text.replaceAll("[()\\\\]", "") + " - " + page + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents " + (objs.size() + 2) + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            objs.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.size()];
        for (int i = 0; i < objs.size(); i++) {
            off[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : off) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A small solid-colour PNG whose colour follows the name, for images the seed data names. */
    public static byte[] png(String name) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x < 4 || y < 4) ? 0x333333 : c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A tiny valid MP4 (H.264 baseline, 32x32, 10 frames at 10 fps), written by hand: every
     *  macroblock is I_PCM, so no encoder is needed. */
    public static byte[] mp4() {
        int w = 32, h = 32, frames = 10;
        byte[] sps = nal(0x67, new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(w / 16 - 1).ue(h / 16 - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).trailing());
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int f = 0; f < frames; f++) {
            Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(f % 2).u(1, 0).u(1, 0).se(0).ue(1);
            for (int mb = 0; mb < (w / 16) * (h / 16); mb++) {
                b.ue(25).align();
                for (int i = 0; i < 256; i++) b.u(8, 40 + ((i % 16) * 8 + f * 12) % 180);
                for (int i = 0; i < 128; i++) b.u(8, i < 64 ? 90 + f * 8 : 160 - f * 6);
            }
            byte[] slice = nal(0x65, b.trailing());
            sizes[f] = slice.length + 4;
            mdat.write(slice.length >>> 24); mdat.write(slice.length >>> 16); mdat.write(slice.length >>> 8); mdat.write(slice.length);
            mdat.write(slice, 0, slice.length);
        }
        byte[] ftyp = box("ftyp", bytes("isom"), i32(0x200), bytes("isomiso2avc1mp41"));
        byte[] avcC = box("avcC", new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, i16(sps.length), sps, new byte[]{1}, i16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], i16(1), new byte[16], i16(w), i16(h), i32(0x00480000), i32(0x00480000), i32(0), i16(1),
                new byte[32], i16(0x18), i16(-1), avcC);
        byte[] matrix = concat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] stsz = concat(i32(0), i32(0), i32(frames));
        for (int s : sizes) stsz = concat(stsz, i32(s));
        final byte[] stszBody = stsz;
        java.util.function.IntFunction<byte[]> moovOf = off -> box("moov",
                box("mvhd", i32(0), i32(0), i32(0), i32(1000), i32(1000), i32(0x10000), i16(0x100), new byte[10], matrix, new byte[24], i32(2)),
                box("trak",
                        box("tkhd", i32(3), i32(0), i32(0), i32(1), i32(0), i32(1000), new byte[8], i16(0), i16(0), i16(0), i16(0), matrix, i32(w << 16), i32(h << 16)),
                        box("mdia",
                                box("mdhd", i32(0), i32(0), i32(0), i32(10), i32(frames), i16(0x55C4), i16(0)),
                                box("hdlr", i32(0), i32(0), bytes("vide"), new byte[12], bytes("VideoHandler"), new byte[1]),
                                box("minf",
                                        box("vmhd", i32(1), new byte[8]),
                                        box("dinf", box("dref", i32(0), i32(1), box("url ", i32(1)))),
                                        box("stbl",
                                                box("stsd", i32(0), i32(1), avc1),
                                                box("stts", i32(0), i32(1), i32(frames), i32(1)),
                                                box("stsc", i32(0), i32(1), i32(1), i32(frames), i32(1)),
                                                box("stsz", stszBody),
                                                box("stco", i32(0), i32(1), i32(off)))))));
        int moovLen = moovOf.apply(0).length;
        byte[] data = mdat.toByteArray();
        return concat(ftyp, moovOf.apply(ftyp.length + moovLen + 8), box("mdat", data));
    }

    /** A NAL unit with its header byte and emulation prevention applied to the payload. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) { o.write(3); zeros = 0; }
            o.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return o.toByteArray();
    }

    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;
        Bits u(int bits, int v) { for (int i = bits - 1; i >= 0; i--) bit((v >>> i) & 1); return this; }
        Bits ue(int v) { int x = v + 1, len = 32 - Integer.numberOfLeadingZeros(x); u(len - 1, 0); return u(len, x); }
        Bits se(int v) { return ue(v > 0 ? 2 * v - 1 : -2 * v); }
        Bits align() { while (n != 0) bit(0); return this; }
        byte[] trailing() { bit(1); align(); return out.toByteArray(); }
        private void bit(int b) { cur = (cur << 1) | b; if (++n == 8) { out.write(cur); cur = 0; n = 0; } }
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(i32(body.length + 8), bytes(type), body);
    }
    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.US_ASCII); }
    private static byte[] i32(int v) { return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }
    private static byte[] i16(int v) { return new byte[]{(byte) (v >>> 8), (byte) v}; }
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.write(p, 0, p.length);
        return o.toByteArray();
    }
}
