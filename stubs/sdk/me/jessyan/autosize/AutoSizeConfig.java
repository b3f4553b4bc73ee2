// Stand-in for the AndroidAutoSize screen-adaptation library: keeps the strategy, adapts nothing.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoAdaptStrategy autoAdaptStrategy;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy strategy) {
        // Stored as passed: the library rejects null, needs init() first and wraps the strategy.
        this.autoAdaptStrategy = strategy;
        return this;
    }

    public AutoAdaptStrategy getAutoAdaptStrategy() {
        return autoAdaptStrategy;
    }
}
