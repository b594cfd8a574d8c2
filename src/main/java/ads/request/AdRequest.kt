/*
 * Gathers the signals for one ad request into a single mutable object. Callers create an
 * AdRequest, fill whichever public fields apply and pass it on. The class has no logic of its own
 * beyond three small setters. Each field carries the string key written in the b_2 annotation
 * beside it. Nullable fields start as null to mean not set, while non-null ones start at 0, false,
 * an empty string or a fresh empty container. Nested holders such as device,
 * personallyIdentifiableInformation and sdkEnvironment are built with the request and filled in
 * place rather than replaced.
 */
package ads.request

import config.ParentAdConfig
import config.ParentCommonConfig
import android.os.Bundle
import f3.p_2
import f3.t
import g3.b_2
import kotlin.jvm.JvmField

class AdRequest {

    /**
     * Non-null with a default of the string "0", so it never reads as null or empty even when no
     * caller sets it.
     */
    @b_2("adid_p")
    @JvmField
    var publisherAdId : String = "0"

    /**
     * Declared val, so the list reference cannot be replaced; sizes are added to this same
     * instance, which starts empty.
     */
    @b_2("valid_ad_sizes")
    @JvmField
    val validAdSizes : ArrayList<AdSizeBundle> = ArrayList()

    @b_2("is_greater_than_max_allowed_banner_size")
    @JvmField var isGreaterThanMaxAllowedBannerSize : Boolean = false

    @b_2("rafmt")
    @JvmField var responseAdFormat : String? = null

    @b_2("inline_adaptive_slot")
    @JvmField var inlineAdaptiveSlot : Boolean? = null

    @b_2("format")
    @JvmField var adFormat : String? = null

    @b_2("fluid")
    @JvmField var fluidFormat : String? = null

    @b_2("sz")
    @JvmField var size : String? = null

    /**
     * The density and the screen and window sizes below default to zero, so a zero here cannot be
     * told apart from a value that was never filled in.
     */
    @b_2("u_sd")
    @JvmField var displayDensity : Float = 0F

    @b_2("sw")
    @JvmField var screenWidth : Int = 0

    @b_2("sh")
    @JvmField var screenHeight : Int = 0

    @b_2("u_w")
    @JvmField var windowWidth : Int  = 0

    @b_2("u_h")
    @JvmField var windowHeight : Int = 0

    @b_2("u_so")
    @JvmField var screenOrientation : String? = null

    @b_2("slotname")
    @JvmField var slotName : String = ""

    @b_2("rbv")
    @JvmField var reportBannerVisible : Boolean? = null

    @b_2("rbi")
    @JvmField var reportBannerIndex : Boolean? = null

    @b_2("start_signals_timestamp")
    @JvmField var startSignalsTimestamp : Long = 0

    @b_2("kw")
    @JvmField var keywords : ArrayList<String>? = null

    /**
     * The four sam edges are independent nullable ints, so any subset may be set while the rest
     * stay null.
     */
    @b_2("sam_l")
    @JvmField var samLeft : Int? = null

    @b_2("sam_t")
    @JvmField var samTop : Int? = null

    @b_2("sam_r")
    @JvmField var samRight : Int? = null

    @b_2("sam_b")
    @JvmField var samBottom : Int? = null

    /**
     * Each corner radius is set separately and stays null if unset; nothing here checks that all
     * four are given together.
     */
    @b_2("rc_tl")
    @JvmField var roundedCornerTopLeft : Int? = null

    @b_2("rc_tr")
    @JvmField var roundedCornerTopRight : Int? = null

    @b_2("rc_bl")
    @JvmField var roundedCornerBottomLeft : Int? = null

    @b_2("rc_br")
    @JvmField var roundedCornerBottomRight : Int? = null

    /**
     * Unlike tagForAdTargeting, this tag and underAgeOfConsentTag are non-null ints defaulting to
     * 0, so they have no separate not-set state.
     */
    @b_2("tag_for_child_directed_treatment")
    @JvmField var childDirectedTreatmentTag : Int = 0

    @b_2("tfat")
    @JvmField var tagForAdTargeting : Int? = null

    @b_2("eco")
    @JvmField var ecoParameters : t? = null

    @b_2("test_request")
    @JvmField var isTestRequest : Boolean = false

    @b_2("d_imp_hdr")
    @JvmField var isDebugImpressionHeader : Boolean = false

    @b_2("ppid")
    @JvmField var publisherProvidedId : String? = null

    @b_2("url")
    @JvmField var pageUrl : String? = null

    /**
     * Held as a Set, so the same URL added twice is kept once; customTargeting below likewise
     * keeps one value per key, with a later value replacing an earlier one.
     */
    @b_2("neighboring_content_urls")
    @JvmField var neighboringContentUrls : Set<String>? = null

    @b_2("custom_targeting")
    @JvmField var customTargeting : Map<String, String>? = null

    @b_2("request_agent")
    @JvmField var requestAgent : String? = null

    @b_2("tag_for_under_age_of_consent")
    @JvmField var underAgeOfConsentTag : Int = 0

    @b_2("max_ad_content_rating")
    @JvmField var maxAdContentRating : String? = null

    @b_2("arek")
    @JvmField var adRequestExtra : String? = null

    @b_2("ms")
    @JvmField var mediationSettings : String = ""

    /**
     * Starts empty and cannot be reassigned, so entries are appended by callers;
     * androidPermissions and languageList follow the same rule.
     */
    @b_2("ad_types")
    @JvmField val adTypes: ArrayList<String> = ArrayList()

    /**
     * Keyed by string, so putting a second entry under an existing key replaces the first.
     */
    @b_2("installed_adapter_data")
    @JvmField val installedAdapterData : MutableMap<String, AdapterVersionData> = mutableMapOf()

    @b_2("app_switched")
    @JvmField var appSwitched : Boolean? = null

    @b_2("android_permissions")
    @JvmField val androidPermissions : ArrayList<String> = ArrayList()

    /**
     * Created together with the request, with every identifier null; callers set its fields in
     * place.
     */
    @b_2("pii")
    @JvmField val personallyIdentifiableInformation : PersonallyIdentifiableInformation =
        PersonallyIdentifiableInformation()

    @b_2("quality_signals")
    @JvmField var qualitySignals : QualitySignals? = null

    @b_2("am")
    @JvmField var audioMode : Int = 0

    @b_2("ma")
    @JvmField var isMobileAds : Boolean = false

    @b_2("sp")
    @JvmField var isSplashAd: Boolean = false

    /**
     * mediaUserVersion is non-null with a default of 0, while its min, max and percent companions
     * below stay null until set.
     */
    @b_2("muv")
    @JvmField var mediaUserVersion : Int = 0

    @b_2("muv_min")
    @JvmField var mediaUserVersionMin : Int? = null

    @b_2("muv_max")
    @JvmField var mediaUserVersionMax : Int? = null

    @b_2("muv_percent")
    @JvmField var mediaUserVersionPercent : Double? = null

    @b_2("rm")
    @JvmField var renderMode : Int = 0

    @b_2("riv")
    @JvmField var renderImageVersion : Int = 0

    @b_2("android_app_volume")
    @JvmField var androidAppVolume : Float = 0F

    @b_2("android_app_muted")
    @JvmField var isAndroidAppMuted : Boolean = false

    @b_2("device")
    @JvmField val device : DeviceSignals = DeviceSignals()

    @b_2("cldut")
    @JvmField var clientLoadDurationUnixTime : Long = 0

    /**
     * The client load duration is held twice, as a string here and as an object in the next field;
     * nothing in the class keeps the two in step, and the common pair below works the same way.
     */
    @b_2("fwd_cld")
    @JvmField var forwardClientLoadDuration : String? = null
    @b_2("fwd_cld_obj")
    @JvmField var forwardClientLoadDurationObject : p_2? = null

    @b_2("fwd_common_cld")
    @JvmField var forwardCommonClientLoadDuration : String? = null
    @b_2("fwd_common_cld_obj")
    @JvmField var forwardCommonClientLoadDurationObject : t? = null

    /**
     * Starts as an empty Bundle and may be replaced, unlike extras further down, which starts
     * null.
     */
    @b_2("shared_pref")
    @JvmField var sharedPreferences : Bundle = Bundle()

    @b_2("gct")
    @JvmField var googleClientToken : String? = null

    @b_2("de")
    @JvmField var debugEndpoint : String? = null

    @b_2("collect_response_logs")
    @JvmField var collectResponseLogs : Boolean? = null

    @b_2("test_mode")
    @JvmField var testMode : Int = 0

    @b_2("linked_device")
    @JvmField var linkedDevice : Int = 0

    @b_2("inspector_extras")
    @JvmField var inspectorExtras : String? = null

    @b_2("risd")
    @JvmField var renderInfoScreenDensity : Int? = null

    @b_2("omid_v")
    @JvmField var omidVersion : String? = null

    @b_2("client_omid_v")
    @JvmField var clientOmidVersion : String? = null

    @b_2("client_omid_p")
    @JvmField var clientOmidPartner : String? = null

    @b_2("pn")
    @JvmField var packageName : String = ""

    @b_2("vc")
    @JvmField var versionCode : Int? = null

    @b_2("an")
    @JvmField var appName : String? = null

    @b_2("vnm")
    @JvmField var versionName : String? = null

    @b_2("dl")
    @JvmField var deepLink : String? = null

    @b_2("request_id")
    @JvmField var requestId : String? = null

    @b_2("rtb")
    @JvmField var realTimeBidding : String? = null

    var pendingItems : List<*>? = null

    @b_2("gmp_app_id")
    @JvmField var gmpAppId : String? = null

    @b_2("fbs_aiid")
    @JvmField var firebaseAppInstanceId : String? = null

    @b_2("fbs_aeid")
    @JvmField var firebaseAppEventId : String? = null

    @b_2("apm_id_origin")
    @JvmField var apmIdOrigin : String? = null

    @b_2("app_wp_code")
    @JvmField var appWpCode : String? = null

    @b_2("app_code")
    @JvmField var appCode : String? = null

    @b_2("js")
    @JvmField var javascriptSource : String = ""

    /**
     * A val initialised to false, so every instance reports false here, while isDecagon next to it
     * is a var defaulting to true.
     */
    @b_2("is_nonagon")
    @JvmField val isNonagon : Boolean = false

    @b_2("is_decagon")
    @JvmField var isDecagon : Boolean = true

    @b_2("extra_caps")
    @JvmField var extraCapabilities : String? = null

    @b_2("target_api")
    @JvmField var targetApi : Int? = null

    @b_2("ev")
    @JvmField var experimentVariant : String? = null

    /**
     * Built together with the request, so its two flags are set on this instance rather than by
     * swapping in a new holder.
     */
    @b_2("sdk_env")
    @JvmField val sdkEnvironment : SdkEnvironment = SdkEnvironment()

    @b_2("cog")
    @JvmField var cogEnabled : Boolean? = null

    @b_2("coh")
    @JvmField var cohEnabled : Boolean? = null

    @b_2("gl")
    @JvmField var glVersion : String? = null

    @b_2("dgl")
    @JvmField var dynamicGlVersion : String? = null

    @b_2("simulator")
    @JvmField var isSimulator: Boolean? = null

    @b_2("is_latchsky")
    @JvmField var isLatchsky : Boolean = false

    @b_2("hl")
    @JvmField var language : String? = null

    @b_2("client_hl")
    @JvmField var clientLanguage : String? = null

    /**
     * Starts empty and the list itself cannot be swapped; entries are added next to the single
     * language and clientLanguage values.
     */
    @b_2("hl_list")
    @JvmField val languageList : ArrayList<String> = ArrayList()

    @b_2("dlc")
    @JvmField var deviceLocale: String? = null

    @b_2("mv")
    @JvmField var mediationVersion: String? = null

    @b_2("submodel")
    @JvmField var deviceSubmodel: String? = null

    @b_2("is_bstar")
    @JvmField var isBstar: Boolean? = null

    @b_2("build_api_level")
    @JvmField var buildApiLevel: Int? = null

    @b_2("carrier")
    @JvmField var carrier: String? = null

    @b_2("cnt")
    @JvmField var contentCount: Int? = null

    @b_2("gnt")
    @JvmField var gridNativeTemplate: Int? = null

    @b_2("pt")
    @JvmField var presentationType: Int? = null

    @b_2("eid")
    @JvmField var experimentId: String? = null

    @b_2("support_transparent_background")
    @JvmField var supportsTransparentBackground: Boolean? = null

    @b_2("session_id")
    @JvmField var sessionId: String? = null

    @b_2("ad_unit_quality_signals")
    @JvmField var adUnitQualitySignals: AdUnitQualitySignals? = null

    @b_2("extras")
    @JvmField var extras: android.os.Bundle? = null

    @b_2("native_version")
    @JvmField var nativeVersion: Int? = null

    @b_2("native_templates")
    @JvmField var nativeTemplates: List<String>? = null

    @b_2("native_custom_templates")
    @JvmField var nativeCustomTemplates: List<String>? = null

    @b_2("enable_native_media_orientation")
    @JvmField var enableNativeMediaOrientation: Boolean? = null

    @b_2("native_media_orientation")
    @JvmField var nativeMediaOrientation: String? = null

    @b_2("use_custom_mute")
    @JvmField var useCustomMute: Boolean? = null

    @b_2("ccg_on")
    @JvmField var ccgOn: Boolean? = null

    @b_2("sccg_dir")
    @JvmField var sccgDirection: Int? = null

    @b_2("sccg_tap")
    @JvmField var sccgTap: Boolean? = null

    @b_2("video")
    @JvmField var videoOptions: VideoOptionsSignal? = null

    @b_2("disable_image_loading")
    @JvmField var disableImageLoading: Boolean? = null

    @b_2("preferred_ad_choices_position")
    @JvmField var preferredAdChoicesPosition: Int? = null

    @b_2("nrwv")
    @JvmField var nativeRewardedVideo: Int? = null

    @b_2("ibrr")
    @JvmField var interstitialBannerRefresh: Boolean? = null

    @b_2("iconad")
    @JvmField var iconAd: Boolean? = null

    @b_2("picture_in_picture")
    @JvmField var pictureInPicture: Boolean? = null

    @b_2("iconad_placement")
    @JvmField var iconAdPlacement: Int? = null

    @b_2("correlation_id")
    @JvmField var correlationId: String? = null

    @b_2("uses_media_view")
    @JvmField var usesMediaView: Boolean? = null

    @b_2("ins_pn")
    @JvmField var installPackageName: String? = null

    @b_2("ini_pn")
    @JvmField var initPackageName: String? = null

    @b_2("signal_type")
    @JvmField var signalType: String? = null

    @b_2("scar")
    @JvmField var scarEnabled: Boolean? = null

    @b_2("ppt_p13n")
    @JvmField var personalizationTier: Int? = null

    @b_2("lft")
    @JvmField var lastFetchTime: Int? = null

    @b_2("p_signals")
    @JvmField var partnerSignals: Map<String, String>? = null

    @b_2("is_sdk_preload")
    @JvmField var isSdkPreload: Boolean? = null

    @b_2("dspct")
    @JvmField var demandSidePercent: Int? = null

    @b_2("l_signals")
    @JvmField var localSignals: t? = null

    @b_2("parent_ad_config")
    @JvmField var parentAdConfig: ParentAdConfig? = null

    @b_2("m_state")
    @JvmField var mediationState: Map<String, String>? = null

    @b_2("max_num_ads")
    @JvmField var maxNumAds: Int? = null

    @b_2("csrb_output")
    @JvmField var csrbOutput: ClientRequestBuildingData? = null

    @b_2("parent_common_config")
    @JvmField var parentCommonConfig: ParentCommonConfig? = null

    /**
     * Private, so code outside the class can change it only through setTimeSinceInstall.
     */
    @b_2("tsi")
    private var timeSinceInstall: Long? = null

    /**
     * Stores the value exactly as given, so passing null clears it back to its unset state.
     */
    fun setTimeSinceInstall(value: Long?) {
        timeSinceInstall = value
    }

    /**
     * Private, and the only assignment in the class is in markServerToServerRate.
     */
    @b_2("s2s_rr")
    private var serverToServerRequestRate : Int? = null

    /**
     * Sets the rate to 1; the class offers no way to clear it, so once marked it stays 1 for this
     * request.
     */
    fun markServerToServerRate() {
        serverToServerRequestRate = 1
    }

    @b_2("ic")
    private var isInterstitialCached : Boolean? = null

    @b_2("isi")
    @JvmField var isInterstitial : Boolean? = null

    @b_2("max_shd_s")
    @JvmField var maxShowDurationSeconds : Int? = null

    /**
     * maxWidth and maxHeight are independent nullable limits, so either can be set without the
     * other.
     */
    @b_2("max_w")
    @JvmField var maxWidth : Int? = null

    @b_2("max_h")
    @JvmField var maxHeight : Int? = null

    /**
     * pubContentRating and childPrivacyRule have three states: null when unset, otherwise true or
     * false.
     */
    @b_2("pcr")
    @JvmField var pubContentRating : Boolean? = null

    @b_2("cpr")
    @JvmField var childPrivacyRule : Boolean? = null
}
