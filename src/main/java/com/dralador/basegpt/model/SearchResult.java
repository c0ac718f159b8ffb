package com.dralador.basegpt.model;

/** The readable text of a search result page. */
public class SearchResult {
    public String title;
    public String content;
    public String url;
    public String lang;

    public SearchResult() {
    }
}
