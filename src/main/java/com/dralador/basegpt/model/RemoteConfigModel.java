package com.dralador.basegpt.model;

/**
 * The RemoteConfig document. Fields missing from a read (e.g. the fallback JSON) keep these
 * initial values, the same defaults as RemoteConfig, so a failed read never sets the limit to 0.
 */
public class RemoteConfigModel {
    public boolean showProDisclaimer = true;
    public int maxDailyImageTextToImage = 10;
    public int maxImagePrompt;
    public int maxDailyTextPrompt;
    public int maxDailyTextPromptPro;
    public int maxDailyImagePromptPro;

    public RemoteConfigModel() {
    }
}
