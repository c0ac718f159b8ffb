// Stand-in for Glide's Key: compile-level only.
package options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void update(MessageDigest messageDigest);
}
