package sdk.main;

import com.bytedance.ttgame.module.abtest.api.IABTestService;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's A/B module: keeps each registered experiment; a registered key's value is its default value.
 */
public class ABTestService implements IABTestService {

    private final Map<String, String> experiments = new HashMap<>();

    @Override
    public synchronized void registerExperiment(String key, String desc, String owner, String defaultValue) {
        experiments.put(key, defaultValue);
    }

    /** Null for a key never registered. */
    @Override
    public synchronized String getExperimentValue(String key) {
        return experiments.get(key);
    }
}
