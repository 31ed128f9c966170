// Stands in for Minecraft's Language: the loaded mod's en_us strings.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> STORAGE = new HashMap<>();

    public static void load(String namespace) throws java.io.IOException {
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            STORAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    /** An unknown key shows as the key. */
    public static String getOrDefault(String key) { return STORAGE.getOrDefault(key, key); }
}
