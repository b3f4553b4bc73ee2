package app.text;

import java.nio.charset.StandardCharsets;

/** String to bytes for the codecs in app.codec. */
public final class StringCodec {
    private StringCodec() {
    }

    /** The UTF-8 bytes of {@code text}; null stays null. */
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
