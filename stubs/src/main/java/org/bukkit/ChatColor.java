// Stand-in for the Bukkit API: Minecraft's colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /**
     * @return the text with each altColorChar that comes before a colour or format code turned into '§'
     * @throws IllegalArgumentException when there is no text, as a server refuses it
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        if (textToTranslate == null) {
            throw new IllegalArgumentException("No text to translate");
        }
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
