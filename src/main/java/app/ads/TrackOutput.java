/*
 * Sink for one media track: callers set its formats, read data into it through readData or
 * readSample, and report each sample's time, flags, size, offset and crypto data with
 * outputSample.
 */
package app.ads;

import java.io.IOException;

public interface TrackOutput {
    void setFormat(SampleBuffer format, int i);

    int readData(SampleReader input, int length, boolean z) throws IOException;

    int readSample(SampleReader input, int length, boolean z) throws IOException;


    void setSecondaryFormat(SampleBuffer format1, int j);

    void outputSample(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    void setCryptoData(TrackFormat format);


}
