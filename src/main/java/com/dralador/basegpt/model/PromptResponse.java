package com.dralador.basegpt.model;

/** Answer of texttoimage/generateImageWithStyle: the image address and the wait ("0" = ready). */
public class PromptResponse {
    public String imageUrl;
    public String eta;

    public PromptResponse() {
    }
}
