package app.menu;

import android.media.audiofx.DynamicsProcessing;

/**
 * Static wrappers around Android {@link DynamicsProcessing} calls, the siblings of
 * app.audio.DynamicsProcessingFactory; callers must verify API 28+ before invoking.
 */
public abstract class DynamicsProcessingHelper {

    public static DynamicsProcessing.Config buildConfig(DynamicsProcessing.Config.Builder builder) {
        return builder.build();
    }

    /**
     * The instance must not be released yet when this is called.
     */
    public static void setEnabled(DynamicsProcessing dp, boolean enabled) {
        dp.setEnabled(enabled);
    }

    public static void finishBuild(DynamicsProcessing dp) {
        // A new instance stays off, like the other effects in EffectBundle.create, until setGain
        // engages it through syncDpEnabled.
        dp.setEnabled(false);
    }

    /**
     * Replaces band 0 of the multiband compressor only; the other bands keep their settings.
     */
    public static void setMbcBand0(DynamicsProcessing.Mbc mbc, DynamicsProcessing.MbcBand band) {
        mbc.setBand(0, band);
    }
}
