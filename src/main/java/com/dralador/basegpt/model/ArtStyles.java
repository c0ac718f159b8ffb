/*
 * Plain data holder for a set of art styles: a public list of entries, each with a name, a sample
 * image address and a string list, plus no-argument constructors and getters and setters so a
 * mapper can fill it.
 */
package com.dralador.basegpt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Art styles as stored in the ArtStyles / ArtStylesMidjourney collections; one document per style.
 */
public class ArtStyles {
    /**
     * Starts empty rather than null, so readers can iterate before any style is added.
     */
    public List<ArtStyle> styles = new ArrayList<>();

    public ArtStyles() {
    }

    public static class ArtStyle {
        public String style;
        public String imageSampleUrl;
        public List<String> list;

        public ArtStyle() {
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getImageSampleUrl() {
            return imageSampleUrl;
        }

        public void setImageSampleUrl(String imageSampleUrl) {
            this.imageSampleUrl = imageSampleUrl;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
