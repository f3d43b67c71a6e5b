/*
 * Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache by danikula, a
 * JCenter library no registry here serves), with just the members the app calls. A small caching
 * proxy on the loopback address: for a url not cached yet, getProxyUrl gives a local URL; a request
 * to it fetches the url (passing on a Range header) and streams it back, and a complete download is
 * kept in the app's cache dir (video-cache), written under a temporary name and renamed when whole.
 * Once it is there, getProxyUrl gives that file's URI. maxCacheSize bounds the cache: the least
 * recently used files are deleted. Every thread is a daemon and nothing runs on the main looper.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class HttpProxyCacheServer {
    private static final String[] PASSED_HEADERS = {"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"};

    private final File dir;
    private final long maxSize;
    private final ServerSocket socket;

    private HttpProxyCacheServer(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
        dir.mkdirs();
        try {
            socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress()); // a free port
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        daemon(this::acceptLoop, "video-cache-proxy");
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis()); // used now: the last to go
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the proxy's socket: its accept loop ends, and requests already taken finish. */
    public void shutdown() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable work, String name) {
        Thread t = new Thread(work, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket client = socket.accept();
                daemon(() -> serve(client), "video-cache-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request: GET|HEAD /<url-encoded original url>, answered from the origin. */
    private void serve(Socket client) {
        File part = null;
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
                if (h.regionMatches(true, 0, "Range:", 0, 6)) range = h.substring(6).trim();
            }
            String url = URLDecoder.decode(request[1].substring(1), "UTF-8");
            HttpURLConnection origin = (HttpURLConnection) new URL(url).openConnection();
            origin.setRequestMethod(request[0]);
            if (range != null) origin.setRequestProperty("Range", range);
            int code = origin.getResponseCode();
            StringBuilder head = new StringBuilder("HTTP/1.1 " + code + " " + origin.getResponseMessage() + "\r\n");
            for (String name : PASSED_HEADERS) {
                String value = origin.getHeaderField(name);
                if (value != null) head.append(name).append(": ").append(value).append("\r\n");
            }
            OutputStream out = c.getOutputStream();
            out.write(head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            File done = cacheFile(url);
            if (range == null && code == 200 && request[0].equals("GET")) part = File.createTempFile(done.getName(), ".part", dir);
            long total = 0;
            byte[] buf = new byte[16 * 1024];
            try (InputStream body = code < 400 ? origin.getInputStream() : origin.getErrorStream();
                 OutputStream copy = part != null ? new FileOutputStream(part) : null) {
                for (int n; body != null && (n = body.read(buf)) != -1; total += n) {
                    out.write(buf, 0, n);
                    if (copy != null) copy.write(buf, 0, n);
                }
            }
            out.flush();
            long length = origin.getContentLengthLong();
            if (part != null && (length < 0 || total == length) && part.renameTo(done)) {
                part = null;
                trim();
            }
        } catch (IOException | RuntimeException e) {
            // the player left or the origin failed: nothing incomplete is kept
        } finally {
            if (part != null) part.delete();
        }
    }

    /** Deletes the least recently used files until the cache fits maxCacheSize. */
    private void trim() {
        synchronized (HttpProxyCacheServer.class) {
            File[] files = dir.listFiles((d, name) -> !name.endsWith(".part"));
            if (files == null) return;
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            long total = 0;
            for (File f : files) total += f.length();
            for (int i = 0; total > maxSize && i < files.length; i++) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%040x", new BigInteger(1, hash)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final File dir;
        private long maxSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            dir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(dir, maxSize);
        }
    }
}
