// Stand-in for the analytics SDK's com.umeng.analytics.MobclickAgent (not served): how pages are counted,
// kept in memory. Nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
