package com.umeng.socialize.media;

/**
 * Stand-in for UMeng's shared web page (UMWeb; UMeng's share SDK is not served by any registry
 * here): link, title, description and thumbnail of the page a ShareAction sends.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    /** setTitle */
    public void b(String title) {
        this.title = title;
    }

    /** setDescription */
    public void a(String description) {
        this.description = description;
    }

    /** setThumb. The thumbnail stays with the page: a plain-text share carries no picture. */
    public void a(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
