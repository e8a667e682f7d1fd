// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Stores the path as one flat key, unlike Bukkit, which splits it at dots into nested
     * sections.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

    public List<String> getStringList(String path) {
        return values.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
