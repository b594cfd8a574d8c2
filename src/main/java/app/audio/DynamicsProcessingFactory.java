/*
 * Thin static wrappers over Android's DynamicsProcessing for a two-channel effect. The config
 * builder sizes the pre-EQ and multiband stages. Factory methods create the 3-band EQ and
 * compressor stages, their bands, and the limiter. The setters place bands by index and then push
 * each stage to all channels. EffectBundle builds the config first, creates the effect with
 * newDynamicsProcessing, then applies the limiter, pre-EQ and compressor, filling each stage's
 * bands before pushing it.
 */
package app.audio;

import android.media.audiofx.DynamicsProcessing;

/**
 * Static wrappers around Android {@link DynamicsProcessing} API calls; callers must verify
 * API 28+ before invoking.
 */
public abstract class DynamicsProcessingFactory {

    public static DynamicsProcessing.Config.Builder newConfigBuilder(int preEqBands, int mbcBands, boolean preEqInUse, boolean mbcInUse) {
        // Frequency-resolution variant, 2 channels, post-EQ off with 0 bands, and limiter on. When a
        // stage is off, callers pass 0 bands.
        return new DynamicsProcessing.Config.Builder(DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION, 2, preEqInUse, preEqBands, mbcInUse, mbcBands, false, 0, true);
    }

    public static DynamicsProcessing.Eq newPreEq(boolean enabled) {
        // The first argument is in-use and the second is enabled, with 3 bands. This must match the
        // band count given to the config builder.
        return new DynamicsProcessing.Eq(true, enabled, 3);
    }

    public static void beforeMbc() {}

    public static void beforePreEq() {}

    public static DynamicsProcessing.Mbc newMbc(boolean enabled) {
        // Arguments are in-use, enabled, and 3 bands, which must equal the mbcBands count given to
        // newConfigBuilder.
        return new DynamicsProcessing.Mbc(true, enabled, 3);
    }

    public static void beforeConfig() {}

    public static void beforeMbcBand() {}

    public static void setMbcBand1(DynamicsProcessing.Mbc mbc, DynamicsProcessing.MbcBand band) {
        mbc.setBand(1, band);
    }

    public static DynamicsProcessing.MbcBand newMbcBand20kHz(float postGain) {
        // Arguments in order: cutoff Hz, attack 3 ms, release 60 ms, ratio 2.5, threshold -28 dB,
        // knee 6 dB, noise gate -90 dB, expander ratio 1, pre-gain 0, then the caller's post-gain;
        // the three compressor bands differ only in cutoff, attack and release.
        return new DynamicsProcessing.MbcBand(true, 20000.0f, 3.0f, 60.0f, 2.5f, -28.0f, 6.0f, -90.0f, 1.0f, 0.0f, postGain);
    }

    public static DynamicsProcessing.MbcBand newMbcBand250(float postGain) {
        return new DynamicsProcessing.MbcBand(true, 250.0f, 8.0f, 100.0f, 2.5f, -28.0f, 6.0f, -90.0f, 1.0f, 0.0f, postGain);
    }

    public static void afterConfig() {}

    public static DynamicsProcessing.Limiter newLimiter(float threshold_db, float gain_db) {
        // Arguments are in-use, enabled, link group 0, attack 1 ms, release 60 ms, ratio 10, then
        // threshold and post-gain; for example, EffectBundle with gain 6 and no compressor passes
        // threshold -7 dB and post-gain 6.
        return new DynamicsProcessing.Limiter(true, true, 0, 1.0f, 60.0f, 10.0f, threshold_db, gain_db);
    }

    public static void setInputGain(DynamicsProcessing.Channel channel, float gain_db) {
        channel.setInputGain(gain_db);
    }

    public static DynamicsProcessing.EqBand newBand20kHz(float gain_db) {
        return new DynamicsProcessing.EqBand(true, 20000.0f, gain_db);
    }

    public static void beforeEqBand() {}

    public static DynamicsProcessing.Channel getChannel(DynamicsProcessing dp, int idx) {
        return dp.getChannelByChannelIndex(idx);
    }

    public static DynamicsProcessing.MbcBand newMbcBand4kHz(float postGain) {
        return new DynamicsProcessing.MbcBand(true, 4000.0f, 5.0f, 90.0f, 2.5f, -28.0f, 6.0f, -90.0f, 1.0f, 0.0f, postGain);
    }

    public static void setChannelTo(DynamicsProcessing dp, int channelIndex, DynamicsProcessing.Channel channel) {
        dp.setChannelTo(channelIndex, channel);
    }

    public static void setPreEqAllChannels(DynamicsProcessing dp, DynamicsProcessing.Eq preEq) {
        dp.setPreEqAllChannelsTo(preEq);
    }

    public static void setPreEqBand0(DynamicsProcessing.Eq eq, DynamicsProcessing.EqBand band) {
        eq.setBand(0, band);
    }

    public static DynamicsProcessing newDynamicsProcessing(int audioSessionId, DynamicsProcessing.Config config) {
        // The first argument is priority 0; the session id attaches the effect to that audio
        // session.
        return new DynamicsProcessing(0, audioSessionId, config);
    }

    public static void setLimiterAllChannels(DynamicsProcessing dp, DynamicsProcessing.Limiter limiter) {
        dp.setLimiterAllChannelsTo(limiter);
    }

    public static void beforeLimiter() {}

    public static DynamicsProcessing.EqBand newBand4kHz() {
        // Fixed at 0 dB, so the middle of the pre-EQ contour stays flat while the 300 Hz and 20
        // kHz bands rise with gain.
        return new DynamicsProcessing.EqBand(true, 4000.0f, 0.0f);
    }

    public static DynamicsProcessing.EqBand newBand300Hz(float gain_db) {
        return new DynamicsProcessing.EqBand(true, 300.0f, gain_db);
    }

    public static void setPreEqBand2(DynamicsProcessing.Eq eq, DynamicsProcessing.EqBand band) {
        eq.setBand(2, band);
    }

    public static void setMbcBand2(DynamicsProcessing.Mbc mbc, DynamicsProcessing.MbcBand band) {
        mbc.setBand(2, band);
    }

    public static void releaseProcessing(DynamicsProcessing dp) {
        dp.release();
    }

    /**
     * Band indices 0 to 2 must stay below the 3 bands created by newPreEq; EffectBundle uses them
     * in rising cutoff order of 300 Hz, 4 kHz and 20 kHz.
     */
    public static void setPreEqBand1(DynamicsProcessing.Eq eq, DynamicsProcessing.EqBand band) {
        eq.setBand(1, band);
    }

    public static void setMbcAllChannels(DynamicsProcessing dp, DynamicsProcessing.Mbc mbc) {
        dp.setMbcAllChannelsTo(mbc);
    }
}
