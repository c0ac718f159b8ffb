package com.dralador.basegpt.model;

/** One stored question and answer; the list is kept as JSON under the "history" preference. */
public class History {
    public String question;
    public String answer;
    public long date;

    public History() {
    }
}
