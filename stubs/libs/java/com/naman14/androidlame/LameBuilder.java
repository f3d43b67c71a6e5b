/*
 * Stand-in for com.naman14.androidlame.LameBuilder (AndroidLame by naman14, a JitPack library no
 * registry here serves). Collects the settings AndroidLame uses; quality settings are accepted and
 * have no effect, because the stand-in encoder writes uncompressed PCM (see AndroidLame).
 */
package com.naman14.androidlame;

public class LameBuilder {

    public int inSampleRate = 44100;
    public int outSampleRate = 0;
    public int outChannel = 2;
    public int quality = 5;
    public int vbrQuality = 5;

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    /**
     * 0 keeps the input rate.
     */
    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannel) {
        this.outChannel = outChannel;
        return this;
    }

    public LameBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public LameBuilder setVbrQuality(int vbrQuality) {
        this.vbrQuality = vbrQuality;
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
