// Stand-in for Bukkit's YamlConfiguration: YAML read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        Object root = new Yaml().load(reader);
        return new YamlConfiguration(root instanceof Map ? (Map<?, ?>) root : Collections.emptyMap());
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            // A file that can't be read throws here, whereas Bukkit logs the error and returns an
            // empty configuration.
            throw new UncheckedIOException(e);
        }
    }
}
