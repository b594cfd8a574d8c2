package ads.request;

import static org.junit.Assert.assertEquals;

import app.config.request.ConfigLoaderRequest;
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Request signal classes serialise with Gson under their annotated wire keys (both annotation names).
@RunWith(RobolectricTestRunner.class)
public class SignalJsonKeysTest {
    @Test
    public void signalsUseAnnotatedKeys() {
        // The SDK writes Bundles through its Bundle adapter; everything else is plain Gson reflection.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory()).create();
        AdRequest r = new AdRequest();
        r.device.networkSignals.activeNetworkState = 1;
        r.installedAdapterData.put("Ad", new AdapterVersionData("1.2", null));
        r.personallyIdentifiableInformation.adId = "rd";
        r.setTimeSinceInstall(5L);
        r.sharedPreferences.putString("IABTCF_gdprApplies", "1");
        JsonObject j = gson.toJsonTree(r).getAsJsonObject();
        assertEquals("{\"battery\":{\"is_charging\":false,\"battery_level\":0.0},\"browser\":{},\"android_mem_info\":{},"
                + "\"device_tier\":{},\"network\":{\"active_network_state\":1},\"play_store\":{}}", j.get("device").toString());
        assertEquals("{\"Ad\":{\"adapter_version\":\"1.2\"}}", j.get("installed_adapter_data").toString());
        assertEquals("{\"rdid\":\"rd\"}", j.get("pii").toString());
        assertEquals(5, j.get("tsi").getAsInt());
        assertEquals("{\"IABTCF_gdprApplies\":\"1\"}", j.get("shared_pref").toString());
        assertEquals("{\"app_id\":\"app\",\"is_init\":true,\"pn\":\"pkg\",\"version\":7,\"js\":\"v1\",\"experiment_ids\":\"\"}",
                gson.toJson(new ConfigLoaderRequest("app", null, true, "pkg", 7, "v1", "")));
        assertEquals("{\"startMuted\":true,\"clickToExpandRequested\":false,\"customControlsRequested\":false}",
                gson.toJson(new VideoOptionsSignal()));
    }
}
