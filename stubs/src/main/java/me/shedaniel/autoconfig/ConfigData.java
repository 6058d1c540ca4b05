package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's ConfigData: what a config class implements. */
public interface ConfigData {
}
