// Stand-in for Forge 47.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    // A missing or invalid value takes its default
    public void load(UnmodifiableConfig config) {
        for (ConfigValue value : values) {
            Object read = config.get(value.path);
            // Nothing is written back to the file; Forge corrects it on disk.
            value.value = value.validator.test(read) ? read : value.defaultValue;
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * The comment is dropped; Forge writes it to the file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }
        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue, value -> value instanceof Boolean); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), name, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> validator) {
            value.path = String.join(".", path) + "." + name;
            value.defaultValue = defaultValue;
            value.validator = validator;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        String path;
        T defaultValue, value;
        Predicate<Object> validator;

        /**
         * Gives null before load; Forge throws.
         */
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {}

    public static class BooleanValue extends ConfigValue<Boolean> {}
}
