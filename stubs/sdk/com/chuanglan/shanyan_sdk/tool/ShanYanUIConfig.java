// Stand-in for the one-key sign-in SDK: look of its authorisation page; kept only so callers can build it (the page never opens).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    private final List<View> customViews;

    private ShanYanUIConfig(List<View> customViews) {
        this.customViews = customViews;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    /** Detaches the custom views from any parent they were given. */
    public void remove() {
        for (View v : customViews) {
            if (v != null && v.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) v.getParent()).removeView(v);
            }
        }
    }

    /** Click hook for a custom view. */
    public interface ShanYanCustomInterface {
        void onClick(android.content.Context context, View view);
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();

        /**
         * Like every setter in this builder except addCustomView, this one ignores its argument
         * and only returns the builder, whereas the SDK applies each setting to its authorisation
         * page.
         */
        public Builder setLoadingView(android.view.View v) {
            return this;
        }

        public Builder setTextSizeIsdp(boolean b) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) {
            return this;
        }

        public Builder setNavText(String s) {
            return this;
        }

        public Builder setNavTextSize(int i) {
            return this;
        }

        public Builder setNavTextBold(boolean b) {
            return this;
        }

        public Builder setNavTextColor(int c) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable d) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int i) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int i) {
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int i) {
            return this;
        }

        public Builder setLogoOffsetY(int i) {
            return this;
        }

        public Builder setLogoWidth(int i) {
            return this;
        }

        public Builder setLogoHeight(int i) {
            return this;
        }

        public Builder setLogoImgPath(Drawable d) {
            return this;
        }

        public Builder setNumFieldOffsetY(int i) {
            return this;
        }

        public Builder setNumberSize(int i) {
            return this;
        }

        public Builder setNumberBold(boolean b) {
            return this;
        }

        public Builder setNumberColor(int c) {
            return this;
        }

        public Builder setSloganHidden(boolean b) {
            return this;
        }

        public Builder setSloganOffsetY(int i) {
            return this;
        }

        public Builder setSloganTextSize(int i) {
            return this;
        }

        public Builder setSloganTextColor(int c) {
            return this;
        }

        public Builder setLogBtnTextSize(int i) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean b) {
            return this;
        }

        public Builder setLogBtnText(String s) {
            return this;
        }

        public Builder setLogBtnOffsetY(int i) {
            return this;
        }

        public Builder setLogBtnHeight(int i) {
            return this;
        }

        public Builder setLogBtnWidth(int i) {
            return this;
        }

        public Builder setLogBtnTextColor(int c) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable d) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setCheckBoxTipDisable(boolean b) {
            return this;
        }

        public Builder setCheckBoxWH(int w, int h) {
            return this;
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return this;
        }

        public Builder setCheckBoxMargin(int l, int t, int r, int b) {
            return this;
        }

        public Builder setPrivacyState(boolean b) {
            return this;
        }

        public Builder setPrivacyOffsetY(int i) {
            return this;
        }

        public Builder setPrivacyOffsetX(int i) {
            return this;
        }

        public Builder setPrivacyTextSize(int i) {
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean b) {
            return this;
        }

        public Builder setPrivacyTextLineSpacing(float add, float mult) {
            return this;
        }

        public Builder setAppPrivacyColor(int normal, int link) {
            return this;
        }

        public Builder setPrivacyNameUnderline(boolean b) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            return this;
        }

        public Builder setPrivacySmhHidden(boolean b) {
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean b) {
            return this;
        }

        public Builder setPrivacyActivityEnabled(boolean b) {
            return this;
        }

        /**
         * Only the view is kept; finishOnClick, landscape and the listener are dropped, so the
         * listener is never called, whereas the SDK calls it on clicks on the view.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(customViews);
        }
    }
}
