package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Xiaomi MiPush SDK's MiPushMessage (the SDK is not served by any registry; push
 * is not rebuilt): a pushed message, its title and content, its key/value extras and whether it
 * was shown as a notification.
 */
public class MiPushMessage implements Serializable {

    private String title;
    private String content;
    private Map<String, String> extra = new HashMap<>();
    private boolean notified;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra == null ? new HashMap<String, String>() : extra;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", content=" + content + ", notified=" + notified + ", extra=" + extra + "}";
    }
}
