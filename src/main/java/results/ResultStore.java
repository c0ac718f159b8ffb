package results;

import java.util.ArrayList;

/** Keeps the addresses of the images generated in this session, newest last. */
public final class ResultStore {
    public static ResultStore instance;
    public final ArrayList<String> imageUrls = new ArrayList<>();

    public ResultStore() {
    }

    public synchronized void add(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            imageUrls.add(imageUrl);
        }
    }
}
