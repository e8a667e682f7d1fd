// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Malformed YAML throws here, while Bukkit logs it and returns an empty configuration.
            config.values.putAll(Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), Map.of()));
        } catch (IOException e) {
            // no file: an empty configuration
        }
        return config;
    }
}
