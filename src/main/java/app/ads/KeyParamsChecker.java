/*
 * Key parameter check whose constructor maps the key format's hash type through
 * HashTypeSwitchMap.ORDINALS; an ordinal outside that table throws ArrayIndexOutOfBoundsException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KeyParamsChecker extends BaseKeyParams {

    public KeyParamsChecker(KeyFormat keyFormat) throws GeneralSecurityException {
        int hashIndex = HashTypeSwitchMap.ORDINALS[enums.EnumOrdinals.ordinal(keyFormat.hashType)];
    }
}
