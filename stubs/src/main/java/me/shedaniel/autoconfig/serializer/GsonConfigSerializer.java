package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Stand-in for AutoConfig's GsonConfigSerializer: keeps the config at config/<name>.json under the
 * game folder (the system property gameDir, by default run), writing the defaults when there is none.
 */
public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path file;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.file = Path.of(System.getProperty("gameDir", "run"), "config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            // Failures surface here as UncheckedIOException; the library's serializer reports them
            // as its checked SerializationException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                return GSON.fromJson(reader, configClass);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        try {
            T config = configClass.getConstructor().newInstance();
            serialize(config);
            return config;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
