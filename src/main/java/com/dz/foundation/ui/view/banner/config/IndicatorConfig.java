/*
 * Holds the indicator's margins in px. The constructors fan out from no argument (all 0), to one
 * value for every side, to four separate sides.
 */
package com.dz.foundation.ui.view.banner.config;

/** Where the banner's indicator sits. */
public class IndicatorConfig {

    /** Margins of the indicator, in px. */
    public static class Margins {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public Margins() {
            this(0);
        }

        /**
         * For example, Margins(8) sets 8px on all four sides.
         */
        public Margins(int margin) {
            this(margin, margin, margin, margin);
        }

        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }
}
