package me.shedaniel.autoconfig.annotation;

/** Stand-in for AutoConfig's ConfigEntry: how an option shows on the config screen. */
public class ConfigEntry {
    public @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }

    public static class Gui {
        public @interface Tooltip {
        }
    }
}
