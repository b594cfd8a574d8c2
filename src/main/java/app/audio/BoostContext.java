package app.audio;

import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.service.BoostService;

/**
 * Shared context for the {@link BoostService} boost lifecycle.
 *
 * <p>This class holds references to the settings repository and the service,
 * and two mutable timestamps.
 */
public final class BoostContext {
    public final SettingsRepository settings;

    public final BoostService service;

    /**
     * Both timestamps start at 0 until the service writes them.
     */
    public long lastUpdateTime = 0L;
    public long lastSampleTime = 0L;

    /**
     * Creates a boost context for the given service. Initialises a new
     * {@link SettingsRepository} internally.
     *
     * @param service the owning boost service
     */
    public BoostContext(BoostService service) {
        this.service = service;
        // Each context creates its own settings repository from the service.
        this.settings = new SettingsRepository(service);
    }
}
