package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shipped data set (stubs/server/data/*.json): books with chapters, dramas with episodes, channels, users, config. */
final class Data {
    final Map<String, JsonObject> books = new LinkedHashMap<>();
    final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    /** Short stories (books.json "stories"): read in the reader, kept out of the book lists. */
    final Map<String, JsonObject> stories = new LinkedHashMap<>();
    final JsonObject channels;
    final JsonObject users;
    final JsonObject config;

    private Data(Path dir) {
        JsonObject bookFile = read(dir, "books.json");
        for (JsonElement b : bookFile.getAsJsonArray("books")) {
            books.put(b.getAsJsonObject().get("bookId").getAsString(), b.getAsJsonObject());
        }
        if (bookFile.has("stories")) {
            for (JsonElement b : bookFile.getAsJsonArray("stories")) {
                stories.put(b.getAsJsonObject().get("bookId").getAsString(), b.getAsJsonObject());
            }
        }
        for (JsonElement d : read(dir, "dramas.json").getAsJsonArray("dramas")) {
            dramas.put(d.getAsJsonObject().get("bookId").getAsString(), d.getAsJsonObject());
        }
        channels = read(dir, "channels.json");
        users = read(dir, "users.json");
        config = read(dir, "config.json");
    }

    static Data load(Path dir) {
        return new Data(dir);
    }

    /** {@code -Dstub.server.data=...}, else {@code stubs/server/data} under the working directory or a parent of it. */
    static Path defaultDir() {
        String prop = System.getProperty("stub.server.data");
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path here = Paths.get("").toAbsolutePath();
        for (Path p = here; p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        return here.resolve("stubs/server/data");
    }

    private static JsonObject read(Path dir, String name) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read " + dir.resolve(name), e);
        }
    }

    JsonObject book(String bookId) {
        JsonObject b = books.get(bookId);
        if (b == null) {
            b = stories.get(bookId);
        }
        return b != null ? b : dramas.get(bookId);
    }

    boolean isDrama(String bookId) {
        return dramas.containsKey(bookId);
    }

    /** Chapters of a book, or episodes of a drama. */
    List<JsonObject> chapters(String bookId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject b = book(bookId);
        if (b != null) {
            JsonArray arr = b.has("chapters") ? b.getAsJsonArray("chapters") : b.getAsJsonArray("episodes");
            for (JsonElement c : arr) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** The chapter's index in its book, or -1. */
    int chapterIndex(String bookId, String chapterId) {
        List<JsonObject> chs = chapters(bookId);
        for (int i = 0; i < chs.size(); i++) {
            if (chs.get(i).get("chapterId").getAsString().equals(chapterId)) {
                return i;
            }
        }
        return -1;
    }
}
