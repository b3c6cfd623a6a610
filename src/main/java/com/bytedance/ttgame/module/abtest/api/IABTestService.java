/*
 * Registers A/B experiments with a default value and reads an experiment's value by key.
 */
package com.bytedance.ttgame.module.abtest.api;

public interface IABTestService {

    void registerExperiment(String key, String desc, String owner, String defaultValue);

    String getExperimentValue(String key);
}
