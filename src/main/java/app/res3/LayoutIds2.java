/*
 * Holds two named int identifiers as public, non-final static fields, with no instances.
 */
package app.res3;

public final class LayoutIds2 {

    public static int refresh_header = 2131689472;
    public static int video_refresh_header = 2131689475;

    private LayoutIds2() {
    }
}
