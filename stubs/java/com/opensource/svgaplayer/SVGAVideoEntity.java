/*
 * Stand-in for SVGAPlayer-Android com.opensource.svgaplayer.SVGAVideoEntity: a downloaded animation (its bytes are
 * kept, not decoded).
 */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    private final URL source;
    private final byte[] data;

    SVGAVideoEntity(URL source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ", " + data.length + " bytes)";
    }
}
