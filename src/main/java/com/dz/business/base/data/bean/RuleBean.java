/*
 * Holds a rule page's title and body text, plus an optional nested pair of strings for the logout
 * confirmation. Every field is a nullable property with a plain getter and setter, and nothing
 * checks or derives values.
 */
package com.dz.business.base.data.bean;


/**
 * 规则说明：标题和规则正文；注销规则另带注销确认弹窗的文案（userInfoVo 的黑字和红字）。
 */
public class RuleBean extends BaseBean {
    private String title;
    private String rule;
    /**
     * Stays null unless set, so check it before calling getBlackWord or getRedWord.
     */
    private LogoutWords userInfoVo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }


    public LogoutWords getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(LogoutWords userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    /**
     * 注销确认弹窗的说明（黑字）和警示（红字）。
     */
    public static class LogoutWords extends BaseBean {
        /**
         * The two words are independent strings, and either may be null.
         */
        private String blackWord;
        private String redWord;

        public String getBlackWord() {
            return blackWord;
        }

        public void setBlackWord(String blackWord) {
            this.blackWord = blackWord;
        }

        public String getRedWord() {
            return redWord;
        }

        public void setRedWord(String redWord) {
            this.redWord = redWord;
        }
    }
}
