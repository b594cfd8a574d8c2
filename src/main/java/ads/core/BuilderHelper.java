package ads.core;

import ads_mobile_sdk.ProtoEnum;

/** Small shared helpers: log tags, the rewarded-ad error mapping and a proto enum lookup. */
public final class BuilderHelper {

    /** prefix + value + suffix, e.g. "EffectBundle[42]". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * AdsManager reports 1 (no ad ready, or the show failed), 2 (closed before the reward) and 3
     * (no consent). UnlockCallback toasts kind 1 as "not ready", opens the privacy options for
     * kind 2 and gives any other kind the generic toast.
     */
    public static int mapErrorCode(int code) {
        // AdsManager's 2 maps to 0, so it gets the generic toast, and its 3 maps to 2, which opens
        // the privacy options.
        switch (code) {
            case 1: return 1;
            case 3: return 2;
            default: return 0;
        }
    }

    /** The proto enum value with this number; unknown numbers read as UNRECOGNIZED. */
    public static ProtoEnum convert(int number) {
        // forNumber gives null for numbers it does not know.
        ProtoEnum value = ProtoEnum.forNumber(number);
        return value != null ? value : ProtoEnum.UNRECOGNIZED;
    }
}
