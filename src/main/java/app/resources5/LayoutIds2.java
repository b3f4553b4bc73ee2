/*
 * Static integer identifiers for three layouts; the class cannot be instantiated.
 */
package app.resources5;

public final class LayoutIds2 {
    public static int refresh_header = 0x7f0f0000;

    public static int style1_refresh_header = 0x7f0f0001;

    public static int tts_loading = 0x7f0f0002;

    private LayoutIds2() {
    }
}
