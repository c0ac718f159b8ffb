/*
 * Plain request holder whose public fields a JSON serializer writes out as the body; any field
 * left unset stays null, false or 0.
 */
package com.dralador.basegpt.model;

/** Request body posted to the app's server. */
public class Prompt {
    public String deviceId;
    public String text;
    public String imagePrompt;
    public String token;
    public String email;
    public String proUserToken;
    public String proUserId;
    public String app;
    public String style;
    public String quality;
    public String imageToProcess;
    public boolean isProUser;
    public int page;

    public Prompt() {
    }
}
