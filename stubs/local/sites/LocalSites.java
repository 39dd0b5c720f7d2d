// Local sites: one loopback HTTP server that plays the three web sites the app calls, answering from a media folder.
//
// start(mediaDir, infoUp, pageUp, templatesUp) serves, on http://127.0.0.1:<free port>, with a site that is not up
// answering 503:
//   GET  /napi?type=info&video_url=<link>     video info JSON (status 1 and its formats; status 0, no formats, if unknown)
//   POST /yt-shorts/ (form field videoUrl)     download page HTML, one "Video + Audio <quality>" option per muxed file
//   POST /api/v5/get-cat-templates/?sort_by=..&cat_id=..   templates JSON (sort_by=random shuffles; any cat_id lists all)
//   GET  /media/<path>                          the bytes of a file under mediaDir, with Content-Length
// A link's id is its v query parameter, or else its last path segment. Video <id> is the files <id>_<quality>.mp4 in
// mediaDir, with an optional <id>.png/.jpg/.jpeg thumbnail. Templates are the .mp4 files in mediaDir/templates, with an
// optional same-named .png/.jpg/.jpeg thumbnail. Sizes and codecs are read from the files: an mp4's tracks are walked
// (moov/trak/mdia/minf/stbl): the tkhd box gives a track's width and height (a track with a size is video), the first
// stsd entry its codec (e.g. avc1, mp4a); a missing track reads as codec "none" and a missing size is left out. Image
// sizes come from the image header (javax.imageio). Answer URLs point at this server, so they work with or without the
// app.sites property, which start() sets to the base URL and stop() clears.
package local.sites;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public final class LocalSites {
    private static final Gson JSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService threads;
    private static File media;
    private static String base;

    // Starts the server (stopping a running one), sets app.sites and returns the base URL http://127.0.0.1:<port>.
    public static synchronized String start(File mediaDir, boolean infoUp, boolean pageUp, boolean templatesUp) {
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        media = mediaDir.getAbsoluteFile();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/napi", ex -> answer(ex, infoUp, "application/json", LocalSites::info));
        server.createContext("/yt-shorts/", ex -> answer(ex, pageUp, "text/html; charset=utf-8", LocalSites::page));
        server.createContext("/api/v5/get-cat-templates/", ex -> answer(ex, templatesUp, "application/json", LocalSites::templates));
        server.createContext("/media/", LocalSites::file);
        threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "local-sites");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(threads);
        server.start();
        System.setProperty("app.sites", base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            threads.shutdownNow();
            server = null;
            System.clearProperty("app.sites");
        }
    }

    private static void answer(HttpExchange ex, boolean up, String type, Function<HttpExchange, String> site) throws IOException {
        try {
            if (up) {
                send(ex, 200, type, site.apply(ex).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 503, "text/plain", "Service unavailable".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void file(HttpExchange ex) throws IOException {
        File file = new File(media, ex.getRequestURI().getPath().substring("/media/".length())).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(media.getCanonicalPath() + File.separator)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ex.getResponseHeaders().set("Content-Type", file.getName().endsWith(".mp4") ? "video/mp4"
                : type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, file.length() > 0 ? file.length() : -1);
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    // GET /napi?type=info&video_url=<link>; the link is the rest of the query, so its own & and = stay in it.
    private static String info(HttpExchange ex) {
        String query = ex.getRequestURI().getRawQuery();
        int at = query == null ? -1 : query.indexOf("video_url=");
        String link = at < 0 ? "" : URLDecoder.decode(query.substring(at + "video_url=".length()), StandardCharsets.UTF_8);
        String id = idOf(link);
        Map<String, Object> data = map("id", id);
        List<Object> formats = new ArrayList<>();
        for (File file : videoFiles(id)) {
            Mp4 mp4 = Mp4.probe(file);
            formats.add(map("format_id", qualityOf(file, id), "format_note", qualityOf(file, id), "ext", "mp4",
                    "url", url(file), "width", mp4.width, "height", mp4.height, "vcodec", mp4.vcodec, "acodec", mp4.acodec,
                    "filesize", file.length() <= Integer.MAX_VALUE ? (Object) (int) file.length() : null, "protocol", "http"));
        }
        data.put("formats", formats);
        if (formats.isEmpty()) {
            return JSON.toJson(map("status", 0, "msg", "Video not found", "data", data));
        }
        File thumb = image(new File(media, id));
        int[] size = imageSize(thumb);
        data.putAll(map("title", id, "fulltitle", id, "display_id", id, "webpage_url", link, "ext", "mp4",
                "thumbnail", thumb == null ? null : url(thumb)));
        data.put("thumbnails", thumb == null ? List.of() : List.of(map("id", "0", "url", url(thumb),
                "width", size == null ? null : size[0], "height", size == null ? null : size[1],
                "resolution", size == null ? null : size[0] + "x" + size[1])));
        return JSON.toJson(map("status", 1, "msg", "ok", "data", data));
    }

    // POST /yt-shorts/ with form field videoUrl: the page HtmlScrapeCallback walks.
    private static String page(HttpExchange ex) {
        String link = "";
        try {
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("videoUrl")) {
                    link = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String id = idOf(link);
        List<File> files = videoFiles(id);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Download</title></head><body>"
                + "<div class=\"container\"><div class=\"row\"><div class=\"col-12 col-lg-6\">\n");
        if (files.isEmpty()) {
            html.append("<p>Video not found</p>\n");
        } else {
            File thumb = image(new File(media, id));
            html.append("<h3>").append(escape(id)).append("</h3>\n<div><video controls")
                    .append(thumb == null ? "" : " poster=\"" + escape(url(thumb)) + "\"")
                    .append("><source src=\"").append(escape(url(files.get(0)))).append("\" type=\"video/mp4\"></video></div>\n")
                    .append("<ul class=\"list-group list-group-flush download-options\">\n");
            for (File file : files) {
                Mp4 mp4 = Mp4.probe(file);
                String kind = mp4.vcodec.equals("none") ? "Audio only" : mp4.acodec.equals("none") ? "Video only" : "Video + Audio";
                html.append("<li class=\"list-group-item bg-transparent d-flex justify-content-between\"><div>")
                        .append(kind).append(' ').append(escape(qualityOf(file, id)))
                        .append("</div><span class=\"download-link\"><a href=\"").append(escape(url(file)))
                        .append("\" download>Download</a></span></li>\n");
            }
            html.append("</ul>\n");
        }
        return html.append("</div></div></div></body></html>\n").toString();
    }

    // POST /api/v5/get-cat-templates/?sort_by=..&cat_id=..: ids number the templates in file-name order.
    private static String templates(HttpExchange ex) {
        File[] found = new File(media, "templates").listFiles((dir, name) -> name.endsWith(".mp4"));
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        files.sort(null);
        List<Map<String, Object>> templates = new ArrayList<>();
        for (File file : files) {
            Mp4 mp4 = Mp4.probe(file);
            String name = file.getName().substring(0, file.getName().length() - 4);
            File thumb = image(new File(file.getParentFile(), name));
            templates.add(map("id", templates.size() + 1, "title", name, "width", mp4.width, "height", mp4.height,
                    "video_url", url(file), "thumb_url", thumb == null ? null : url(thumb),
                    "created_at", Instant.ofEpochMilli(file.lastModified()).toString()));
        }
        String query = ex.getRequestURI().getQuery();
        if (query != null && Arrays.asList(query.split("&")).contains("sort_by=random")) {
            Collections.shuffle(templates);
        }
        return JSON.toJson(map("status", true, "message", "ok", "data", map("templates", templates)));
    }

    private static String idOf(String link) {
        Matcher v = Pattern.compile("[?&]v=([^&#]+)").matcher(link);
        if (v.find()) {
            return v.group(1);
        }
        String path = link.trim().replaceAll("[?#].*", "").replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static List<File> videoFiles(String id) {
        Pattern name = Pattern.compile(Pattern.quote(id) + "_[^_/\\\\]+\\.mp4");
        File[] found = id.isEmpty() ? null : media.listFiles((dir, file) -> name.matcher(file).matches());
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        files.sort(null);
        return files;
    }

    private static String qualityOf(File file, String id) {
        return file.getName().substring(id.length() + 1, file.getName().length() - 4);
    }

    private static File image(File stem) {
        for (String ext : new String[] {".png", ".jpg", ".jpeg"}) {
            File file = new File(stem.getPath() + ext);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static int[] imageSize(File file) {
        if (file != null) {
            try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
                Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
                if (readers.hasNext()) {
                    ImageReader reader = readers.next();
                    reader.setInput(in);
                    return new int[] {reader.getWidth(0), reader.getHeight(0)};
                }
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    private static String url(File file) {
        StringBuilder url = new StringBuilder(base).append("/media");
        for (String part : media.toPath().relativize(file.toPath()).toString().split("[/\\\\]")) {
            url.append('/').append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return url.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    // What an mp4's tracks say: the first video track's size (null when none) and the first video and audio codecs.
    private static final class Mp4 {
        Integer width;
        Integer height;
        String vcodec = "none";
        String acodec = "none";

        static Mp4 probe(File file) {
            Mp4 mp4 = new Mp4();
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                mp4.walk(in, 0, in.length(), new int[2]);
            } catch (IOException e) {
                return mp4;
            }
            return mp4;
        }

        private void walk(RandomAccessFile in, long pos, long end, int[] track) throws IOException {
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                String type = fourcc(in);
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header || pos + size > end) {
                    return;
                }
                switch (type) {
                    case "moov", "mdia", "minf", "stbl" -> walk(in, pos + header, pos + size, track);
                    case "trak" -> walk(in, pos + header, pos + size, new int[2]);
                    case "tkhd" -> {
                        in.seek(pos + size - 8);
                        track[0] = in.readInt() >>> 16;
                        track[1] = in.readInt() >>> 16;
                        if (track[0] > 0 && width == null) {
                            width = track[0];
                            height = track[1];
                        }
                    }
                    case "stsd" -> {
                        in.seek(pos + header + 12);
                        String codec = fourcc(in);
                        if (track[0] > 0 && vcodec.equals("none")) {
                            vcodec = codec;
                        } else if (track[0] == 0 && acodec.equals("none")) {
                            acodec = codec;
                        }
                    }
                    default -> {
                    }
                }
                pos += size;
            }
        }

        private static String fourcc(RandomAccessFile in) throws IOException {
            byte[] type = new byte[4];
            in.readFully(type);
            return new String(type, StandardCharsets.ISO_8859_1);
        }
    }
}
