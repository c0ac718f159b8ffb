package com.dralador.basegpt.model;

/** An article as readability.js parses it from a page. */
public class Article {
    public String title;
    public String content;
    public String lang;

    public Article() {
    }
}
