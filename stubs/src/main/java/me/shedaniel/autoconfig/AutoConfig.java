package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's AutoConfig: registers configs, holds them, and gives their screen. */
public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.create(configClass.getAnnotation(Config.class), configClass));
        // A second register for the same class replaces the holder here; AutoConfig itself throws
        // when a class is registered twice.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here; AutoConfig throws instead.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen(getConfigHolder(configClass), parent);
    }

    /** Lists each option with its value; Done saves the config and goes back to the parent. */
    static class ConfigScreen extends class_437 {
        private final ConfigHolder<?> holder;
        private final class_437 parent;

        ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
            super(class_2561.method_43470("Config"));
            this.holder = holder;
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            int y = 30;
            for (Field field : holder.getConfig().getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    class_2561 option = class_2561.method_43470(field.getName() + ": " + field.get(holder.getConfig()));
                    // Option buttons do nothing when pressed; AutoConfig's screen lets each value
                    // be edited.
                    method_37063(class_4185.method_46430(option, button -> { }).method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                y += 24;
            }
            method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
                holder.save();
                field_22787.method_1507(parent);
            }).method_46434(field_22789 / 2 - 100, field_22790 - 28, 200, 20).method_46431());
        }
    }
}
