/*
 * Configures a command executor through a builder: each ExecutorState setter writes into the
 * Settings2 of one hidden CommandExecutor, and build attaches the primary filter, optional
 * tracker, names and count, records their runtime classes and returns that same object. The
 * getters then answer threshold questions by comparing a level with the stored limits using >=.
 * Settings2 gives value equality over all settings, including the recorded classes, so two
 * configurations can be compared or used as hash keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Holds the handlers and settings built by {@link ExecutorState}.
 */
public final class CommandExecutor {
    private ValueFilter primary;
    private Tracker secondary;
    private Settings2 stateCompat = new Settings2();

    /**
     * Builder for {@link CommandExecutor}.
     */
    public static final class ExecutorState {
        /**
         * One executor exists per builder, and build returns it rather than a copy, so calling a
         * setter or build again after building changes the executor already handed out.
         */
        private CommandExecutor delegate = new CommandExecutor();

        public ExecutorState setMinLevel(int minLevel) {
            delegate.stateCompat.minLevel = minLevel;
            return this;
        }

        public ExecutorState setMaxLevel(int maxLevel) {
            delegate.stateCompat.maxLevel = maxLevel;
            return this;
        }

        public ExecutorState setValue(int value) {
            delegate.stateCompat.valueLevel = value;
            return this;
        }

        public ExecutorState setWidthLimit(int widthLimit) {
            delegate.stateCompat.widthLimit = widthLimit;
            return this;
        }

        public ExecutorState setCountLimit(int countLimit) {
            delegate.stateCompat.countLimit = countLimit;
            return this;
        }

        public ExecutorState setRetryLimit(int retryLimit) {
            delegate.stateCompat.retryLimit = retryLimit;
            return this;
        }

        /**
         * 设置额外的自定义字段。
         */
        public ExecutorState setExtra(Object extra) {
            delegate.stateCompat.extra = extra;
            return this;
        }

        /**
         * 构建 {@link CommandExecutor} 对象。
         */
        public CommandExecutor build(ValueFilter primary, List<String> names, final int count) {
            // Delegates with a null tracker, which leaves secondaryType null.
            return build(primary, null, names, count);
        }

        /**
         * 构建 {@link CommandExecutor} 对象。
         */
        public CommandExecutor build(ValueFilter primary, Tracker secondary, List<String> names, final int count) {
            delegate.primary = primary;
            delegate.secondary = secondary;
            delegate.stateCompat.names = names;
            delegate.stateCompat.count = count;
            // primary must be non-null since getClass is called on it; a null secondary is allowed
            // and records no type.
            delegate.stateCompat.primaryType = primary.getClass();
            delegate.stateCompat.secondaryType = secondary != null ? secondary.getClass() : null;
            return delegate;
        }

        public ExecutorState setMaxLevelUnlimited(boolean maxLevel) {
            // true stores -1, so meetsMaxLevel passes any level from -1 up; false stores
            // Integer.MAX_VALUE, so only a level equal to Integer.MAX_VALUE passes. The other
            // Unlimited setters use the same mapping for their own limits.
            final int i = maxLevel ? -1 : Integer.MAX_VALUE;
            delegate.stateCompat.maxLevel = i;
            return this;
        }

        public ExecutorState setWidthLimitUnlimited(boolean widthLimit) {
            final int i = widthLimit ? -1 : Integer.MAX_VALUE;
            delegate.stateCompat.widthLimit = i;
            return this;
        }

        public ExecutorState setCountLimitUnlimited(boolean countLimit) {
            final int i = countLimit ? -1 : Integer.MAX_VALUE;
            delegate.stateCompat.countLimit = i;
            return this;
        }

        public ExecutorState setRetryLimitUnlimited(boolean retryLimit) {
            final int i = retryLimit ? -1 : Integer.MAX_VALUE;
            delegate.stateCompat.retryLimit = i;
            return this;
        }

        public ExecutorState setEnabled(boolean enabled) {
            delegate.stateCompat.enabled = enabled;
            return this;
        }
    }

    public final ValueFilter getPrimary() {
        return primary;
    }

    public final Tracker getSecondary() {
        return secondary;
    }

    public final List<String> getNames() {
        return stateCompat.names;
    }

    public final int getCount() {
        return stateCompat.count;
    }

    /**
     * With the default minLevel of -1, every level of 0 or more passes; after setMinLevel(3),
     * level 2 fails and level 3 passes.
     */
    public final boolean meetsMinLevel(final int level) {
        return level >= stateCompat.minLevel;
    }

    /**
     * Returns the configured value when {@code level} reaches the max level.
     *
     * @return the configured value or 0
     */
    public final int getLevelValue(final int level) {
        // Example: after setMaxLevel(5) and setValue(8), level 4 gives 0 and level 5 or 6 gives 8;
        // with both left at their -1 defaults, any level from -1 up gives -1.
        return level >= stateCompat.maxLevel ? stateCompat.valueLevel : 0;

    }

    public final boolean meetsMaxLevel(final int level) {
        return level >= stateCompat.maxLevel;
    }

    public final boolean meetsWidthLimit(final int level) {
        return level >= stateCompat.widthLimit;
    }

    public final boolean meetsCountLimit(final int level) {
        return level >= stateCompat.countLimit;
    }

    public final boolean isEnabled() {
        return stateCompat.enabled;
    }

    /**
     * Private, so instances come only from ExecutorState.
     */
    private CommandExecutor() {
    }

    /**
     * Sets the type on the shared settings and returns the live Settings2 object, so the new type
     * also changes that object's equals and hashCode results.
     */
    public final Settings2 withType(Class settingsType) {
        this.stateCompat.type = settingsType;
        return this.stateCompat;
    }

    /**
     * Values set through {@link ExecutorState}.
     */
    static final class Settings2 {
        /**
         * minLevel, maxLevel and widthLimit start at -1, so their checks pass every non-negative
         * level, while countLimit starts at Integer.MAX_VALUE, so meetsCountLimit passes only that
         * exact value.
         */
        private int minLevel = -1;
        private int maxLevel = -1;
        private int valueLevel = -1;
        private int widthLimit = -1;
        private int countLimit = Integer.MAX_VALUE;
        private int retryLimit = Integer.MAX_VALUE;
        private Object extra;
        private List<String> names;
        private int count;
        private boolean enabled = true;
        private Class type;
        private Class primaryType;
        private Class secondaryType;

        /**
         * Two settings are equal only when every field matches: the int and boolean fields by
         * value, the class, list and extra fields by their own equals, with two nulls counting as
         * equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Settings2 settings2 = (Settings2) o;

            if (count != settings2.count) return false;
            if (minLevel != settings2.minLevel) return false;
            if (maxLevel != settings2.maxLevel) return false;
            if (valueLevel != settings2.valueLevel) return false;
            if (widthLimit != settings2.widthLimit) return false;
            if (countLimit != settings2.countLimit) return false;
            if (retryLimit != settings2.retryLimit) return false;
            if (enabled != settings2.enabled) return false;
            if (type != null ? !type.equals(settings2.type) : settings2.type != null) return false;
            if (primaryType != null ? !primaryType.equals(settings2.primaryType) : settings2.primaryType != null)
                return false;
            if (secondaryType != null ? !secondaryType.equals(settings2.secondaryType) : settings2.secondaryType != null)
                return false;
            if (names != null ? !names.equals(settings2.names) : settings2.names != null)
                return false;
            return extra != null ? extra.equals(settings2.extra) : settings2.extra == null;
        }

        /**
         * Folds the same fields as equals with the multiply-by-31 pattern, so equal settings
         * always give equal hash codes; names and extra add their own hashCode, so changing them
         * after use as a key changes the hash.
         */
        @Override
        public final int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (primaryType != null ? primaryType.hashCode() : 0);
            result = 31 * result + (secondaryType != null ? secondaryType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minLevel;
            result = 31 * result + maxLevel;
            result = 31 * result + valueLevel;
            result = 31 * result + widthLimit;
            result = 31 * result + countLimit;
            result = 31 * result + retryLimit;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0);
            return result;
        }
    }
}
